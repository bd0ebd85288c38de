/*
 * Shows nearby Wi-Fi access points as a list with a non-selectable status header that reports how
 * many networks are listed. setup() must run first, because it creates the adapter and the header
 * that setData, addScanResults and updateStatus use. The view keeps its own list of access points
 * plus a set of SSIDs seen, which together drive the adapter. Taps are turned back into list
 * indexes and passed to the selection listener.
 */
package com.google.android.apps.myglass.view;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.glass.companion.R;
import com.google.glass.companion.view.WifiLevels;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.wifi.WifiSecurity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ListViewStyler;
import unnamed.WifiApListAdapter;
import unnamed.WifiApSelectionListener;

/**
 * Displays a list of access points.
 */
public class WifiApListView extends ListView implements AdapterView.OnItemClickListener {

  private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger("companion");

  /**
   * Receives taps through onItemClick, so setListener must be called before the user can tap a
   * row.
   */
  private WifiApSelectionListener listener;
  private List<WifiAccessPoint> accessPoints = new ArrayList<WifiAccessPoint>();
  /**
   * Holds the SSIDs already in accessPoints, so each network name appears only once.
   */
  private Set<String> ssids = new HashSet<String>();
  private BaseAdapter adapter;
  private View statusView;
  private TextView statusText;
  private WifiLevels state = new WifiLevels();

  public WifiApListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
    Assert.assertUiThread();
    // Positions count the status header as a row. With one header, tapping the first access point
    // gives pos 1, which becomes index 0.
    pos -= getHeaderViewsCount();
    if (pos >= 0 && pos < accessPoints.size()) {
      listener.onAccessPointSelected(accessPoints.get(pos));
    } else {
      LOGGER.w("Invalid pos: %s", pos);
    }
  }

  public final void setup() {
    adapter = new WifiApListAdapter(this);
    // Starts with empty lists before the adapter is attached.
    clearResults();
    ListViewStyler.styleListView(this);

    statusView =
        LayoutInflater.from(this.getContext()).inflate(R.layout.connectivity_scan_status, this, false);
    statusText = (TextView) statusView.findViewById(R.id.device_list_status);
    statusView.setVisibility(View.GONE);
    // The header starts hidden. Passing false makes it unselectable, and updateStatus shows it
    // once data arrives.
    this.addHeaderView(statusView, null, false);

    this.setAdapter(adapter);
    this.setOnItemClickListener(this);
  }

  public void setListener(WifiApSelectionListener listener) {
    this.listener = listener;
  }

  /** Sets the data to be WifiConfiguration. */
  public void setData(WifiConfiguration config) {
    Assert.assertUiThread();
    // Replaces the list with just this one saved network.
    clearResults();
    WifiAccessPoint ap = new WifiAccessPoint(this.getContext(), config);
    accessPoints.add(ap);
    ssids.add(ap.getSsid());
    adapter.notifyDataSetChanged();
    updateStatus();
  }

  public final void clearResults() {
    accessPoints.clear();
    ssids.clear();
  }

  /**
   * Adds results to those already listed without clearing them, so repeated scans build up one
   * combined list.
   */
  public final void addScanResults(List<ScanResult> devices) {
    Assert.assertUiThread();
    if (devices != null) {
      for (ScanResult scanResult : devices) {
        if (scanResult.SSID == null || scanResult.SSID.length() == 0) {
          // Disregard access points with empty ssid, "hidden ssid".
          continue;
        }
        if (scanResult.capabilities.contains("[IBSS]")) {
          // Skip ad-hoc networks.
          continue;
        }
        // Keeps only 2.4 GHz channels. For example, 2437 MHz is kept and 5180 MHz is skipped.
        if (scanResult.frequency > 5000) {
          // Skip networks above 5000 MHz.
          continue;
        }
        WifiAccessPoint wifiAccessPoint = new WifiAccessPoint(this.getContext(), scanResult);
        if (WifiSecurity.WPA_EAP == wifiAccessPoint.getSecurity()) {
          continue;
        }
        // Set.add returns false for an SSID already seen, so the first result for a name wins and
        // later ones with the same name are dropped.
        if (ssids.add(scanResult.SSID)) {
          accessPoints.add(new WifiAccessPoint(this.getContext(), scanResult));
        }
      }
    }
    adapter.notifyDataSetChanged();
    updateStatus();
  }

  private void updateStatus() {
    int count = this.getAccessPointCount();
    statusView.setVisibility(View.VISIBLE);
    // The count is passed twice: once to pick the plural form and once as the format argument.
    statusText.setText(
        this.getResources().getQuantityString(R.plurals.wifi_scan_status, count, count));
  }

  public final int getAccessPointCount() {
    return accessPoints.size();
  }

  /**
   * Returns the view's own list, so changes made by the caller show up in the view.
   */
  public static List<WifiAccessPoint> getAccessPoints(WifiApListView view) {
    return view.accessPoints;
  }

  public static WifiLevels getSelectionState(WifiApListView view) {
    return view.state;
  }
}

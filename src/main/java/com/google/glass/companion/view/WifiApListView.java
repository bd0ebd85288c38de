/*
 * Shows wifi access points as a list, with a header counting how many were found, and reports taps
 * to an OnWifiApSelectListener. initView builds the adapter over accessPoints and adds the header,
 * so it must run before setData or addData. setData replaces the list with one configured network.
 * addData appends filtered scan results and uses ssidSets to keep one entry per SSID across calls
 * until clear. Both methods refresh the adapter and the header count.
 */
package com.google.glass.companion.view;

import android.content.Context;
import android.graphics.Typeface;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.glass.companion.R;
import com.google.glass.companion.util.CardifyListHelper;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.util.WifiHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The list view showing wifi information. Supports scanned result as well as
 * a specify configured wifi
 */
public class WifiApListView extends ListView
    implements AdapterView.OnItemClickListener {

  /**
   * This is the capability flag for an ad-hoc network; addData drops any scan result whose
   * capabilities contain it.
   */
  public static final String AD_HOC_NETWORK_STRING = "[IBSS]";
  private static final FormattingLogger logger = FormattingLoggers
          .getContextLogger("companion");

  List<WifiAccessPoint> accessPoints = new ArrayList<WifiAccessPoint>();
  private BaseAdapter accessPointAdapter;
  /**
   * Holds every SSID currently in accessPoints, so duplicates can be rejected in constant time.
   */
  private Set<String> ssidSets = new HashSet<String>();
  private TextView wifiScanStatus;
  private View wifiScanStatusFrame;
  WifiLevels wifiLevels = new WifiLevels();

  /**
   * Must be set through setListener before an item is tapped, since onItemClick calls it directly.
   */
  private OnWifiApSelectListener listener;

  /**
   * Constructor
   */
  public WifiApListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void initView() {
    accessPointAdapter = new BaseAdapter() {

      @Override
      public int getCount() {
        return accessPoints.size();
      }

      @Override
      public Object getItem(int position) {
        return accessPoints.get(position);
      }

      @Override
      public long getItemId(int position) {
        return position;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        Context context = getContext();
        // Rows are recycled, so the italic typeface is set only on newly inflated rows; a reused
        // row already carries it.
        if (convertView == null) {
          convertView = LayoutInflater.from(context)
                                      .inflate(
                                               R.layout.wifi_list_item,
                                               parent,
                                               false);

          TextView wifiSecurity = (TextView) convertView
                .findViewById(R.id.wifi_security);
          wifiSecurity.setTypeface(RobotoTypefaces
                .getTypeface(context, Typeface.ITALIC));
        }

        WifiAccessPoint wifiAp = accessPoints.get(position);

        TextView wifiText = (TextView) convertView.findViewById(R.id.wifi_ssid);
        wifiText.setText(wifiAp.getSSID());

        TextView wifiSecurity = (TextView) convertView
              .findViewById(R.id.wifi_security);
        // Open networks hide the security line entirely, and other networks show the text from
        // getSecurityString.
        if (wifiAp.isOpenWifi()) {
          wifiSecurity.setVisibility(GONE);
        } else {
          wifiSecurity.setText(wifiAp.getSecurityString(context));
          wifiSecurity.setVisibility(VISIBLE);
        }

        ImageView wifiLevelIcon = (ImageView) convertView
              .findViewById(R.id.wifi_icon);
        wifiLevelIcon.setImageResource(wifiLevels.getImageResourceForStrength(
              wifiAp.getLevel()));
        return convertView;
      }
    };

    clear();

    // Add a header view for displaying the number of found access points.
    CardifyListHelper.cardifyList(this);
    wifiScanStatusFrame = LayoutInflater.from(getContext())
              .inflate(R.layout.connectivity_scan_status, this, false);
    wifiScanStatus = (TextView) wifiScanStatusFrame.findViewById(R.id.device_list_status);
    wifiScanStatusFrame.setVisibility(View.GONE);
    // The header is not selectable and starts hidden until the first onContentChanged. Because it
    // counts toward list positions, onItemClick subtracts getHeaderViewsCount.
    addHeaderView(wifiScanStatusFrame, null, false);

    setAdapter(accessPointAdapter);
    setOnItemClickListener(this);
  }

  /**
   * Sets the OnWifiApSelect listener
   */
  public void setListener(OnWifiApSelectListener listener) {
    this.listener = listener;
  }

  /**
   * show a Wifi config
   */
  public void setData(WifiConfiguration config) {
    Assert.assertUiThread();

    // Clearing first means that after setData the list holds exactly one entry.
    clear();
    WifiAccessPoint wifiApFromConfig =
        new WifiAccessPoint(getContext(), config);
    accessPoints.add(wifiApFromConfig);
    ssidSets.add(wifiApFromConfig.getSSID());
    accessPointAdapter.notifyDataSetChanged();
    onContentChanged();
  }

  /**
   * Clear the already registered Wifi APs
   */
  public void clear() {
    accessPoints.clear();
    ssidSets.clear();
  }

  /**
   * Show a bunch Wifi results. Filters out invalid APs.
   */
  public void addData(List<ScanResult> scanResults) {
    Assert.assertUiThread();

    if (scanResults != null) {
      for (ScanResult scanResult : scanResults) {
        // Filter illegal SSIDs
        if (scanResult.SSID == null || scanResult.SSID.length() == 0) {
          continue;
        }

        // Filter ad-hoc networks
        if (scanResult.capabilities.contains(AD_HOC_NETWORK_STRING)) {
          continue;
        }

        // Skip networks above 5000 MHz
        if (scanResult.frequency > 5000) {
          continue;
        }

        // The object is built before the EAP check because its encryption comes from WifiHelper.
        // Results rejected by that check are dropped without being added.
        WifiAccessPoint wifiAp =
            new WifiAccessPoint(getContext(), scanResult);

        // Skip EAP networks
        if (wifiAp.getEncryption() == WifiHelper.Encryption.WPA_EAP) {
          continue;
        }

        // Make sure WifiAp has not been shown
        if (ssidSets.add(scanResult.SSID)) {
          // ssidSets.add returns false for an SSID already present, so the first result for each
          // SSID is kept. Scanning "Home" twice adds one entry, and a second addData with the same
          // scan adds none.
          accessPoints.add(wifiAp);
        }
      }
    }

    // This also runs when scanResults is null, so the header still appears with the current count.
    accessPointAdapter.notifyDataSetChanged();
    onContentChanged();
  }

  private void onContentChanged() {
    // Update the Wifi AP count.
    int deviceCount = getNumOfAps();
    wifiScanStatusFrame.setVisibility(View.VISIBLE);
    // deviceCount both picks the plural form and fills the format, giving different text for 0, 1
    // or 3 access points.
    wifiScanStatus.setText(getResources().getQuantityString(
          R.plurals.wifi_scan_status, deviceCount, deviceCount));
  }

  /**
   * Returns the number of current Wifi APs
   */
  public int getNumOfAps() {
    return accessPoints.size();
  }

  interface OnWifiApSelectListener {
    void onWifiApSelected(WifiAccessPoint wap);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Assert.assertUiThread();
    // This turns the list position into an index into accessPoints: with one header, a tap on list
    // position 1 selects accessPoints.get(0).
    position -= getHeaderViewsCount();
    if (position >= 0 && position < accessPoints.size()) {
      listener.onWifiApSelected(accessPoints.get(position));
    } else {
      logger.w("Invalid pos: %s", position);
    }
  }
}

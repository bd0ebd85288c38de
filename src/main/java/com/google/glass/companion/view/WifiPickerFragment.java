/*
 * Lets the user choose a Wi-Fi network and hands the choice to the host activity through
 * OnWifiPickedListener. On each resume it shows the device's own software AP configuration if that
 * AP is on; otherwise it turns Wi-Fi on, clears the list and scans, rescanning from the scan
 * callback until three result sets have arrived. Choosing an open AP reports it at once with a
 * null password, while a secured one opens the password dialog, whose onPassword reports it
 * instead. The "add network" menu item opens the info dialog, which reports to the same listener.
 * onAttach must run before onCreate, because onCreate hands the listener to the info dialog.
 */
package com.google.glass.companion.view;

import android.app.Activity;
import android.app.Fragment;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.glass.companion.CompanionHelper;
import com.google.glass.companion.R;
import com.google.glass.companion.hidden.HiddenWifiManager;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.util.WifiHelper;

import java.util.List;

/**
 * Display a list of Wi-Fi APs for users to choose.
 */
public class WifiPickerFragment extends Fragment implements WifiApListView.OnWifiApSelectListener,
    WifiPasswordDialog.OnPasswordListener, WifiHelper.WifiScanCallback {

  /**
   * Callback for WifiPickerFragment
   */
  public interface OnWifiPickedListener {
    /**
     * Override this method to start config.
     *
     * @param ssid ssid of AP
     * @param password password of AP
     * @param encryption encryption of this AP
     */
    public void onWifiPicked(String ssid, String password, WifiHelper.Encryption encryption);
  }

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private WifiInfoDialog wifiInfoDialog;
  private WifiPasswordDialog wifiPasswordDialog;
  private WifiHelper wifiHelper;
  private WifiApListView wifiApListView;
  private OnWifiPickedListener listener;

  /**
   * AP chosen most recently in the list; onPassword later reads its SSID and encryption so the
   * typed password is paired with it.
   */
  private WifiAccessPoint pickedWifi;
  /**
   * Scan-result callbacks received since the last onResume; reaching 3 stops rescanning and
   * changes the empty-list message from scanning to no network found.
   */
  private int scanCount = 0;
  private TextView message;
  private MenuItem addNetwork;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // A host that does not implement the interface fails here, and the exception is rethrown
      // with a message naming the activity and the interface.
      listener = (OnWifiPickedListener) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement "
          + OnWifiPickedListener.class.getSimpleName());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    wifiHelper = new WifiHelper(getActivity());
    wifiPasswordDialog = new WifiPasswordDialog(getActivity());
    wifiPasswordDialog.setOnPasswordListener(this);
    wifiInfoDialog = new WifiInfoDialog(getActivity());
    // listener was assigned in onAttach, which runs before onCreate, so the info dialog receives
    // the host activity.
    wifiInfoDialog.setOnWifiPickedListener(listener);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Without this, onCreateOptionsMenu is not called and the add-network item never appears.
    setHasOptionsMenu(true);
    View view = inflater.inflate(R.layout.wifi_picker_fragment, container, false);
    wifiApListView = (WifiApListView) view.findViewById(R.id.wifi_ap_list);
    wifiApListView.initView();
    wifiApListView.setListener(this);
    message = (TextView) view.findViewById(R.id.message);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resetting gives every resume a fresh budget of three scans.
    scanCount = 0;

    boolean wifiApFound = false;
    WifiManager wifiManager = WifiHelper.getWifiManager(getActivity());
    if (HiddenWifiManager.isWifiApEnabledOrBeingEnabled(wifiManager)) {
      // Display the software AP when it is enabled.
      WifiConfiguration wifiConfig = HiddenWifiManager.getWifiApConfiguration(wifiManager);
      if (wifiConfig != null) {
        // The list shows the hotspot configuration in place of scan results, and no scan is
        // started.
        wifiApListView.setData(wifiConfig);
        wifiApFound = true;
      }
    }

    if (!wifiApFound) {
      // Start scanning for Wi-Fi
      CompanionHelper.turnWifiOnIfNeeded(getActivity());
      // Earlier APs are removed so the list holds only results from this resume.
      wifiApListView.clear();
      wifiHelper.startScan(true, this);

      // Check if there are networks available already
      updateWifiList(wifiHelper.getScanResults());
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Scanning belongs to the resumed state; the next onResume starts it again with scanCount
    // reset.
    wifiHelper.release();
  }

  @Override
  public void onWifiApSelected(WifiAccessPoint wifi) {
    pickedWifi = wifi;
    if (pickedWifi.isOpenWifi()) {
      // Open networks need no password, so null is reported and no dialog is shown.
      listener.onWifiPicked(pickedWifi.getSSID(), null, pickedWifi.getEncryption());
    } else {
      showPasswordDialog();
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    addNetwork = menu.findItem(R.id.menu_add_network);
    // The item is added only when the menu does not already hold it, so a repeated call does not
    // create a duplicate.
    if (addNetwork == null) {
      addNetwork = menu.add(Menu.NONE, R.id.menu_add_network, Menu.NONE, R.string.menu_add_network);
    }
    addNetwork.setIcon(R.drawable.ic_action_plus);
    addNetwork.setVisible(true);
    addNetwork.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_add_network) {
      showWifiInfoDialog();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onScanResultsAvailable(List<ScanResult> scanResults) {
    // Worked example: callback 1 sets count 1 and rescans, callback 2 sets 2 and rescans, callback
    // 3 sets 3 and does not rescan, so an empty list then shows no network found.
    scanCount++;
    // Rescan, up to three scans in total.
    if (scanCount < 3) {
      wifiHelper.startScan(false, this);
    }
    updateWifiList(scanResults);
  }

  private void updateWifiList(List<ScanResult> scanResults) {
    // Each batch is given to the list, and visibility follows the list's total AP count
    // afterwards, so an empty later batch does not hide APs found earlier.
    wifiApListView.addData(scanResults);
    if (wifiApListView.getNumOfAps() == 0) {
      if (scanCount < 3) {
        message.setText(R.string.wifi_setup_scanning_wifi);
      } else {
        message.setText(R.string.wifi_setup_no_network_found);
      }
      message.setVisibility(TextView.VISIBLE);
      wifiApListView.setVisibility(View.GONE);
    } else {
      message.setVisibility(TextView.GONE);
      wifiApListView.setVisibility(View.VISIBLE);
    }
  }

  private void showWifiInfoDialog() {
    // A dialog already on screen is closed first so the one shown next always starts with cleared
    // fields.
    if (wifiInfoDialog.isShowing()) {
      logger.w("wifi info dialog shouldn't be showing");
      wifiInfoDialog.dismiss();
    }
    wifiInfoDialog.clear();
    wifiInfoDialog.show();
  }

  private void showPasswordDialog() {
    if (pickedWifi != null) {
      wifiPasswordDialog.setTitle(pickedWifi.getSSID());
    } else {
      logger.w("No wifi picked when showing the password dialog."); // Should never happen
    }
    wifiPasswordDialog.setEncryption(pickedWifi.getEncryption());
    // The password entered for a previously picked AP is cleared so it is not offered for the new
    // one.
    wifiPasswordDialog.clearPassword();
    // If already visible, the dialog is updated in place with the new title and encryption instead
    // of being shown a second time.
    if (!wifiPasswordDialog.isShowing()) {
      wifiPasswordDialog.show();
    }
  }

  @Override
  public void onPassword(String password) {
    // pickedWifi was set by onWifiApSelected before the dialog was shown.
    listener.onWifiPicked(pickedWifi.getSSID(), password, pickedWifi.getEncryption());
  }

  public WifiApListView getWifiApListView() {
    // Accessor guarded by Assert.getIsTest for use from tests.
    Assert.getIsTest();
    return wifiApListView;
  }

  public WifiPasswordDialog getWifiPasswordDialog() {
    return wifiPasswordDialog;
  }

  public WifiInfoDialog getWifiInfoDialog() {
    Assert.getIsTest();
    return wifiInfoDialog;
  }
}

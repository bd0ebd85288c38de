/*
 * Lets the user pick a Wi-Fi network and asks the host activity to connect to it. If a saved
 * network already exists, only that one is listed. Otherwise Wi-Fi is enabled and up to three
 * scans run, with the results gathered into the list view. Tapping an open network connects at
 * once. A secured one opens a password dialog, whose callback connects using the remembered
 * selection. A menu action opens an info dialog for adding a network by hand.
 */
package com.google.android.apps.myglass.view;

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

import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.WifiHelper;
import com.google.glass.util.WifiHelper.WifiScanCallback;

import java.util.List;

import unnamed.CompanionUtils;
import unnamed.PasswordEntryListener;
import unnamed.WifiApSelectionListener;
import unnamed.WifiConfigs;
import unnamed.WifiConnectionHost;
import unnamed.WifiInfoDialog;
import unnamed.WifiPasswordDialog;

/**
 * Implements a wifi chooser where the user can select one access point.
 */
public class WifiPickerFragment extends Fragment implements WifiScanCallback,
    WifiApSelectionListener, PasswordEntryListener {

  private static final FormattingLogger LOGGER = FormattingLoggers.getContextLogger();

  private WifiConnectionHost host;
  private WifiHelper wifiHelper;
  private WifiAccessPoint selectedAccessPoint;
  private WifiPasswordDialog passwordDialog;
  private WifiInfoDialog infoDialog;
  private WifiApListView listView;
  private TextView messageView;
  /**
   * Counts scan callbacks since the last resume. It limits rescans and picks the message shown
   * when no network is found.
   */
  private int scanCount = 0;
  private MenuItem addNetworkItem;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // onAttach runs before onCreate, so host is already set when the info dialog receives it
      // there.
      host = (WifiConnectionHost) activity;
    } catch (ClassCastException e) {
      // Rethrows with a message that names the interface the activity is missing.
      throw new ClassCastException(activity.toString() + " must implement "
          + WifiConnectionHost.class.getSimpleName());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    wifiHelper = new WifiHelper(getActivity());
    passwordDialog = new WifiPasswordDialog(getActivity());
    passwordDialog.setListener(this);
    infoDialog = new WifiInfoDialog(getActivity());
    infoDialog.setHost(host);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setHasOptionsMenu(true);
    View view = inflater.inflate(R.layout.wifi_picker_fragment, container, false);
    listView = (WifiApListView) view.findViewById(R.id.wifi_ap_list);
    listView.setup();
    listView.setListener(this);
    messageView = (TextView) view.findViewById(R.id.message);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resets the scan count, so each resume gets a fresh set of up to three scans.
    scanCount = 0;
    boolean connectedToDeviceNetwork = false;
    WifiManager wifiManager = WifiHelper.getWifiManager(getActivity());
    if (WifiConfigs.hasConfiguredNetwork(wifiManager)) {

      WifiConfiguration configuredNetwork = WifiConfigs.getConfiguredNetwork(wifiManager);

      if (configuredNetwork != null) {
        connectedToDeviceNetwork = true;
        // Shows only the saved network, and no scan is started.
        listView.setData(configuredNetwork);
      }
    }
    if (!connectedToDeviceNetwork) {
      CompanionUtils.enableWifi(getActivity());
      listView.clearResults();
      // Shows any scan results already cached so the list is not empty while the new scan runs.
      // With scanCount at 0, an empty list shows the scanning message.
      wifiHelper.startScan(true, this);
      displayScanResults(wifiHelper.getScanResults());
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Releases the helper's scan resources while the fragment is not in the foreground.
    wifiHelper.release();
  }

  @Override
  public final void onAccessPointSelected(WifiAccessPoint accessPoint) {
    // Stored so onPasswordEntered knows which network the password belongs to.
    selectedAccessPoint = accessPoint;
    if (selectedAccessPoint.isOpen()) {
      host.connect(selectedAccessPoint.getSsid(), null /* password */,
          selectedAccessPoint.getSecurity());
    } else {
      showPasswordDialog();
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    addNetworkItem = menu.findItem(R.id.menu_add_network);
    // Reuses the item if the menu already has one, so the action is not added twice.
    if (addNetworkItem == null) {
      addNetworkItem = menu.add(Menu.NONE, R.id.menu_add_network, 0, R.string.menu_add_network);
    }
    addNetworkItem.setIcon(R.drawable.ic_action_plus);
    addNetworkItem.setVisible(true);
    addNetworkItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;
    if (item.getItemId() == R.id.menu_add_network) {
      showInfoDialog();
      handled = true;
    } else {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  @Override
  public void onScanResultsAvailable(List<ScanResult> scanResultList) {
    scanCount++;
    // Callbacks 1 and 2 each start another scan, and the third does not, so there are three scans
    // in all per resume.
    if (scanCount < 3) {
      wifiHelper.startScan(false, this);
    }
    displayScanResults(scanResultList);
  }

  private void displayScanResults(List<ScanResult> scanResultList) {
    listView.addScanResults(scanResultList);
    // While fewer than three scans have reported, an empty list means the search is still running.
    // After that, it means no usable network was found.
    if (listView.getAccessPointCount() == 0) {
      if (scanCount < 3) {
        messageView.setText(R.string.wifi_setup_scanning_wifi);
      } else {
        messageView.setText(R.string.wifi_setup_no_network_found);
      }
      messageView.setVisibility(View.VISIBLE);
      listView.setVisibility(View.GONE);
    } else {
      messageView.setVisibility(View.GONE);
      listView.setVisibility(View.VISIBLE);
    }
  }

  private void showInfoDialog() {
    // Closes a dialog that is already open before clearing it, so the user sees empty fields.
    if (infoDialog.isShowing()) {
      LOGGER.w("wifi info dialog shouldn't be showing");
      infoDialog.dismiss();
    }
    infoDialog.clearContents();
    infoDialog.show();
  }

  private void showPasswordDialog() {
    if (selectedAccessPoint != null) {
      passwordDialog.setTitle(selectedAccessPoint.getSsid());
    } else {
      LOGGER.w("No wifi picked when showing the password dialog.");
    }
    passwordDialog.setSecurity(selectedAccessPoint.getSecurity());
    // Clears any text typed for an earlier network. show() is called only when the dialog is not
    // already on screen.
    passwordDialog.resetInput();
    if (!passwordDialog.isShowing()) {
      passwordDialog.show();
    }
  }

  @Override
  public final void onPasswordEntered(String password) {
    host.connect(selectedAccessPoint.getSsid(), password, selectedAccessPoint.getSecurity());
  }

  public final WifiPasswordDialog getPasswordDialog() {
    return passwordDialog;
  }

}

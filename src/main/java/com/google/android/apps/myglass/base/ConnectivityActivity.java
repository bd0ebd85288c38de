/*
 * Device picker screen that lists nearby Bluetooth devices and shows the connected one in a
 * separate bar. Tapping a device either bonds with it or has CompanionService connect to it.
 * onCreate builds the list with a status header, registers the bond and connection receivers and
 * starts a scan. onResume shows any error carried in the intent, registers the status receiver and
 * setup monitor and restarts interval discovery; onPause undoes those steps. The static accessors
 * at the end let the receiver and listener classes read and change devices, connectedDevice and
 * selectedDevice, then call refreshEmptyState so the list, empty frame and status texts match.
 */
package com.google.android.apps.myglass.base;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.R;
import com.google.glass.context.BroadcastReceiverRegistrar;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.util.BluetoothHelper;

import java.util.ArrayList;

import unnamed.ActivityInjector;
import unnamed.CompanionUtils;
import unnamed.CompanionState;
import unnamed.ConnectivityDeviceListener;
import unnamed.DeviceListAdapter;
import unnamed.HideAnimationListener;
import unnamed.ShowAnimationListener;
import unnamed.BondStateReceiver;
import unnamed.AdapterStateReceiver;
import unnamed.DeviceConnectionReceiver;
import unnamed.GlassNeedsSetupReceiver;
import unnamed.BluetoothScanReceiver;
import unnamed.BluetoothScanCallback;
import unnamed.BondUtils;
import unnamed.ListViewStyler;
import unnamed.TypefaceProvider;
import unnamed.ToastMaker;

public class ConnectivityActivity extends FragmentActivity implements AdapterView.OnItemClickListener
{
  private static final FormattingLogger logger;
  private static final FormattingLogger bondStateLogger;
  private static final FormattingLogger onOffLogger;
  private static final FormattingLogger connectionStatusLogger;
  private ArrayAdapter deviceAdapter;
  /**
   * Backing list of deviceAdapter. setConnectedDevice takes the connected device out of it and
   * clearConnectedDevice puts it back at index 0, so the connected device normally appears only in
   * the bar.
   */
  private ArrayList devices;
  private View emptyFrame;
  private ListView deviceList;
  private View scanStatusView;
  private TextView scanStatusText;
  private View connectedDeviceView;
  private TextView connectedDeviceName;
  private BluetoothAdapter bluetoothAdapter;
  /**
   * Null while no device is connected; it is written by setConnectedDevice, clearConnectedDevice
   * and assignConnectedDevice.
   */
  private BluetoothDeviceWrapper connectedDevice;
  private TextView emptyText;
  /**
   * The device last tapped in onItemClick; setConnectedDevice resets it to null.
   */
  private BluetoothDeviceWrapper selectedDevice;
  /**
   * Holds at most one error dialog; onResume dismisses the current one before building another.
   */
  private AlertDialog errorDialog;
  private GlassNeedsSetupReceiver connectivityMonitor;
  private BluetoothHelper.IntervalDiscoveringKeeper discoveringKeeper = new BluetoothHelper.IntervalDiscoveringKeeper();
  private final AdapterStateReceiver companionStatusReceiver = new AdapterStateReceiver(this);
  private final DeviceConnectionReceiver bluetoothStateReceiver = new DeviceConnectionReceiver(this);
  private final BondStateReceiver bondStateReceiver = new BondStateReceiver(this);
  /**
   * True between onPause and the next onResume; other classes read it through isPaused.
   */
  private boolean paused;
  private BluetoothScanReceiver discoveryController;
  /**
   * Set through setDiscoveryStartTime. onResume subtracts the time elapsed since then from a 58000
   * ms window to get how long interval discovery should still run.
   */
  private long discoveryStartTime = 0L;
  private BluetoothScanCallback discoveryCallback = new ConnectivityDeviceListener(this);

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    ActivityInjector.inject(this);
    // Built after injection, with discoveryCallback wired in.
    this.discoveryController = new BluetoothScanReceiver(this, this.discoveryCallback);

    this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    this.devices = new ArrayList();

    setContentView(R.layout.connectivity);

    this.emptyFrame = findViewById(R.id.empty_frame);
    this.emptyText = ((TextView)this.emptyFrame.findViewById(R.id.text));

    this.deviceList = ((ListView)findViewById(R.id.device_list));
    this.deviceAdapter = new DeviceListAdapter(this, this, R.layout.connectivity_list_item, R.id.device_info, this.devices);

    ListViewStyler.styleListView(this.deviceList);

    // Inflated against deviceList for its layout parameters but not attached. It is added below as
    // a non-selectable header, which shifts every item position by one in onItemClick.
    this.scanStatusView = getLayoutInflater().inflate(R.layout.connectivity_scan_status, this.deviceList, false);
    this.scanStatusText = ((TextView)this.scanStatusView.findViewById(R.id.device_list_status));
    this.scanStatusView.setVisibility(View.GONE);

    // The header is added before setAdapter, which older ListView versions require.
    this.deviceList.addHeaderView(this.scanStatusView, null, false);
    this.deviceList.setAdapter(this.deviceAdapter);
    this.deviceList.setOnItemClickListener(this);

    this.connectedDeviceView = findViewById(R.id.connected_device_status);
    this.connectedDeviceView.setVisibility(View.GONE);
    this.connectedDeviceName = ((TextView)this.connectedDeviceView.findViewById(R.id.device_name));
    this.connectedDeviceName.setTypeface(TypefaceProvider.getTypeface(this, 2));

    // Starts from CompanionState's current device. When there is none, clearConnectedDevice still
    // hides the bar and sets the empty state and status texts.
    BluetoothDeviceWrapper connectedDevice = CompanionState.getInstance().getConnectedDevice();
    if (connectedDevice != null)
      setConnectedDevice(connectedDevice);
    else {
      clearConnectedDevice(connectedDevice);
    }

    BroadcastReceiverRegistrar receiverRegistrar = BroadcastReceiverRegistrarProvider.getInstance().from(this);
    // These two receivers stay registered from here until onDestroy, so they keep running while
    // the activity is paused.
    this.bondStateReceiver.register(receiverRegistrar);
    this.bluetoothStateReceiver.register(receiverRegistrar);

    // Created once here, but registered only between onResume and onPause.
    this.connectivityMonitor = new GlassNeedsSetupReceiver(this);

    // Discovery starts at creation; onResume starts interval discovery only when this scan is no
    // longer running.
    this.discoveryController.startScan();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    setIntent(intent);
  }

  /**
   * The reference is dropped only when the dialog is showing; both callers assign a new
   * errorDialog right after.
   */
  private final void dismissErrorDialog() {
    if ((this.errorDialog != null) && (this.errorDialog.isShowing())) {
      this.errorDialog.dismiss();
      this.errorDialog = null;
    }
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // The setup flow call is skipped when Assert reports a test run.
    if (!Assert.getIsTest())
      CompanionUtils.startSetupFlowSkippingWelcome(this);
    // Pairs with onPageEnd for the same page name in onPause.
    CompanionApplication.fromContext(this).getUserEventLogger().onPageStart("b");

    Intent intent = getIntent();
    if (intent != null) {
      // Runs on every resume that has an intent, before any error extra is checked.
      CompanionState.getInstance().resetSyncIndex();
      // An error_type of 0 shows the tethering dialog; a missing extra reads as -1 and falls
      // through to the bt_error check. The extra is removed and the intent stored again, so the
      // dialog is not shown a second time on the next resume.
      if (intent.getIntExtra("error_type", -1) == 0) {
        dismissErrorDialog();
        this.errorDialog = new AlertDialog.Builder(this).setTitle(R.string.dialog_title_error_tethering).setMessage(R.string.dialog_message_error_tethering).setNegativeButton(R.string.dialog_dismiss_button, null).create();
        this.errorDialog.show();

        intent.removeExtra("error_type");
        setIntent(intent);
      } else if (intent.hasExtra("bt_error")) {
        // Any bt_error extra first sets image quality to 100. Code 102 shows the Bluetooth dialog
        // and 101 the pairing dialog. Any other code is logged and no dialog appears, yet the
        // extra is still removed.
        int errorCode = intent.getIntExtra("bt_error", 0);
        dismissErrorDialog();
        CompanionState.getInstance().setImageQuality(100);
        if (errorCode == 102) {
          this.errorDialog = new AlertDialog.Builder(this).setTitle(R.string.dialog_title_error_bluetooth).setMessage(R.string.dialog_message_error_bluetooth).setNegativeButton(R.string.dialog_dismiss_button, null).create();
        }
        else if (errorCode == 101) {
          this.errorDialog = new AlertDialog.Builder(this).setTitle(R.string.dialog_title_error_pairing).setMessage(R.string.dialog_message_error_pairing).setNegativeButton(R.string.dialog_dismiss_button, null).create();
        }
        else {
          logger.e("Unrecognised Bluetooth error code: %s", new Object[] { Integer.valueOf(errorCode) });
          this.errorDialog = null;
        }
        if (this.errorDialog != null) {
          this.errorDialog.show();
        }

        intent.removeExtra("bt_error");
        setIntent(intent);
      }
    }

    BroadcastReceiverRegistrar receiverRegistrar = BroadcastReceiverRegistrarProvider.getInstance().from(this);
    this.companionStatusReceiver.register(receiverRegistrar);

    this.paused = false;
    if (!this.discoveryController.isScanning()) {
      // Remaining discovery time: if the last scan started 20000 ms ago, interval discovery runs
      // for 58000 - 20000 = 38000 ms.
      this.discoveringKeeper.start(this, 58000 - (System.currentTimeMillis() - this.discoveryStartTime));
    }

    // Registered after the status receiver; both are unregistered in onPause.
    this.connectivityMonitor.register(receiverRegistrar);
  }

  @Override
  protected void onPause() {
    super.onPause();
    BroadcastReceiverRegistrar receiverRegistrar = BroadcastReceiverRegistrarProvider.getInstance().from(this);
    this.companionStatusReceiver.unregister(receiverRegistrar);

    // Both the interval keeper and any running scan stop, so no discovery continues while paused;
    // onResume restarts the keeper.
    this.paused = true;
    this.discoveringKeeper.stop(this);
    this.discoveryController.stopScan();

    CompanionApplication.fromContext(this).getUserEventLogger().onPageEnd("b");
    this.connectivityMonitor.unregister(receiverRegistrar);
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();

    BroadcastReceiverRegistrar receiverRegistrar = BroadcastReceiverRegistrarProvider.getInstance().from(this);
    // Unregistered here to match the registration in onCreate.
    this.bondStateReceiver.unregister(receiverRegistrar);
    this.bluetoothStateReceiver.unregister(receiverRegistrar);
  }

  /**
   * Moves the entry at this index of devices to index 0, shifting the entries before it down by
   * one; 0 or a negative index does nothing. For [A, B, C] and index 2 the list becomes [C, A, B].
   * The caller refreshes the adapter.
   */
  private final void moveDeviceToTop(int position) {
    if (position <= 0) {
      return;
    }

    BluetoothDeviceWrapper deviceWrapper = (BluetoothDeviceWrapper)this.devices.get(position);
    this.devices.remove(position);
    this.devices.add(0, deviceWrapper);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    super.onCreateOptionsMenu(menu);
    // Ids 3 (refresh) and 4 (progress) are shown one at a time by onPrepareOptionsPanel, depending
    // on discovery state.
    MenuItem menuItem = menu.add(0, 3, 1, R.string.menu_refresh);
    menuItem.setIcon(R.drawable.ic_menu_refresh);
    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

    // Its action view is an inflated progress bar, shown in place of the refresh item while
    // scanning.
    MenuItem progressItem = menu.add(0, 4, 2, R.string.loading);

    progressItem.setActionView(getLayoutInflater().inflate(R.layout.action_bar_progress_bar, null));
    progressItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

    return true;
  }

  @Override
  protected boolean onPrepareOptionsPanel(View view, Menu menu)
  {
    super.onPrepareOptionsPanel(view, menu);
    // Checked each time the panel is prepared, so only one of the refresh and progress items is
    // visible. Returning true lets the menu show.
    boolean isDiscovering = this.discoveryController.isScanning();
    menu.findItem(3).setVisible(!isDiscovering);
    menu.findItem(4).setVisible(isDiscovering);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // Refresh starts a new scan; any other item goes to the base class.
    if (item.getItemId() == 3) {
      this.discoveryController.startScan();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The device comes from the row's tag, not from position; a row without a tag is logged and
    // ignored.
    BluetoothDeviceWrapper deviceWrapper = (BluetoothDeviceWrapper)view.getTag();

    if (deviceWrapper == null) {
      logger.w("invalid position %s", new Object[] { Integer.valueOf(position) });
      return;
    }

    // Scanning stops before any connect or bond request is made.
    this.discoveryController.stopScan();
    logger.v("Tap to connect to device %s", new Object[] { deviceWrapper });

    // Stored as the preferred device before the connect intent is sent, because that intent asks
    // the service to connect the preferred device.
    CompanionState.getInstance().setPreferredDevice(deviceWrapper);
    this.selectedDevice = deviceWrapper;

    // A bonded device is sent to the service for connection only if it is not already the
    // connected one; any other device is asked to bond.
    if (deviceWrapper.getBondState() == BluetoothDevice.BOND_BONDED) {
      if ((this.connectedDevice == null) || (!this.connectedDevice.equals(deviceWrapper))) {
        Intent connectIntent = new Intent("com.google.glass.companion.ACTION_CONNECT_PREFERRED_DEVICE");
        connectIntent.setClass(this, CompanionService.class);
        startService(connectIntent);
      }
    } else if (deviceWrapper.getBondState() == BluetoothDevice.BOND_BONDING)
      ToastMaker.show(this, getString(R.string.msg_being_paired, new Object[] { deviceWrapper.getName() }), Toast.LENGTH_LONG);
    else if (!BondUtils.createBond(deviceWrapper.getDevice())) {
      ToastMaker.show(this, getString(R.string.msg_unable_to_pair_to, new Object[] { deviceWrapper.getName() }), Toast.LENGTH_LONG);
    }

    // Position counts the header row: with one header, a tap at position 3 is devices index 2,
    // which moveDeviceToTop then moves to the front.
    int index = position - this.deviceList.getHeaderViewsCount();
    moveDeviceToTop(index);
    this.deviceAdapter.notifyDataSetChanged();
  }

  /**
   * Clears the selection and moves the given device from the list into the connected bar. The list
   * entry is removed by equals, so the list is unchanged when the device is not in it.
   */
  public final void setConnectedDevice(BluetoothDeviceWrapper bluetoothDeviceWrapper) {
    this.selectedDevice = null;
    this.connectedDevice = bluetoothDeviceWrapper;
    this.devices.remove(this.connectedDevice);
    showConnectedDevice();

    updateEmptyState();
    this.deviceAdapter.notifyDataSetChanged();
  }

  /**
   * Needs connectedDevice to be non-null, since it reads the device's name.
   */
  private final void showConnectedDevice() {
    this.connectedDeviceView.setVisibility(View.VISIBLE);
    this.connectedDeviceName.setText(this.connectedDevice.getName());
    this.connectedDeviceName.setTextColor(getResources().getColor(R.color.connected_device_active));
  }

  /**
   * The argument is not read. The previous connected device, if there is one, goes back to the top
   * of the list before the field is cleared.
   */
  public final void clearConnectedDevice(BluetoothDeviceWrapper bluetoothDeviceWrapper) {
    if (this.connectedDevice != null) {
      this.devices.add(0, this.connectedDevice);
    }

    this.connectedDevice = null;
    this.connectedDeviceView.setVisibility(View.GONE);

    updateEmptyState();
    this.deviceAdapter.notifyDataSetChanged();
  }

  /**
   * Chooses between the list and the empty frame by the size of devices, then sets the status
   * texts in this order: scanning, Bluetooth off, no devices, tap to connect. For example, with an
   * empty list, no scan running, Bluetooth on and a connected device, both texts say that no other
   * devices were found.
   */
  private final void updateEmptyState() {
    if (this.devices.size() == 0) {
      this.deviceList.animate().cancel();
      this.deviceList.setVisibility(View.GONE);

      this.emptyFrame.animate().cancel();
      this.emptyFrame.setVisibility(View.VISIBLE);
    } else {
      // Each fade starts only from the opposite visibility, so a call while the list already shows
      // starts no animation.
      if (this.emptyFrame.getVisibility() == View.VISIBLE) {
        this.emptyFrame.animate()
          .alpha(0.0F)
          .setListener(new HideAnimationListener(this))
          .start();
      }
      if (this.deviceList.getVisibility() == View.GONE) {
        // The list starts fully transparent so its fade runs from 0 to 1.
        this.deviceList.setAlpha(0.0F);
        this.deviceList.animate()
          .alpha(1.0F)
          .setListener(new ShowAnimationListener(this))
          .start();
      }
    }
    // The header is made visible on every call, whether or not the list is showing.
    this.scanStatusView.setVisibility(View.VISIBLE);
    if (this.discoveryController.isScanning()) {
      this.scanStatusText.setText(R.string.device_list_status_loading_devices);
      this.emptyText.setText(R.string.device_empty_frame_loading_devices);

      return;
    }

    BluetoothHelper bluetoothHelper = new BluetoothHelper();
    if (!bluetoothHelper.isBluetoothEnabled(this.bluetoothAdapter)) {
      this.scanStatusText.setText(R.string.device_list_status_bluetooth_not_available);
      this.emptyText.setText(R.string.device_list_status_bluetooth_not_available);

      return;
    }

    if (this.devices.isEmpty()) {
      if (this.connectedDevice == null) {
        this.scanStatusText.setText(R.string.device_list_status_no_devices_found);
        this.emptyText.setText(R.string.device_empty_frame_no_devices_found);
      } else {
        this.scanStatusText.setText(R.string.device_list_status_no_other_devices_found);
        this.emptyText.setText(R.string.device_empty_frame_no_other_devices_found);
      }

      return;
    }

    this.scanStatusText.setText(getString(R.string.device_list_tap_to_connect_to_glass));
  }

  /**
   * Wraps a found device so that it reports the given name instead of the device's own.
   */
  public static BluetoothDeviceWrapper wrapDeviceWithName(BluetoothDevice device, final String deviceName) {
    // Only getName is overridden; every other call keeps BluetoothDeviceWrapper's own behaviour
    // for the wrapped device.
    return new BluetoothDeviceWrapper(device) {
      @Override
      public String getName() {
        return deviceName;
      }
    };
  }

  // Accessors used by the listener and receiver classes.
  public static BluetoothHelper.IntervalDiscoveringKeeper getDiscoveringKeeper(ConnectivityActivity activity) {
    return activity.discoveringKeeper;
  }

  public static ArrayList getDevices(ConnectivityActivity activity) {
    return activity.devices;
  }

  public static ArrayAdapter getDeviceAdapter(ConnectivityActivity activity) {
    return activity.deviceAdapter;
  }

  public static void refreshEmptyState(ConnectivityActivity activity) {
    activity.updateEmptyState();
  }

  public static BluetoothDeviceWrapper getConnectedDevice(ConnectivityActivity activity) {
    return activity.connectedDevice;
  }

  /**
   * Writes the field only; unlike setConnectedDevice, it leaves the list, the bar and the adapter
   * as they are. It returns the device it stored.
   */
  public static BluetoothDeviceWrapper assignConnectedDevice(ConnectivityActivity activity, BluetoothDeviceWrapper device) {
    activity.connectedDevice = device;
    return device;
  }

  /**
   * Requires a non-null connected device, since showConnectedDevice reads its name.
   */
  public static void refreshConnectedDevice(ConnectivityActivity activity) {
    activity.showConnectedDevice();
  }

  public static long setDiscoveryStartTime(ConnectivityActivity activity, long startTime) {
    activity.discoveryStartTime = startTime;
    return startTime;
  }

  public static boolean isPaused(ConnectivityActivity activity) {
    return activity.paused;
  }

  public static BluetoothDeviceWrapper getSelectedDevice(ConnectivityActivity activity) {
    return activity.selectedDevice;
  }

  public static View getEmptyFrame(ConnectivityActivity activity) {
    return activity.emptyFrame;
  }

  public static ListView getDeviceList(ConnectivityActivity activity) {
    return activity.deviceList;
  }

  public static BluetoothDeviceWrapper setSelectedDevice(ConnectivityActivity activity, BluetoothDeviceWrapper device) {
    activity.selectedDevice = device;
    return device;
  }

  public static FormattingLogger getBondStateLogger() {
    return bondStateLogger;
  }

  public static FormattingLogger getConnectionStatusLogger() {
    return connectionStatusLogger;
  }

  public static BluetoothScanReceiver getDiscoveryController(ConnectivityActivity activity) {
    return activity.discoveryController;
  }

  public static FormattingLogger getOnOffLogger() {
    return onOffLogger;
  }

  static
  {
    // The three child loggers below are created from this one, so it must be assigned first.
    logger = FormattingLoggers.getContextLogger();

    bondStateLogger = FormattingLoggers.getLogger(logger, "bluetoothBondStateListener");
    onOffLogger = FormattingLoggers.getLogger(logger, "bluetoothOnOffListener");
    connectionStatusLogger = FormattingLoggers.getLogger(logger, "companionConnectionStatusReceiver");
  }
}

/*
 * Abstract base for the pairing step of setup; subclasses supply onPairingComplete. startScan arms
 * a 60000 ms scan timeout, sets the pair button to its finding state, registers the Bluetooth
 * state receiver and starts the scanner when CompanionUtils.enableBluetooth returns false.
 * DeviceScanListener fills devices and DeviceItemClickListener bonds or connects the chosen one,
 * while the shared handler carries the scan and pairing timeouts to PairingTimeoutHandler. The
 * start, device list and wait views are shown one at a time through showView, and onStart and the
 * back action both return to the start view.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.setup.ConnectionStatusView;
import com.google.android.apps.myglass.setup.SetupFlowActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.common.collect.Lists;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.R;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;
import com.google.glass.util.BluetoothHelper;

import java.util.ArrayList;

/**
 * Implements UI flow for pairing a device.
 */
public abstract class PairingFragment extends Fragment
    implements YouTubePlayer.PlayerStateChangeListener, YouTubePlayer.OnInitializedListener,
    SetupFlowActivity.BackActionHandler {

  /**
   * Timeout for a device scan.
   */
  private static final int SCAN_TIMEOUT_MILLIS = 60000;
  /**
   * Timeout for successfully pairing with a glass device.
   */
  static final int PAIRED_TIME_OUT_MILLIS = 60000;
  /**
   * what codes on the shared handler: 0 is the scan timeout and 1 the pairing timeout;
   * PairingTimeoutHandler shows error code 2 for either.
   */
  static final int TIMEOUT_MESSAGE_WHAT = 0;
  static final int PAIRING_TIMEOUT_MESSAGE_WHAT = 1;

  /**
   * Stopped when a scan starts and in onStop, and restarted by DeviceScanListener.onScanEnded
   * while the fragment is resumed.
   */
  final BluetoothHelper.IntervalDiscoveringKeeper discoveryKeeper =
      new BluetoothHelper.IntervalDiscoveringKeeper();
  private View rootView;
  View startPairingView;
  View deviceListView;
  private View waitForPairingView;
  ConnectionStatusView connectionStatusView;

  static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  /**
   * The receivers are built with the fragment itself; the connection and bond receivers live from
   * onCreate to onDestroy, the Bluetooth state receiver only from startScan to stopScan.
   */
  private final BluetoothScanCallback scanCallbacks = new DeviceScanListener(this);
  private final ConnectionStatusReceiver connectionStatusReceiver =
      new ConnectionStatusReceiver(this);
  private final PairingBondStateReceiver bondStateReceiver = new PairingBondStateReceiver(this);
  private final PairingBluetoothStateReceiver bluetoothStateReceiver =
      new PairingBluetoothStateReceiver(this);

  BluetoothScanReceiver scanner;
  BaseAdapter deviceAdapter;
  /**
   * Discovered devices in display order; positions from the device list index it directly.
   */
  ArrayList<BluetoothDeviceWrapper> devices;
  Handler handler;
  UserEventHelper userEventHelper;

  /** The device the user has selected to pair. */
  BluetoothDeviceWrapper selectedDevice;
  /**
   * When true, onResume shows the wait view; resetPairingState clears it.
   */
  boolean bonding = false;
  /**
   * Set before a bond attempt; BondTimeoutRunnable acts only while it is true, and
   * resetPairingState clears it.
   */
  boolean bondAttempted = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    userEventHelper = UserEventHelperProvider.getInstance().get(getActivity());
    handler = new PairingTimeoutHandler(this);
    scanner = new BluetoothScanReceiver(getActivity(), scanCallbacks);
    devices = Lists.newArrayList();
    connectionStatusReceiver
        .register(BroadcastReceiverRegistrarProvider.getInstance().from(getActivity()));
    bondStateReceiver
        .register(BroadcastReceiverRegistrarProvider.getInstance().from(getActivity()));
    // When the activity asks to skip pairing and the companion service is already connected,
    // pairing completes straight from onCreate, before any view exists.
    if (((SetupFlowActivity) getActivity()).isSkipPairing()) {
      if (CompanionApplication.fromContext(getActivity()).getService().isConnected()) {
        onPairingComplete();
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.pairing_fragment, container, false /* attachToRoot */);
    // Both views must be built here, since onStart's resetPairingState, which follows
    // onCreateView, uses deviceAdapter, deviceListView and startPairingView.
    initStartPairingView();
    initDeviceListView();
    waitForPairingView = CompanionUtils.findViewByIdRecursive(rootView, R.id.waitForPairingView);
    return rootView;
  }

  private void initStartPairingView() {
    startPairingView = CompanionUtils.findViewByIdRecursive(rootView, R.id.startPairingView);
    View pairGlassButton =
        CompanionUtils.findViewByIdRecursive(startPairingView, R.id.pairButton);
    pairGlassButton.setOnClickListener(new StartScanClickListener(this));

    connectionStatusView = (ConnectionStatusView) CompanionUtils.findViewByIdAndType(
        rootView, R.id.connectionStatus, ConnectionStatusView.class);
    connectionStatusView.setGlassToPhoneColor(getResources().getColor(R.color.status_yellow));
    connectionStatusView.setPhoneToCloudColor(getResources().getColor(R.color.status_green));

    YouTubePlayerView player =
        (YouTubePlayerView) CompanionUtils.findViewByIdAndType(
            rootView, R.id.youtubePlayerView, YouTubePlayerView.class);
    player.initialize("YOUR_YOUTUBE_API_KEY", this);
  }

  private void initDeviceListView() {
    deviceAdapter = new PairingDeviceListAdapter(this);
    deviceListView = CompanionUtils.findViewByIdRecursive(rootView, R.id.deviceListView);
    ListView deviceList = (ListView) CompanionUtils.findViewByIdAndType(
        deviceListView, R.id.deviceList, ListView.class);
    deviceList.setAdapter(deviceAdapter);
    // The listener holds the ListView so it can disable it once a device is chosen.
    deviceList.setOnItemClickListener(new DeviceItemClickListener(this, deviceList));
  }

  @Override
  public void onStart() {
    super.onStart();
    // Every start returns to the start view with no selection, undoing any pairing left in
    // progress when the fragment stopped.
    resetPairingState();
  }

  private void resetPairingState() {
    bonding = false;
    bondAttempted = false;
    bluetoothStateReceiver
        .unregister(BroadcastReceiverRegistrarProvider.getInstance().from(getActivity()));
    stopScan();
    // A bond left from an earlier selection is removed so the next attempt starts from an unbonded
    // device.
    if (selectedDevice != null) {
      BondUtils.removeBond(selectedDevice.getDevice());
    }
    selectedDevice = null;

    deviceAdapter.notifyDataSetChanged();
    CompanionUtils.findViewByIdRecursive(deviceListView, R.id.deviceList).setEnabled(true);
    CompanionUtils.findViewByIdRecursive(deviceListView, R.id.optionalHint)
        .setVisibility(View.GONE);

    Button pairGlassButton = (Button) CompanionUtils.findViewByIdAndType(
        startPairingView, R.id.pairButton, Button.class);
    pairGlassButton.setText(R.string.setup_pair_phone_and_glass);
    pairGlassButton.setEnabled(true);

    connectionStatusView.setGlassToPhoneColor(getResources().getColor(R.color.status_yellow));

    showView(startPairingView);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (bonding) {
      showView(waitForPairingView);
    }
  }

  @Override
  public void onPause() {
    // Both timeouts are cancelled here so neither error screen is shown while paused; onResume
    // does not re-arm them.
    handler.removeMessages(TIMEOUT_MESSAGE_WHAT);
    handler.removeMessages(PAIRING_TIMEOUT_MESSAGE_WHAT);
    super.onPause();
  }

  @Override
  public void onStop() {
    super.onStop();
    discoveryKeeper.stop(getActivity());
    stopScan();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    connectionStatusReceiver
        .unregister(BroadcastReceiverRegistrarProvider.getInstance().from(getActivity()));
    bondStateReceiver
        .unregister(BroadcastReceiverRegistrarProvider.getInstance().from(getActivity()));
  }

  /**
   * Posts instead of calling startScan, so the scan begins after the current message on the
   * handler's thread finishes.
   */
  public final void scheduleScan() {
    handler.post(new StartScanRunnable(this));
  }

  final void startScan() {
    logger.d("Starting scan timeout countdown");
    // Removing first keeps a single scan timeout even when a scan is restarted.
    handler.removeMessages(TIMEOUT_MESSAGE_WHAT);
    handler.sendEmptyMessageDelayed(TIMEOUT_MESSAGE_WHAT, SCAN_TIMEOUT_MILLIS);
    // The null checks let startScan run before onCreateView has set the views.
    if (startPairingView != null) {
      Button pairGlassButton = (Button) CompanionUtils.findViewByIdAndType(
          startPairingView, R.id.pairButton, Button.class);
      pairGlassButton.setText(R.string.setup_finding_glass_to_pair);
      pairGlassButton.setEnabled(false);
    }
    if (connectionStatusView != null) {
      connectionStatusView.startGlassToPhoneAnimation();
    }
    // Registered per scan so Bluetooth state changes are only handled while scanning; stopScan
    // unregisters it.
    bluetoothStateReceiver
        .register(BroadcastReceiverRegistrarProvider.getInstance().from(getActivity()));
    if (!CompanionUtils.enableBluetooth(getActivity())) {
      scanner.startScan();
    }
  }

  final void stopScan() {
    bluetoothStateReceiver
        .unregister(BroadcastReceiverRegistrarProvider.getInstance().from(getActivity()));
    scanner.stopScan();
  }

  /**
   * Afterwards exactly one of the three views is visible, or none if viewToShow is some other
   * view.
   */
  final void showView(View viewToShow) {
    setViewVisibility(deviceListView, viewToShow == deviceListView ? View.VISIBLE : View.GONE);
    setViewVisibility(startPairingView, viewToShow == startPairingView ? View.VISIBLE : View.GONE);
    setViewVisibility(waitForPairingView,
        viewToShow == waitForPairingView ? View.VISIBLE : View.GONE);
  }

  private static final void setViewVisibility(View view, int visibility) {
    // Null views are skipped, and visibility is written only when it actually changes.
    if (view != null && view.getVisibility() != visibility) {
      view.setVisibility(visibility);
    }
  }

  @Override
  public final boolean handleBackAction() {
    // A missing or visible start view counts as the first screen, so back is not consumed and
    // returns false; from the device list or wait view, back resets to the start view and returns
    // true.
    boolean isPairing = startPairingView == null || startPairingView.getVisibility() == View.VISIBLE;
    if (!isPairing) {
      resetPairingState();
    }
    return !isPairing;
  }

  @Override
  public final void onInitializationSuccess(YouTubePlayer.Provider provider,
      YouTubePlayer player, boolean wasRestored) {
    // A restored player keeps its earlier state, so style, listener and cue are set only on first
    // initialisation.
    if (!wasRestored) {
      player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
      player.setPlayerStateChangeListener(this);
      player.cueVideo("JnUVTBDT8_o");
    }
  }

  @Override
  public final void onVideoStarted() {
    userEventHelper.log(UserEventAction.COMPANION_SETUP_PAIRING_VIDEO_PLAYED);
  }

  /**
   * Called when pairing is done: by ConnectionStatusReceiver, by DeviceItemClickListener for a
   * bonded and connected device, and by onCreate when pairing is skipped.
   */
  public abstract void onPairingComplete();
}

/*
 * Drives the Glass pairing step of the setup flow. The pair button calls startScanningDevices,
 * which arms a 60-second scan timeout, registers a Bluetooth on/off receiver and either starts
 * GlassDevicesScanner or waits for Bluetooth to turn on. Named devices found by the scan go into
 * visibleDevices, which DeviceListAdapter shows with a trailing progress row while scanning.
 * Tapping a device either connects through CompanionService when it is already bonded, or calls
 * createBond and arms a 60-second pair timeout. The bond-state and connection receivers then push
 * an ErrorFragment or call the abstract onConnected, while showView keeps at most one of the three
 * sub-views visible.
 */
package com.google.glass.companion.setup;

import com.google.android.apps.myglass.setup.ConnectionStatusView;
import com.google.android.apps.myglass.setup.ErrorFragment;
import com.google.android.apps.myglass.setup.SetupFlowActivity;
import static com.google.glass.companion.CompanionHelper.findViewById;
import static com.google.glass.userevent.UserEventHelper.createEventTuple;

import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.common.collect.Lists;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.CompanionApplication;
import com.google.glass.companion.CompanionHelper;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.R;
import com.google.glass.companion.connectivity.GlassDevicesScanner;
import com.google.glass.companion.hidden.HiddenBluetoothDevice;
import com.google.glass.companion.service.CompanionService;
import unnamed.ToastMaker;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.userevent.UserEventHelperProvider;
import com.google.glass.util.BluetoothHelper;
import com.google.glass.util.SafeBroadcastReceiver;

import java.util.ArrayList;

/**
 * Fragment that handles glass binding.
 */
public abstract class PairingFragment extends Fragment implements YouTubePlayer.a,
    YouTubePlayer.b, SetupFlowActivity.BackActionHandler {
  /**
   * Parent logger; each inner receiver derives its own named child logger from it.
   */
  static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * The delay (in ms) that the user has to discover devices before we tell them something went
   * wrong.
   */
  static final int MSG_SCAN_TIMEOUT = 0;
  /**
   * 60 * 1000 = 60,000 ms, one minute. startScanningDevices arms it, and any found device, the end
   * of the scan, or onPause clears it.
   */
  private static final long SCAN_TIMEOUT_MS = 60 * 1000;

  /**
   * The delay (in ms) that the user has to pair before we tell them something went wrong.
   */
  static final int MSG_PAIR_TIMEOUT = 1;
  /**
   * Also 60,000 ms. It is armed only when createBond is attempted, and cleared by a
   * DEVICE_CONNECTED broadcast or onPause.
   */
  private static final long PAIR_TIMEOUT_MS = 60 * 1000;

  /**
   * Created in onCreate, so it runs on that thread's looper; both timeout messages end in
   * ErrorFragment.create(2).
   */
  Handler handler;

  View startPairingView;
  ConnectionStatusView connectionStatusView;
  View deviceListView;
  /**
   * Devices with a non-empty name, without duplicates, in discovery order; adapter row positions
   * index straight into it, and each scan start clears it.
   */
  ArrayList<BluetoothDeviceWrapper> visibleDevices;
  BaseAdapter deviceListAdapter;
  UserEventHelper userEventHelper;
  /**
   * Restarted with a 58000 ms interval after a scan ends while resumed; stopped at each scan start
   * and in onStop.
   */
  final BluetoothHelper.IntervalDiscoveringKeeper keeper =
      new BluetoothHelper.IntervalDiscoveringKeeper();

  private View rootView;
  private GlassDevicesScanner scanner;
  private final GlassDevicesScanner.GlassDeviceListener scanListener =
      new GlassDevicesScanner.GlassDeviceListener() {
    @Override
    public void onScanStart() {
      Assert.assertUiThread();
      // Clearing at scan start means the list only ever shows devices from the current scan.
      visibleDevices.clear();

      // Stop Discovering if it's discovering
      keeper.stop(getActivity());

      deviceListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGlassDeviceFound(BluetoothDeviceWrapper device) {
      Assert.assertUiThread();

      // Any found device cancels the scan timeout, even one then rejected as a duplicate or
      // unnamed.
      handler.removeMessages(MSG_SCAN_TIMEOUT);
      // Duplicates are found through indexOf, so through the wrapper's equals; devices whose name
      // is null or empty are never listed.
      if ((visibleDevices.indexOf(device) == -1) && (!TextUtils.isEmpty(device.getName()))) {
        visibleDevices.add(device);
        // The hint appears once a second device is added, for example when size goes from 1 to 2,
        // and stays until initiateStartPairingView hides it.
        if (visibleDevices.size() > 1) {
          View optionalHint = findViewById(deviceListView, R.id.optionalHint);
          optionalHint.setVisibility(View.VISIBLE);
        }
      }
      deviceListAdapter.notifyDataSetChanged();

      // The list is shown on every callback, even when this device was not added.
      showView(deviceListView);
    }

    @Override
    public void onScanEnd(boolean cancelled) {
      Assert.assertUiThread();

      // Cancel the scan timeout.
      handler.removeMessages(MSG_SCAN_TIMEOUT);

      // Restore the pair button
      Button pairButton = findViewById(startPairingView, R.id.pairButton, Button.class);
      pairButton.setText(R.string.setup_pair_phone_and_glass);
      pairButton.setEnabled(true);
      connectionStatusView.setGlassToPhoneColor(getResources().getColor(R.color.status_yellow));

      // Discover devices continuously
      if (isResumed()) {
        // Only while resumed, so a scan that ends in the background does not restart discovery.
        keeper.start(getActivity(), 58000); // in msec
      }

      deviceListAdapter.notifyDataSetChanged();

      // ErrorFragment.create(1) is pushed only for a scan that finished uncancelled with nothing
      // listed; a cancelled scan just leaves the list as is.
      if (visibleDevices.isEmpty() && !cancelled) {
        SetupFlowActivity.pushFragment(ErrorFragment.create(1), getActivity());
      }
    }
  };

  /**
   * The device the user picked. isEnabled compares rows against it to disable and highlight that
   * row; it is cleared when createBond fails and in initiateStartPairingView.
   */
  BluetoothDeviceWrapper connectingDevice;

  private final CompanionConnectionStatusBroadcastReceiver companionConnectionStatusReceiver =
      new CompanionConnectionStatusBroadcastReceiver();
  private final BluetootBondStateBroadcastReceiver bluetoothBondStateListener =
      new BluetootBondStateBroadcastReceiver();
  private final BluetoothOnOffBroadcastReceiver bluetoothOnOffListener =
      new BluetoothOnOffBroadcastReceiver();

  /**
   * Set by a BOND_BONDING broadcast, reset by every bond broadcast and by
   * initiateStartPairingView; onResume reads it to show the waiting view.
   */
  private boolean startBinding = false;

  /**
   * True only after this fragment attempts createBond, so a bond that fails without such an
   * attempt pushes no error; onStart resets it.
   */
  boolean allowShowingPairingError = false;

  private View waitForPairingView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    userEventHelper = UserEventHelperProvider.getInstance().get(getActivity());

    // Both timeouts share one case: each logs, the pair timeout also logs a failed pairing event,
    // and then both push the same error.
    handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        switch (msg.what) {
          case MSG_SCAN_TIMEOUT:
          case MSG_PAIR_TIMEOUT:
            if (msg.what == MSG_SCAN_TIMEOUT) {
              logger.d("Timed out waiting for scan to complete");
            } else {
              logger.d("Timed out waiting for pair to complete");
              userEventHelper.log(UserEventAction.COMPANION_SETUP_PAIRING_STARTED,
                  createEventTuple("s", Boolean.valueOf(false)));
            }
            SetupFlowActivity.pushFragment(ErrorFragment.create(2), getActivity());
            break;
          default:
        }
      }
    };

    // The scanner reports through scanListener, which needs visibleDevices and deviceListAdapter
    // to exist by the time callbacks arrive.
    scanner = new GlassDevicesScanner(getActivity(), scanListener);
    visibleDevices = Lists.newArrayList();

    // These two receivers live from onCreate to onDestroy, across stop and start, unlike the
    // on/off receiver, which is registered only while a scan is under way.
    companionConnectionStatusReceiver.register(getActivity());
    bluetoothBondStateListener.register(getActivity());

    // When the activity asks to skip pairing and Glass is already connected, onConnected runs
    // here, before onCreateView, so no views exist yet.
    if (((SetupFlowActivity) getActivity()).isSkipPairingIfConnected()) {
      CompanionService service = CompanionApplication.from(getActivity()).getService();
      if (service != null && service.isGlassConnected()) {
        onConnected();
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    // startPairingView and connectionStatusView must exist before showView and the pair button
    // handlers use them.
    rootView = inflater.inflate(R.layout.pairing_fragment, parent, false);
    setupStartParingView();
    setupDeviceListView();
    waitForPairingView = findViewById(rootView, R.id.waitForPairingView);
    return rootView;
  }

  private void setupStartParingView() {
    startPairingView = findViewById(rootView, R.id.startPairingView);

    findViewById(startPairingView, R.id.pairButton).setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        startScanningDevices();
      }
    });

    connectionStatusView = findViewById(rootView, R.id.connectionStatus, ConnectionStatusView.class);
    connectionStatusView.setGlassToPhoneColor(getResources().getColor(R.color.status_yellow));
    connectionStatusView.setPhoneToCloudColor(getResources().getColor(R.color.status_green));

    YouTubePlayerView playerView =
        findViewById(rootView, R.id.youtubePlayerView, YouTubePlayerView.class);
    playerView.a("YOUR_YOUTUBE_API_KEY", this);
  }

  private void setupDeviceListView() {
    deviceListAdapter = new DeviceListAdapter();
    deviceListView = findViewById(rootView, R.id.deviceListView);
    // Final so the click handler can disable the list while this device is handled.
    final ListView deviceList = findViewById(deviceListView, R.id.deviceList, ListView.class);
    deviceList.setAdapter(deviceListAdapter);
    deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stopping the scan and disabling the list first keeps a second device from being picked,
        // and the choice is saved as preferred before any connect or bond attempt.
        stopScanningDevices();
        deviceList.setEnabled(false);
        BluetoothDeviceWrapper selectedDevice = visibleDevices.get(position);
        CompanionSharedState.getInstance().savePreferredDevice(selectedDevice);
        connectingDevice = selectedDevice;
        // Refresh so getView redraws the chosen row as connecting, since isEnabled now returns
        // false for it.
        deviceListAdapter.notifyDataSetChanged();

        if (selectedDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
          // connect the device
          CompanionService service = CompanionApplication.from(getActivity()).getService();
          if (service != null && service.isGlassConnected()) {
            logger.i("Device is already bond and connected. Start setup now.");
            userEventHelper.log(UserEventAction.COMPANION_SETUP_PAIRING_STARTED,
                createEventTuple("s", Boolean.valueOf(true)));
            onConnected();
          } else {
            // Bonded but not connected: the service is asked to connect, and success arrives later
            // as DEVICE_CONNECTED in companionConnectionStatusReceiver. No pair timeout is armed
            // on this path.
            Intent intent =
                new Intent("com.google.glass.companion.ACTION_CONNECT_PREFERRED_DEVICE");
            intent.setClass(getActivity(), CompanionService.class);
            getActivity().startService(intent);
            logger.i("Device is already bond but not connected, start connecting to it.");
          }
        } else if (selectedDevice.getBondState() == BluetoothDevice.BOND_BONDING) {
          // Don't attempt the pair. Just show toast that it is being paired.
          ToastMaker.show(getActivity(), getString(R.string.msg_being_paired,
                  selectedDevice.getName()), Toast.LENGTH_LONG);
        } else {
          // Pair.
          logger.i("Try to bind with the device.");

          // Pair timeout countdown
          logger.d("Starting pair timeout countdown");
          // Removing first leaves at most one pending pair timeout, restarted at a full 60 s.
          handler.removeMessages(MSG_PAIR_TIMEOUT);
          handler.sendEmptyMessageDelayed(MSG_PAIR_TIMEOUT, PAIR_TIMEOUT_MS);
          
          // Set before createBond so a BONDING-to-NONE broadcast caused by this attempt can show
          // the error.
          allowShowingPairingError = true;
          
          // Tests go through the wrapper's createBond; otherwise the hidden helper bonds the raw
          // device.
          boolean bondResult =
              Assert.getIsTest() ? connectingDevice.createBond()
                  : HiddenBluetoothDevice.createBond(connectingDevice.getDevice());
          if (!bondResult) {
            connectingDevice = null;
            // Immediately showing pairing error if 'create bond' call returns
            // failure.
            userEventHelper.log(UserEventAction.COMPANION_SETUP_PAIRING_STARTED,
                createEventTuple("s", Boolean.valueOf(false)));
            SetupFlowActivity.pushFragment(ErrorFragment.create(2), getActivity());
          }
        }
      }
    });
  }

  @Override
  public void onStart() {
    super.onStart();

    // Each start, including a return from another screen, resets to the pair-button view with no
    // binding under way.
    initiateStartPairingView();
  }

  /**
   * Initiate the start pairing view.
   */
  private void initiateStartPairingView() {
    // Force resetting binding state.
    startBinding = false;
    allowShowingPairingError = false;

    // Unregister the receiver
    bluetoothOnOffListener.unregister(getActivity());

    // Any pending pairing prompt for the chosen device is cancelled before the reference is
    // dropped.
    stopScanningDevices();
    if (connectingDevice != null) {
      HiddenBluetoothDevice.cancelPairingUserInput(connectingDevice.getDevice());
    }
    connectingDevice = null;
    deviceListAdapter.notifyDataSetChanged();
    // Re-enables the list that onItemClick disabled, and hides the multi-device hint again.
    findViewById(deviceListView, R.id.deviceList).setEnabled(true);
    findViewById(deviceListView, R.id.optionalHint).setVisibility(View.GONE);

    Button pairButton = findViewById(startPairingView, R.id.pairButton, Button.class);
    pairButton.setText(R.string.setup_pair_phone_and_glass);
    pairButton.setEnabled(true);
    connectionStatusView.setGlassToPhoneColor(getResources().getColor(R.color.status_yellow));
    showView(startPairingView);
  }

  @Override
  public void onResume() {
    super.onResume();

    // If binding process started when page is not visible, showing binding view now.
    if (startBinding) {
      showView(waitForPairingView);
    }
  }

  @Override
  public void onPause() {
    // Both timeouts are dropped on pause and not re-armed on resume.
    handler.removeMessages(MSG_SCAN_TIMEOUT);
    handler.removeMessages(MSG_PAIR_TIMEOUT);
    super.onPause();
  }

  @Override
  public void onStop() {
    super.onStop();
    keeper.stop(getActivity());
    stopScanningDevices();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    companionConnectionStatusReceiver.unregister(getActivity());
    bluetoothBondStateListener.unregister(getActivity());
  }

  /**
   * Convenience method for calling {@link #startScanningDevices} through the handler.
   */
  void postStartScanningDevices() {
    // Defers the call to a later pass of the handler's looper, not the current call stack.
    handler.post(new Runnable() {
      @Override
      public void run() {
        startScanningDevices();
      }
    });
  }

  /**
   * Start scanning for bluetooth devices. Turn on the bluetooth if it's currently off.
   */
  final void startScanningDevices() {
    // Scan timeout countdown
    logger.d("Starting scan timeout countdown");
    // Removing first restarts the countdown at 60 s when scanning is started again.
    handler.removeMessages(MSG_SCAN_TIMEOUT);
    handler.sendEmptyMessageDelayed(MSG_SCAN_TIMEOUT, SCAN_TIMEOUT_MS);

    // The views may not exist yet if this runs before onCreateView; the scan still proceeds
    // without them.
    if (startPairingView != null) {
      Button pairButton = findViewById(startPairingView, R.id.pairButton, Button.class);
      pairButton.setText(R.string.setup_finding_glass_to_pair);
      pairButton.setEnabled(false);
    }

    if (connectionStatusView != null) {
      connectionStatusView.startGlassToPhoneAnimation();
    }

    // Registered before Bluetooth is switched on so the STATE_ON broadcast cannot be missed.
    bluetoothOnOffListener.register(getActivity());

    if (!CompanionHelper.turnBluetoothOnIfNeeded(getActivity())) {
      // Otherwise the on/off receiver starts the scan once Bluetooth is on.
      scanner.scan();
    }
  }

  final void stopScanningDevices() {
    // Unregistered first so a later STATE_ON broadcast cannot restart a stopped scan.
    bluetoothOnOffListener.unregister(getActivity());

    // Stop scanning.
    scanner.stopScan();
  }

  /**
   * For example, showView(deviceListView) makes the list VISIBLE and the other two GONE; a null
   * argument hides all three.
   */
  final void showView(View viewToShow) {
    setVisibility(deviceListView, viewToShow == deviceListView ? View.VISIBLE : View.GONE);
    setVisibility(startPairingView, viewToShow == startPairingView ? View.VISIBLE : View.GONE);
    setVisibility(waitForPairingView, viewToShow == waitForPairingView ? View.VISIBLE : View.GONE);
  }

  private static void setVisibility(View v, int visibility) {
    // Skips null views and avoids setting a visibility that is already in place.
    if (v != null && v.getVisibility() != visibility) {
      v.setVisibility(visibility);
    }
  }

  /**
   * Note -- EXPOSED FOR TEST PURPOSES ONLY.
   */
  public GlassDevicesScanner.GlassDeviceListener getScanListenerForTest() {
    Assert.assertIsTest();
    return scanListener;
  }

  /**
   * Note -- EXPOSED FOR TEST PURPOSES ONLY.
   */
  public GlassDevicesScanner getScannerForTest() {
    Assert.assertIsTest();
    return scanner;
  }

  @Override
  public boolean handleBackAction() {
    boolean actionHandled = false;
    // When the list or the waiting view is showing, back returns to the pair-button view and is
    // consumed; otherwise false lets the activity handle it.
    if (startPairingView != null && startPairingView.getVisibility() != View.VISIBLE) {
      initiateStartPairingView();
      actionHandled = true;
    }
    return actionHandled;
  }

  @Override
  public void onInitializationSuccess(YouTubePlayer.c provider, YouTubePlayer player,
      boolean wasRestored) {
    // Setup runs only on a fresh initialization; a restored player keeps its earlier state.
    if (!wasRestored) {
      player.a(YouTubePlayer.PlayerStyle.MINIMAL);
      player.a(this);
      player.a("JnUVTBDT8_o");
    }

  }

  @Override
  public void onInitializationFailure(YouTubePlayer.c provider,
      YouTubeInitializationResult errorReason) {
  }

  @Override
  public void onLoading() {
  }

  @Override
  public void onLoaded(String videoId) {
  }

  @Override
  public void onAdStarted() {
  }

  @Override
  public void onVideoStarted() {
    // Logged each time the video starts, so replays are logged more than once.
    userEventHelper.log(UserEventAction.COMPANION_SETUP_PAIRING_VIDEO_PLAYED);
  }

  @Override
  public void onVideoEnded() {
  }

  @Override
  public void onError(YouTubePlayer.ErrorReason reason) {
  }

  /**
   * Called from onCreate, from a click on an already connected device, and from the
   * DEVICE_CONNECTED receiver.
   */
  public abstract void onConnected();

  /**
   * Companion (glass <-> phone) connection status broadcast receiver and listener.
   */
  private class CompanionConnectionStatusBroadcastReceiver extends SafeBroadcastReceiver {
    private final FormattingLogger logger = FormattingLoggers.getLogger(
        PairingFragment.logger, "companionConnectionStatusReceiver");

    private CompanionConnectionStatusBroadcastReceiver() {
      super("com.google.glass.companion.DEVICE_CONNECTED");
    }

    @Override
    public void onReceiveInternal(Context context, Intent intent) {
      // The action is checked again even though the receiver was created for this action only.
      if ("com.google.glass.companion.DEVICE_CONNECTED".equals(intent.getAction())) {
        // Only the pair timeout is cancelled; the scan timeout is left as it is.
        handler.removeMessages(MSG_PAIR_TIMEOUT);
        userEventHelper.log(UserEventAction.COMPANION_SETUP_PAIRING_STARTED,
            createEventTuple("s", Boolean.valueOf(true)));
        onConnected();
      }
    }

    @Override
    public FormattingLogger getLogger() {
      return logger;
    }
  }

  /**
   * Bluetooth bond state broadcast receiver and listener.
   */
  private class BluetootBondStateBroadcastReceiver extends SafeBroadcastReceiver {
    private final FormattingLogger logger =
        FormattingLoggers.getLogger(PairingFragment.logger, "bluetoothBondStateReceiver");

    private BluetootBondStateBroadcastReceiver() {
      super(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    }

    @Override
    public void onReceiveInternal(Context context, Intent intent) {
      // Reset flag.
      startBinding = false;

      // A missing extra reads as -1, which matches none of the bond states tested.
      final int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
      // BONDING followed by NONE means bonding ended without a bond. The error waits until the
      // activity is resumed, and allowShowingPairingError is read when the runnable runs, not when
      // the broadcast arrives.
      if (bondState == BluetoothDevice.BOND_NONE
          && intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1) == BluetoothDevice.BOND_BONDING) {
        // Bonding ended without success; show the pairing error once the activity is resumed.
        ((SetupFlowActivity) getActivity()).runRunnableAfterResumed(new Runnable() {
          @Override
          public void run() {
            if (allowShowingPairingError) {
              userEventHelper.log(UserEventAction.COMPANION_SETUP_PAIRING_STARTED,
                  createEventTuple("s", Boolean.valueOf(false)));
              SetupFlowActivity.pushFragment(ErrorFragment.create(2), getActivity());
            }
          }
        });
      } else if (bondState == BluetoothDevice.BOND_BONDING) {
        startBinding = true;
      }
    }

    @Override
    public FormattingLogger getLogger() {
      return logger;
    }
  }

  /**
   * Bluetooth on/off broadcast receiver and listener.
   */
  private class BluetoothOnOffBroadcastReceiver extends SafeBroadcastReceiver {
    private final FormattingLogger logger =
        FormattingLoggers.getLogger(PairingFragment.logger, "bluetoothOnOffReceiver");

    private BluetoothOnOffBroadcastReceiver() {
      super(BluetoothAdapter.ACTION_STATE_CHANGED);
    }

    @Override
    public void onReceiveInternal(Context context, Intent intent) {
      if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
        // A missing extra reads as 0, which is not STATE_ON.
        int prevState =
            intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, 0);
        int state =
            intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
        // Only a change into STATE_ON starts a scan; repeated ON broadcasts are ignored.
        if (prevState != BluetoothAdapter.STATE_ON && state == BluetoothAdapter.STATE_ON) {
          scanner.scan();
        }
      }
    }

    @Override
    public FormattingLogger getLogger() {
      return logger;
    }
  }

  private class DeviceListAdapter extends BaseAdapter {
    /**
     * Placeholder returned for the trailing progress row, which has no device.
     */
    private final Object loadingItem = new Object();

    @Override
    public int getCount() {
      // For example, two devices found while scanning gives 3 rows, the last being the progress
      // row.
      int count = visibleDevices.size();
      if (scanner.isScanning()) {
        count++;
      }
      return count;
    }

    @Override
    public Object getItem(int position) {
      if (position < visibleDevices.size()) {
        return visibleDevices.get(position);
      }

      return loadingItem;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Recycled rows are reused, so every branch below sets all three sub-views and the
      // background to clear state left by an earlier row.
      if (convertView == null) {
        convertView = getActivity().getLayoutInflater().inflate(R.layout.device_list_item, parent,
            false);
      }
      View statusConnecting = findViewById(convertView, R.id.status_connecting);
      View progressBar = findViewById(convertView, R.id.progressBar);
      TextView deviceInfo = findViewById(convertView, R.id.device_info, TextView.class);

      if (position < visibleDevices.size()) {
        final BluetoothDeviceWrapper device = visibleDevices.get(position);
        deviceInfo.setText(device.getName());
        deviceInfo.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        // A disabled device row can only be the connecting device.
        if (!isEnabled(position)) {
          statusConnecting.setVisibility(View.VISIBLE);
          convertView.setBackgroundResource(R.color.connecting_device_background);
        } else {
          statusConnecting.setVisibility(View.GONE);
          convertView.setBackgroundResource(R.color.transparent_background);
        }
      } else {
        deviceInfo.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        statusConnecting.setVisibility(View.GONE);
        convertView.setBackgroundResource(R.color.transparent_background);
      }

      return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
      // False for the progress row and for the row equal to connectingDevice, so neither can be
      // clicked.
      return ((position < visibleDevices.size())
          && ((connectingDevice == null) || !connectingDevice.equals(getItem(position))));
    }
  }

}

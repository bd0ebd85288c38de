/*
 * Keeps a Bluetooth link to one bonded Glass device and relays messages in both directions. A scan
 * (initiateScanForGlass) asks UuidFetcher for the UUIDs of each bonded device that looks like
 * Glass. Matches collect in glassCandidates until every fetch reports or a 30 second timeout
 * fires. handleGlassCandidates then picks the preferred or first candidate and drives connect()
 * through a BinaryExponentialBackoff. GlassConnection reports its state through onConnectionChange
 * onto glassConnectionHandler, and each callback ignores a connection that is no longer the
 * current glassConnection field. Incoming protos become broadcasts, activities or notifications,
 * and outgoing requests are wrapped in Proto.Envelope and sent only while isGlassConnected() is
 * true.
 */
package com.google.glass.companion.service;

import android.accounts.Account;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.os.PowerManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.glass.android.app.NotificationManagerProvider;
import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.bluetooth.BluetoothUuids;
import com.google.glass.companion.CompanionApplication;
import com.google.glass.companion.CompanionHelper;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.CompanionVersionUtils;
import com.google.glass.companion.EnvelopeSender;
import com.google.glass.companion.InputBoxActivity;
import com.google.glass.companion.NativeMyGlassActivity;
import com.google.glass.companion.OpenEndedInputEntryActivity;
import com.google.glass.companion.Proto;
import com.google.glass.companion.R;
import com.google.glass.companion.UuidFetcher;
import com.google.glass.companion.WifiPickerActivity;
import com.google.glass.companion.connectivity.WifiConnectionStateReceiver;
import com.google.glass.companion.media.MediaRemoteController;
import com.google.glass.companion.media.MediaRemoteControllerDelegate;
import com.google.glass.companion.screenshare.ScreenshotListener;
import com.google.android.apps.myglass.setup.AccountVerifier;
import com.google.glass.companion.setup.SetupStringLoader;
import com.google.glass.companion.sms.CompanionSmsManager;
import com.google.glass.companion.sms.SmsUtils;
import com.google.glass.companion.util.InteractiveStateReceiver;
import com.google.glass.companion.util.LocationProvidersChangedReceiver;
import unnamed.ToastMaker;
import com.google.glass.entity.EntityUtils;
import com.google.glass.inject.InitializableProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.util.ArrayUtils;
import com.google.glass.util.BinaryExponentialBackoff;
import com.google.glass.util.BluetoothHelper;
import com.google.glass.util.IntentSender;
import com.google.googlex.glass.common.proto.TimelineNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Almost all connection state (glassConnection, retryPolicy, glassCandidates, the scan snapshot)
 * is read and written on the main thread. The handlers here are created with the no-argument
 * Handler constructor, and several entry points call Assert.assertUiThread or post to the main
 * thread before touching that state.
 */
public class CompanionService extends Service
    implements EnvelopeSender, UuidFetcher.Callback, CompanionSmsManager.SmsTimelineForwarder,
    SmsUtils.SendSmsResultHandler {
  /**
   * Carries the setup status under EXTRA_SETUP_COMPLETE_STATUS. It is sent every time Glass
   * answers a setup request, whatever the status.
   */
  public static final String ACTION_GLASS_SETUP_COMPLETE =
      "com.google.glass.companion.GLASS_SETUP_COMPLETE";
  /**
   * Sent as a sticky broadcast, so receivers registered later still see it. It is removed when a
   * setup response with status 1 arrives or when Glass disconnects.
   */
  public static final String ACTION_GLASS_NEEDS_SETUP =
      "com.google.glass.companion.GLASS_NEEDS_SETUP";
  /**
   * Sent with the serialized GlassInfoResponse and restricted to receivers holding the GLASS_INFO
   * permission string passed in handleGlassInfoResponse.
   */
  public static final String ACTION_GLASS_INFO_RESPONSE =
      "com.google.glass.companion.GLASS_INFO_RESPONSE";
  /**
   * Start-command action whose intent is handed to the SMS manager: forwarded at once when
   * connected, otherwise queued and a scan started.
   */
  public static final String ACTION_FORWARD_SMS =
      "com.google.glass.companion.ACTION_FORWARD_SMS";
  /**
   * Both connection broadcasts put the BluetoothDeviceWrapper under
   * EXTRA_COMPANION_CONNECTION_DEVICE. The connected one also carries the version and feature
   * flags.
   */
  public static final String ACTION_DEVICE_CONNECTED =
      "com.google.glass.companion.DEVICE_CONNECTED";
  public static final String ACTION_DEVICE_DISCONNECTED =
      "com.google.glass.companion.DEVICE_DISCONNECTED";
  public static final String EXTRA_COMPANION_CONNECTION_DEVICE = "device";
  public static final String EXTRA_SETUP_COMPLETE_STATUS = "status";
  /**
   * The version of the connected Glass.
   */
  public static final String EXTRA_GLASS_VERSION = "version";
  /**
   * The same key carries the device name string on ACTION_GLASS_NEEDS_SETUP and the serialized
   * GlassInfoResponse bytes on ACTION_GLASS_INFO_RESPONSE, so a reader must know which action it
   * received.
   */
  public static final String EXTRA_GLASS_INFO_RESPONSE_PROTO = "glass_info_proto";
  public static final String EXTRA_GLASS_INFO_GLASS_NAME = "glass_info_proto";

  public static final String EXTRA_GLASS_ERROR_TYPE = "error_type";

  /**
   * Whether the Glass has the wallpaper feature enabled.
   */
  public static final String EXTRA_IS_WALLPAPER_FEATURE_ENABLED
      = "is_wallpaper_feature_enabled";

  /**
   * Set to true only when CompanionHelper.JELLY_BEAN_MR2 holds and the connection reports the
   * feature enabled. The wallpaper extra above follows the same pattern with JELLY_BEAN_MR1.
   */
  public static final String EXTRA_IS_MEDIA_REMOTE_CONTROL_ENABLED =
      "is_media_remote_control_enabled";

  private static final String TAG = CompanionService.class.getSimpleName();

  static final FormattingLogger logger = FormattingLoggers.getLogger(TAG);

  /**
   * Starts a scan for the preferred Glass device.
   */
  public static final String ACTION_CONNECT_PREFERRED_DEVICE =
      "com.google.glass.companion.ACTION_CONNECT_PREFERRED_DEVICE";

  /**
   * When this delay passes with fetches still pending, uuidFetchWatcher drops them and connects
   * using only the candidates found so far.
   */
  private static final long UUID_FETCH_TIMEOUT_MS = 30 * 1000; // 30 seconds.

  /**
   * These three codes double as values stored through CompanionSharedState.setBluetoothError and
   * as Message.what values for brokenBluetoothHandler. UNKNOWN is stored to reset the error on SDK
   * 17.
   */
  public static final int BLUETOOTH_ERROR_TYPE_UNKNOWN = 100;
  public static final int BLUETOOTH_ERROR_TYPE_BOND_ATTEMPT = 101;
  public static final int BLUETOOTH_ERROR_TYPE_ENABLE_ATTEMPT = 102;
  public static final String EXTRA_BT_ERROR = "bt_error";

  /**
   * SDK level of Jelly Bean MR1, where the broken bluetooth state checks are applied.
   */
  private static final int JELLY_BEAN_MR1_VERSION_CODE = 17;

  /**
   * Runs on the thread that created the service, the main thread. It receives only the delayed
   * WHAT_HANDLE_UUID_FETCH_TIMEOUT message posted by initiateScanForGlass.
   */
  Handler uuidFetchWatcher = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what != WHAT_HANDLE_UUID_FETCH_TIMEOUT) {
        logger.i("wrong message %s!", msg.what);
        return;
      }
      logger.i("uuid fetch timeout!");
      // Removing every queued message keeps a second timeout from firing for the same scan.
      uuidFetchWatcher.removeCallbacksAndMessages(null);
      // Clearing the pending fetch makes hasPendingFetch() false, so a later scan request is not
      // dropped as a duplicate and late UUID callbacks no longer count as pending.
      uuidFetcher.clearPendingFetch();
      handleGlassCandidates();
    }
  };

  /**
   * Milliseconds to break unrecoverable states.
   */
  private static final long BROKEN_BLUETOOTH_STATE_MS = 10000; // 10 seconds.
  /**
   * Only used on SDK 17. A device still in BOND_BONDING this long after the bond broadcast is
   * reported as a pairing error.
   */
  private static final long BROKEN_PAIRING_STATE_MS = 65000; // 65 seconds.

  /**
   * Number of times to retry connecting a Glass device after a failed connection.
   */
  private static final int RETRY_ATTEMPTS = 3;
  /**
   * Minimum milliseconds to wait between subsequent retry attempts.
   */
  private static final int MIN_RETRY_DELAY_MS = 3000;
  /**
   * Shared numbering: 0 is the scan timeout on uuidFetchWatcher, and 1 to 3 are the connection
   * events that onConnectionChange posts to glassConnectionHandler.
   */
  static final int WHAT_HANDLE_UUID_FETCH_TIMEOUT = 0;
  static final int WHAT_NOTIFY_GLASS_DISCONNECTED = 1;
  static final int WHAT_NOTIFY_GLASS_CONNECTED_READY = 2;
  static final int WHAT_NOTIFY_GLASS_CONNECTION_FAILED = 3;
  /**
   * List of all bonded devices that have been discovered to have the Glass UUID during a scan.
   */
  private Set<BluetoothDeviceWrapper> glassCandidates = new HashSet<BluetoothDeviceWrapper>();

  /**
   * Connection to last known Glass device.
   */
  GlassConnection glassConnection = null;
  
  /**
   * BluetoothAdapter.getDefaultAdapter() returns null on hardware without Bluetooth, which is why
   * onStartCommand checks btAdapter before scanning.
   */
  private final BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
  
  /**
   * Created in onCreate and set to null in onDestroy. The receiver and connect() use it to read
   * and change which devices hold the headset (HSP/HFP) profile.
   */
  HeadsetConnector headsetConnector;

  /**
   * Snapshot of the preferred address taken when a scan starts. handleGlassCandidates uses it to
   * choose among candidates, and initiateScanForGlass compares it with the current preference to
   * decide whether a running scan is a duplicate.
   */
  private String preferredDeviceAddressOnScanning = null;

  /**
   * Dispatches Glass connection state changes.
   */
  private Handler glassConnectionHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // msg.obj is the GlassConnection that raised the event, which may already have been
      // replaced. Each on* method compares it with the glassConnection field before acting.
      final GlassConnection connection = (GlassConnection) msg.obj;
      switch (msg.what) {
        case WHAT_NOTIFY_GLASS_DISCONNECTED:
          onGlassDisconnected(connection);
          break;
        case WHAT_NOTIFY_GLASS_CONNECTED_READY:
          onGlassConnected(connection);
          break;
        case WHAT_NOTIFY_GLASS_CONNECTION_FAILED:
          onGlassConnectionFailed(connection);
          break;
        default:
          logger.w("Unhandled message, what=%d", msg.what);
      }
    }
  };
  
  private CompanionInfoHandler companionInfoHandler;

  private NotificationManager notificationManager;
  private PhotoSyncHandler photoSyncHandler;
  private final Binder binder = new CompanionBinder();

  private SharedPreferences photoSyncIdIndex;
  private UserEventHelper userEventHelper;

  // Receiver for handling non-recoverable bluetooth / pairing state errors.
  final Handler brokenBluetoothHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // Messages arrive here only after their watchdog delay has passed without being removed by a
      // later Bluetooth broadcast.
      switch (msg.what) {
        case BLUETOOTH_ERROR_TYPE_BOND_ATTEMPT:
          // msg.obj is the device wrapper given when the watchdog was scheduled. The error is
          // raised only if that device is still bonding after the 65 second delay.
          if (((BluetoothDeviceWrapper) msg.obj).getBondState() == BluetoothDevice.BOND_BONDING) {
            /**
             * Update error type and let the error listeners handle scenarios when the
             * device is in this state.
             */
            CompanionSharedState.getInstance().setBluetoothError(
                BLUETOOTH_ERROR_TYPE_BOND_ATTEMPT);
          }
          break;
        // No state is re-checked here; any adapter state broadcast within the 10 second window
        // removes this message before it fires.
        case BLUETOOTH_ERROR_TYPE_ENABLE_ATTEMPT:
          /**
           * Update error type and let the error listeners handle scenarios when the non-
           * recoverable bluetooth state errors occurred.
           */
          CompanionSharedState.getInstance().setBluetoothError(
              BLUETOOTH_ERROR_TYPE_ENABLE_ATTEMPT);
          break;
        default:
          break;
      }
    }
  };

  /**
   * Created late in onCreate. handleGlassInfoResponse pushes battery levels to it, and onDestroy
   * cleans it up.
   */
  private StatusNotifier statusNotifier;
  LocationForwarder locationForwarder;

  private CompanionSmsManager smsManager;

  private MediaRemoteController mediaRemoteController;

  /**
   * Both receivers are registered in onGlassConnected and unregistered in onGlassDisconnected.
   * sendCompanionDeviceInfo reads their current state.
   */
  final WifiConnectionStateReceiver wifiStateReceiver = new WifiConnectionStateReceiver();

  final InteractiveStateReceiver interactiveStateReceiver = new InteractiveStateReceiver();

  /**
   * Constructed in onCreate because it needs the service context. Its register/unregister calls
   * follow the Glass connection.
   */
  LocationProvidersChangedReceiver locationProvidersChangedReceiver;

  /**
   * Non-null only while a connection attempt sequence is running. It is created in
   * handleGlassCandidates, set back to null by its own onSuccess/onFailure callbacks or when onTry
   * finds the device unbonded, and closed when a new scan starts or the service is destroyed.
   */
  BinaryExponentialBackoff retryPolicy;

  /**
   * Handles intents pertaining to the bluetooth adapter connection state.
   */
  private final BroadcastReceiver bluetoothStateChangeReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      logger.i("bluetoothStateChangeReceiver action = %s", action);

      if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
        // Both extras fall back to 0 when missing, which matches no adapter STATE_* constant.
        int prevState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, 0);
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);

        // On SDK 17 any state change resets the stored error and cancels a pending enable
        // watchdog, so only a transitional state that lasts the full 10 seconds is reported.
        if (Build.VERSION.SDK_INT == JELLY_BEAN_MR1_VERSION_CODE) {
          /**
           * Prevent any existing request to enable the bluetooth state from notifying
           * listeners.
           */
          CompanionSharedState.getInstance()
              .setBluetoothError(BLUETOOTH_ERROR_TYPE_UNKNOWN);
          brokenBluetoothHandler.removeMessages(BLUETOOTH_ERROR_TYPE_ENABLE_ATTEMPT);
        }
        // A pending bond watchdog is dropped on every adapter change, whatever the SDK level.
        brokenBluetoothHandler.removeMessages(BLUETOOTH_ERROR_TYPE_BOND_ATTEMPT);

        // Only the edge into STATE_ON starts a scan. For example, a TURNING_ON to ON change scans,
        // while a repeated ON to ON broadcast does nothing.
        if (prevState != BluetoothAdapter.STATE_ON && state == BluetoothAdapter.STATE_ON) {
          initiateScanForGlass();
        } else {
          /**
           * Report an error if the adapter stays in a transitional state for too long.
           */
          if (Build.VERSION.SDK_INT == JELLY_BEAN_MR1_VERSION_CODE
              && (state == BluetoothAdapter.STATE_TURNING_ON
              || state == BluetoothAdapter.STATE_TURNING_OFF)) {

            // Arms the enable watchdog. If no further state broadcast arrives within
            // BROKEN_BLUETOOTH_STATE_MS, brokenBluetoothHandler records
            // BLUETOOTH_ERROR_TYPE_ENABLE_ATTEMPT.
            brokenBluetoothHandler.sendMessageDelayed(
                brokenBluetoothHandler.obtainMessage(BLUETOOTH_ERROR_TYPE_ENABLE_ATTEMPT),

                BROKEN_BLUETOOTH_STATE_MS);
          }
        }
      } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
        BluetoothDeviceWrapper device =
            new BluetoothDeviceWrapper((BluetoothDevice) intent.getParcelableExtra(
                BluetoothDevice.EXTRA_DEVICE));
        // A non-Glass device that links may be a headset. prioritizeOtherHeadsetConnection either
        // frees the headset profile from Glass or fetches the device's UUIDs to find out.
        if (!device.isGlass()) {
          prioritizeOtherHeadsetConnection(device);
          logger.i("skip pinging since %s is not a Glass device", device);
          return;
        }
        if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
          logger.i("skip pinging since %s is not bond", device);
          return;
        }
        // An ongoing scan's own callbacks will pick up this device, so a second scan is not
        // started.
        if (uuidFetcher.hasPendingFetch()) {
          logger.i("Skip since scanning is ongoing");
          return;
        }
        String preferredDeviceAddress =
            CompanionSharedState.getInstance().getPreferredDeviceAddress();
        // While connected, only a link from the preferred device forces a rescan. If no preference
        // is stored, sameAddress(null, address) is false and the link is ignored.
        if (isGlassConnected() && !sameAddress(preferredDeviceAddress, device.getAddress())) {
          logger.i("Skip pinging since there is a connection and %s is not preferred.", device);
          return;
        }
        logger.i("%s is pinging, try to establish connection to it...", device);
        initiateScanForGlass();
      } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
        BluetoothDeviceWrapper device =
            new BluetoothDeviceWrapper((BluetoothDevice) intent.getParcelableExtra(
                BluetoothDevice.EXTRA_DEVICE));
        logger.i("device %s", device);
        // On SDK 17, each bonding device gets one 65 second watchdog, keyed by the wrapper object
        // so hasMessages avoids duplicates. Any other bond state cancels that device's watchdog.
        if (Build.VERSION.SDK_INT == JELLY_BEAN_MR1_VERSION_CODE
            && BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
          int state =
              intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);

          if (state == BluetoothDevice.BOND_BONDING) {
            /**
             * Stuck in the bond state.
             */
            if (!brokenBluetoothHandler.hasMessages(BLUETOOTH_ERROR_TYPE_BOND_ATTEMPT, device)) {
              brokenBluetoothHandler.sendMessageDelayed(
                  brokenBluetoothHandler.obtainMessage(BLUETOOTH_ERROR_TYPE_BOND_ATTEMPT, device),
                  BROKEN_PAIRING_STATE_MS);
            }
          } else {
            brokenBluetoothHandler.removeMessages(BLUETOOTH_ERROR_TYPE_BOND_ATTEMPT, device);
          }
        }
        // Reaching BOND_BONDED starts a scan for a Glass device, and every bonded device, Glass or
        // not, goes through the headset-priority check.
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
          if (device.isGlass()) {
            initiateScanForGlass();
          }
          prioritizeOtherHeadsetConnection(device);
        }
      } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
        // Any device dropping its link is a chance to hand the headset profile back to the
        // connected Glass.
        BluetoothDevice bluetoothDevice =
            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        logger.i("Disconnected from device: %s", loggableDevice(bluetoothDevice));
        if (isGlassConnected()) {
          List<BluetoothDevice> headsetDevices = headsetConnector.getConnectedDevices();
          // With no connected headsets, or a null list, the code falls through and connects Glass
          // as headset straight away.
          if (headsetDevices != null && !headsetDevices.isEmpty()) {
            boolean foundGlassAsHeadset = false;
            for (BluetoothDevice headsetDevice: headsetDevices) {
              if (new BluetoothDeviceWrapper(headsetDevice).isGlass()) {
                logger.i("Connected headset is Glass.");
                foundGlassAsHeadset = true;
              }
            }
            // A connected headset list with no Glass entry means another headset owns the profile,
            // so Glass is not connected. If any entry is Glass, the connect below still runs.
            if (!foundGlassAsHeadset) {
              logger.i("HeadsetProfile is already connected to an existing device, not reconnecting"
                  + " Glass as headset.");
              return;
            }
          }

          logger.i("Connecting headset to Glass: %s", glassConnection.getDevice());
          headsetConnector.connect(glassConnection.getDevice());
        }
      }
    }
  };

  /**
   * Called when Glass acknowledges Glass setup with the setup status.
   *
   * @param response Glass setup response.
   */
  public void handleGlassSetupResponse(Proto.GlassSetupResponse response) {
    // Called with the setup response decoded from Glass. The broadcast carries the raw status,
    // which listeners interpret.
    logger.i("Glass setup complete");
    Intent intent = new Intent(ACTION_GLASS_SETUP_COMPLETE);
    intent.putExtra(EXTRA_SETUP_COMPLETE_STATUS, response.getSetupStatus());
    sendBroadcast(intent);
    // Only status 1 clears the sticky needs-setup broadcast. Any other status leaves the prompt in
    // place for later receivers.
    if (response.getSetupStatus() == 1) {
      removeStickyBroadcast(new Intent(ACTION_GLASS_NEEDS_SETUP));
    }
    if (glassConnection != null) {
      // The SDP fetch is started on the current device even if this response came from a
      // connection being replaced.
      logger.d("Re-fetching UUIDs/SDP to check if device has been renamed.");
      glassConnection.getDeviceWrapper().fetchUuidsWithSdp();
    }
    
  }
  
  /**
   * Spreads a GlassInfoResponse across shared state, the status notifier and broadcasts. Fields
   * absent from the proto leave earlier values untouched.
   */
  void handleGlassInfoResponse(Proto.GlassInfoResponse response) {
    logger.i("Handling GlassInfoResponse");

    if (response.hasBatteryLevel()) {
      // The threshold is inclusive: a level of 20 marks low battery, 21 does not. The raw level is
      // still passed to the notifier either way.
      CompanionSharedState.getInstance().setLowBattery(
          response.getBatteryLevel() <= 20 ? true : false);
      statusNotifier.updateBatteryLevel(response.getBatteryLevel());
    }
    
    // Sticky so that screens opened later still learn Glass needs setup. The device name is
    // included only when Glass sent one.
    if (response.getNeedSetup()) {
      Intent intent = new Intent(ACTION_GLASS_NEEDS_SETUP);
      
      // Send along the Glass device name.
      if (response.hasDeviceName()) {
        intent.putExtra(EXTRA_GLASS_INFO_RESPONSE_PROTO, response.getDeviceName());
      }
      IntentSender.getInstance().sendStickyBroadcast(this, intent);
    }

    if (response.hasGlassScreenWidthPixels()) {
      CompanionSharedState.getInstance().setGlassScreenWidth(response.getGlassScreenWidthPixels());
    }
    
    if (response.hasGlassScreenHeightPixels()) {
      CompanionSharedState.getInstance().setGlassScreenHeight(response.getGlassScreenHeightPixels());
    }

    // The whole response is re-serialized so receivers can read any field, not just those handled
    // above.
    Intent intent = new Intent(ACTION_GLASS_INFO_RESPONSE);
    intent.putExtra(EXTRA_GLASS_INFO_RESPONSE_PROTO, MessageNano.toByteArray(response));
    IntentSender.getInstance().sendBroadcast(this, intent, "com.google.glass.companion.GLASS_INFO");
  }
  
  /**
   * Hands the serialized request to WifiPickerActivity under the "data" extra.
   * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a Service context.
   */
  void handleSetupWifiReqeust(Proto.SetupWifiRequest request) {
    logger.i("Handling SetupWifiReqeust");

    Intent intent = new Intent("com.google.glass.companion.SETUP_WIFI_REQUEST");
    intent.putExtra("data", MessageNano.toByteArray(request));
    intent.setClass(this, WifiPickerActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    IntentSender.getInstance().startActivity(this, intent);
  }

  /**
   * Runs on glassConnectionHandler after GlassConnection reports it is ready. The connected
   * broadcast goes out before the staleness check, so even a superseded connection is announced.
   */
  final void onGlassConnected(GlassConnection glassConnection) {
    logger.i("Connected to Glass device: %s", glassConnection.getDeviceWrapper());
    sendBroadcast(new Intent(ACTION_DEVICE_CONNECTED)
        .putExtra(EXTRA_COMPANION_CONNECTION_DEVICE, glassConnection.getDeviceWrapper())
        .putExtra(EXTRA_GLASS_VERSION, glassConnection.getGlassVersion())
        .putExtra(EXTRA_IS_WALLPAPER_FEATURE_ENABLED,
            CompanionHelper.JELLY_BEAN_MR1 && glassConnection.isWallpaperFeatureEnabled())
        .putExtra(EXTRA_IS_MEDIA_REMOTE_CONTROL_ENABLED,
            CompanionHelper.JELLY_BEAN_MR2 && glassConnection.isMediaRemoteControlEnabled()));
    // Past this point the work depends on the connection being current: info requests, receiver
    // registration and the wallpaper request all target this.glassConnection.
    if (this.glassConnection != glassConnection) {
      // A newer connection has replaced this one.
      logger.i("A new connection is being established while this old one is connected. This old connection will be closed");
      return;
    }
    if (null != glassConnection.getDeviceWrapper()) {
      glassConnection.getDeviceWrapper().fetchUuidsWithSdp();
    }
    // The first request after connecting asks for setup need, name and screen size. The answers
    // arrive later in handleGlassInfoResponse.
    Proto.GlassInfoRequest request = new Proto.GlassInfoRequest();
    request.setRequestNeedSetup(true);
    request.setRequestDeviceName(true);
    request.setRequestScreenDimensions(true);
    requestGlassInfo(request);

    smsManager.deliverAnyQueuedNotifications();
    // Reporting success lets the policy call onSuccess, which sets retryPolicy back to null.
    if (retryPolicy != null) {
      retryPolicy.success();
    }
    // Paired with the unregister calls in onGlassDisconnected, which run for every disconnect,
    // current or stale.
    wifiStateReceiver.register(this);
    interactiveStateReceiver.register(this);
    locationProvidersChangedReceiver.register();
    // Media control registration follows the connection's capability, so a reconnect to a Glass
    // without the feature removes a registration left by an earlier one.
    if (mediaRemoteController != null) {
      if (glassConnection.isMediaRemoteControlEnabled()) {
        mediaRemoteController.register(this);
      } else {
        mediaRemoteController.unregister(this);
      }
    }
    sendCompanionDeviceInfo();

    Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
    envelope.setGetWallpaperInfoC2G(new Proto.GetWallpaperInfo());
    glassConnection.sendEnvelope(envelope);
  }
  
  /**
   * Unregistering receivers and announcing the disconnect happen before the staleness check, so
   * even a superseded connection tears these down.
   */
  final void onGlassDisconnected(GlassConnection glassConnection) {
    logger.i("Disconnected to Glass device: %s", glassConnection.getDeviceWrapper());
    wifiStateReceiver.unregister(this);
    interactiveStateReceiver.unregister(this);
    locationProvidersChangedReceiver.unregister();

    if (mediaRemoteController != null) {
      mediaRemoteController.unregister(this);
    }

    // Get rid of any lingering "Glass needs setup" prompts.
    removeStickyBroadcast(new Intent(ACTION_GLASS_NEEDS_SETUP));
    sendBroadcast(new Intent(ACTION_DEVICE_DISCONNECTED)
        .putExtra(EXTRA_COMPANION_CONNECTION_DEVICE, glassConnection.getDeviceWrapper()));
    if (this.glassConnection != glassConnection) {
      // A newer connection is being established, so leave it alone.
      logger.i("A new connection is being established while the old is closed");
      return;
    }
    // Only the current connection clears the field and starts a new scan. A connection closed by
    // clearConnection() finds the field already replaced or null and returns above, so it does not
    // start a second scan.
    this.glassConnection = null;
    initiateScanForGlass();
  }
  
  /**
   * Failure of the current attempt clears the field and asks the backoff policy for another try.
   * When the attempts are used up, the policy's onFailure gives up.
   */
  final void onGlassConnectionFailed(final GlassConnection glassConnection) {
    logger.i("Failed to establish connection to Glass device: %s", glassConnection.getDeviceWrapper());
    if (this.glassConnection != glassConnection) {
      // A newer connection is being established, so do not retry this one.
      logger.i("old connection failed but a new one is being established.");
      return;
    }
    this.glassConnection = null;
    if (retryPolicy != null) {
      retryPolicy.retry();
    }
  }

  /**
   * Compares major versions only, so a minor difference shows nothing. An older Glass major asks
   * for a Glass update, and a newer one asks for a newer companion app. The toast is posted to
   * glassConnectionHandler rather than shown on the calling thread.
   */
  public void onVersionMismatch(final int glassVersion, final int companionVersion) {
    glassConnectionHandler.post(new Runnable() {
      @Override
      public void run() {
        int glassMajorVersion = CompanionVersionUtils.getMajorVersion(glassVersion);
        int companionMajorVersion = CompanionVersionUtils.getMajorVersion(companionVersion);
        if (glassMajorVersion != companionMajorVersion) {
          int toastRes;
          if (glassMajorVersion < companionMajorVersion) {
            toastRes = R.string.version_mismatch_require_glass_ota;
          } else {
            toastRes = R.string.version_mismatch_require_new_companion;
          }
          ToastMaker.show(CompanionService.this, toastRes, Toast.LENGTH_LONG);
        }
      }
    });
  }

  /**
   * Every bind gets the same CompanionBinder, which simply exposes this service instance.
   */
  @Override
  public IBinder onBind(Intent intent) {
    logger.i("Service bound from: %s", intent);
    return binder;
  }

  /**
   * Helpers are built before the Bluetooth receiver is registered and before the first scan,
   * because both use uuidFetcher, headsetConnector and bluetoothHelper.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    this.uuidFetcher = new UuidFetcher(this, this);
    this.uuidFetcher.register();
    this.headsetConnector = new HeadsetConnector(this, btAdapter);
    this.smsManager = new CompanionSmsManager(this, this);
    this.smsManager.start();
    this.locationForwarder = new LocationForwarder(this);
    this.locationForwarder.register(this);
    MediaRemoteControllerDelegate localMediaControllerDelegate =
        MediaRemoteControllerDelegate.Provider.getInstance().get(this);
    this.mediaRemoteController =
        MediaRemoteController.Provider.getInstance().get(localMediaControllerDelegate);
    this.locationProvidersChangedReceiver = new LocationProvidersChangedReceiver(this);
    this.bluetoothHelper = new BluetoothHelper();
    this.companionInfoHandler = new CompanionInfoHandler(this, this);

    notificationManager = NotificationManagerProvider.getInstance().get(this);

    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
    intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
    intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
    // From here on, adapter, bond and link broadcasts can start scans or headset changes.
    registerReceiver(this.bluetoothStateChangeReceiver, intentFilter);

    // If Bluetooth is off now, the ACTION_STATE_CHANGED transition to STATE_ON starts the scan
    // later.
    if (this.bluetoothHelper.isBluetoothEnabled(this.btAdapter)) {
      initiateScanForGlass();
    } else {
      logger.i("Bluetooth not yet enabled on startup");
    }

    userEventHelper = CompanionApplication.from(this).getUserEventHelper();

    statusNotifier = new StatusNotifier(this);

    photoSyncHandler = new PhotoSyncHandler(this, statusNotifier);
    // Expired photos are pruned once at startup. Later pruning happens when ACTION_EXPIRE_PHOTOS
    // arrives.
    photoSyncHandler.expirePhotos();
  }
  
  /**
   * Assigned in onCreate before its first use in the same method.
   */
  private BluetoothHelper bluetoothHelper;
  
  /**
   * Dispatches on the intent action. The forward-SMS, timezone and connect-preferred actions are
   * exclusive, while the later string checks are tested independently. START_STICKY asks the
   * system to restart the service after it is killed, with a null intent, which is skipped here.
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    logger.i("onStartCommand: %s", intent == null ? "no intent" : intent.getAction());
    if (intent != null) {
        if (ACTION_FORWARD_SMS.equals(intent.getAction())) {
        if (isGlassConnected()) {
          logger.i("Glass already connected, immediately forwarding SMS.");
          smsManager.forwardSmsIntent(intent);
        } else {
          // A last-connected time of 0 means no Glass has ever connected, so the SMS is dropped
          // instead of queued.
          long lastConnectedTime = CompanionSharedState.getInstance().getLastConnectedTime();

          if (lastConnectedTime != 0) {
            logger.i("Glass not yet connected, putting SMS to forward into queue.");
            smsManager.enqueueSms(intent);
          } else {
            logger.i("Ignore the message since no companion connected was present before");
          }

          // A scan is started only if none is running. Queued SMS are delivered by
          // onGlassConnected through deliverAnyQueuedNotifications.
          if (!uuidFetcher.hasPendingFetch()) {
            if (btAdapter == null) {
              logger.i("Skipping scan for Glass since no Bluetooth adapter has been set.");
            } else {
              logger.i("Kicking off a scan for Glass...");
              initiateScanForGlass();
            }
          }
        }
      } else if (Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
        notifyTimezoneChanged();
      } else if (ACTION_CONNECT_PREFERRED_DEVICE.equals(intent.getAction())) {
        initiateScanForGlass();
      }

      // The wifi setup string is sent as-is from the intent extra. sendEnvelope returning false is
      // only logged.
      if ("com.google.glass.companion.SETUP_WIFI".equals(intent.getAction())) {
        if (!isGlassConnected()) {
          logger.e("Setup wifi failed, not connected.");
        } else {

          Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
          String data = intent.getStringExtra("wifi_setup_string");
          envelope.setSetupWifiC2G(data);

          if (!glassConnection.sendEnvelope(envelope)) {
            logger.e("Setup wifi failed.");
          }
        }
      }

      // The response arrives as serialized bytes and is parsed back into a proto before being
      // wrapped in an envelope. Parse failures are logged and dropped.
      if ("com.google.glass.companion.INPUT_BOX_RESPONSE".equals(intent.getAction())) {
        try {
          if (!isGlassConnected()) {
            logger.e("Send input box response failed not connected.");
          } else {
            Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
            Proto.InputBoxResponse inputBoxResponse = Proto.InputBoxResponse.parseFrom(
                intent.getByteArrayExtra("input_box_response_bytes"));

            envelope.setInputBoxResponseC2G(inputBoxResponse);

            if (!glassConnection.sendEnvelope(envelope)) {
              logger.e("Send input box response failed");
            }
          }
        } catch (InvalidProtocolBufferNanoException e) {
          logger.e(e, "Send input box response failed");
        }
      }
      if ("com.google.glass.companion.OPEN_ENDED_INPUT_RESPONSE".equals(intent.getAction())) {
        try {
          logger.i("Begin sending open ended input response envelope");

          if (!isGlassConnected()) {
            logger.e("Send open ended input response failed not connected");
          } else {
            Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
            Proto.OpenEndedInputResponse openEndedInputResponse =
                Proto.OpenEndedInputResponse.parseFrom(intent.getByteArrayExtra(
                    "open_ended_response_bytes"));

            envelope.setOpenEndedInputResponseC2G(openEndedInputResponse);

            if (!glassConnection.sendEnvelope(envelope)) {
              logger.e("Send open ended input response envelope failed");
            }
          }
        } catch (InvalidProtocolBufferNanoException e) {
          logger.e(e, "Send open ended input response failed");
        }
      }

      // Re-posts the keyboard notification so the user can reopen text entry. This does not need a
      // Glass connection.
      if ("com.google.glass.companion.SEND_KEYBOARD_ACTIVITY_NOTIFICATION".equals(intent.getAction())) {
        logger.i("Begin sending an keyboard notification to reopen the keyboard");

        byte[] openEndedInputRequestBytes =
            intent.getByteArrayExtra("open_ended_request_bytes");
        try {
          sendKeyboardTextEntryNotification(this,
              Proto.OpenEndedInputRequest.parseFrom(openEndedInputRequestBytes));
        } catch (InvalidProtocolBufferNanoException e) {
          logger.d("Unable to parse open ended input request bytes");
        }
      }

      if ("com.google.glass.companion.SETUP_GLASS".equals(intent.getAction())) {
        logger.i("Start to setup up glass");

        if (!isGlassConnected()) {
          logger.e("Setup failed not connected.");
        } else {

          String setupString = intent.getStringExtra("setup_string");
          // Glass older than minor version 3 does not handle the waiting placeholder. For example,
          // minor version 2 skips it and minor version 3 receives it; any other setup string is
          // always sent.
          if ("SETUP_STRING_WAITING".equals(setupString)
              && glassConnection.getGlassMinorVersion() < 3) {
            logger.i(
                "Skip sending out the SETUP_STRING_WAITING because Glass doesn't support, "
                + "need at least minor version 3 but the connected Glass version is %d",
                glassConnection.getGlassMinorVersion());
          } else {
            sendGlassSetupRequest(setupString);
          }
        }
      }

      // Lets other components ask for Glass info by sending a serialized GlassInfoRequest. The
      // answer comes back through handleGlassInfoResponse and its broadcast.
      if ("com.google.glass.companion.GLASS_INFO_REQUEST".equals(intent.getAction())) {
        byte[] requestBytes =
            intent.getByteArrayExtra("glass_info_request_proto");
        Proto.GlassInfoRequest request;
        try {
          request = Proto.GlassInfoRequest.parseFrom(requestBytes);
          requestGlassInfo(request);
        } catch (InvalidProtocolBufferNanoException e) {
          logger.e("Glass info request invalid.");
        }
      }

      if ("com.google.glass.companion.ACTION_EXPIRE_PHOTOS".equals(intent.getAction())) {
        logger.i("Expire photo alarm fired, expiring photos now.");
        photoSyncHandler.expirePhotos();
      }
    }

    return START_STICKY;
  }

  /**
   * Shared by the setup intent and the credential update flow. The credential flow sends an empty
   * string when verification fails.
   */
  final void sendGlassSetupRequest(String setupString) {
    if (!isGlassConnected()) {
      logger.e("Setup failed because Glass is not connected.");
    } else {

      Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
      Proto.GlassSetupRequest request = new Proto.GlassSetupRequest();
      request.setSetupString(setupString);
      envelope.setGlassSetupRequestC2G(request);

      if (!glassConnection.sendEnvelope(envelope)) {
        logger.e("Setup failed");
      }
    }
  }

  /**
   * Silently ignored apart from logging when not connected. Callers get no result.
   */
  private void requestGlassInfo(Proto.GlassInfoRequest request) {
    if (!isGlassConnected()) {
      logger.e("Glass info request failed because Glass is not connected.");
    } else {
      Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
      envelope.setGlassInfoRequestC2G(request);

      if (!glassConnection.sendEnvelope(envelope)) {
        logger.e("Glass info request failed.");
      }
    }
  }

  /**
   * The connection is closed and the Bluetooth receiver removed before uuidFetcher and
   * headsetConnector are set to null, since the receiver's handlers use both.
   */
  @Override
  public void onDestroy() {
    statusNotifier.cleanup();

    locationForwarder.unregister(this);
    smsManager.close();
    clearConnection();
    unregisterReceiver(bluetoothStateChangeReceiver);
    if (retryPolicy != null) {
      retryPolicy.close();
      retryPolicy = null;
    }
    uuidFetcher.unregister();
    uuidFetchWatcher.removeCallbacksAndMessages(null);
    uuidFetcher = null;
    headsetConnector = null;
    if (mediaRemoteController != null) {
      mediaRemoteController.unregister(this);
      mediaRemoteController = null;
    }
    super.onDestroy();
  }

  /**
   * Created and registered in onCreate. Its hasPendingFetch() state is how this service tells
   * whether a scan is in progress.
   */
  UuidFetcher uuidFetcher;

  /**
   * Called once per fetched device. Glass devices join the candidate set, and the callback that
   * leaves no fetch pending cancels the timeout and makes the pick. A bonded non-Glass device
   * whose UUIDs show a headset profile takes the headset profile from Glass.
   */
  @Override
  public void onUuidFetchCallback(BluetoothDeviceWrapper device) {
    logger.i("uuid fetch callback for %s", device);
    if (device.isGlass()) {
      glassCandidates.add(device);
    }
    if (!uuidFetcher.hasPendingFetch()) {
      uuidFetchWatcher.removeCallbacksAndMessages(null);
      handleGlassCandidates();
    }
    if (!device.isGlass() && isHeadsetDevice(device.getDevice()) 
        && device.getBondState() == BluetoothDevice.BOND_BONDED) {
      disconnectGlassHeadset();
    }
  }

  /**
   * Once the scan has finished, picks the preferred Glass candidate (or else the first one) and
   * starts connecting to it.
   */
  final void handleGlassCandidates() {
    // An empty set means the scan found nothing or the timeout fired first. No connection is
    // attempted and nothing is retried.
    if (glassCandidates.isEmpty()) {
      logger.i("No Glass devices to connect to.");
      return;
    }
    if (glassCandidates.size() > 1) {
      logger.i("More than one Glass device: %s", glassCandidates.size());
    }

    // HashSet iteration order is unspecified, so "first" is arbitrary when there are several
    // candidates and no usable preference.
    final BluetoothDevice candidate = glassCandidates.iterator().next().getDevice();
    BluetoothDevice candidateTemp = candidate;
    // The preferred device wins only if it was among the candidates. For example, with candidates
    // A and B and preference B, B is chosen; with preference C, the arbitrary first one is used.
    if (preferredDeviceAddressOnScanning != null) {
      // See if our target device is connected. If so select that one.
      BluetoothDevice targetCandidate =
          btAdapter.getRemoteDevice(preferredDeviceAddressOnScanning);
      if (targetCandidate != null && glassCandidates.contains(new BluetoothDeviceWrapper(
          targetCandidate))) {
        logger.i("Found preferred device %s", loggableDevice(targetCandidate));
        candidateTemp = targetCandidate;
      } else {
        logger.i("Preferred device is not connected");
        // Preferred device is not connected so fall back to the first candidate.
      }
    } else {
      logger.i("No preferred device so pick a random one.");
    }
    // Clearing before connecting means the next scan starts with an empty set.
    glassCandidates.clear();
    final BluetoothDevice remoteDevice = candidateTemp;
    // Reconnecting to the device already held is skipped, and no retry policy is created in that
    // case.
    if (glassConnection != null 
        && glassConnection.getDevice().equals(remoteDevice)) {
      logger.i("Already connected to %s", loggableDevice(remoteDevice));
      return;
    }
    
    logger.i("Found Glass device %s, attempting to connect to it.",
        loggableDevice(remoteDevice));
    
    // The policy calls onTry for each attempt, with tries counting earlier attempts, so 0 is the
    // first. Later tries follow onGlassConnectionFailed calling retry(), spaced from at least
    // MIN_RETRY_DELAY_MS, up to RETRY_ATTEMPTS retries.
    this.retryPolicy = new BinaryExponentialBackoff(
        MIN_RETRY_DELAY_MS, RETRY_ATTEMPTS, new BinaryExponentialBackoff.SimpleCallbacks() {
      @Override
      public void onTry(BinaryExponentialBackoff policy, int tries) {
        if (tries > 0) {
          logger.w("Connecting to Glass device %sfailed; retry attempt %s",
              loggableDevice(remoteDevice), tries);
        }
        // A device that lost its bond between attempts is not retried. The policy is closed and
        // the field cleared so a later scan starts fresh.
        if (remoteDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
          connect(remoteDevice);
        } else {
          logger.i("Skip retryPolicy for %s", loggableDevice(remoteDevice));
          if (CompanionService.this.retryPolicy != null) {
            CompanionService.this.retryPolicy.close();
            CompanionService.this.retryPolicy = null;
          }
        }
      }

      @Override
      public void onFailure(BinaryExponentialBackoff policy) {
        logger.e("Unable to connect to Glass device %s. Giving up.", loggableDevice(remoteDevice));
        CompanionService.this.retryPolicy = null;
      }
      
      @Override
      public void onSuccess(BinaryExponentialBackoff policy) {
        CompanionService.this.retryPolicy = null;
      }
    });
  }

  /**
   * Only bonded devices count. A device already known to advertise HSP/HFP frees the headset
   * profile from Glass, while one with no known headset UUIDs is fetched, and onUuidFetchCallback
   * repeats the headset check once the UUIDs arrive.
   */
  final void prioritizeOtherHeadsetConnection(BluetoothDeviceWrapper device) {
    if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
      if (isHeadsetDevice(device.getDevice())) {
        logger.i("Headset device %s connected.", device);
        disconnectGlassHeadset();
       } else {
        uuidFetcher.fetch(device);
      }
    }
  }

  /**
   * Disconnects every connected headset that is Glass and leaves other headsets alone. A null list
   * does nothing.
   */
  private void disconnectGlassHeadset() {
    List<BluetoothDevice> headsetDevices = headsetConnector.getConnectedDevices();
    if (headsetDevices != null) {
      for (BluetoothDevice headsetDevice: headsetDevices) {
        BluetoothDeviceWrapper headsetDeviceWrapper = new BluetoothDeviceWrapper(headsetDevice);
        logger.i("%s is connected.", headsetDeviceWrapper);
        if (headsetDeviceWrapper.isGlass()) {
          logger.i("Disconnecting Glass device: %s from HSP/HFP.", headsetDeviceWrapper);
          headsetConnector.disconnect(headsetDevice);
        }
      }
    }
  }
  
  /**
   * Relies on the UUIDs the device has cached. A null or empty array, common before an SDP fetch,
   * counts as not a headset.
   */
  private boolean isHeadsetDevice(BluetoothDevice device) {
    ParcelUuid[] uuids = device.getUuids();
    if (uuids != null && uuids.length != 0) {
      for (ParcelUuid uuid : uuids) {
        if (uuid.equals(BluetoothUuids.BLUETOOTH_HANDSFREE_UUID) ||
            uuid.equals(BluetoothUuids.BLUETOOTH_HEADSET_UUID)) {
          logger.i("Bluetooth device %s has HSP|HFP.", loggableDevice(device));
          return true;
        }
      }
    }
    else {
      logger.w("No UUIDs for device %s", loggableDevice(device));
    }

    return false;
  }

  /**
   * Closing and nulling the field makes any later callback from the old connection fail the
   * staleness check in the on* handlers.
   */
  private void clearConnection() {
    logger.i("Clear old connection.");
    if (glassConnection != null) {
      glassConnection.close();
      glassConnection = null;
    }
  }

  /**
   * The new connection becomes current before any of its callbacks can arrive, so events from the
   * closed one are ignored. The headset profile is opened to Glass unless a connected headset is
   * not Glass.
   */
  final void connect(BluetoothDevice remoteDevice) {
    logger.i("Attempting to connect to %s", loggableDevice(remoteDevice));
    clearConnection();
    this.glassConnection = new GlassConnection(this, new BluetoothDeviceWrapper(remoteDevice));
    
    boolean openHeadsetConnection = true;
    if (headsetConnector.isHeadsetConnected()) {
      openHeadsetConnection = true;
      for (BluetoothDevice headset : headsetConnector.getConnectedDevices()) {
        if (!new BluetoothDeviceWrapper(headset).isGlass()) {
          logger.i("Non-Glass headset already connected: %s, not initiating headset connection to"
              + " Glass.", loggableDevice(headset));
          openHeadsetConnection = false;
          break;
        }
      }
    } else {
      logger.i("No headset already connected, initiating connection to Glass.");
    }

    if (openHeadsetConnection) {
      headsetConnector.connect(remoteDevice);
    }
  }

  /**
   * Two nulls match, a null and a non-null never match, and the comparison is case-sensitive. For
   * example, "AA:BB" and "aa:bb" differ.
   */
  final boolean sameAddress(String a1, String a2) {
    return (a1 == null && a2 == null) || (a1 != null && a1.equals(a2));
  }

  /**
   * Must run on the main thread, since it resets shared connection state and arms
   * uuidFetchWatcher.
   */
  final void initiateScanForGlass() {
    Assert.assertUiThread();
    if (!bluetoothHelper.isBluetoothEnabled(btAdapter)) {
      logger.i("Bluetooth is disabled, aborting scan.");
      return;
    }

    String preferedDeviceAddress = CompanionSharedState.getInstance().getPreferredDeviceAddress();

    // A scan in progress is reused only when the preference has not changed since it began. A
    // changed preference restarts the scan.
    if (uuidFetcher.hasPendingFetch()
        && sameAddress(preferedDeviceAddress, preferredDeviceAddressOnScanning)) {
      logger.i("Already scanning for Glass; ignoring duplicate scan request.");
      return;
    }

    // An existing connection, even one not yet connected, is kept if no device is preferred or it
    // already targets the preferred address. Otherwise it is torn down and the scan proceeds.
    if (isConnectionOngoing() 
        && (preferedDeviceAddress == null 
              || glassConnection.getDevice().getAddress().equals(preferedDeviceAddress))) {
      logger.i("Skip since we already has a pending connection and the device is good" +
          " enough : it is the preferred one or no preferred device.");
      return;
    }
    
    logger.i("Initiating scan for Glass devices...");
    // Any current connection and retry sequence are dropped so the scan result decides the next
    // connection from scratch.
    clearConnection();
    if (retryPolicy != null) {
      retryPolicy.close();
      retryPolicy = null;
    }
    preferredDeviceAddressOnScanning = preferedDeviceAddress;

    glassCandidates.clear();
    // Bonded devices come from the Glass Bluetooth adapter wrapper, which yields
    // BluetoothDeviceWrapper objects with isGlass().
    com.google.glass.bluetooth.BluetoothAdapter glassBtAdapter =
        com.google.glass.bluetooth.BluetoothAdapter.getDefaultAdapter();
    for (BluetoothDeviceWrapper deviceWrapper : glassBtAdapter.getBondedDevices()) {
      if (deviceWrapper.isGlass()) {
        logger.i("Fetch uuid for %s", deviceWrapper);
        uuidFetcher.fetch(deviceWrapper);
      } else {
        logger.i("%s is not a Glass device", deviceWrapper);
      }
    }
    if (!uuidFetcher.hasPendingFetch()) {
      logger.i("No Glass device to scan");
    }
    // The old timeout is always cancelled. A new one is armed only when fetches are pending; with
    // none, no candidates are handled and nothing connects.
    uuidFetchWatcher.removeCallbacksAndMessages(null);
    if (uuidFetcher.hasPendingFetch()) {
      uuidFetchWatcher.sendEmptyMessageDelayed(WHAT_HANDLE_UUID_FETCH_TIMEOUT, UUID_FETCH_TIMEOUT_MS);
    }
  }

  /**
   * True from connect() until the connection is cleared or fails, including the time before the
   * link is actually up.
   */
  public boolean isConnectionOngoing() {
    return (glassConnection != null);
  }
  

  /**
   * Proxy method for {@link GlassConnection#isConnected()}.
   */
  public boolean isGlassConnected() {
    return glassConnection != null && glassConnection.isConnected();
  }

  /**
   * Obtains the sms manager instance.
   */
  public CompanionSmsManager getSmsManager() {
    return smsManager;
  }

  /**
   * Wraps the item in a fresh envelope, appending it if newEnvelope() already filled timelineItem.
   * Returns false without queuing when Glass is not connected.
   */
  @Override
  public boolean forward(TimelineNano.TimelineItem timelineItem) {
    Assert.assertUiThread();
    boolean commandSent = false;
    if (isGlassConnected()) {
      Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
      List<TimelineNano.TimelineItem> queue;
      if (envelope.timelineItem == null) {
        envelope.timelineItem = new TimelineNano.TimelineItem[] {
            timelineItem
        };
      } else {
        queue = new ArrayList(Arrays.asList(envelope.timelineItem));
        queue.add(timelineItem);
        envelope.timelineItem = queue.toArray(new TimelineNano.TimelineItem[0]);
      }
      commandSent = glassConnection.sendEnvelope(envelope);
    } else {
      logger.e("Can't invoke remote command with a dead connection.");
    }
    return commandSent;
  }
  
  /**
   * Sends the device's current time zone ID, such as "Europe/Paris". Returns false when not
   * connected or when the send fails.
   */
  private boolean notifyTimezoneChanged() {
    Assert.assertUiThread();
    boolean commandSent = false;
    Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
    envelope.setTimezoneC2G(TimeZone.getDefault().getID());
    if (isGlassConnected() && glassConnection.sendEnvelope(envelope)) {
      logger.i("Glass connected, notifying of timezone change.");
      commandSent = true;
    } else {
      logger.w("No Glass Connection, can't notify of timezone change.");
    }
    return commandSent;
  }
  
  /**
   * Work is moved to the main thread. A request with an empty provider is dropped; type 0 starts
   * updates with the given limits and can send the last known fix, type 1 stops them, and any
   * other type is ignored.
   */
  void handleLocationRequest(final Proto.LocationRequest request) {
    MainThreadExecutorManager.getMainThreadExecutor().execute(new Runnable() {
      @Override
      public void run() {
        String provider = request.provider;
        if (TextUtils.isEmpty(provider)) {
          logger.e("Provider missing on location request");
          return;
        }
        // Type 0 starts listening, type 1 stops.
        if (request.type == 0) {
          int accuracy = request.getPriority();
          long time = request.getMinTime();
          float distance = request.getMinDistance();
          long fastestInterval = request.getFastestInterval();
          locationForwarder.startListening(provider, accuracy, time, fastestInterval, distance);
          if (request.getSendLastKnownLocation()) {
            locationForwarder.sendLastKnownLocation(provider);
          }
        } else if (request.type == 1) {
          locationForwarder.stopListening(provider);
        }
      }
    });
  }
  
  /**
   * Handing off to companionInfoHandler keeps the request off the calling thread.
   */
  public void requestCompanionInfo(Proto.CompanionInfo request) {
    companionInfoHandler.asyncRequestCompanionInfo(request);
  }
  
  /**
   * Receiver state is read on a pool thread, and the envelope is then sent on the main thread. The
   * connection is checked at send time, so a drop in between only logs.
   */
  public void sendCompanionDeviceInfo() {
    AsyncThreadExecutorManager.Provider.getInstance().get().getThreadPoolExecutor()
        .execute(new Runnable() {
          @Override
          public void run() {
            final Proto.CompanionDeviceInfo info = new Proto.CompanionDeviceInfo();
            info.setWifiConnected(wifiStateReceiver.isWifiConnected());
            info.setIsInteractiveState(interactiveStateReceiver.isInteractive());
            info.setGpsEnabled(locationProvidersChangedReceiver.isGpsProviderEnabled());
            MainThreadExecutorManager.getMainThreadExecutor().execute(new Runnable() {
              @Override
              public void run() {
                if (isGlassConnected()) {
                  Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
                  envelope.setCompanionDeviceInfoC2G(info);
                  glassConnection.sendEnvelope(envelope);
                } else {
                  logger.e("Can't send envelope with a dead connection.");
                }
              }
            });
          }
        });
  }

  /**
   * Records the error type reported by Glass while it is connected.
   */
  public void handleError(final Proto.Error e) {
    // The error type is stored only if Glass is still connected when the main-thread task runs.
    MainThreadExecutorManager.getMainThreadExecutor().execute(new Runnable() {
      @Override
      public void run() {
        if (isGlassConnected()) {
          CompanionSharedState.getInstance().setGlassErrorType(e.type);
        }
      }
    });
  }

  /**
   * The screencasting flag is set only when a request was sent while connected. The send result is
   * not checked.
   */
  public void startScreenStreaming() {
    MainThreadExecutorManager.getMainThreadExecutor().execute(new Runnable() {
      @Override
      public void run() {
        if (isGlassConnected()) {
          Proto.Envelope e = CompanionMessagingUtil.newEnvelope();
          Proto.ScreenShot s = new Proto.ScreenShot();
          s.setStartScreenshotRequestC2G(true);
          e.setScreenshot(s);
          glassConnection.sendEnvelope(e);
          CompanionSharedState.getInstance().setScreencasting(true);
        }
      }
    });
  }

  /**
   * Mirror of startScreenStreaming: the flag is cleared only when the stop request is sent while
   * connected.
   */
  public void stopScreenStreaming() {
    MainThreadExecutorManager.getMainThreadExecutor().execute(new Runnable() {

      @Override
      public void run() {
        if (isGlassConnected()) {
          Proto.Envelope e = CompanionMessagingUtil.newEnvelope();
          Proto.ScreenShot s = new Proto.ScreenShot();
          s.setStopScreenshotRequestC2G(true);
          e.setScreenshot(s);
          glassConnection.sendEnvelope(e);
          CompanionSharedState.getInstance().setScreencasting(false);
        }
      }
    });
  }

  /**
   * Passes the current connection as it stands, which may be null if Glass has dropped.
   */
  public void handlePhoto(Proto.Photo photo) {
    photoSyncHandler.handlePhoto(glassConnection, photo);
  }

  /**
   * Volatile because the listener can be set on one thread and read in handleScreenshot on
   * another.
   */
  private volatile ScreenshotListener screenshotListener;

  public void setScreenshotListener(ScreenshotListener screenshotListener) {
    this.screenshotListener = screenshotListener;
  }
  
  /**
   * Reading the field once into a local keeps a concurrent setScreenshotListener(null) from
   * causing a null call between the check and the use.
   */
  public void handleScreenshot(byte[] screenshot, boolean isLast) {
    ScreenshotListener listener = this.screenshotListener;
    if (listener != null) {
      listener.onScreenshot(screenshot, isLast);
    }
  }


  /**
   * Null-safe device formatting for log lines.
   */
  final String loggableDevice(BluetoothDevice device) {
    return device == null ? "null" : new BluetoothDeviceWrapper(device).toString();
  }

  /**
   * Each share target is routed by the package prefix of its source component, so an item with two
   * SMS targets is sent twice. Items without targets, and targets with no component, are skipped
   * with nothing sent back.
   */
  public void handleTimelineItems(TimelineNano.TimelineItem[] items) {
    for (TimelineNano.TimelineItem item : items) {
      if (ArrayUtils.isEmpty(item.shareTarget)) {
        logger.w("No share target set for timeline item %s", item.getId());
        continue;
      }

      for (TimelineNano.Entity shareTarget : item.shareTarget) {
        String sourceComponent = EntityUtils.getComponentFromSource(shareTarget);
        logger.i("handle component : %s", sourceComponent);
        if (TextUtils.isEmpty(sourceComponent)) {
          continue;
        }

        if (sourceComponent.startsWith("com.google.android.apps.googlevoice")) {
          SmsUtils.sendGoogleVoiceSms(this, shareTarget, item.getText(), item.getId(), false);
        } else if (sourceComponent.startsWith("com.android.mms")) {
          SmsUtils.sendNativeSms(this, shareTarget, item.getText(), item.getId());
        } else if (sourceComponent.startsWith("com.google.glass.companion.sms")) {
          SmsUtils.decideRouteAndSendSms(this, shareTarget, item.getText(), item.getId());
        } else {
          logger.w("Can't handle component %s", sourceComponent);
        }
      }
    }

    
  }

  /**
   * Both account name and type must be present, otherwise nothing happens. Verification runs on
   * the main looper, and any failed check or error still answers Glass with an empty setup string.
   */
  public void handleUpdateCredentialRequest(final Proto.UpdateCredentialRequest request) {
    logger.d("Handle UpdateCredentialRequest.");
    if (!request.hasAccountName() || !request.hasAccountType()) {
      return;
    }

    final Account account = new Account(request.getAccountName(), request.getAccountType());
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        new AccountVerifier(CompanionService.this, account) {
          @Override
          protected void handleError(AccountVerifier.Error error) {
            logger.w("Failed to update credential because error:%s", error.errorType);
            sendGlassSetupRequest("");
          }

          @Override
          public void onAccountValidationResult(Account account, boolean dasherOkay,
              boolean gPlusOkay, boolean previouslyRegisteredDevice) {
            // All three checks must pass before the setup string is fetched. For example, an
            // account passing dasher and G+ checks but never registered gets the empty string.
            if (dasherOkay && gPlusOkay && previouslyRegisteredDevice) {
              SetupStringLoader loader = new SetupStringLoader(CompanionService.this, account);
              loader.loadSetupString(new SetupStringLoader.LoadSetupStringCallback() {
                @Override
                public void onSetupStringLoaded(String setupString) {
                  logger.d("Successfully get setupString to update credential on Glass.");
                  sendGlassSetupRequest(setupString);
                }
              });
            } else {
              logger.w("Failed to update credential because dasherOkay:%s, gPlusOkay:%s, "
                  + "previouslyRegisteredDevice:%s",
                  dasherOkay, gPlusOkay, previouslyRegisteredDevice);
              sendGlassSetupRequest("");
            }
          }
        }.verifyAccount();
      }
    });
  }

  /**
   * A control request goes to an open OpenEndedInputEntryActivity by broadcast and removes the
   * reopen notification. A text request opens the entry screen directly or falls back to a
   * notification.
   */
  public void handleOpenEndedInputRequest(Proto.OpenEndedInputRequest request) {
    logger.d("Handling open ended input request");
    if (request.hasControl()) {

      logger.d("Input request contains control; broadcasting to " +
          "OpenEndedInputEntryActivity");
      Intent intent = new Intent("com.google.glass.companion.OPEN_ENDED_INPUT_REQUEST");
      intent.putExtra(
          "open_ended_request_bytes",
          MessageNano.toByteArray(request));
          sendBroadcast(intent);

      cancelKeyboardTextEntryNotification();
    }


    else {

      logger.d("Input request containing text: %s", request.getCurrentInput()
          .toString());
      logger.d("Launching input request activity");
      String requestType;

      // requestType records the path taken (1 locked or screen off, 2 MyGlass activity in front, 3
      // notification) for the user event logged below.
      if (isScreenLocked() || isScreenOff()) {
        requestType = "1";
        IntentSender.getInstance().startActivity(this,
            createOpenEndedInputRequestIntent(this, request));
      }
      else if (isNativeMyGlassActivityRunning()) {
        requestType = "2";
        IntentSender.getInstance().startActivity(this,
            createOpenEndedInputRequestIntent(this, request));
      }
      else {
        requestType = "3";
        logger.d("Current state or build is not correct for KTE; "
            + "sending notification");
        sendKeyboardTextEntryNotification(this, request);
      }
      String eventData = UserEventHelper.createEventTuple("k", requestType);
      userEventHelper.log(UserEventAction.COMPANION_START_KEYBOARD_TEXT_ENTRY, eventData);
    }
  }

  /**
   * True while the keyguard restricts input, which is one of the cases that opens text entry
   * directly.
   */
  private boolean isScreenLocked() {
    KeyguardManager keyguard = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
    return keyguard.inKeyguardRestrictedInputMode();
  }

  /**
   * Uses PowerManager.isScreenOn(), so a dimmed but on screen counts as on.
   */
  private boolean isScreenOff() {
    PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
    return !powerManager.isScreenOn();
  }

  private boolean isNativeMyGlassActivityRunning() {
    return NativeMyGlassActivity.isNativeMyGlassActivityRunning();
  }

  /**
   * Request code 0 with FLAG_UPDATE_CURRENT makes a newer request replace the extras of an earlier
   * pending one, and FLAG_ONE_SHOT lets it fire only once.
   */
  public void sendKeyboardTextEntryNotification(Context context,
      Proto.OpenEndedInputRequest openEndedInputRequest) {
    PendingIntent pendingIntent =
        PendingIntent.getActivity(context, 0,
            createOpenEndedInputRequestIntent(context, openEndedInputRequest),
            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    Notification notification =
        new Notification.Builder(context)
            .setContentTitle(
                context.getResources().getText(R.string.keyboard_text_entry_notification))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.status_icon_proxy)
            .build();
    notificationManager.notify(NOTIFICATION_KEYBOARD_TEXT_ENTRY, notification);
  }

  /**
   * Shared by notify and cancel so a control request removes the notification this posts.
   */
  private static final int NOTIFICATION_KEYBOARD_TEXT_ENTRY = 3;

  private void cancelKeyboardTextEntryNotification() {
    notificationManager.cancel(NOTIFICATION_KEYBOARD_TEXT_ENTRY);
  }

  /**
   * The request travels as serialized bytes under "open_ended_request_bytes", the same key the
   * control broadcast and start-command handling use.
   */
  public static Intent createOpenEndedInputRequestIntent(Context context,
      Proto.OpenEndedInputRequest openEndedInputRequest) {
    Intent intent = new Intent(context, OpenEndedInputEntryActivity.class);
    intent.putExtra("open_ended_request_bytes",
        MessageNano.toByteArray(openEndedInputRequest));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  /**
   * Same pattern as the open-ended intent, with the request under "input_box_request_bytes".
   */
  public static Intent createInputBoxRequestIntent(Context context,
      Proto.InputBoxRequest inputBoxRequest) {
    Intent intent = new Intent(context, InputBoxActivity.class);
    intent.putExtra("input_box_request_bytes",
        MessageNano.toByteArray(inputBoxRequest));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  void handleInputBoxRequest(Proto.InputBoxRequest request) {
    IntentSender.getInstance().startActivity(this,
        createInputBoxRequestIntent(this, request));
  }

  void handleSetWallpaperResponse(Proto.SetWallpaperResponse response) {}

  void handleWallpaperInfo(Proto.WallpaperInfo info) {}

  /**
   * Reads glassConnection once so the whole reply goes to one connection. The two listed failures
   * also send an Error envelope, and every result produces a TimelineItemResponse: status 1 for
   * OK, 2 for anything else.
   */
  @Override
  public void onSendSmsResult(SmsUtils.SendSmsResult result, String timelineItemId) {
    logger.i("Handle sms %s with result %s", timelineItemId, result);
    GlassConnection conn = glassConnection;
    if (conn == null) {
      logger.i("No connection while handling the sms.");
      return;
    }

    if (result == SmsUtils.SendSmsResult.FAILED_NO_GV_INSTALL) {
      // show error message on glass about gv not installed
      sendErrorToGlass(conn, 1);
    } else if (result == SmsUtils.SendSmsResult.FAILED_UPDATE_GOOGLE_VOICE) {
      // shows error on glass about gv needing an update
      sendErrorToGlass(conn, 2);
    }

    // send the sms result status to glass to create card
    Proto.TimelineItemResponse response = new Proto.TimelineItemResponse();
    response.setId(timelineItemId);
    if (result == SmsUtils.SendSmsResult.OK) {
      response.setSyncStatus(1);
    } else {
      response.setSyncStatus(2);
    }
    Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
    List<Proto.TimelineItemResponse> queue;
    if (envelope.timelineItemResponseC2G == null) {
      envelope.timelineItemResponseC2G = new Proto.TimelineItemResponse[] { response };
    } else {
      queue = new ArrayList(Arrays.asList(envelope.timelineItemResponseC2G));
      queue.add(response);
      envelope.timelineItemResponseC2G = queue.toArray(new Proto.TimelineItemResponse[0]);
    }
    conn.sendEnvelope(envelope);
  }

  /**
   * The int is stored as the Error type; this file passes 1 or 2.
   */
  private void sendErrorToGlass(GlassConnection conn, int googleVoiceNotInstalled) {
    Proto.Error error = new Proto.Error();
    error.type = googleVoiceNotInstalled;
    Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
    envelope.setError(error);
    conn.sendEnvelope(envelope);
  }

  /**
   * EnvelopeSender entry point for other components. It must be called on the main thread and
   * returns false instead of queuing when not connected.
   */
  @Override
  public boolean sendEnvelope(Proto.Envelope envelope) {
    Assert.assertUiThread();
    if (isGlassConnected()) {
      return glassConnection.sendEnvelope(envelope);
    }
    return false;
  }

  /**
   * Posts the event to glassConnectionHandler so connection callbacks always run on that handler's
   * thread, whatever thread GlassConnection reports from.
   */
  void onConnectionChange(int what, GlassConnection connection) {
    Message msg = Message.obtain(glassConnectionHandler, what, connection);
    msg.sendToTarget();
  }
  
  /**
   * Replaces the Glass connection, for tests.
   */
  public void setGlassConnectionForTest(GlassConnection glassConnection) {
    // Replaces the field without closing the previous connection.
    Assert.getIsTest();
    this.glassConnection = glassConnection;
  }
  
  /**
   * Provider for the service instance.
   */
  public static final class Provider extends
      InitializableProvider<AtomicReference<CompanionService>> {
    /**
     * Single Provider instance holding an AtomicReference to the service.
     */
    private static final Provider INSTANCE = new Provider();

    private Provider() {
      // Nothing to do.
    }

    public static Provider getInstance() {
      return INSTANCE;
    }
  }


  /**
   * This allows other components to bind to the service and invoke remote
   * commands.
   */
  public class CompanionBinder extends Binder {
    /**
     * Gives bound clients the live service instance, so calls through it follow the same threading
     * rules as the service's own methods.
     */
    public CompanionService getService() {
      return CompanionService.this;
    }
  }

}

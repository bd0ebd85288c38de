/*
 * Keeps a single Bluetooth companion link to a Glass device and relays traffic over it in both
 * directions. scanForGlass starts a UUID fetch for each bonded Glass device, onUuidFetchCallback
 * gathers the ones that report as Glass, and connectToFoundDevice picks the preferred or an
 * arbitrary one and creates a BinaryExponentialBackoff for it. connectToDevice opens the
 * CompanionConnection. Incoming protos reach the public handle* methods and become broadcasts,
 * activities or notifications. Outgoing requests arrive as onStartCommand actions and are wrapped
 * in envelopes. The connection field is the shared state: connect, disconnect and failure
 * callbacks compare the reporting connection against it so stale ones are ignored.
 */
package com.google.android.apps.myglass.service;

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
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.base.InputBoxActivity;
import com.google.android.apps.myglass.base.NativeMyGlassActivity;
import com.google.android.apps.myglass.base.OpenEndedInputEntryActivity;
import com.google.android.apps.myglass.base.WifiPickerActivity;
import com.google.android.apps.myglass.sms.SmsUtils;
import com.google.glass.android.app.NotificationManagerProvider;
import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.R;
import com.google.glass.companion.UuidFetcher;
import com.google.glass.companion.nano.Proto;
import com.google.glass.context.BroadcastReceiverRegistrar;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.entity.EntityUtils;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;
import com.google.glass.util.ArrayUtils;
import com.google.glass.util.BinaryExponentialBackoff;
import com.google.glass.util.BluetoothHelper;
import com.google.glass.util.IntentSender;
import com.google.googlex.glass.common.proto.nano.Entity;
import com.google.googlex.glass.common.proto.nano.TimelineItem;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import unnamed.CompanionUtils;
import unnamed.CompanionState;
import unnamed.EnvelopePredicate;
import unnamed.ReceiverGroup;
import unnamed.MediaRemoteController;
import unnamed.ArtworkSender;
import unnamed.ArtworkSenderProvider;
import unnamed.StatusNotificationReceiver;
import unnamed.DataCallback;
import unnamed.CompanionInfoHandler;
import unnamed.ScanHandler;
import unnamed.TimelineRefreshTask;
import unnamed.StopScreenshotTask;
import unnamed.CredentialUpdateTask;
import unnamed.ServiceHandler;
import unnamed.BondStateHandler;
import unnamed.VersionMismatchNotifier;
import unnamed.ConnectRetryCallbacks;
import unnamed.BluetoothStateReceiver;
import unnamed.LocationRequestTask;
import unnamed.DeviceInfoTask;
import unnamed.ErrorSender;
import unnamed.ServiceBinder;
import unnamed.PingServerManager;
import unnamed.CompanionConnection;
import unnamed.HeadsetProxy;
import unnamed.LocationReporter;
import unnamed.PhotoSyncManager;
import unnamed.WifiSync;
import unnamed.SmsForwarder;
import unnamed.TimelineForwarder;
import unnamed.SmsResultCallback;
import unnamed.ScreenStateReceiver;
import unnamed.GpsStateReceiver;

public class CompanionService extends Service implements UuidFetcher.Callback, EnvelopePredicate, TimelineForwarder, SmsResultCallback {
    private NotificationManager notificationManager;
    /**
     * Written by setDataCallback and read by dispatchData from whatever thread calls them;
     * volatile makes a new callback visible to a reader on another thread.
     */
    private volatile DataCallback dataCallback;
    private static final String TAG = CompanionService.class.getSimpleName();
    private static final FormattingLogger logger = FormattingLoggers.getLogger(TAG);
    /**
     * The current link, or null when none exists. A non-null value can still be connecting;
     * isConnected also checks the link itself, while hasConnection checks only this field.
     */
    private CompanionConnection connection = null;
    /**
     * The preferred address captured when the last scan started. scanForGlass compares it with the
     * value in CompanionState to tell a duplicate scan request from one with a changed preference,
     * and connectToFoundDevice tries it first.
     */
    private String preferredAddress = null;
    private UuidFetcher uuidFetcher;
    /**
     * While UUID fetches are pending, scanForGlass arms a 30000 ms delayed message 0 on this
     * handler. It is cancelled once every fetch has answered, when a new scan starts, and in
     * onDestroy.
     */
    private Handler scanHandler = new ScanHandler(this);
    /**
     * Raw set of BluetoothDeviceWrapper entries that reported isGlass during the current scan. It
     * is cleared when a scan starts and again once a device is picked. The contains check in
     * connectToFoundDevice relies on the wrapper's equality.
     */
    private Set foundDevices = new HashSet();
    /**
     * Receives the codes posted by sendMessage, each carrying a connection as the message object,
     * and also runs VersionMismatchNotifier tasks.
     */
    private Handler callbackHandler = new ServiceHandler(this);
    private final Binder binder = new ServiceBinder(this);
    private final Handler mainHandler = new BondStateHandler(this);
    private UserEventHelper userEventHelper;
    /**
     * Built per chosen device in connectToFoundDevice. success() is called on connect and retry()
     * on failure. It is closed and nulled when a new scan starts and in onDestroy.
     */
    private BinaryExponentialBackoff connectBackoff;
    private HeadsetProxy headsetConnector;
    private ReceiverGroup receiverGroup;
    /**
     * Registered when a device connects and unregistered when it disconnects, together with
     * receiverGroup.
     */
    private final ScreenStateReceiver broadcastRegistry = new ScreenStateReceiver();
    private StatusNotificationReceiver batteryMonitor;
    private PhotoSyncManager photoManager;
    private GpsStateReceiver registrationManager;
    private BluetoothHelper bluetoothHelper;
    private PingServerManager glassScanner;
    /**
     * Handles the five ACL, ping, adapter-state and bond-state actions registered in onCreate; it
     * is unregistered in onDestroy.
     */
    private final BroadcastReceiver deviceReceiver = new BluetoothStateReceiver(this);
    /**
     * getDefaultAdapter returns null on hardware without Bluetooth, so code that calls into it
     * directly checks for null first.
     */
    private final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private SmsForwarder smsForwardQueue;
    private LocationReporter timezoneReceiver;
    private CompanionInfoHandler companionInfoHandler;
    private MediaRemoteController mediaRemoteController;
    private WifiSync notificationSync;
    private CompanionUtils debugLogger;

    public CompanionService() {
        this.debugLogger = new CompanionUtils();
    }

    /**
     * Announces setup completion with the response's status. When the status equals 1, the sticky
     * needs-setup broadcast sent from handleGlassInfoResponse is removed, so late receivers no
     * longer see it. A fresh SDP fetch is started if a connection exists.
     */
    public final void handleSetupResponse(Proto.GlassSetupResponse response) {
        logger.i("Glass setup complete");
        Intent setupCompleteIntent = new Intent("com.google.glass.companion.GLASS_SETUP_COMPLETE");
        setupCompleteIntent.putExtra("status", response.getSetupStatus());
        sendBroadcast(setupCompleteIntent);
        if (response.getSetupStatus() == 1) {
            removeStickyBroadcast(new Intent("com.google.glass.companion.GLASS_NEEDS_SETUP"));
        }
        if (this.connection != null) {
            logger.d("Re-fetching UUIDs/SDP to check if device has been renamed.");
            this.connection.getDevice().fetchUuidsWithSdp();
        }
    }

    /**
     * Applies optional fields from Glass: battery, setup need, and screen width and height. It
     * then rebroadcasts the whole response serialized. Fields that are absent leave the stored
     * state untouched.
     */
    public final void handleGlassInfoResponse(Proto.GlassInfoResponse response) {
        boolean batteryLow = false;
        logger.i("Handling GlassInfoResponse");
        if (response.hasBatteryLevel()) {
            CompanionState companionState = CompanionState.getInstance();
            // The threshold is inclusive: a level of 20 stores true and a level of 21 stores
            // false. Every response that carries a battery level overwrites the flag.
            if (response.getBatteryLevel() <= 20) {
                batteryLow = true;
            }
            companionState.setWearPromoShown(batteryLow);
            this.batteryMonitor.onBatteryLevelChanged(response.getBatteryLevel());
        }
        if (response.getNeedSetup()) {
            // Sticky, so an activity that registers later still learns that setup is needed. This
            // intent puts the device name string under the same extra key that the info-response
            // intent uses for serialized bytes, so readers must check the action first.
            Intent needSetupIntent = new Intent("com.google.glass.companion.GLASS_NEEDS_SETUP");
            if (response.hasDeviceName()) {
                needSetupIntent.putExtra("glass_info_proto", response.getDeviceName());
            }
            IntentSender.getInstance().sendStickyBroadcast(this, needSetupIntent);
        }
        if (response.hasGlassScreenWidthPixels()) {
            CompanionState.getInstance().setWidth(response.getGlassScreenWidthPixels());
        }
        if (response.hasGlassScreenHeightPixels()) {
            CompanionState.getInstance().setHeight(response.getGlassScreenHeightPixels());
        }
        Intent receivedIntent = new Intent("com.google.glass.companion.GLASS_INFO_RESPONSE");
        receivedIntent.putExtra("glass_info_proto", MessageNano.toByteArray(response));
        IntentSender.getInstance().sendBroadcast(this, receivedIntent, "com.google.glass.companion.GLASS_INFO");
    }

    /**
     * Passes the serialized request to WifiPickerActivity, which is started from this service
     * context.
     */
    public final void handleSetupWifiRequest(Proto.SetupWifiRequest proto) {
        logger.i("Handling SetupWifiReqeust");
        Intent intent = new Intent("com.google.glass.companion.SETUP_WIFI_REQUEST");
        intent.putExtra("data", MessageNano.toByteArray(proto));
        intent.setClass(this, WifiPickerActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when a Service starts an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentSender.getInstance().startActivity(this, intent);
    }

    /**
     * Only logs the network name and connection flag; nothing is stored.
     */
    public static void handleWifiStatus(Proto.WifiStatus status) {
        logger.i("Handling WifiStatus");
        logger.d("SSID: %s, status: %s", status.getSsid(), Boolean.valueOf(status.getIsConnected()));
    }

    /**
     * Runs when a CompanionConnection reports it is up. The DEVICE_CONNECTED broadcast goes out
     * before the staleness check, so even a superseded connection announces itself. Only the
     * current connection goes on to request glass info, flush queued SMS, reset the backoff,
     * register receivers, start the device-info task, run the Wi-Fi sync passes and ask for
     * wallpaper info.
     */
    private final void onDeviceConnected(CompanionConnection connection) {
        logger.i("Connected to Glass device: %s", connection.getDevice());
        // Each feature flag is true only if the platform API level allows it and the connection
        // reports it. Wallpaper needs API 17 or higher and media remote needs API 18 or higher.
        // For example, on API 17 with both features reported, wallpaper is true and media remote
        // is false.
        sendBroadcast(new Intent("com.google.glass.companion.DEVICE_CONNECTED").putExtra("device", connection.getDevice()).putExtra("version", connection.getServerVersion()).putExtra("is_wallpaper_feature_enabled", CompanionUtils.isApi17OrHigher() && connection.isWallpaperEnabled()).putExtra("is_media_remote_control_enabled", CompanionUtils.isApi18OrHigher() && connection.isMediaRemoteControlEnabled()));
        if (this.connection != connection) {
            logger.i("A new connection is being established while this old one is connected. This old connection will be closed");
            return;
        }
        if (connection.getDevice() != null) {
            connection.getDevice().fetchUuidsWithSdp();
        }
        // The answer comes back through handleGlassInfoResponse. sendGlassInfoRequest drops the
        // request unless isConnected is true.
        Proto.GlassInfoRequest request = new Proto.GlassInfoRequest();
        request.setRequestNeedSetup(true);
        request.setRequestDeviceName(true);
        request.setRequestScreenDimensions(true);
        sendGlassInfoRequest(request);
        // SMS enqueued by onStartCommand while disconnected are sent now that a link exists.
        this.smsForwardQueue.flushQueue();
        if (this.connectBackoff != null) {
            this.connectBackoff.success();
        }
        BroadcastReceiverRegistrar registrar = BroadcastReceiverRegistrarProvider.getInstance().from(this);
        this.receiverGroup.register(registrar);
        this.broadcastRegistry.register(registrar);
        this.registrationManager.startListening();
        // The controller may be null. It is registered or unregistered to match what this
        // connection reports, so it never stays registered for a Glass that lacks the feature.
        if (this.mediaRemoteController != null) {
            if (connection.isMediaRemoteControlEnabled()) {
                this.mediaRemoteController.register(this);
            } else {
                this.mediaRemoteController.unregister(this);
            }
        }
        startBackgroundTask();
        // Runs the configured-networks pass before the current-network pass.
        stopSync();
        startSync();
        Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
        envelope.getWallpaperInfoC2G = new Proto.GetWallpaperInfo();
        this.connection.sendEnvelope(envelope);
    }

    /**
     * Tears down receivers, the GPS listener and media control, and clears the sticky needs-setup
     * flag. This happens before the staleness check, so it runs even for an old connection. Only
     * when the reporting connection is the current one is the field cleared and a new scan
     * started.
     */
    private final void onDeviceDisconnected(CompanionConnection connection) {
        logger.i("Disconnected to Glass device: %s", connection.getDevice());
        BroadcastReceiverRegistrar registrar = BroadcastReceiverRegistrarProvider.getInstance().from(this);
        this.receiverGroup.unregister(registrar);
        this.broadcastRegistry.unregister(registrar);
        this.registrationManager.stopListening();
        if (this.mediaRemoteController != null) {
            this.mediaRemoteController.unregister(this);
        }
        removeStickyBroadcast(new Intent("com.google.glass.companion.GLASS_NEEDS_SETUP"));
        sendBroadcast(new Intent("com.google.glass.companion.DEVICE_DISCONNECTED").putExtra("device", connection.getDevice()));
        if (this.connection != connection) {
            logger.i("A new connection is being established while the old is closed");
            return;
        }
        this.connection = null;
        scanForGlass();
    }

    /**
     * A failure from a superseded connection is ignored. For the current one the field is cleared
     * and the backoff is asked to retry, if one exists.
     */
    private final void onConnectionFailed(CompanionConnection connection) {
        logger.i("Failed to establish connection to Glass device: %s", connection.getDevice());
        if (this.connection != connection) {
            logger.i("old connection failed but a new one is being established.");
            return;
        }
        this.connection = null;
        if (this.connectBackoff != null) {
            this.connectBackoff.retry();
        }
    }

    /**
     * Posts a VersionMismatchNotifier with both version numbers onto callbackHandler.
     */
    public final void scheduleUpdate(int glassVersion, int companionVersion) {
        this.callbackHandler.post(new VersionMismatchNotifier(this, glassVersion, companionVersion));
    }

    /**
     * Every binding gets the same ServiceBinder instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        logger.i("Service bound from: %s", intent);
        return this.binder;
    }

    /**
     * Builds the helpers, registers for Bluetooth events, and scans at once if Bluetooth is
     * already on. batteryMonitor, photoManager, receiverGroup and notificationSync are created
     * after that first scan. The connect and disconnect paths use them, so those paths have to run
     * after onCreate returns.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        this.uuidFetcher = new UuidFetcher(this, this);
        // The fetcher must exist and be registered before scanForGlass calls hasPendingFetch and
        // fetch on it.
        this.uuidFetcher.register();
        this.headsetConnector = new HeadsetProxy(this, this.bluetoothAdapter);
        this.smsForwardQueue = new SmsForwarder(this, this);
        this.smsForwardQueue.start();
        this.timezoneReceiver = new LocationReporter(this);
        this.timezoneReceiver.register(BroadcastReceiverRegistrarProvider.getInstance().from(this));
        ArtworkSender artworkSender = ArtworkSenderProvider.getInstance().getArtworkSender(this);
        this.mediaRemoteController = MediaRemoteController.Provider.getInstance().get(this, artworkSender);
        this.registrationManager = new GpsStateReceiver(this);
        this.bluetoothHelper = new BluetoothHelper();
        this.glassScanner = new PingServerManager(this);
        this.companionInfoHandler = new CompanionInfoHandler(this, this);
        this.notificationManager = NotificationManagerProvider.getInstance().get(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        filter.addAction("com.google.glass.companion.GLASS_PING");
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        registerReceiver(this.deviceReceiver, filter);
        // Both the scan and the PingServerManager start only when Bluetooth is on at creation.
        if (this.bluetoothHelper.isBluetoothEnabled(this.bluetoothAdapter)) {
            scanForGlass();
            this.glassScanner.start();
        } else {
            logger.i("Bluetooth not yet enabled on startup");
        }
        this.userEventHelper = CompanionApplication.fromContext(this).getUserEventHelper();
        this.batteryMonitor = new StatusNotificationReceiver(this);
        this.photoManager = new PhotoSyncManager(this, this.batteryMonitor);
        // Photo cleanup runs at every service creation, in addition to the ACTION_EXPIRE_PHOTOS
        // alarm.
        this.photoManager.cleanupOldPhotos();
        this.receiverGroup = new ReceiverGroup(this);
        this.notificationSync = new WifiSync(this, this, this.receiverGroup);
    }

    /**
     * START_STICKY makes the system recreate the service after it is killed, and it may then
     * deliver a null intent, which is why the intent is checked first.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every path returns START_STICKY.
        logger.i("onStartCommand: %s", intent == null ? "no intent" : intent.getAction());
        if (intent != null) {
            // With a live link, the SMS is forwarded immediately. Otherwise it is queued only if
            // CompanionState records an earlier connection time, meaning a connectedTime of 0
            // drops it. Either way, a scan is started when no UUID fetch is pending and an adapter
            // exists. If a fetch is pending, control falls through to the final return.
            if ("com.google.glass.companion.ACTION_FORWARD_SMS".equals(intent.getAction())) {
                if (isConnected()) {
                    logger.i("Glass already connected, immediately forwarding SMS.");
                    this.smsForwardQueue.forwardIncomingSms(intent);
                    return START_STICKY;
                }
                if (CompanionState.getInstance().getConnectedTime() == 0) {
                    logger.i("Ignore the message since no companion connected was present before");
                } else {
                    logger.i("Glass not yet connected, putting SMS to forward into queue.");
                    this.smsForwardQueue.enqueueSms(intent);
                }
                if (!this.uuidFetcher.hasPendingFetch()) {
                    if (this.bluetoothAdapter == null) {
                        logger.i("Skipping scan for Glass since no Bluetooth adapter has been set.");
                        return START_STICKY;
                    }
                    logger.i("Kicking off a scan for Glass...");
                    scanForGlass();
                    return START_STICKY;
                }
            } else if ("android.intent.action.TIMEZONE_CHANGED".equals(intent.getAction())) {
                notifyTimezoneChange();
            } else if ("com.google.glass.companion.ACTION_CONNECT_PREFERRED_DEVICE".equals(intent.getAction())) {
                scanForGlass();
            } else if ("com.google.glass.companion.SETUP_WIFI".equals(intent.getAction())) {
                if (!isConnected()) {
                    logger.e("Setup wifi failed, not connected.");
                } else {
                    Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
                    envelope.setSetupWifiC2G(intent.getStringExtra("wifi_setup_string"));
                    if (!this.connection.sendEnvelope(envelope)) {
                        logger.e("Setup wifi failed.");
                    }
                }
            } else if ("com.google.glass.companion.INPUT_BOX_RESPONSE".equals(intent.getAction())) {
                try {
                    if (!isConnected()) {
                        logger.e("Send input box response failed not connected.");
                    } else {
                        Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
                        envelope.inputBoxResponseC2G = Proto.InputBoxResponse.parseFrom(intent.getByteArrayExtra("input_box_response_bytes"));
                        if (!this.connection.sendEnvelope(envelope)) {
                            logger.e("Send input box response failed");
                        }
                    }
                } catch (InvalidProtocolBufferNanoException e) {
                    logger.e(e, "Send input box response failed");
                }
            } else if ("com.google.glass.companion.OPEN_ENDED_INPUT_RESPONSE".equals(intent.getAction())) {
                try {
                    logger.i("Begin sending open ended input response envelope");
                    if (!isConnected()) {
                        logger.e("Send open ended input response failed not connected");
                    } else {
                        Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
                        envelope.openEndedInputResponseC2G = Proto.OpenEndedInputResponse.parseFrom(intent.getByteArrayExtra("open_ended_response_bytes"));
                        if (!this.connection.sendEnvelope(envelope)) {
                            logger.e("Send open ended input response envelope failed");
                        }
                    }
                } catch (InvalidProtocolBufferNanoException e) {
                    logger.e(e, "Send open ended input response failed");
                }
            } else if ("com.google.glass.companion.ACTION_NOTIFICATIONS_UPDATE".equals(intent.getAction())) {
                try {
                    logger.i("Sending notification");
                    if (!isConnected()) {
                        logger.e("Sending notification failed - not connected");
                    } else {
                        Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
                        envelope.notificationC2G = Proto.Notification.parseFrom(intent.getByteArrayExtra("notification_update_bytes"));
                        if (!this.connection.sendEnvelope(envelope)) {
                            logger.e("Send notification response envelope failed");
                        }
                    }
                } catch (InvalidProtocolBufferNanoException e) {
                    logger.e(e, "Unable to parse notification update bytes.");
                }
            } else if ("com.google.glass.companion.SEND_KEYBOARD_ACTIVITY_NOTIFICATION".equals(intent.getAction())) {
                logger.i("Begin sending an keyboard notification to reopen the keyboard");
                byte[] openEndedInputRequest = intent.getByteArrayExtra("open_ended_request_bytes");
                try {
                    showKeyboardNotification(this, Proto.OpenEndedInputRequest.parseFrom(openEndedInputRequest));
                } catch (InvalidProtocolBufferNanoException e) {
                    logger.d("Unable to parse open ended input request bytes");
                }
            } else if ("com.google.glass.companion.SETUP_GLASS".equals(intent.getAction())) {
                logger.i("Start to setup up glass");
                if (!isConnected()) {
                    logger.e("Setup failed not connected.");
                } else {
                    String setupString = intent.getStringExtra("setup_string");
                    // The waiting marker is sent only to Glass with a server minor version of 3 or
                    // higher. At minor version 2 it is skipped, and at 3 it is sent. Any other
                    // setup string is always passed on.
                    if ("SETUP_STRING_WAITING".equals(setupString) && this.connection.getServerMinorVersion() < 3) {
                        logger.i("Skip sending out the SETUP_STRING_WAITING because Glass doesn't support, need at least minor version 3 but the connected Glass version is %d", Integer.valueOf(this.connection.getServerMinorVersion()));
                    } else {
                        sendSetupString(setupString);
                    }
                }
            } else if ("com.google.glass.companion.GLASS_INFO_REQUEST".equals(intent.getAction())) {
                // Lets other components ask for glass info by sending a serialized
                // GlassInfoRequest; the reply is rebroadcast by handleGlassInfoResponse.
                byte[] requestProto = intent.getByteArrayExtra("glass_info_request_proto");
                try {
                    sendGlassInfoRequest(Proto.GlassInfoRequest.parseFrom(requestProto));
                } catch (InvalidProtocolBufferNanoException e) {
                    logger.e("Glass info request invalid.");
                }
            } else if ("com.google.glass.companion.ACTION_EXPIRE_PHOTOS".equals(intent.getAction())) {
                logger.i("Expire photo alarm fired, expiring photos now.");
                this.photoManager.cleanupOldPhotos();
            }
        }
        return START_STICKY;
    }

    /**
     * A null setup string is logged and sent as an empty string rather than dropped.
     */
    private final void sendSetupString(String setupString) {
        if (!isConnected()) {
            logger.e("Setup failed because Glass is not connected.");
            return;
        }
        Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
        Proto.GlassSetupRequest request = new Proto.GlassSetupRequest();
        if (setupString == null) {
            setupString = "";
            logger.e("No setup string received. Setup failed");
        }
        request.setSetupString(setupString);
        envelope.glassSetupRequestC2G = request;
        if (!this.connection.sendEnvelope(envelope)) {
            logger.e("Setup failed");
        }
    }

    /**
     * Shared by onDeviceConnected and the GLASS_INFO_REQUEST action; the request is dropped when
     * no live link exists.
     */
    private final void sendGlassInfoRequest(Proto.GlassInfoRequest request) {
        if (!isConnected()) {
            logger.e("Glass info request failed because Glass is not connected.");
            return;
        }
        Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
        envelope.glassInfoRequestC2G = request;
        if (!this.connection.sendEnvelope(envelope)) {
            logger.e("Glass info request failed.");
        }
    }

    /**
     * Releases resources in roughly the reverse order of onCreate. clearConnection asks the link
     * to disconnect, and removing all scanHandler messages cancels a pending 30 s scan timeout.
     */
    @Override
    public void onDestroy() {
        this.batteryMonitor.dispose();
        this.timezoneReceiver.unregister(BroadcastReceiverRegistrarProvider.getInstance().from(this));
        this.smsForwardQueue.stop();
        clearConnection();
        unregisterReceiver(this.deviceReceiver);
        if (this.connectBackoff != null) {
            this.connectBackoff.close();
            this.connectBackoff = null;
        }
        this.uuidFetcher.unregister();
        this.scanHandler.removeCallbacksAndMessages(null);
        this.uuidFetcher = null;
        this.headsetConnector = null;
        if (this.mediaRemoteController != null) {
            this.mediaRemoteController.unregister(this);
            this.mediaRemoteController = null;
        }
        super.onDestroy();
    }

    /**
     * Called once per fetched device. Each Glass device is kept, and only when the last pending
     * fetch has answered is the timeout cancelled and a device picked. For example, with two
     * bonded Glass devices, the first callback only stores and the second triggers
     * connectToFoundDevice.
     */
    @Override
    public void onUuidFetchCallback(BluetoothDeviceWrapper device) {
        logger.i("uuid fetch callback for %s", device);
        if (device.isGlass()) {
            this.foundDevices.add(device);
        }
        if (!this.uuidFetcher.hasPendingFetch()) {
            this.scanHandler.removeCallbacksAndMessages(null);
            connectToFoundDevice();
        }
    }

    /**
     * Picks the preferred device if it was found in this scan, otherwise the first device from the
     * HashSet, whose order is unspecified. It then empties the set. A new backoff is created only
     * when there is no connection or the connection is to a different device.
     */
    private final void connectToFoundDevice() {
        BluetoothDevice device;
        if (this.foundDevices.isEmpty()) {
            logger.i("No Glass devices to connect to.");
            return;
        }
        if (this.foundDevices.size() > 1) {
            logger.i("More than one Glass device: %s", Integer.valueOf(this.foundDevices.size()));
        }
        BluetoothDevice firstDevice = ((BluetoothDeviceWrapper) this.foundDevices.iterator().next()).getDevice();
        if (this.preferredAddress != null) {
            // getRemoteDevice throws IllegalArgumentException for a malformed address string.
            device = this.bluetoothAdapter.getRemoteDevice(this.preferredAddress);
            // The preferred device is used only if this scan found it. If it is bonded but did not
            // report, the fallback device is chosen.
            if (device == null || !this.foundDevices.contains(new BluetoothDeviceWrapper(device))) {
                logger.i("Preferred device is not connected");
                device = firstDevice;
            } else {
                logger.i("Found preferred device %s", getDeviceDescription(device));
            }
        } else {
            logger.i("No preferred device so pick a random one.");
            device = firstDevice;
        }
        this.foundDevices.clear();
        if (this.connection == null || !this.connection.getBluetoothDevice().equals(device)) {
            logger.i("Found Glass device %s, attempting to connect to it.", getDeviceDescription(device));
            // The backoff starts at 3000 with 3 as its second argument; ConnectRetryCallbacks
            // holds the chosen device for the attempts.
            this.connectBackoff = new BinaryExponentialBackoff(3000, 3, new ConnectRetryCallbacks(this, device));
            return;
        }
        logger.i("Already connected to %s", getDeviceDescription(device));
    }

    /**
     * Requests a disconnect and drops the reference at once, so the disconnect callback that
     * follows sees a different current connection and is treated as stale.
     */
    private final void clearConnection() {
        logger.i("Clear old connection.");
        if (this.connection != null) {
            this.connection.requestDisconnect();
            this.connection = null;
        }
    }

    /**
     * Replaces any existing connection with a new one to the device. It also connects the headset
     * profile to that device unless a non-Glass headset is already connected. For example, with
     * [earbuds] connected it skips, with [Glass] connected or none it connects.
     */
    private final void connectToDevice(BluetoothDevice device) {
        logger.i("Attempting to connect to %s", getDeviceDescription(device));
        clearConnection();
        this.connection = new CompanionConnection(this, new BluetoothDeviceWrapper(device));
        boolean connectHeadset = true;
        if (this.headsetConnector.hasConnectedDevices()) {
            Iterator it = this.headsetConnector.getConnectedDevices().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                BluetoothDevice headset = (BluetoothDevice) it.next();
                if (!new BluetoothDeviceWrapper(headset).isGlass()) {
                    logger.i("Non-Glass headset already connected: %s, not initiating headset connection to Glass.", getDeviceDescription(headset));
                    connectHeadset = false;
                    break;
                }
            }
        } else {
            logger.i("No headset already connected, initiating connection to Glass.");
        }
        if (connectHeadset) {
            this.headsetConnector.connectDevice(device);
        }
    }

    // Null-safe string equality.
    private static boolean stringsEqual(String one, String other) {
        return (one == null && other == null) || !(one == null || other == null || !one.equals(other));
    }

    /**
     * Must run on the UI thread. The outcome depends on three cases: a fetch is already pending
     * with an unchanged preference, so the request is a duplicate; there is no connection, or the
     * connection's address differs from a non-null preference, so a new scan starts; otherwise the
     * current connection is kept. A new scan drops the old connection and backoff, then fetches
     * UUIDs for each bonded Glass device.
     */
    private final void scanForGlass() {
        Assert.assertUiThread();
        if (!this.bluetoothHelper.isBluetoothEnabled(this.bluetoothAdapter)) {
            logger.i("Bluetooth is disabled, aborting scan.");
            return;
        }
        String currentPreferredAddress = CompanionState.getInstance().getPreferredDeviceAddress();
        if (this.uuidFetcher.hasPendingFetch() && stringsEqual(currentPreferredAddress, this.preferredAddress)) {
            logger.i("Already scanning for Glass; ignoring duplicate scan request.");
        } else if (!hasConnection() || (currentPreferredAddress != null && !this.connection.getBluetoothDevice().getAddress().equals(currentPreferredAddress))) {
            logger.i("Initiating scan for Glass devices...");
            clearConnection();
            if (this.connectBackoff != null) {
                this.connectBackoff.close();
                this.connectBackoff = null;
            }
            this.preferredAddress = currentPreferredAddress;
            this.foundDevices.clear();
            // Uses the Glass wrapper adapter rather than the platform one; its bonded set yields
            // BluetoothDeviceWrapper entries that can answer isGlass.
            for (BluetoothDeviceWrapper device : (Set<BluetoothDeviceWrapper>) com.google.glass.bluetooth.BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
                if (device.isGlass()) {
                    logger.i("Fetch uuid for %s", device);
                    this.uuidFetcher.fetch(device);
                } else {
                    logger.i("%s is not a Glass device", device);
                }
            }
            if (!this.uuidFetcher.hasPendingFetch()) {
                logger.i("No Glass device to scan");
            }
            this.scanHandler.removeCallbacksAndMessages(null);
            if (this.uuidFetcher.hasPendingFetch()) {
                // The 30 s timeout is armed only when at least one fetch started, so a scan with
                // no Glass devices leaves nothing pending.
                this.scanHandler.sendEmptyMessageDelayed(0, 30000);
            }
        } else {
            logger.i("Skip since we already has a pending connection and the device is good enough : it is the preferred one or no preferred device.");
        }
    }

    private boolean hasConnection() {
        return this.connection != null;
    }

    /**
     * Requires both a connection object and a live link; most send paths check this before
     * sending.
     */
    public final boolean isConnected() {
        return this.connection != null && this.connection.isConnected();
    }

    /**
     * Wraps one timeline item in a fresh envelope and sends it, returning the send result. It
     * returns false with no live link. The append branch keeps any items newEnvelope might already
     * include instead of replacing them.
     */
    @Override
    public final boolean sendTimelineItem(TimelineItem timelineItem) {
        Assert.assertUiThread();
        if (!isConnected()) {
            logger.e("Can't forward sms with a dead connection.");
            CompanionUtils.logExplicit(logger.getTag(), "No connection to forward sms message and dropping sms message.");
            return false;
        }
        Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
        if (envelope.timelineItem == null) {
            envelope.timelineItem = new TimelineItem[]{timelineItem};
        } else {
            List<TimelineItem> timelineList = new ArrayList<>(Arrays.asList(envelope.timelineItem));
            timelineList.add(timelineItem);
            envelope.timelineItem = timelineList.toArray(new TimelineItem[0]);
        }
        boolean result = this.connection.sendEnvelope(envelope);
        CompanionUtils.logExplicit(logger.getTag(), "forward sms message [result=%s]", Boolean.valueOf(result));
        return result;
    }

    /**
     * Sends the default zone ID, for example "Europe/Paris". It returns false if there is no link
     * or the send fails.
     */
    private final boolean notifyTimezoneChange() {
        Assert.assertUiThread();
        Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
        envelope.setTimezoneC2G(TimeZone.getDefault().getID());
        if (!isConnected() || !this.connection.sendEnvelope(envelope)) {
            logger.w("No Glass Connection, can't notify of timezone change.");
            return false;
        }
        logger.i("Glass connected, notifying of timezone change.");
        return true;
    }

    /**
     * The location request is handled by a LocationRequestTask on the main-thread executor.
     */
    public final void handleLocationRequest(Proto.LocationRequest locReq) {
        MainThreadExecutorManager.getMainThreadExecutor().execute(new LocationRequestTask(this, locReq));
    }

    public final void handleCompanionInfo(Proto.CompanionInfo info) {
        this.companionInfoHandler.asyncRequestCompanionInfo(info);
    }

    /**
     * DeviceInfoTask runs on the async thread pool rather than the main thread; it is started at
     * each connect.
     */
    public final void startBackgroundTask() {
        AsyncThreadExecutorManager.Provider.getInstance().get().getThreadPoolExecutor().execute(new DeviceInfoTask(this));
    }

    /**
     * Errors from Glass are handed to an ErrorSender on the main-thread executor.
     */
    public final void handleError(Proto.Error proto) {
        MainThreadExecutorManager.getMainThreadExecutor().execute(new ErrorSender(this, proto));
    }

    public final void startSync() {
        this.notificationSync.syncCurrentNetwork();
    }

    private void stopSync() {
        this.notificationSync.syncConfiguredNetworks();
    }

    public final void refreshTimeline() {
        MainThreadExecutorManager.getMainThreadExecutor().execute(new TimelineRefreshTask(this));
    }

    public final void refreshPhotos() {
        MainThreadExecutorManager.getMainThreadExecutor().execute(new StopScreenshotTask(this));
    }

    /**
     * Passes the current connection, which may be null if the link has dropped.
     */
    public final void handlePhoto(Proto.Photo proto) {
        this.photoManager.handlePhotoRequest(this.connection, proto);
    }

    public final void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    /**
     * Reads the field once into a local, so a concurrent setDataCallback(null) cannot cause a null
     * dereference between the check and the call.
     */
    public final void dispatchData(byte[] data, boolean likeEvent) {
        DataCallback dataCallback = this.dataCallback;
        if (dataCallback != null) {
            dataCallback.onData(data, likeEvent);
        }
    }

    /**
     * Routes each share target of each item by its component prefix. A "com.android.mms" prefix
     * goes to native SMS, a Google Voice prefix goes through Google Voice, and the companion SMS
     * prefix lets SmsUtils choose the route. Items without share targets are logged and skipped,
     * and targets with an empty component are skipped silently.
     */
    public final void handleTimelineItems(TimelineItem[] items) {
        for (TimelineItem item : items) {
            if (ArrayUtils.isEmpty(item.shareTarget)) {
                logger.w("No share target set for timeline item %s", item.getId());
            } else {
                for (Entity entity : item.shareTarget) {
                    String component = EntityUtils.getComponentFromSource(entity);
                    logger.i("handle component : %s", component);
                    CompanionUtils.logExplicit(logger.getTag(), "handle component : %s", component);
                    if (!TextUtils.isEmpty(component)) {
                        if (component.startsWith("com.google.android.apps.googlevoice")) {
                            SmsUtils.sendViaGoogleVoice(this, entity, item.getText(), item.getId(), false);
                        } else if (component.startsWith("com.android.mms")) {
                            SmsUtils.sendNativeSms(this, entity, item.getText(), item.getId());
                        } else if (component.startsWith("com.google.glass.companion.sms")) {
                            SmsUtils.routeAndSendSms(this, entity, item.getText(), item.getId());
                        } else {
                            logger.w("Can't handle component %s", component);
                        }
                    }
                }
            }
        }
    }

    /**
     * Both account name and type must be present. Otherwise the request is dropped without a log,
     * and when present the update runs on the main looper.
     */
    public final void handleUpdateCredential(Proto.UpdateCredentialRequest proto) {
        logger.d("Handle UpdateCredentialRequest.");
        if (proto.hasAccountName() && proto.hasAccountType()) {
            Account account = new Account(proto.getAccountName(), proto.getAccountType());
            new Handler(Looper.getMainLooper()).post(new CredentialUpdateTask(this, account));
        }
    }

    /**
     * A request carrying a control goes to the already-open entry activity by broadcast, and the
     * keyboard notification is cancelled. Otherwise the entry activity is launched if the device
     * is unlocked with the screen on (event value "1"), or if the native activity is in the
     * foreground ("2"). In all other cases a notification is shown ("3"). The value is then logged
     * with key "k".
     */
    public final void handleOpenEndedInputRequest(Proto.OpenEndedInputRequest proto) {
        logger.d("Handling open ended input request");
        if (proto.hasControl()) {
            logger.d("Input request contains control; broadcasting to OpenEndedInputEntryActivity");
            Intent intent = new Intent("com.google.glass.companion.OPEN_ENDED_INPUT_REQUEST");
            intent.putExtra("open_ended_request_bytes", MessageNano.toByteArray(proto));
            sendBroadcast(intent);
            cancelKeyboardNotification();
            return;
        }
        String parameter;
        logger.d("Input request containing text: %s", proto.getCurrentInput());
        logger.d("Launching input request activity");
        if (!isKeyguardLocked() && !isScreenOff()) {
            parameter = "1";
            IntentSender.getInstance().startActivity(this, createOpenEndedInputRequestIntent(this, proto));
        } else if (!isNativeActivityRunning()) {
            parameter = "3";
            logger.d("Current state or build is not correct for KTE; sending notification");
            showKeyboardNotification(this, proto);
        } else {
            parameter = "2";
            IntentSender.getInstance().startActivity(this, createOpenEndedInputRequestIntent(this, proto));
        }
        this.userEventHelper.log(UserEventAction.COMPANION_START_KEYBOARD_TEXT_ENTRY, UserEventHelper.createEventTuple("k", parameter));
    }

    /**
     * Hands the list to WifiSync as new open networks.
     */
    public final void handleCardList(List list) {
        this.notificationSync.addNewOpenNetworks(list);
    }

    private final boolean isKeyguardLocked() {
        return ((KeyguardManager) getSystemService("keyguard")).inKeyguardRestrictedInputMode();
    }

    /**
     * API 20 and above use isInteractive; earlier versions fall back to isScreenOn.
     */
    private final boolean isScreenOff() {
        boolean isOff;
        PowerManager powerManager = (PowerManager) getSystemService("power");
        if (Build.VERSION.SDK_INT >= 20) {
            isOff = powerManager.isInteractive() ? false : true;
        } else {
            isOff = !powerManager.isScreenOn();
        }
        return isOff;
    }

    private static boolean isNativeActivityRunning() {
        return NativeMyGlassActivity.isInForeground();
    }

    private void showKeyboardNotification(Context context, Proto.OpenEndedInputRequest request) {
        // FLAG_UPDATE_CURRENT makes an unused earlier intent carry the newer request. Notification
        // id 3 is shared with cancelKeyboardNotification, so a newer request replaces the previous
        // notification.
        PendingIntent pi = PendingIntent.getActivity(context, 0, createOpenEndedInputRequestIntent(context, request), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        // Auto-cancel removes the notification when it is tapped.
        Notification notification = new Notification.Builder(context).setContentTitle(context.getResources().getText(R.string.keyboard_text_entry_notification)).setContentIntent(pi).setAutoCancel(true).setSmallIcon(R.drawable.status_icon_proxy).build();
        this.notificationManager.notify(3, notification);
    }

    private final void cancelKeyboardNotification() {
        this.notificationManager.cancel(3);
    }

    /**
     * Both builders serialize the request into an extra and add FLAG_ACTIVITY_NEW_TASK, which a
     * service context needs to start an activity.
     */
    private static Intent createOpenEndedInputRequestIntent(Context context, Proto.OpenEndedInputRequest request) {
        Intent intent = new Intent(context, OpenEndedInputEntryActivity.class);
        intent.putExtra("open_ended_request_bytes", MessageNano.toByteArray(request));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private static Intent createInputBoxRequestIntent(Context context, Proto.InputBoxRequest request) {
        Intent intent = new Intent(context, InputBoxActivity.class);
        intent.putExtra("input_box_request_bytes", MessageNano.toByteArray(request));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public final void handleInputBoxRequest(Proto.InputBoxRequest request) {
        IntentSender.getInstance().startActivity(this, createInputBoxRequestIntent(this, request));
    }

    public static void handleSetWallpaperResponse(Proto.SetWallpaperResponse proto) {
    }

    public static void handleWallpaperInfo(Proto.WallpaperInfo proto) {
    }

    /**
     * Reports the SMS outcome to Glass for the timeline item id. First an error is sent with type
     * 1 for no Google Voice install or type 2 for a needed Google Voice update. Then a
     * TimelineItemResponse follows with sync status 1 for OK or 2 for any other result. The field
     * is copied to a local so both sends use the same connection.
     */
    @Override
    public final void onResult(SmsUtils.SendSmsResult result, String id) {
        logger.i("Handle sms %s with result %s", id, result);
        CompanionUtils.logExplicit(TAG, "Handling sms message [id=%s, result=%s]", id, result);
        CompanionConnection connection = this.connection;
        if (connection == null) {
            logger.i("No connection while handling the sms.");
            return;
        }
        if (result == SmsUtils.SendSmsResult.FAILED_NO_GV_INSTALL) {
            sendErrorToGlass(connection, 1);
        } else if (result == SmsUtils.SendSmsResult.FAILED_UPDATE_GOOGLE_VOICE) {
            sendErrorToGlass(connection, 2);
        }
        Proto.TimelineItemResponse itemResponse = new Proto.TimelineItemResponse();
        itemResponse.setId(id);
        if (result == SmsUtils.SendSmsResult.OK) {
            itemResponse.setSyncStatus(1);
        } else {
            itemResponse.setSyncStatus(2);
        }
        Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
        if (envelope.timelineItemResponseC2G == null) {
            envelope.timelineItemResponseC2G = new Proto.TimelineItemResponse[]{itemResponse};
        } else {
            List<Proto.TimelineItemResponse> timelineArray = new ArrayList<>(Arrays.asList(envelope.timelineItemResponseC2G));
            timelineArray.add(itemResponse);
            envelope.timelineItemResponseC2G = timelineArray.toArray(new Proto.TimelineItemResponse[0]);
        }
        connection.sendEnvelope(envelope);
    }

    /**
     * Builds an Error proto with only its type set and sends it without checking the result.
     */
    private static void sendErrorToGlass(CompanionConnection connection, int errorCode) {
        Proto.Error error = new Proto.Error();
        error.type = errorCode;
        Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
        envelope.error = error;
        connection.sendEnvelope(envelope);
    }

    /**
     * Sends the envelope over the live link and returns whether it was sent; it returns false
     * without a link.
     */
    @Override
    public final boolean matches(Proto.Envelope proto) {
        Assert.assertUiThread();
        if (!isConnected()) {
            return false;
        }
        return this.connection.sendEnvelope(proto);
    }

    /**
     * The code and connection are delivered to ServiceHandler through callbackHandler, which
     * carries connection events back onto the service's thread.
     */
    public final void sendMessage(int code, CompanionConnection connection) {
        Message.obtain(this.callbackHandler, code, connection).sendToTarget();
    }

    private static String getDeviceDescription(BluetoothDevice device) {
        return device == null ? "null" : new BluetoothDeviceWrapper(device).toString();
    }

    public static FormattingLogger getLogger() {
        return logger;
    }

    // Accessors used by the service's helper classes.

    public static void notifyConnected(CompanionService service, CompanionConnection connection) {
        // Each notify*, connect* and trigger* accessor calls the matching private method directly;
        // callers must keep the same threading that method expects.
        service.onDeviceConnected(connection);
    }

    public static void notifyDisconnected(CompanionService service, CompanionConnection connection) {
        service.onDeviceDisconnected(connection);
    }

    public static void notifyConnectionFailed(CompanionService service, CompanionConnection connection) {
        service.onConnectionFailed(connection);
    }

    public static void connectToFoundDeviceFor(CompanionService service) {
        service.connectToFoundDevice();
    }

    public static void triggerScan(CompanionService service) {
        service.scanForGlass();
    }

    public static void connectToDeviceFor(CompanionService service, BluetoothDevice device) {
        service.connectToDevice(device);
    }

    public static void sendSetupStringFor(CompanionService service, String setupString) {
        service.sendSetupString(setupString);
    }

    public static String getDeviceDescriptionFor(CompanionService service, BluetoothDevice device) {
        return getDeviceDescription(device);
    }

    public static boolean equalsPreferred(CompanionService service, String one, String other) {
        return stringsEqual(one, other);
    }

    /**
     * The getter and setter let retry callbacks read and replace the backoff the service closes on
     * a rescan or in onDestroy.
     */
    public static BinaryExponentialBackoff getConnectBackoff(CompanionService service) {
        return service.connectBackoff;
    }

    public static void setConnectBackoff(CompanionService service, BinaryExponentialBackoff backoff) {
        service.connectBackoff = backoff;
    }

    /**
     * Returns the raw field, which may be null or a connection that is not yet up.
     */
    public static CompanionConnection getConnection(CompanionService service) {
        return service.connection;
    }

    public static Handler getHandler(CompanionService service) {
        return service.mainHandler;
    }

    public static PingServerManager getScanner(CompanionService service) {
        return service.glassScanner;
    }

    public static UuidFetcher getUuidFetcher(CompanionService service) {
        return service.uuidFetcher;
    }

    public static HeadsetProxy getHeadsetConnector(CompanionService service) {
        return service.headsetConnector;
    }

    public static ReceiverGroup getReceiverGroup(CompanionService service) {
        return service.receiverGroup;
    }

    public static ScreenStateReceiver getBroadcastRegistry(CompanionService service) {
        return service.broadcastRegistry;
    }

    public static GpsStateReceiver getRegistrationManager(CompanionService service) {
        return service.registrationManager;
    }

    public static LocationReporter getTimezoneReceiver(CompanionService service) {
        return service.timezoneReceiver;
    }
}

/*
 * Holds the companion app's process-wide state: the connected device and its features, the chosen
 * account, sync and promo settings, and transient photo and screen data. initialize creates the
 * single instance and registers it as a receiver for connect, disconnect and debug broadcasts;
 * getInstance returns null until then. Many settings are loaded from the private
 * "CompanionPreference" SharedPreferences in the constructor and written back with apply() by
 * their setters, while the rest live only in memory and reset with the process. Listeners are held
 * by weak reference and hear of connection changes after each broadcast except a refused debug
 * request, and of photo-flag changes.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.CompanionVersionUtils;
import com.google.glass.companion.experiment.ExperimentDataStore;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.time.ClockProvider;
import com.google.glass.util.SafeBroadcastReceiver;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CompanionState
    extends SafeBroadcastReceiver
{
    /**
     * When non-empty, overrides the stored account in getAccount and makes isSetupFlowRequired
     * return false. It is set only through the debug broadcast and is never persisted.
     */
    private String debugAccount; //Used for debugging with a different account
    private SharedPreferences preferences;
    private final Context context;
    private final CompanionUtils syncSettings;

    /**
     * Volatile so that reads from other threads see the latest value written by onReceiveInternal.
     */
    private volatile BluetoothDeviceWrapper connectedDevice;

    private static final FormattingLogger logger;
    static {
        logger = FormattingLoggers.getContextLogger();
    }

    /**
     * Loaded from preferences at construction, so they keep the last connect and disconnect times
     * across restarts; 0 means never recorded.
     */
    private volatile long connectedTime;
    private volatile long disconnectedTime;

    /**
     * -1 is both the starting value and the value restored by resetSyncIndex.
     */
    private int syncIndex = -1;
    private int imageQuality = 100;
    private boolean photoFlag = false;
    private boolean screencasting = false;

    private boolean setupSkipped = false;
    private boolean photoSyncEnabled = true;
    private boolean photoSyncNotificationEnabled = true;
    private int contactsV2State = 0;
    private boolean contactsMigrated = false;

    /**
     * Session state; reset to 0 when the device disconnects.
     */
    private int sessionState = 0x00;

    /**
     * Whether the wear promo has been shown.
     */
    private boolean wearPromoShown = false;

    private boolean shouldUpdatePhotoSync = false;
    private boolean wallpaperFeatureEnabled = false;
    private boolean mediaRemoteControlEnabled = false;

    /**
     * Screen dimensions stay 0 until set. The aspect fields start at 1:1 and change only once both
     * dimensions are positive.
     */
    private int width = 0;
    private int height = 0;
    private int aspectWidth = 1;
    private int aspectHeight = 1;

    private long lastSyncTime = 0L;
    private boolean wearSyncNotificationsEnabled;
    private boolean wearAutoMuted = true;
    private boolean promoWearDismissed = false;
    private boolean promoWearNotificationDismissed = false;
    private boolean promoMuteUiDismissed = false;
    private boolean initialMuteListPopulated = false;

    private long lastNotificationClickTime = 0L;

    // Kept in memory only, not persisted.
    private Bitmap photo;

    private int thumbnailSize;
    private List photoList;

    private static CompanionState instance;
    // Listeners of the connection updates
    private final List listeners = Lists.newArrayList();

    /**
     * Version sent with the last connect broadcast, or 0 if the extra was absent; isWearSupported
     * reads its minor version.
     */
    private int connectedDeviceVersion;

    /**
     * Must be called once before getInstance is used. A second call throws RuntimeException rather
     * than replacing the registered receiver.
     */
    public static synchronized void initialize(Context context,
                                               CompanionUtils debugUtil) {
        if (instance != null) {
            throw new RuntimeException("Instance already exists!");
        }
        instance = new CompanionState(context, debugUtil);

        // Register ourselves to receive connection and debug broadcasts.
        instance.register(BroadcastReceiverRegistrarProvider.getInstance().from(context));
    }

    public final String getAccount() {
        String account;
        // A debug account takes precedence; otherwise the persisted selection is returned, or null
        // when none was stored.
        if (!TextUtils.isEmpty(debugAccount)) {
            logger.w("Using debug account=%s", debugAccount);
            account = debugAccount;
        } else {
            account = preferences.getString("SELECTED_ACCOUNT", null);
        }
        return account;
    }

    public final void setSelectedAccount(String account) {
        logger.i("set setSelectedAccount to %s", account);
        // Changing the account marks photo sync for a refresh from the server. The flag is written
        // to preferences only if it was not already set.
        setShouldUpdatePhotoSync(true);
        // Null or empty removes the key, so getAccount then returns null unless a debug account is
        // active.
        if (!TextUtils.isEmpty(account)) {
            preferences.edit().putString("SELECTED_ACCOUNT", account).apply();
        } else {
            preferences.edit().remove("SELECTED_ACCOUNT").apply();
        }
        ExperimentDataStore.getInstance().onUserAccountChanged();
    }

    public final String getLastWebviewAccount() {
        return preferences.getString("LAST_WEBVIEW_ACCOUNT", null);
    }

    public final void setLastWebviewAccount(String account) {
        // Same store-or-remove rule as setSelectedAccount: null or empty clears the key.
        if (!TextUtils.isEmpty(account)) {
            preferences.edit().putString("LAST_WEBVIEW_ACCOUNT", account).apply();
        } else {
            preferences.edit().remove("LAST_WEBVIEW_ACCOUNT").apply();
        }
    }

    public static CompanionState getInstance() {
        return instance;
    }

    public final String getPreferredDeviceAddress() {
        return this.preferences.getString("KEY_USER_PREFERRED_DEVICE_ADDRESS", null);
    }

    public final void setPreferredDevice(BluetoothDeviceWrapper preferredDevice) {
        // Only the address is persisted. Clearing it means the preferred-device check in the scan
        // listener matches no device.
        if (preferredDevice == null) {
            preferences.edit().remove("KEY_USER_PREFERRED_DEVICE_ADDRESS").apply();
        } else {
            preferences.edit().putString("KEY_USER_PREFERRED_DEVICE_ADDRESS", preferredDevice.getAddress()).apply();
        }
    }

    @Override
    public final void onReceiveInternal(Context context, Intent intent) {
        String actionName = intent.getAction();
        if ("com.google.glass.companion.DEVICE_CONNECTED".equals(actionName)) {
            // A connect records the time, the device parcel, the reported version and two feature
            // flags. The flags default to false when their extras are missing, and only the time
            // is persisted.
            connectedTime = System.currentTimeMillis();
            connectedDevice = (BluetoothDeviceWrapper) intent.getParcelableExtra("device");
            connectedDeviceVersion = intent.getIntExtra("version", 0);
            wallpaperFeatureEnabled = intent.getBooleanExtra("is_wallpaper_feature_enabled",
                    false);
            mediaRemoteControlEnabled = intent.getBooleanExtra("is_media_remote_control_enabled",
                    false);
            preferences.edit().putLong("KEY_LAST_CONNECTED_TIME", connectedTime).apply();
        } else if ("com.google.glass.companion.DEVICE_DISCONNECTED".equals(actionName)) {
            // A disconnect clears the device and feature flags, so isWearSupported and the feature
            // getters report false until the next connect.
            disconnectedTime = System.currentTimeMillis();
            connectedDevice = null;
            sessionState = 0; // Abandon the current session.
            wallpaperFeatureEnabled = false;
            mediaRemoteControlEnabled = false;
            preferences.edit().putLong("KEY_LAST_DISCONNECTED_TIME", disconnectedTime).apply();
        } else if ("com.google.glass.companion.ACTION_DEBUG".equals(actionName)) {
            // Debug requests are honoured only on a debug build or when the build tags lack
            // release-keys. Otherwise the method returns early, so neither listeners nor the
            // status broadcast are triggered.
            if ((CompanionUtils.isDebugBuild(context))
                    || (!Build.TAGS.contains("release-keys"))) {
                String account = intent.getStringExtra("account");
                // An empty or missing account clears the override, which restores the stored
                // account.
                if (!TextUtils.isEmpty(account)) {
                    debugAccount = account;
                    logger.w("Setting debug account=%s", debugAccount);
                } else {
                    debugAccount = null;
                }
                ExperimentDataStore.getInstance().onUserAccountChanged();
            } else {
                logger.e("No pony for you.");
                return;
            }
        }
        // Reached for connect, disconnect, accepted debug requests and any other action, so
        // listeners and the status broadcast fire even when no field changed.
        notifyConnectionChanged();
        CompanionUtils.sendStatusBroadcast(context);
    }

    @Override
    public final FormattingLogger getLogger() {
        return logger;
    }

    /**
     * Returns the stored timestamp of the latest gv message.
     */
    public final long getLatestGvMessageTimestamp() {
        // Returns -1 when no timestamp was stored.
        return this.preferences.getLong("KEY_LATEST_GV_MESSAGE_TIMESTAMP", -1L);
    }

    /**
     * Stores the timestamp of the latest gv message.
     */
    public final void setLatestGvMessageTimestamp(long timestamp) {
        this.preferences.edit().putLong("KEY_LATEST_GV_MESSAGE_TIMESTAMP",
                timestamp).apply();
    }

    /**
     * Returns the time of the last notification click.
     */
    public final long getLastNotificationClickTime() {
        return this.lastNotificationClickTime;
    }

    /**
     * Store that we opened the activity from a notification.
     */
    public final void recordNotificationClick(Intent intent) {
        // Only launches flagged with KEY_OPEN_FROM_NOTIFICATION count; a null intent or absent
        // flag leaves the time unchanged. The time comes from ClockProvider and is kept both in
        // memory and in preferences, and the constructor reloads it from there.
        if ((intent != null) &&
                (intent.getBooleanExtra("KEY_OPEN_FROM_NOTIFICATION", false))) {
            lastNotificationClickTime = ClockProvider.getInstance().get().currentTimeMillis();
            this.preferences
                    .edit()
                    .putLong("com.google.glass.companion.KEY_LAST_NOTIFICATION_CLICK_TIME", lastNotificationClickTime)
                    .apply();
        }
    }


    public final BluetoothDeviceWrapper getConnectedDevice() {
        return connectedDevice;
    }

    public final long getConnectedTime() {
        return connectedTime;
    }

    public final long getDisconnectedTime() {
        return disconnectedTime;
    }

    public final void setSkipSetup(boolean skipSetup) {
        // Persisted and read back by the constructor; isSetupFlowRequired relies on it.
        setupSkipped = skipSetup;
        preferences.edit().putBoolean("KEY_SKIP_SETUP", skipSetup)
                .apply();
    }

    public final void setSyncIndex(int syncIndex) {
        // Each change sends the status broadcast so other components see the new index;
        // resetSyncIndex sends none.
        this.syncIndex = syncIndex;
        CompanionUtils.sendStatusBroadcast(context);
    }

    public final int getSyncIndex() {
        return syncIndex;
    }

    public final void resetSyncIndex() {
        syncIndex = -1;
    }

    public final void setImageQuality(int imageQuality) {
        // Starts at 100 and is not persisted, so it returns to 100 after a restart.
        this.imageQuality = imageQuality;
        CompanionUtils.sendStatusBroadcast(context);
    }

    public final int getImageQuality() {
        return imageQuality;
    }

    /**
     * Only this flag notifies listeners; screencasting sends the status broadcast alone.
     */
    public final void setPhotoFlag(boolean photoFlag) {
        this.photoFlag = photoFlag;
        CompanionUtils.sendStatusBroadcast(context);
        notifyPhotoChanged();
    }

    public final boolean isPhotoFlag() {
        return photoFlag;
    }

    public final void setScreencasting(boolean screencasting) {
        this.screencasting = screencasting;
        CompanionUtils.sendStatusBroadcast(context);
    }

    public final boolean isScreencasting() {
        return screencasting;
    }


    /**
     * There is no duplicate check: a listener added twice receives each notification twice, and
     * removeListener drops both entries. Only a weak reference is kept, so a listener nothing else
     * holds can be collected and then silently gets no callbacks.
     */
    public final void addListener(ConnectionStateListener listener) {
        synchronized (listeners) {
            listeners.add(new WeakReference(listener));
        }
    }

    public final void removeListener(ConnectionStateListener listener) {
        synchronized (listeners) {
            Iterator i = listeners.iterator();
            while (i.hasNext()) {
                // Entries whose referent was collected are pruned in the same pass as the
                // requested removal.
                ConnectionStateListener l = (ConnectionStateListener) ((WeakReference) i.next()).get();
                if (l == null || l == listener) {
                    i.remove();
                }
            }
        }
    }

    /**
     * Callbacks run synchronously on the caller's thread while the list lock is held; cleared
     * references are removed as they are met.
     */
    private final void notifyConnectionChanged() {
        synchronized (listeners) {
            Iterator i = listeners.iterator();
            while (i.hasNext()) {
                ConnectionStateListener l = (ConnectionStateListener) ((WeakReference) i.next()).get();
                if (l == null) {
                    i.remove();
                } else {
                    l.onConnectionChanged();
                }
            }
        }
    }

    /**
     * Walks the list the same way as notifyConnectionChanged but calls onPhotoFlagChanged; only
     * setPhotoFlag triggers it.
     */
    private final void notifyPhotoChanged() {
        synchronized (listeners) {
            Iterator i = listeners.iterator();
            while (i.hasNext()) {
                ConnectionStateListener l = (ConnectionStateListener) ((WeakReference) i.next()).get();
                if (l == null) {
                    i.remove();
                } else {
                    l.onPhotoFlagChanged();
                }
            }
        }
    }

    public final boolean isSyncAvailable() {
        return CompanionUtils.isApi16OrHigher();
    }

    /**
     * All three must hold: API 16 or higher, a device currently connected, and a reported minor
     * version of at least 9. After a disconnect it returns false until the next connect broadcast.
     */
    public final boolean isWearSupported() {
        if (!CompanionUtils.isApi16OrHigher()) {
            return false;
        }
        if (connectedDevice == null) {
            return false;
        }
        if (CompanionVersionUtils.getMinorVersion(connectedDeviceVersion) < 9) {
            return false;
        }
        return true;
    }

    public final boolean shouldUpdatePhotoSyncFromServer() {
        return shouldUpdatePhotoSync;
    }

    /**
     * Preferences are edited only when the value actually changes.
     */
    private final void setShouldUpdatePhotoSync(boolean need) {
        if (shouldUpdatePhotoSync != need) {
            shouldUpdatePhotoSync = need;
            preferences
                    .edit()
                    .putBoolean("KEY_SHOULD_UPDATE_PHOTO_SYNC_FROM_SERVER", need)
                    .apply();
        }
    }

    public final void setPhotoSyncEnabled(boolean enabled) {
        // A local choice supersedes the pending server refresh, so the flag is cleared before the
        // new setting is stored.
        setShouldUpdatePhotoSync(false);
        photoSyncEnabled = enabled;
        this.preferences.edit()
                .putBoolean("KEY_ENABLE_PHOTO_SYNC", enabled)
                .apply();
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        // True only if this app's package is among the packages the system lists as enabled
        // notification listeners.
        Set<String> enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(context);
        return enabledPackages.contains(context.getPackageName());
    }

    public final boolean hasAccountSupport() {
        return CompanionUtils.isApi18OrHigher();
    }

    public final boolean isPhotoSyncEnabled() {
        return photoSyncEnabled;
    }

    public final void setPhotoSyncNotificationEnabled(boolean enabled) {
        // As in setPhotoSyncEnabled, the pending server refresh is cleared before the choice is
        // stored.
        setShouldUpdatePhotoSync(false);
        photoSyncNotificationEnabled = enabled;
        this.preferences.edit()
                .putBoolean("KEY_ENABLE_PHOTO_SYNC_NOTIFICATION", enabled)
                .apply();
    }

    public final boolean isPhotoSyncNotificationEnabled() {
        return photoSyncNotificationEnabled;
    }

    public final int getContactsV2State() {
        return this.contactsV2State;
    }

    public final void setContactsV2State(int state) {
        // Persisted before the field is updated; the constructor loads it with a default of 1.
        preferences.edit()
                .putInt("KEY_CONTACTS_V2_STATE", state)
                .apply();
        contactsV2State = state;
    }

    public final boolean isContactsMigrated() {
        return contactsMigrated;
    }

    /**
     * Determines whether the user has disabled "Battery Optimizations" for the
     * Companion app. Older versions of the OS will always return {@code true}.
     * @return {@code true} if the app has been explicitly exempted from "Battery
     *         Optimizations", {@code false} if the app is being throttled in an
     *         effort to improve battery life.
     */
    public final boolean isBatteryOptimizationIgnored() {
        if (!CompanionUtils.isMarshmallowOrHigher()) {
            // We only care about battery optimization only in Android M+
            return true;
        }
        // On API 23 and later the power manager is asked about this app's own package name.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    private CompanionState(Context context, CompanionUtils debugUtil) {
        super("com.google.glass.companion.DEVICE_CONNECTED",
                "com.google.glass.companion.DEVICE_DISCONNECTED", "com.google.glass.companion.ACTION_DEBUG");

        // The private preferences must be opened before any field below is loaded from them.
        preferences = context.getSharedPreferences("CompanionPreference", Context.MODE_PRIVATE);

        this.context = context;
        syncSettings = debugUtil;
        // Initialize state informations
        connectedTime = preferences.getLong("KEY_LAST_CONNECTED_TIME", 0L);
        disconnectedTime = preferences.getLong("KEY_LAST_DISCONNECTED_TIME", 0L);
        setupSkipped = preferences.getBoolean("KEY_SKIP_SETUP", false);
        photoSyncEnabled = preferences.getBoolean("KEY_ENABLE_PHOTO_SYNC", CompanionUtils.isApi16OrHigher());
        photoSyncNotificationEnabled = preferences.getBoolean("KEY_ENABLE_PHOTO_SYNC_NOTIFICATION", true);
        contactsV2State = preferences.getInt("KEY_CONTACTS_V2_STATE", 1);
        shouldUpdatePhotoSync = preferences.getBoolean("KEY_SHOULD_UPDATE_PHOTO_SYNC_FROM_SERVER", true);
        wearSyncNotificationsEnabled = preferences.getBoolean("KEY_IS_WEAR_SYNC_NOTIFICATIONS_ENABLED", false);
        wearAutoMuted = preferences.getBoolean("KEY_IS_WEAR_AUTO_MUTED_BY_ACTIVE_GLASSWARE", true);
        promoWearDismissed = preferences.getBoolean("KEY_PROMO_WEAR_DISMISSED", false);
        promoWearNotificationDismissed = preferences.getBoolean("KEY_PROMO_WEAR_NOTIFICATION_DISMISSED", false);
        promoMuteUiDismissed = preferences.getBoolean("KEY_PROMO_WEAR_MUTE_UI_DISMISSED", false);
        initialMuteListPopulated = preferences.getBoolean("KEY_IS_INITIAL_MUTE_LIST_POPULATED", false);
        lastNotificationClickTime = preferences.getLong("com.google.glass.companion.KEY_LAST_NOTIFICATION_CLICK_TIME", 0L);


        // Contact migration is not stored here. It is read once from GlassSettingsReader through
        // the application's content resolver and is not refreshed afterwards.
        ContentResolver resolver = context.getApplicationContext().getContentResolver();
        GlassSettingsReader glassSettingsReader = new GlassSettingsReader(resolver);
        contactsMigrated = glassSettingsReader.isContactV2Enabled();
    }

    private boolean isSetupSkipped() {
        return setupSkipped;
    }

    /**
     * Returns false when a debug account is set. It also returns false when an account exists and
     * either a connection was ever recorded (connectedTime comes from preferences) or setup was
     * skipped. Example: an account with connectedTime 0 and no skip gives true; the same account
     * after one connection gives false.
     */
    public final boolean isSetupFlowRequired() {
        boolean required = true;
        if (!TextUtils.isEmpty(debugAccount)) {
            logger.w("Using debug account, skipping setup flow.");
            required = false;
        } else if (getAccount() != null){
            if((getConnectedTime() != 0L) || (isSetupSkipped())) {
                required = false;
            }
        }
        return required;
    }

    /**
     * Returns the current session state.
     */
    public final int getSessionState() {
        return sessionState;
    }

    /**
     * Sets the current session state.
     *
     * @param state The new state.
     */
    public final void setSessionState(int state) {
        // Not persisted, so a value set here lasts only until the next disconnect or process
        // restart.
        sessionState = state;
    }

    /**
     * Determines whether or not the wear promo has been shown.
     *
     * @return {@code true} if the promo has been shown, {@code false} otherwise.
     */
    public final boolean isWearPromoShown() {
        return wearPromoShown;
    }

    /**
     * Records that the wear promo has been shown.
     *
     * @param promoShown The new value to store.
     */
    public final void setWearPromoShown(boolean promoShown) {
        // Kept in memory only, unlike the other promo flags, so it is false again after a restart.
        this.wearPromoShown = promoShown;
    }

    public final void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    public final Bitmap getPhoto() {
        return photo;
    }

    public final void setThumbnailSize(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
    }

    public final int getThumbnailSize() {
        return this.thumbnailSize;
    }

    public final void setPhotoList(List photoList) {
        this.photoList = photoList;
    }

    public final boolean isWallpaperFeatureEnabled() {
        return wallpaperFeatureEnabled;
    }

    public final boolean isMediaRemoteControlEnabled() {
        return mediaRemoteControlEnabled;
    }

    /**
     * Stores the width and updates the aspect ratio.
     *
     * @param width the width
     */
    public final void setWidth(int width) {
        // The aspect values are recomputed only when both dimensions are positive, so setting one
        // dimension alone keeps the previous ratio.
        this.width = width;
        updateAspectRatio();
    }

    /**
     * Stores the height and updates the aspect ratio.
     * @param height the height
     */
    public final void setHeight(int height) {
        this.height = height;
        updateAspectRatio();
    }

    /**
     * Retrieve the width.
     *
     * @return the width.
     */
    public final int getWidth() {
        return width;
    }

    /**
     * Retrieve the height.
     *
     * @return the height.
     */
    public final int getHeight() {
        return height;
    }


    /**
     * Memory only; it stays 0 until the first call.
     */
    public final void updateLastSyncTime() {
        lastSyncTime = System.currentTimeMillis();
    }

    public final long getLastSyncTime() {
        return lastSyncTime;
    }

    /**
     * Returns the aspect ratio's width portion.
     */
    public final int getAspectWidth() {
        return aspectWidth;
    }

    /**
     * Returns the aspect ratio's height portion.
     */
    public final int getAspectHeight() {
        return aspectHeight;
    }

    /**
     * Determines whether or not the wear mute UI promo has been dismissed.
     *
     * @return {@code true} if the promo has been dismissed, {@code false} otherwise.
     */
    public final boolean isPromoMuteUiDismissed() {
        return promoMuteUiDismissed;
    }

    /**
     * Records whether the wear mute UI promo has been dismissed.
     *
     * @param isDismissed The new value to store.
     */
    public final void setPromoMuteUiDismissed(boolean isDismissed) {
        // Persisted so the constructor can restore it.
        promoMuteUiDismissed = isDismissed;
        this.preferences.edit()
                .putBoolean("KEY_PROMO_WEAR_MUTE_UI_DISMISSED", isDismissed)
                .apply();
    }

    /**
     * Reduces width and height by their greatest common divisor to get the aspect ratio.
     */
    private void updateAspectRatio() {
        // Skipping non-positive dimensions keeps the divisor non-zero. Example: 1920 by 1080 gives
        // a gcd of 120, so the ratio becomes 16:9.
        if ((width > 0) && (height > 0)) {
            int gcd = gcd(this.width, this.height);
            this.aspectWidth = (this.width / gcd);
            this.aspectHeight = (this.height / gcd);
        }
    }

    private static int gcd(int a, int b) {
        // Computed with BigInteger.gcd; the inputs here are positive, so the result is at least 1.
        BigInteger aa = new BigInteger(String.valueOf(a));
        BigInteger bb = new BigInteger(String.valueOf(b));
        return aa.gcd(bb).intValue();
    }

}

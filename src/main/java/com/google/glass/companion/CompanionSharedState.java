/*
 * Holds process-wide companion state in one broadcast receiver. Settings live in a private
 * SharedPreferences file; the constructor reads them once and each setter writes them back.
 * Connection, error, wallpaper and screen values are kept only in memory. createInstance must run
 * once before getInstance returns anything but null. Connect and disconnect broadcasts update the
 * device fields and timestamps, then notify weakly held ConnectionStatusListener objects and send
 * a status broadcast; setProxyConnected drives the second listener callback. Setup, photo sync and
 * notification-sync checks combine these flags with the API level and the connected device's
 * version.
 */
package com.google.glass.companion;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.experiment.ExperimentDataStore;
import com.google.glass.companion.wear.UpdateMuteListService;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.util.SafeBroadcastReceiver;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import unnamed.CompanionUtils;
import unnamed.GlassSettingsReader;

public class CompanionSharedState extends SafeBroadcastReceiver {

  /**
   * Listeners are held only through weak references, so a caller must keep its own strong
   * reference; otherwise the listener is pruned and stops receiving calls.
   */
  public interface ConnectionStatusListener {
    void onConnectedDeviceChanged();

    void onProxyStatusChanged();
  }

  /**
   * Returned as the last connect or disconnect time when no event has been recorded;
   * shouldShowSetupFlow compares against it to tell whether a device was ever connected.
   */
  public static final long CONNECTION_TIME_NOT_SET = 0;

  /**
   * Value of glassErrorType before any error is set and after clearGlassErrorType.
   */
  public static final int ERROR_TYPE_UNSET = -1;

  /**
   * Values stored under KEY_CONTACTS_V2_STATE; when nothing is stored, the constructor reads
   * SHOW_ON_STARTUP as the default.
   */
  public static final int CONTACTS_V2_STATE_NOT_ENABLED = 0;
  public static final int CONTACTS_V2_STATE_SHOW_ON_STARTUP = 1;
  public static final int CONTACTS_V2_STATE_SHOW_ON_DEVICE_PAGE = 2;
  public static final int CONTACTS_V2_STATE_DONE = 3;

  /**
   * Third action the receiver listens for; onReceiveInternal acts on it only on debug builds or on
   * builds without release keys.
   */
  private static final String ACTION_DEBUG = "com.google.glass.companion.ACTION_DEBUG";

  private static final String EXTRA_ACCOUNT = "account";

  private static final String KEY_CONTACTS_V2_STATE = "KEY_CONTACTS_V2_STATE";
  private static final String KEY_ENABLE_PHOTO_SYNC = "KEY_ENABLE_PHOTO_SYNC";
  private static final String KEY_ENABLE_PHOTO_SYNC_NOTIFICATION =
      "KEY_ENABLE_PHOTO_SYNC_NOTIFICATION";
  private static final String KEY_LAST_CONNECTED_TIME = "KEY_LAST_CONNECTED_TIME";
  private static final String KEY_LAST_DISCONNECTED_TIME = "KEY_LAST_DISCONNECTED_TIME";
  private static final String KEY_SELECTED_ACCOUNT = "SELECTED_ACCOUNT";
  private static final String KEY_SKIP_SETUP = "KEY_SKIP_SETUP";
  private static final String KEY_USER_PREFERRED_DEVICE_ADDRESS = "KEY_USER_PREFERRED_DEVICE_ADDRESS";
  private static final String KEY_LATEST_GV_MESSAGE_TIMESTAMP = "KEY_LATEST_GV_MESSAGE_TIMESTAMP";
  private static final String KEY_IS_WEAR_SYNC_NOTIFICATIONS_ENABLED = "KEY_IS_WEAR_SYNC_NOTIFICATIONS_ENABLED";
  private static final String KEY_IS_WEAR_AUTO_MUTED_BY_ACTIVE_GLASSWARE
      = "KEY_IS_WEAR_AUTO_MUTED_BY_ACTIVE_GLASSWARE";
  private static final String KEY_SHOULD_UPDATE_PHOTO_SYNC_FROM_SERVER
      = "KEY_SHOULD_UPDATE_PHOTO_SYNC_FROM_SERVER";
  private static final String KEY_WEB_VIEW_ACCOUNT = "LAST_WEBVIEW_ACCOUNT";
  private static final String KEY_PROMO_WEAR_DISMISSED = "KEY_PROMO_WEAR_DISMISSED";
  private static final String KEY_PROMO_WEAR_NOTIFICATION_DISMISSED =
      "KEY_PROMO_WEAR_NOTIFICATION_DISMISSED";
  private static final String KEY_PROMO_WEAR_MUTE_UI_DISMISSED = "KEY_PROMO_WEAR_MUTE_UI_DISMISSED";
  private static final String KEY_IS_INITIAL_MUTE_LIST_POPULATED =
      "KEY_IS_INITIAL_MUTE_LIST_POPULATED";
  private static final String KEY_PROMO_PREFIX = "KEY_PROMO_";

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private static final String PREFS_NAME = "CompanionPreference";

  /**
   * Set by createInstance or setInstanceForTest; getInstance returns null until one of them runs.
   */
  private static CompanionSharedState instance;

  /**
   * Volatile, so threads calling the getters see the latest write from onReceiveInternal without
   * locking; the other non-final fields are plain fields.
   */
  private volatile BluetoothDeviceWrapper connectedDeviceWrapper;
  private volatile long lastConnectedTime;
  private volatile long lastDisconnectedTime;
  private boolean skipSetupByUser;
  private String devAccount;
  /**
   * Starts unset; setGlassErrorType changes it and clearGlassErrorType restores it.
   */
  private int glassErrorType = ERROR_TYPE_UNSET;
  private boolean isScreencasting;
  private boolean isProxyConnected;
  private boolean enablePhotoSync;
  private boolean shouldLoadPhotoSyncSettingsFromServer;
  private boolean enablePhotoSyncNotification;
  private int contactV2State;
  /**
   * Filled from the connect broadcast's version extra, or 0 when absent; the disconnect branch
   * does not reset it.
   */
  private int connectedGlassVersion;
  private boolean isContactsV2Enabled;
  private SharedPreferences preferences;

  private int numOfPendingSyncPhotos;
  private boolean isLowBattery;

  /**
   * Wallpaper values are kept in memory only and are lost when the process ends.
   */
  private Bitmap customWallpaper;
  private int wallpaperId;
  private List<byte[]> wallpaperHashCodes;
  private boolean isWallpaperFeatureEnabledOnGlass;
  private boolean isMediaRemoteControlEnabledOnGlass;

  /**
   * Width and height start at 0 with a 1:1 ratio; the ratio changes only once both are positive.
   */
  private int glassScreenWidth;
  private int glassScreenHeight;
  private int glassScreenRatioX;
  private int glassScreenRatioY;

  /**
   * Stays 0 until onGlasswareStatusChange is first called.
   */
  private long lastGlasswareChangeTimestamp;

  /**
   * Promo flags mirror preference keys; each setter writes through at once.
   */
  private boolean isPromoWearDismissed;
  private boolean isPromoWearNotificationDismissed;
  private boolean isPromoMuteUIDismissed;
  private boolean isInitialMuteListPopulated;

  private CompanionSharedState(Context context) {
    // Registers the connect, disconnect and debug actions; onReceiveInternal dispatches on these
    // same strings.
    super(
        "com.google.glass.companion.DEVICE_CONNECTED",
        "com.google.glass.companion.DEVICE_DISCONNECTED",
        ACTION_DEBUG);

    glassScreenWidth = 0;
    glassScreenHeight = 0;
    glassScreenRatioX = 1;
    glassScreenRatioY = 1;
    // These defaults are replaced just below by stored values; for enablePhotoSync the stored
    // default is the API 16 check rather than true.
    enablePhotoSync = true;
    enablePhotoSyncNotification = true;
    preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    lastConnectedTime = preferences.getLong(KEY_LAST_CONNECTED_TIME, CONNECTION_TIME_NOT_SET);
    lastDisconnectedTime =
        preferences.getLong(KEY_LAST_DISCONNECTED_TIME, CONNECTION_TIME_NOT_SET);
    skipSetupByUser = preferences.getBoolean(KEY_SKIP_SETUP, false);
    enablePhotoSync = preferences.getBoolean(KEY_ENABLE_PHOTO_SYNC, isJellyBean());
    enablePhotoSyncNotification = preferences.getBoolean(KEY_ENABLE_PHOTO_SYNC_NOTIFICATION, true);
    contactV2State = preferences.getInt(KEY_CONTACTS_V2_STATE, CONTACTS_V2_STATE_SHOW_ON_STARTUP);
    shouldLoadPhotoSyncSettingsFromServer =
        preferences.getBoolean(KEY_SHOULD_UPDATE_PHOTO_SYNC_FROM_SERVER, true);
    // Fields declared further down, such as proxyStatusListeners and bluetoothErrorType, run their
    // initializers before this body, so they are ready here.
    isWearSyncedNotificationEnabled = preferences.getBoolean(KEY_IS_WEAR_SYNC_NOTIFICATIONS_ENABLED, false);
    isWearAutoMutedByActiveGlassware = preferences.getBoolean(KEY_IS_WEAR_AUTO_MUTED_BY_ACTIVE_GLASSWARE, true);
    isPromoWearDismissed = preferences.getBoolean(KEY_PROMO_WEAR_DISMISSED, false);
    isPromoWearNotificationDismissed =
        preferences.getBoolean(KEY_PROMO_WEAR_NOTIFICATION_DISMISSED, false);
    isPromoMuteUIDismissed = preferences.getBoolean(KEY_PROMO_WEAR_MUTE_UI_DISMISSED, false);
    isInitialMuteListPopulated = preferences.getBoolean(KEY_IS_INITIAL_MUTE_LIST_POPULATED, false);

    // The context passed in is kept and later used for status broadcasts and for starting the
    // mute-list update.
    this.context = context;

    ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
    GlassSettingsReader gservices = new GlassSettingsReader(contentResolver);
    // Read once at construction; a later change to this setting is not seen by this instance.
    isContactsV2Enabled = gservices.isContactV2Enabled();
  }

  /**
   * Synchronized so two concurrent first calls cannot both build an instance; a second call
   * throws. register runs only after construction finishes, so broadcasts never reach a half-built
   * object.
   */
  public static synchronized void createInstance(Context context) {
    if (instance != null) {
      throw new RuntimeException("Instance already exists!");
    } else {
      instance = new CompanionSharedState(context);
      instance.register(context);
    }
  }

  public boolean isJellyBean() {
    return CompanionUtils.isApi16OrHigher();
  }

  /**
   * Returns the debug account if one is set, otherwise the stored selected account.
   * 
   * @return The Google account that the companion user has logged in with, null if not already
   *         logged in.
   */
  public String getSelectedAccount() {
    String account;
    // The debug account comes only from the debug broadcast and is never written to preferences,
    // so it lasts until the process ends or a debug broadcast with an empty account clears it.
    if (!TextUtils.isEmpty(devAccount)) {
      logger.w("Using debug account=%s", devAccount);
      account = devAccount;
    } else {
      account = preferences.getString(KEY_SELECTED_ACCOUNT, null);
    }
    return account;
  }

  public Account getSelectedAccountInstance() {
    // Passes on whatever getSelectedAccount returns, including null when no account is stored and
    // no debug account is set.
    return new Account(getSelectedAccount(), "com.google");
  }

  /**
   * Save the selected account as a successful sign in
   */
  public void setSelectedAccount(String account) {
    logger.i("set setSelectedAccount to %s", account);
    // Any account change, including clearing it, marks photo sync settings to be reloaded from the
    // server; setEnablePhotoSync and setEnablePhotoSyncNotification remove that mark.
    setShouldLoadPhotoSyncSettingsFromServer(true);
    // A null or empty account removes the key, so getSelectedAccount returns null and
    // shouldShowSetupFlow treats the user as signed out.
    if (!TextUtils.isEmpty(account)) {
      preferences.edit().putString(KEY_SELECTED_ACCOUNT, account).apply();
    } else {
      preferences.edit().remove(KEY_SELECTED_ACCOUNT).apply();
    }

    // SharedPreferences apply updates the in-memory map at once, so code reached from these calls
    // already sees the new account through getSelectedAccount.
    ExperimentDataStore.getInstance().onUserAccountChanged();
    UpdateMuteListService.startUpdate(context);
  }

  /**
   * Get the last web view account.
   */
  public String getWebViewAccount() {
    return preferences.getString(KEY_WEB_VIEW_ACCOUNT, null);
  }

  /**
   * Set the current web view account.
   */
  public void setWebViewAccount(String account) {
    // Same rule as the selected account: an empty value removes the key instead of storing an
    // empty string.
    if (!TextUtils.isEmpty(account)) {
      preferences.edit().putString(KEY_WEB_VIEW_ACCOUNT, account).apply();
    } else {
      preferences.edit().remove(KEY_WEB_VIEW_ACCOUNT).apply();
    }
  }

  public static CompanionSharedState getInstance() {
    return instance;
  }

  /**
   * Sets the instance of object for test.
   */
  public static void setInstanceForTest(CompanionSharedState testInstance) {
    // Stops test-only replacement of the singleton outside tests.
    Assert.assertIsTest();
    // Swaps the singleton reference only; the receiver registration made by createInstance is left
    // as it was.
    instance = testInstance;
  }

  /**
   * @return the address of the device the user selected as preferred
   */
  public String getPreferredDeviceAddress() {
    return preferences.getString(KEY_USER_PREFERRED_DEVICE_ADDRESS, null);
  }

  /**
   * Stores the address of the device the user selected, or clears it when null.
   */
  public void savePreferredDevice(BluetoothDeviceWrapper device) {
    // Null clears the stored address, so getPreferredDeviceAddress returns null afterwards.
    if (device == null) {
      preferences.edit().remove(KEY_USER_PREFERRED_DEVICE_ADDRESS).apply();
    } else {
      preferences.edit().putString(KEY_USER_PREFERRED_DEVICE_ADDRESS, device.getAddress()).apply();
    }
  }

  @Override
  public void onReceiveInternal(Context context, Intent intent) {
    String action = intent.getAction();
    if ("com.google.glass.companion.DEVICE_CONNECTED".equals(action)) {
      // The device extra and feature flags replace the previous values; missing extras give a
      // version of 0 and false for both flags.
      lastConnectedTime = System.currentTimeMillis();
      connectedDeviceWrapper = intent.getParcelableExtra("device");
      connectedGlassVersion = intent.getIntExtra("version", 0);
      isWallpaperFeatureEnabledOnGlass = intent.getBooleanExtra("is_wallpaper_feature_enabled", false);
      isMediaRemoteControlEnabledOnGlass = intent.getBooleanExtra("is_media_remote_control_enabled", false);
      // Only the timestamp is persisted; the device, version and flags live in memory and are
      // rebuilt on each connect.
      preferences.edit().putLong(KEY_LAST_CONNECTED_TIME, lastConnectedTime).apply();
    } else if ("com.google.glass.companion.DEVICE_DISCONNECTED".equals(action)) {
      // Disconnect clears the device and the per-connection values; connectedGlassVersion keeps
      // its last value.
      lastDisconnectedTime = System.currentTimeMillis();
      connectedDeviceWrapper = null;
      numOfPendingSyncPhotos = 0;
      isWallpaperFeatureEnabledOnGlass = false;
      isMediaRemoteControlEnabledOnGlass = false;
      preferences.edit().putLong(KEY_LAST_DISCONNECTED_TIME, lastDisconnectedTime).apply();
    } else if (ACTION_DEBUG.equals(action)) {
      // The debug account is accepted only on a debug build or when the build tags lack
      // release-keys; otherwise the broadcast is logged and ignored.
      if (CompanionUtils.isDebugBuild(context) || !Build.TAGS.contains("release-keys")) {
        String newDevAccount = intent.getStringExtra(EXTRA_ACCOUNT);
        if (!TextUtils.isEmpty(newDevAccount)) {
          devAccount = newDevAccount;
          logger.w("Setting debug account=%s", devAccount);
        } else {
          // An empty or missing extra clears the debug account, so getSelectedAccount falls back
          // to the stored account.
          devAccount = null;
        }
        ExperimentDataStore.getInstance().onUserAccountChanged();
      } else {
        logger.e("No pony for you.");
        // Returning here skips both the listener callback and the status broadcast below.
        return;
      }
    }
    // Runs after each accepted action, including a debug account change, so listeners get
    // onConnectedDeviceChanged even when the device itself is unchanged.
    notifyOnConnectedDeviceChanged();
    CompanionUtils.sendStatusBroadcast(context);
  }

  public void setLastConnectionTimeForTest(long time) {
    Assert.assertIsTest();
    lastConnectedTime = time;
    // Written through like a real connect, so shouldShowSetupFlow and a later constructor see the
    // test value.
    preferences.edit().putLong(KEY_LAST_CONNECTED_TIME, lastConnectedTime).apply();
  }

  /**
   * Gets the latest local incoming message timestamp.
   */
  public long getLatestGVMessageTimestamp() {
    // Returns -1 when no timestamp has been saved.
    return preferences.getLong(KEY_LATEST_GV_MESSAGE_TIMESTAMP, -1L);
  }

  /**
   * Saves the latest local incoming message timestamp.
   */
  public void setLatestGVMessageTimestamp(long latestTimestamp) {
    preferences.edit().putLong(KEY_LATEST_GV_MESSAGE_TIMESTAMP, latestTimestamp).apply();
  }

  public BluetoothDeviceWrapper getConnectedDevice() {
    return connectedDeviceWrapper;
  }

  public void setConnectedDeviceForTest(BluetoothDeviceWrapper deviceWrapper) {
    Assert.getIsTest();
    connectedDeviceWrapper = deviceWrapper;
  }

  public long getLastConnectedTime() {
    return lastConnectedTime;
  }

  public long getLastDisconnectedTime() {
    return lastDisconnectedTime;
  }

  public void setSkipSetupByUser(boolean skipSetup) {
    skipSetupByUser = skipSetup;
    preferences.edit().putBoolean(KEY_SKIP_SETUP, skipSetupByUser).apply();
  }

  public boolean isSkipSetupByUser() {
    return skipSetupByUser;
  }

  @Override
  public FormattingLogger getLogger() {
    return logger;
  }

  /**
   * The status broadcast follows each change; clearGlassErrorType sends none.
   */
  public void setGlassErrorType(int errorType) {
    this.glassErrorType = errorType;
    CompanionUtils.sendStatusBroadcast(context);
  }

  public int getGlassErrorType() {
    return glassErrorType;
  }

  public void clearGlassErrorType() {
    this.glassErrorType = ERROR_TYPE_UNSET;
  }

  /**
   * Initial value until setBluetoothError is first called.
   */
  private int bluetoothErrorType = 100;

  public void setBluetoothError(int errCode) {
    bluetoothErrorType = errCode;
    CompanionUtils.sendStatusBroadcast(context);
  }

  public int getBluetoothErrorType() {
    return bluetoothErrorType;
  }

  public void setProxyConnected(boolean connected) {
    // The field is updated before the broadcast and callbacks, so receivers calling
    // isProxyConnected see the new value.
    isProxyConnected = connected;
    CompanionUtils.sendStatusBroadcast(context);
    notifyOnProxyStatusChanged();
  }

  /**
   * The current Glass Proxy connection
   */
  public boolean isProxyConnected() {
    return isProxyConnected;
  }

  /**
   * Set screencast status.
   * 
   * @param screencasting
   */
  public void setScreencasting(boolean screencasting) {
    isScreencasting = screencasting;
    CompanionUtils.sendStatusBroadcast(context);
  }

  /**
   * @return the screencast status.
   */
  public boolean isScreencasting() {
    return isScreencasting;
  }

  public void addConnectionStatusListener(ConnectionStatusListener listener) {
    // The list object itself is the lock for every add, remove and notify pass.
    synchronized (proxyStatusListeners) {
      proxyStatusListeners.add(new WeakReference<ConnectionStatusListener>(listener));
    }
  }

  public void removeCompanionStatusListener(ConnectionStatusListener listener) {
    synchronized (proxyStatusListeners) {
      Iterator<WeakReference<ConnectionStatusListener>> iterator = proxyStatusListeners.iterator();
      while (iterator.hasNext()) {
        ConnectionStatusListener existingListener = iterator.next().get();
        // The same pass also prunes references whose listener has already been collected.
        if (existingListener == null || existingListener == listener) {
          iterator.remove();
        }
      }
    }
  }

  /**
   * Collected listeners are removed during the pass; live ones run on the caller's thread while
   * the lock is held, so other threads adding or removing listeners wait until all callbacks
   * return.
   */
  private void notifyOnConnectedDeviceChanged() {
    synchronized (proxyStatusListeners) {
      Iterator<WeakReference<ConnectionStatusListener>> iterator = proxyStatusListeners.iterator();
      while (iterator.hasNext()) {
        ConnectionStatusListener listener = iterator.next().get();
        if (listener == null) {
          iterator.remove();
        } else {
          listener.onConnectedDeviceChanged();
        }
      }
    }
  }

  private void notifyOnProxyStatusChanged() {
    synchronized (proxyStatusListeners) {
      Iterator<WeakReference<ConnectionStatusListener>> iterator = proxyStatusListeners.iterator();
      while (iterator.hasNext()) {
        ConnectionStatusListener listener = iterator.next().get();
        if (listener == null) {
          iterator.remove();
        } else {
          listener.onProxyStatusChanged();
        }
      }
    }
  }

  public boolean isKeyboardTextEntrySupported() {
    return CompanionUtils.isApi16OrHigher();
  }

  /**
   * Needs API 16 or higher, a connected device and a minor version of at least 9; after a
   * disconnect the device check fails even though connectedGlassVersion keeps its old value.
   */
  public boolean isPhotoSyncSettingsEnabled() {
    return CompanionUtils.isApi16OrHigher()
        && connectedDeviceWrapper != null
        && CompanionVersionUtils.getMinorVersion(connectedGlassVersion) >= 9;
  }

  public boolean isGlassBuildCapableOfNotificationSync() {
    // Unlike isPhotoSyncSettingsEnabled this does not check for a connected device, so it reflects
    // the last connected version after a disconnect; before any connect the version is 0.
    return CompanionVersionUtils.getMinorVersion(connectedGlassVersion) >= 10;
  }

  public boolean shouldLoadPhotoSyncSettingsFromServer() {
    return shouldLoadPhotoSyncSettingsFromServer;
  }

  private void setShouldLoadPhotoSyncSettingsFromServer(boolean shouldLoad) {
    // Writes to preferences only when the value changes.
    if (shouldLoadPhotoSyncSettingsFromServer != shouldLoad) {
      shouldLoadPhotoSyncSettingsFromServer = shouldLoad;
      preferences.edit()
          .putBoolean(KEY_SHOULD_UPDATE_PHOTO_SYNC_FROM_SERVER, shouldLoad)
          .apply();
    }
  }

  public void setEnablePhotoSync(boolean enable) {
    // A manual choice marks the local value as authoritative, so later server settings are not
    // loaded until the account changes again.
    setShouldLoadPhotoSyncSettingsFromServer(false);
    enablePhotoSync = enable;
    preferences.edit().putBoolean(KEY_ENABLE_PHOTO_SYNC, enable).apply();
  }

  private boolean isWearSyncedNotificationEnabled;
  public void setWearSyncedNotificationEnabled(boolean enabled) {
    // Turning sync on also dismisses both promos; turning it off leaves the promo flags as they
    // are.
    if (enabled) {
      setIsPromoWearDismissed(true);
      setIsPromoWearNotificationDismissed(true);
    }
    isWearSyncedNotificationEnabled = enabled;
    preferences.edit().putBoolean(KEY_IS_WEAR_SYNC_NOTIFICATIONS_ENABLED, isWearSyncedNotificationEnabled).apply();
  }

  public boolean isWearSyncedNotificationEnabled() {
    return isWearSyncedNotificationEnabled;
  }

  public boolean isGlobalNotificationListeningEnabled(Context context) {
    // True when this app's package is in the system's list of enabled notification listeners.
    return NotificationManagerCompat.getEnabledListenerPackages(context).contains(
        context.getPackageName());
  }

  public boolean shouldTriggerWearConnection(Context context) {
    return isWearEnabled(context) && isWearSyncedNotificationEnabled();
  }

  public boolean isWearEnabled(Context context) {
    // Requires API 18 or higher, then either a debug build or the numbered experiment being
    // enabled in ExperimentDataStore.
    if (!CompanionUtils.isApi18OrHigher()) {
      return false;
    }
    return CompanionUtils.isDebugBuild(context) || ExperimentDataStore.getInstance()
        .isExperimentEnabled(8700075);
  }

  private boolean isWearAutoMutedByActiveGlassware;

  public void setIsWearAutoMutedByGlassware(boolean isAutoMuted) {
    isWearAutoMutedByActiveGlassware = isAutoMuted;
    preferences.edit().putBoolean(KEY_IS_WEAR_AUTO_MUTED_BY_ACTIVE_GLASSWARE, isWearAutoMutedByActiveGlassware).apply();
  }

  public boolean isWearAutoMutedByActiveGlassware() {
    return isWearAutoMutedByActiveGlassware;
  }

  public boolean isPhotoSyncEnabled() {
    return enablePhotoSync;
  }

  public void setEnablePhotoSyncNotification(boolean enable) {
    setShouldLoadPhotoSyncSettingsFromServer(false);
    enablePhotoSyncNotification = enable;
    preferences.edit().putBoolean(KEY_ENABLE_PHOTO_SYNC_NOTIFICATION, enable).apply();
  }

  public boolean isPhotoSyncNotificationEnabled() {
    return enablePhotoSyncNotification;
  }

  public int getContactsV2State() {
    return contactV2State;
  }

  public void setContactsV2State(int state) {
    // The preference is written before the field, so a stored value exists even if the in-memory
    // value is read first by another thread.
    preferences.edit().putInt(KEY_CONTACTS_V2_STATE, state).apply();
    this.contactV2State = state;
  }

  public boolean isContactsV2Enabled() {
    return isContactsV2Enabled;
  }

  /** Update with the number of photos we have received but not processed yet */
  public void setNumOfPendingSyncPhotoss(int number) {
    // Kept in memory only; the disconnect branch of onReceiveInternal resets it to 0.
    numOfPendingSyncPhotos = number;
  }

  /**
   * @return the numOfPendingSyncPhotos
   */
  public int numOfPendingSyncPhotos() {
    return numOfPendingSyncPhotos;
  }

  /**
   * If system battery is low
   */
  public boolean isLowBattery() {
    return isLowBattery;
  }

  public void setLowBattery(boolean lowBattery) {
    isLowBattery = lowBattery;
  }

  public void setCustomWallpaper (Bitmap customImage) {
    customWallpaper = customImage;
  }

  public Bitmap getCustomWallpaper () {
    return customWallpaper;
  }

  public void setWallpaperId(int id) {
    wallpaperId = id;
  }

  public int getWallpaperId() {
    return wallpaperId;
  }

  public void setWallpaperHashCodes(List<byte[]> hashCodes) {
    wallpaperHashCodes = hashCodes;
  }

  public List<byte[]> getWallpaperHashCodes() {
    return wallpaperHashCodes;
  }

  public boolean isWallpaperFeatureEnabled () {
    return isWallpaperFeatureEnabledOnGlass;
  }

  public boolean isMediaRemoteControlEnabledOnGlass() {
    return isMediaRemoteControlEnabledOnGlass;
  }

  /**
   * Each setter recomputes the ratio; while the other dimension is still 0 the previous ratio
   * stays.
   */
  public void setGlassScreenWidth (int screenWidth) {
    glassScreenWidth = screenWidth;
    calculateGlassScreenRatio();
  }

  public void setGlassScreenHeight (int screenHeight) {
    glassScreenHeight = screenHeight;
    calculateGlassScreenRatio();
  }

  public int getGlassScreenWidth () {
    return glassScreenWidth;
  }

  public int getGlassScreenHeight () {
    return glassScreenHeight;
  }

  /**
   * Call whenever a glassware status changes.
   */
  public void onGlasswareStatusChange() {
    // Uses wall-clock milliseconds, the same clock as the connect and disconnect times.
    lastGlasswareChangeTimestamp = System.currentTimeMillis();
  }

  public long getLastGlasswareChangeTimestamp() {
    return lastGlasswareChangeTimestamp;
  }

  public int getGlassScreenRatioX () {
    return glassScreenRatioX;
  }

  public int getGlassScreenRatioY () {
    return glassScreenRatioY;
  }

  private static int gcf(int a, int b) {
    // Computes the greatest common divisor through BigInteger; calculateGlassScreenRatio calls it
    // only with positive values, so the result is at least 1.
    BigInteger b1 = new BigInteger(String.valueOf(a));
    BigInteger b2 = new BigInteger(String.valueOf(b));
    BigInteger gcf = b1.gcd(b2);
    return gcf.intValue();
  }

  public boolean isPromoWearDismissed() {
    return isPromoWearDismissed;
  }

  public void setIsPromoWearDismissed(boolean isDismissed) {
    isPromoWearDismissed = isDismissed;
    preferences.edit().putBoolean(KEY_PROMO_WEAR_DISMISSED, isPromoWearDismissed).apply();
  }

  public boolean isPromoWearMuteUIDismissed() {
    return isPromoMuteUIDismissed;
  }

  public void setIsPromoWearMuteUIDismissed(boolean isDismissed) {
    isPromoMuteUIDismissed = isDismissed;
    preferences.edit().putBoolean(KEY_PROMO_WEAR_MUTE_UI_DISMISSED, isPromoMuteUIDismissed).apply();
  }

  public boolean isInitialMuteListPopulated() {
    return isInitialMuteListPopulated;
  }

  public void setIsInitialMuteListPopulated(boolean isPopulated) {
    isInitialMuteListPopulated = isPopulated;
    preferences.edit().putBoolean(KEY_IS_INITIAL_MUTE_LIST_POPULATED, isInitialMuteListPopulated).apply();
  }

  public boolean isPromoWearNotificationDismissed() {
    return isPromoWearNotificationDismissed;
  }

  public void setIsPromoWearNotificationDismissed(boolean isDismissed) {
    isPromoWearNotificationDismissed = isDismissed;
    preferences.edit().putBoolean(KEY_PROMO_WEAR_NOTIFICATION_DISMISSED, isPromoWearNotificationDismissed).apply();
  }

  /**
   * Example: no debug account, stored account set, last connected time still 0 and setup not
   * skipped gives true; once any connect is recorded it gives false.
   */
  public boolean shouldShowSetupFlow () {
    // We skip setup for developers by setting a debug account.
    if (!TextUtils.isEmpty(devAccount)) {
      logger.w("Using debug account, skipping setup flow.");
      return false;
    }

    // Proceed to setup if there is no account.
    if (getSelectedAccount() == null) {
      return true;
    }

    // Skip setup once a connection has been recorded or the user explicitly skipped it.
    if (getLastConnectedTime() != CompanionSharedState.CONNECTION_TIME_NOT_SET
        || isSkipSetupByUser()) {
      return false;
    } else {
      return true;
    }
  }

  private void calculateGlassScreenRatio () {
    // Example: width 640 and height 360 give a divisor of 40, so the ratio becomes 16 and 9; a
    // zero or negative dimension leaves the old ratio.
    if (glassScreenWidth > 0 && glassScreenHeight > 0) {
      int gcf = gcf(glassScreenWidth, glassScreenHeight);
      glassScreenRatioX = glassScreenWidth / gcf;
      glassScreenRatioY = glassScreenHeight / gcf;
    }
  }

  /**
   * Holds weak references so registering here does not keep a listener alive; cleared entries are
   * pruned on each notify or remove pass.
   */
  private final List<WeakReference<ConnectionStatusListener>> proxyStatusListeners =
      Lists.newArrayList();
  /**
   * Assigned in the constructor and used for status broadcasts and service starts throughout the
   * instance's life.
   */
  private final Context context;
}

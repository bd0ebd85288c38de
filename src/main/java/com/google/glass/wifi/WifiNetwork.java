package com.google.glass.wifi;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.AuthAlgorithm;
import android.net.wifi.WifiConfiguration.GroupCipher;
import android.net.wifi.WifiConfiguration.KeyMgmt;
import android.net.wifi.WifiConfiguration.PairwiseCipher;
import android.net.wifi.WifiConfiguration.Protocol;
import android.net.wifi.WifiEnterpriseConfig;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.google.common.collect.ImmutableList;
import com.google.glass.android.net.ConnectivityManager;
import com.google.glass.android.net.ConnectivityManagerProvider;
import com.google.glass.async.AsyncThreadExecutorManager;
import com.google.glass.async.AsyncThreadExecutorManager.Provider;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;

import java.util.List;
import java.util.regex.Pattern;

/**
 * A wrapper around WifiManager that can create, update, and keep track of a single WifiConfiguration
 * at a time.
 *
 * 1)  First, create the network by using the builder:
 *
 *          final WifiNetwork activeNetwork = Builder.newBuilder(context).setSsid("SavedWifiSsid").build();
 *
 * 2) Next, connect to it:
 *
 *          if (activeNetwork.isConfigurationValid()) {
 *              activeNetwork.connect(callback);
 *          }
 *
 * This class does not enable WiFi itself.
 */
public class WifiNetwork {

  /**
   * These callbacks provide hooks for the client to know when the connection attempt
   * has either succeeded or failed.
   */
  public interface WifiConnectionCallback {
    /**
     * connect() reports through one of these; the receiver and the timeout each cancel the other
     * before calling back.
     */
    public void onConnected();

    public void onConnectionFailed();
  }

  /**
   * A utility class for building a {@link WifiNetwork} from a {@link WifiConfiguration}.
   */
  public static class Builder {

    private final WifiConfiguration builderConfiguration;
    private final Context context;
    private boolean isUpdate;
    private String key;

    /**
     * Creates a new {@link Builder} instance.
     */
    public static Builder newBuilder(Context context) {
      return new Builder(context);
    }

    /**
     * Creates an instance of the {@link WifiNetwork} based on the builder configuration.
     */
    public WifiNetwork build() {
      // The key is applied only at build time because maybeSetKey() reads allowedKeyManagement, so
      // setKey() and setKeyManagement() may be called in either order.
      this.maybeSetKey();
      return new WifiNetwork(context, builderConfiguration, isUpdate);
    }

    /**
     * Add the {@link WifiConfiguration} if it doesn't exist, otherwise, update it. Defaults to
     * <code>false</code>
     */
    public Builder updateIfExists(boolean update) {
      this.isUpdate = update;
      return this;
    }

    /**
     * Set the SSID of an AP for this configuration.  Always adds quotes around the SSID.
     */
    public Builder setSsid(String ssid) {
      // An SSID that already has quotes gets a second pair, e.g. "Home" becomes "\"Home\"" but
      // "\"Home\"" becomes "\"\"Home\"\"".
      this.builderConfiguration.SSID = "\"" + ssid + "\"";
      return this;
    }

    /**
     * Sets the hexadecimal BSSID (MAC address) for the Access Point.
     */
    public Builder setBssid(String bssid) {
      this.builderConfiguration.BSSID = bssid;
      return this;
    }

    /**
     * Adds an authentication algorithm to allowed algorithms.
     */
    public Builder setAuthAlgorithm(int authAlgorithmValue) {
      // Only values listed in VALID_AUTH_ALGORITHMS reach the bit set; repeated calls add bits and
      // never clear earlier ones.
      if (!VALID_AUTH_ALGORITHMS.contains(authAlgorithmValue)) {
        throw new IllegalArgumentException(String.format(
            "Auth algorithm value %s is not valid.",
            authAlgorithmValue));
      }
      this.builderConfiguration.allowedAuthAlgorithms.set(authAlgorithmValue);
      return this;
    }

    /**
     * Adds a broadcast group key cipher to allowed group ciphers.
     */
    public Builder setGroupCipher(int groupCipherValue) {
      if (!VALID_GROUP_CIPHERS.contains(groupCipherValue)) {
        throw new IllegalArgumentException(String.format(
            "Group cipher value %s is not valid.",
            groupCipherValue));
      }
      this.builderConfiguration.allowedGroupCiphers.set(groupCipherValue);
      return this;
    }

    /**
     * Adds a key management scheme to allowed key management schemes.
     */
    public Builder setKeyManagement(int keyManagementValue) {
      if (!VALID_KEY_MANAGEMENT.contains(keyManagementValue)) {
        throw new IllegalArgumentException(String.format(
            "Key management value %s is not valid.",
            keyManagementValue));
      }
      this.builderConfiguration.allowedKeyManagement.set(keyManagementValue);
      return this;
    }

    /**
     * Adds a pairwise key cipher to allowed pairwise ciphers.
     */
    public Builder setPairwiseCipher(int pairwiseCipherValue) {
      if (!VALID_PAIRWISE_CIPHERS.contains(pairwiseCipherValue)) {
        throw new IllegalArgumentException(String.format(
            "Pairwise cipher value %s is not valid.",
            pairwiseCipherValue));
      }
      this.builderConfiguration.allowedPairwiseCiphers.set(pairwiseCipherValue);
      return this;
    }

    /**
     * Adds a security protocol to allowed protocols.
     */
    public Builder setProtocol(int protocolValue) {
      if (!VALID_PROTOCOLS.contains(protocolValue)) {
        throw new IllegalArgumentException(String.format(
            "Protocol value %s is not valid.",
            protocolValue));
      }
      this.builderConfiguration.allowedProtocols.set(protocolValue);
      return this;
    }

    /**
     * Sets the EAP environment for the builder configuration.
     */
    public Builder setEnterpriseConfig(WifiEnterpriseConfig enterpriseConfig) {
      this.builderConfiguration.enterpriseConfig = enterpriseConfig;
      return this;
    }

    /**
     * Sets the key for the WiFi connection.  This can either be WEP, PSK, or null for NONE
     * encryption. If the key is a hex string, quotes are not added to the key.
     */
    public Builder setKey(String key) {
      this.key = key;
      return this;
    }

    /**
     * Set the wifi priority for {@link WifiNetwork#wifiConfiguration} to be prioritized over other
     * {@link WifiConfiguration}'s.
     */
    public Builder setPriority(int priority) {
      this.builderConfiguration.priority = priority;
      return this;
    }

    /**
     * Set the key for the WifiConfiguration being built.  This can either be WEP, PSK, or null for
     * NONE encryption. Hex keys are used as they are; quotes are added around all other keys.
     */
    private void maybeSetKey() {
      // With no key the config carries no secret; isConfigurationValid() later rejects a WPA_PSK
      // config whose preSharedKey is still null.
      if (this.key == null || this.key.isEmpty()) {
        logger.d("No WiFi key set.  Skipping encryption key.");
        return;
      }

      // WPA_PSK is checked first, so if both WPA_PSK and NONE are allowed the key becomes a
      // pre-shared key and wepKeys stays unset.
      if (this.builderConfiguration.allowedKeyManagement.get(KeyMgmt.WPA_PSK)) {

        // WPA_PSK uses the pre-shared key.

        logger.d("Setting preshared key for WPA_PSK key management.");
        // Exactly 64 hex digits are passed unquoted; anything else is quoted as a passphrase, e.g.
        // secret123 becomes "\"secret123\"".
        if (WPA_HEX_KEY_PATTERN.matcher(this.key).matches()) {
          this.builderConfiguration.preSharedKey = this.key;
        } else {
          this.builderConfiguration.preSharedKey = "\"" + this.key + "\"";
        }

      } else if (this.builderConfiguration.allowedKeyManagement.get(KeyMgmt.NONE)) {

        // The NONE key_mgmt uses the wepKeys field.

        logger.d("Setting WEP keys for NONE key management.");
        // Only slot 0 is filled; the other three entries stay null.
        this.builderConfiguration.wepKeys = new String[4];
        final int keyLength = this.key.length();
        // Only hex strings of length 10, 26 or 58 stay unquoted; a 12-digit hex string or a
        // 5-character key like abcde is quoted.
        if ((keyLength == 10 || keyLength == 26 || keyLength == 58) &&
            (WEP_HEX_KEY_PATTERN.matcher(this.key).matches())) {
          this.builderConfiguration.wepKeys[0] = this.key;
        } else {
          this.builderConfiguration.wepKeys[0] = "\"" + this.key + "\"";
        }

      } else {
        logger.w("A WiFi encryption key was set, but the selected key management is not known.");
      }
    }

    private Builder(Context context) {
      this.context = context;
      this.isUpdate = false;
      this.builderConfiguration = new WifiConfiguration();
      // Defaults for every built network: hidden SSID, priority 1 and enabled status, unless a
      // setter overrides them.
      this.builderConfiguration.hiddenSSID = true;
      this.builderConfiguration.priority = 1;
      this.builderConfiguration.status = WifiConfiguration.Status.ENABLED;
    }

  }

  /**
   * Return value when the {@link WifiManager} returns an error code.
   */
  public static final int WIFI_MANGER_ERROR_CODE = -1;
  public static final String ACTION_SETUP_WIFI = "com.google.glass.action.SETUP_WIFI";

  static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  static final FormattingLogger connectivityReceiverLogger = FormattingLoggers.getLogger(logger,
      "connectivityReceiver");

  /**
   * The connect() timeout is 30 seconds; the log text in startTimeout() repeats this value.
   */
  public static final long CONNECT_TIMEOUT_MILLIS = 30000;

  /**
   * Any length matches here; maybeSetKey() checks the WEP length separately.
   */
  public static final Pattern WEP_HEX_KEY_PATTERN = Pattern.compile("[0-9a-fA-F]+");
  /**
   * Matches only exactly 64 hex digits.
   */
  public static final Pattern WPA_HEX_KEY_PATTERN = Pattern.compile("[0-9a-fA-F]{64}");

  /**
   * These lists are the only values the Builder setters accept; others throw
   * IllegalArgumentException.
   */
  public static final ImmutableList<Integer> VALID_AUTH_ALGORITHMS
      = ImmutableList.of(AuthAlgorithm.LEAP, AuthAlgorithm.OPEN, AuthAlgorithm.SHARED);
  public static final ImmutableList<Integer> VALID_GROUP_CIPHERS
      = ImmutableList.of(GroupCipher.CCMP, GroupCipher.TKIP, GroupCipher.WEP104, GroupCipher.WEP40);
  public static final ImmutableList<Integer> VALID_KEY_MANAGEMENT = ImmutableList.of(
      KeyMgmt.IEEE8021X,
      KeyMgmt.WPA_EAP,
      KeyMgmt.WPA_PSK,
      KeyMgmt.NONE);
  public static final ImmutableList<Integer> VALID_PAIRWISE_CIPHERS =
      ImmutableList.of(PairwiseCipher.CCMP, PairwiseCipher.NONE, PairwiseCipher.TKIP);
  public static final ImmutableList<Integer> VALID_PROTOCOLS =
      ImmutableList.of(Protocol.RSN, Protocol.WPA);
  /**
   * Bound to the main looper, so the timeout runnable always runs on the main thread.
   */
  private static final Handler HANDLER = new Handler(Looper.getMainLooper());
  final WifiManager wifiManager;
  final ConnectivityManager connectivityManager;
  private final Context context;
  private WifiConfiguration wifiConfiguration;
  private SafeBroadcastReceiver connectivityReceiver;
  private Runnable timeoutRunnable;

  /**
   * wifiConfiguration stays null here; each public constructor sets it, possibly to null.
   */
  private WifiNetwork(Context context) {
    this.context = context;
    this.wifiManager = WifiManagerProvider.getInstance().from(context);
    this.connectivityManager = ConnectivityManagerProvider.getInstance().from(context);
  }

  public WifiNetwork(Context context, WifiConfiguration config) {
    this(context, config, false);
  }

  public WifiNetwork(Context context, WifiConfiguration config, boolean isUpdating) {
    this(context);
    // Null when the config or its SSID is null or the add or update failed; isConfigurationValid()
    // then returns false.
    this.wifiConfiguration = addOrUpdateConfig(config, isUpdating);
  }

  public WifiNetwork(Context context, int networkId) {
    this(context);
    // Null when no configured network has this id.
    this.wifiConfiguration = getExistingConfig(networkId);
  }

  public WifiNetwork(Context context, String ssid) {
    this(context);
    this.wifiConfiguration = getExistingConfig(ssid);
  }

  public WifiConfiguration getWifiConfiguration() {
    return this.wifiConfiguration;
  }

  public void release() {
    // After this neither the timeout nor the receiver will invoke the callback from the last
    // connect().
    this.cancelTimeout();
    cancelConnectivityReceiver();
  }

  /**
   * Method to trigger an immediate Wifi connection request to the Android WifiService API.
   */
  public void connect(WifiConnectionCallback callback) {
    // In this case and when already connected, the callback runs synchronously before connect()
    // returns.
    if (!isConfigurationValid()) {
      logger.e("Invalid Wifi configuration.  Cancelling connect request.", getSsid());
      callback.onConnectionFailed();
      return;
    }

    if (isConnected()) {
      logger.d("Already connected to SSID %s.  Cancelling connect request.", getSsid());
      callback.onConnected();
      return;
    }

    // Create a connectivity receiver.
    createConnectivityReceiver(callback);

    // Create a timeout.
    this.startTimeout(callback);

    // Enable the network.
    if (!this.wifiManager.enableNetwork(wifiConfiguration.networkId, true)) {
      logger.e("Failed to enable network id \"%s\".", wifiConfiguration.networkId);
      // Both are torn down so the timeout cannot report a second failure after this one.
      this.cancelTimeout();
      cancelConnectivityReceiver();
      callback.onConnectionFailed();
    } else {
      this.wifiManager.reconnect();
    }
  }

  public boolean disconnect() {
    return this.wifiManager.disconnect();
  }

  public String getSsid() {
    // The stored SSID is quoted; callers get it without quotes.
    return this.wifiConfiguration == null ? null : trimQuotes(this.wifiConfiguration.SSID);
  }

  public boolean isConnected() {
    if (this.connectivityManager == null) {
      return false;
    }

    final NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
    final WifiInfo wifiInfo = this.wifiManager.getConnectionInfo();
    // Both SSIDs are compared unquoted so quoted and unquoted forms of the same name match.
    final boolean connectedToNetwork = wifiInfo != null
        && getSsid() != null
        && getSsid().equals(trimQuotes(wifiInfo.getSSID()));
    return (networkInfo != null && networkInfo.isConnected() && connectedToNetwork);
  }

  public boolean isConfigurationValid() {
    if (this.wifiConfiguration == null) {
      logger.e("Invalid WifiNetwork configuration.  WifiConfiguration not set.");
    } else if (this.wifiConfiguration.SSID == null) {
      logger.e("No SSID set.");
    } else if (this.wifiConfiguration.networkId < 0) {
      logger.e("Invalid network id.");
    } else if (this.wifiConfiguration.allowedKeyManagement.get(KeyMgmt.WPA_PSK)
        && this.wifiConfiguration.preSharedKey == null) {
      logger.e("Invalid WifiNetwork configuration.  No key set for WPA_PSK key management.");
    } else {
      return true;
    }
    return false;
  }

  /**
   * Updates or adds a WifiConfiguration with the given {@link Context} and returns an instance
   * of the updated WifiConfiguration.
   * <p/>
   * This assumes the config is a new config that may or may not have a valid networkId configured.
   * Will return a {@link WifiConfiguration} if the configuration is valid and has been saved with
   * the system. Otherwise, if the configuration is invalid, a null reference will be returned.
   */
  private WifiConfiguration addOrUpdateConfig(WifiConfiguration newConfig, boolean isUpdating) {
    if (newConfig == null || newConfig.SSID == null) {
      logger.e("Config or SSID was null.  Unable to add or update it with WifiManager.");
      return null;
    }

    // getExistingConfig() adds quotes if needed, so a quoted and an unquoted SSID find the same
    // entry.
    final WifiConfiguration existingConfig = getExistingConfig(newConfig.SSID);
    if (existingConfig == null) {
      logger.d("No existing config for SSID \"%s\".  Creating new one.", newConfig.SSID);
      final int netId = this.wifiManager.addNetwork(newConfig);
      if (netId == WIFI_MANGER_ERROR_CODE) {
        logger.e("Failed to add network.");
        return null;
      }
      newConfig.networkId = netId;
    } else if (isUpdating) {
      logger.d("SSID \"%s\" has an existing config.  Updating with new parameters.", newConfig.SSID);
      // updateNetwork() needs the existing id to modify that entry rather than add a new one.
      newConfig.networkId = existingConfig.networkId;
      final int updatedNetworkId = this.wifiManager.updateNetwork(newConfig);
      if (updatedNetworkId == WIFI_MANGER_ERROR_CODE) {
        logger.d("Failed to update network SSID \"%s\".", newConfig.SSID);
        return null;
      }
    } else {
      logger.d("Loading existing config for SSID \"%s\" and discarding new config", newConfig.SSID);
      // The caller's config is dropped; its key and settings are not applied.
      newConfig = existingConfig;
    }

    // Save the wifi configuration.
    ((AsyncThreadExecutorManager) Provider.getInstance().get()).getSerialExecutor().execute(new Runnable() {
      @Override
      public void run() {
        logger.d("Saving configuration...");
        // Runs on the serial executor after this method has returned, so saves never overlap but
        // the result is not known to the caller.
        WifiNetwork.this.wifiManager.saveConfiguration();
      }
    });

    return newConfig;
  }

  private WifiConfiguration getExistingConfig(int networkId) {
    logger.d("Searching for existing network config for network id \"%s\".", networkId);
    List<WifiConfiguration> configuredNetworks = this.wifiManager.getConfiguredNetworks();
    // A null list is treated the same as no matching id.
    if (configuredNetworks != null) {
      for (WifiConfiguration network : configuredNetworks) {
        if (network.networkId == networkId) {
          return network;
        }
      }
    }

    logger.w("No such network id \"%s\".", networkId);
    return null;
  }

  private WifiConfiguration getExistingConfig(String ssid) {
    if (ssid == null) {
      logger.e("SSID was null.  Unable to get config.");
      return null;
    }

    // Configured SSIDs are compared in quoted form, so a bare name must be wrapped first.
    ssid = addQuotesIfNeeded(ssid);
    logger.d("Searching for existing network config for SSID \"%s\".", ssid);
    List<WifiConfiguration> configuredNetworks = this.wifiManager.getConfiguredNetworks();
    if (configuredNetworks == null) {
      logger.i("WiFi configuration does not have any SSIDs.");
      return null;
    } else {
      for (WifiConfiguration config : configuredNetworks) {
        logger.i("Checking config for SSID \"%s\".", config.SSID);
        if (ssid.equals(config.SSID)) {
          return config;
        }
      }
    }
    logger.w("No such SSID \"%s\".", ssid);
    return null;
  }

  /**
   * Starts a timeout that fails the connection attempt if it has not succeeded in time.
   */
  private void startTimeout(final WifiConnectionCallback callback) {
    // At most one timeout is pending per instance; a new connect() replaces the old one.
    this.cancelTimeout();
    // Post a delayed runnable to timeout after a certain amount of time.
    this.timeoutRunnable = new Runnable() {
      @Override
      public void run() {
        logger.e("Connection timed out.");
        // The receiver is removed first so a late connection cannot also report onConnected().
        cancelConnectivityReceiver();
        callback.onConnectionFailed();
      }
    };
    logger.v("Starting timeout of 30000 ms.");
    HANDLER.postDelayed(this.timeoutRunnable, CONNECT_TIMEOUT_MILLIS);
  }

  /**
   * Cancels the pending connection timeout, if any.
   */
  final void cancelTimeout() {
    // timeoutRunnable is not cleared, so a later call removes it again.
    if (this.timeoutRunnable != null) {
      logger.v("Canceling timeout.");
      HANDLER.removeCallbacks(this.timeoutRunnable);
    }
  }

  final void cancelConnectivityReceiver() {
    if (this.connectivityReceiver != null) {
      this.connectivityReceiver
          .unregister(BroadcastReceiverRegistrarProvider.getInstance().from(context));
      // Cleared so a second call does not unregister the same receiver twice.
      this.connectivityReceiver = null;
    }
  }

  private void createConnectivityReceiver(WifiConnectionCallback callback) {
    // Any earlier receiver is dropped, so its callback is never invoked.
    cancelConnectivityReceiver();
    this.connectivityReceiver = new ConnectivityBroadcastReceiver(this, callback);
    this.connectivityReceiver
        .register(BroadcastReceiverRegistrarProvider.getInstance().from(context));
  }

  private String trimQuotes(String ssid) {
    if (ssid == null) {
      return null;
    } else if (ssid.length() > 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
      return ssid.substring(1, ssid.length() - 1);
    }
    return ssid;
  }

  private String addQuotesIfNeeded(String ssid) {
    if (ssid == null) {
      return null;
    } else if (!ssid.startsWith("\"") && !ssid.endsWith("\"")) {
      ssid = ("\"" + ssid + "\"");
    }
    return ssid;
  }

  SafeBroadcastReceiver getConnectivityReceiver() {
    return this.connectivityReceiver;
  }

  /**
   * This {@link BroadcastReceiver} listens for Wifi connection status changes.  When it detects
   * a connection situation, it makes various cancelations for itself.
   */
  static class ConnectivityBroadcastReceiver extends SafeBroadcastReceiver {

    final WifiNetwork network;
    private final WifiConnectionCallback callback;

    ConnectivityBroadcastReceiver(WifiNetwork network, WifiConnectionCallback callback) {
      // Only network state changes are received; a failed connection is reported by the timeout,
      // not here.
      super(WifiManager.NETWORK_STATE_CHANGED_ACTION);
      this.network = network;
      this.callback = callback;
    }

    @Override
    public void onReceiveInternal(Context context, Intent intent) {
      this.getLogger()
          .d("Connectivity receiver received %s", intent.getAction());
      final NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
      // States other than connected are ignored, and the attempt waits for the next broadcast or
      // the timeout.
      if (networkInfo == null || !networkInfo.isConnected()) {
        return;
      }
      this.getLogger().d("WifiManager claims we are connected to wifi.");
      // The broadcast alone is not trusted; ConnectivityManager must also report Wi-Fi as
      // connected before success is reported.
      final NetworkInfo wifiNetwork = this.network.connectivityManager.getNetworkInfo(
          android.net.ConnectivityManager.TYPE_WIFI);
      if (wifiNetwork != null && wifiNetwork.isConnected()) {
        this.getLogger().d("ConnectivityManager agrees with WifiManager, progressing...");
        // Timeout and receiver are cancelled before the callback so onConnected() fires once and
        // no failure follows it.
        this.network.cancelTimeout();
        this.network.cancelConnectivityReceiver();
        this.callback.onConnected();
      }
    }

    @Override
    public FormattingLogger getLogger() {
      return WifiNetwork.connectivityReceiverLogger;
    }

  }

}

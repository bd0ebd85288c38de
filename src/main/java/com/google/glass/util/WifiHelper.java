/*
 * Wraps the system Wi-Fi and connectivity services. One receiver, registered on first request,
 * passes each scan-results broadcast to whichever callback the latest startScan set, until release
 * unregisters it and drops the callback; both methods share that state under the instance lock.
 * The other methods are stateless: they map scan capabilities or saved configurations to a
 * WifiSecurity and build a configuration from an SSID, security and key.
 */
package com.google.glass.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.google.glass.context.BroadcastReceiverRegistrar;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.wifi.WifiSecurity;

import java.util.Collections;
import java.util.List;

/**
 * Reads the phone's Wi-Fi state, runs scans for nearby networks and builds network
 * configurations.
 */
public class WifiHelper {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * Told of the results of each scan started with {@link WifiHelper#startScan}.
   */
  public interface WifiScanCallback {
    /** Called on the main thread with the results of a finished scan. */
    void onScanResultsAvailable(List<ScanResult> scanResultList);
  }

  private final Context context;
  private final WifiManager wifiManager;
  private final BroadcastReceiverRegistrar registrar;

  private BroadcastReceiver scanReceiver;
  /**
   * Replaced by every startScan and cleared by release; the receiver reads it under the same lock.
   */
  private WifiScanCallback scanCallback;

  public WifiHelper(Context context) {
    this.context = context;
    this.wifiManager = getWifiManager(context);
    this.registrar = BroadcastReceiverRegistrarProvider.getInstance().from(context);
  }

  /**
   * Returns the {@link WifiManager} of the application that {@code context} belongs to.
   */
  public static WifiManager getWifiManager(Context context) {
    // The lookup goes through the application context, so it does not depend on the kind of
    // context passed in.
    return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
  }

  /**
   * Returns whether the phone is connected to a Wi-Fi network.
   */
  @SuppressWarnings("deprecation")
  public boolean isConnected() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    // A device with no Wi-Fi network type gives null, which counts as not connected.
    return info != null && info.isConnected();
  }

  /**
   * Starts a scan for networks; its results go to {@code callback}.
   *
   * @param register whether to start listening for scan results; {@link #release} stops it. A
   *     later scan in the same session passes false.
   */
  @SuppressWarnings("deprecation")
  public synchronized void startScan(boolean register, WifiScanCallback callback) {
    // Set first so results from this scan, and from any scan still running, go to the newest
    // callback; with register false and no receiver yet, the callback is stored but nothing will
    // call it.
    scanCallback = callback;
    if (register && scanReceiver == null) {
      scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          WifiScanCallback target;
          // The callback is read under the lock that startScan and release write it under, then
          // called outside it, so a long callback does not hold the lock.
          synchronized (WifiHelper.this) {
            target = scanCallback;
          }
          if (target != null) {
            target.onScanResultsAvailable(getScanResults());
          }
        }
      };
      registrar.registerReceiver(scanReceiver,
          new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }
    // A refused scan is only logged; the receiver and callback stay in place, so results of a
    // later scan still arrive.
    if (!wifiManager.startScan()) {
      logger.w("Wi-Fi scan could not be started.");
    }
  }

  /**
   * Returns the results of the latest scan (possibly empty).
   */
  public List<ScanResult> getScanResults() {
    List<ScanResult> results = wifiManager.getScanResults();
    return results != null ? results : Collections.<ScanResult>emptyList();
  }

  /**
   * Stops listening for scan results.
   */
  public synchronized void release() {
    // Cleared first so a broadcast delivered after this point finds no callback and does nothing.
    scanCallback = null;
    if (scanReceiver != null) {
      registrar.unregisterReceiver(scanReceiver);
      scanReceiver = null;
    }
  }

  /**
   * Returns the security of a scanned network, read from its capabilities.
   */
  public WifiSecurity getScanResultSecurity(ScanResult scanResult) {
    // Order matters: "[WPA2-EAP-CCMP][ESS]" is checked for EAP before PSK and gives WPA_EAP, while
    // "[WPA2-PSK-CCMP][ESS]" gives WPA; WEP wins over both, and a missing string gives NONE.
    String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
    if (capabilities.contains("WEP")) {
      return WifiSecurity.WEP;
    } else if (capabilities.contains("EAP")) {
      return WifiSecurity.WPA_EAP;
    } else if (capabilities.contains("PSK")) {
      return WifiSecurity.WPA;
    }
    return WifiSecurity.NONE;
  }

  /**
   * Returns the security of a configured network.
   */
  @SuppressWarnings("deprecation")
  public WifiSecurity getSecurity(WifiConfiguration config) {
    // A pre-shared key wins over EAP or 802.1X; a configuration with neither counts as WEP only
    // when its first WEP key slot holds a value.
    if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
      return WifiSecurity.WPA;
    }
    if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
        || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
      return WifiSecurity.WPA_EAP;
    }
    return config.wepKeys[0] != null ? WifiSecurity.WEP : WifiSecurity.NONE;
  }

  /**
   * Builds the configuration of a network from its SSID, security and key.
   *
   * @param key the password, or {@code null} for an open network
   */
  @SuppressWarnings("deprecation")
  public static WifiConfiguration buildWifiConfiguration(String ssid, WifiSecurity security,
      String key) {
    WifiConfiguration config = new WifiConfiguration();
    // The platform takes an SSID in double quotes as a plain-text name, so Home is stored with
    // quote marks around it.
    config.SSID = quote(ssid);
    switch (security) {
      case NONE:
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        break;
      case WEP:
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
        config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        // A WEP key of 10, 26 or 58 hex digits is given raw; any other is an ASCII key.
        config.wepKeys[0] = isHex(key, 10, 26, 58) ? key : quote(key);
        config.wepTxKeyIndex = 0;
        break;
      case WPA:
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        // A 64-hex-digit key is the raw PSK; any other is a passphrase.
        config.preSharedKey = isHex(key, 64) ? key : quote(key);
        break;
      case WPA_EAP:
        // No key or EAP method is set here, so key is ignored for enterprise networks.
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP);
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X);
        break;
    }
    return config;
  }

  private static String quote(String value) {
    // A null key stays null, so a WPA or WEP configuration built with null gets no key.
    return value == null ? null : '"' + value + '"';
  }

  private static boolean isHex(String value, int... lengths) {
    if (value == null) {
      return false;
    }
    boolean lengthMatches = false;
    for (int length : lengths) {
      lengthMatches |= value.length() == length;
    }
    // String.matches needs the whole string to match, so a single non-hex character such as g
    // makes the key a passphrase.
    return lengthMatches && value.matches("[0-9A-Fa-f]+");
  }
}

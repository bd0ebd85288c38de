package com.google.glass.companion.view;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.WifiHelper;

/**
 * A class representing a wifi access point in a reachable network. It is built
 * from a ScanResult, a WifiConfiguration or given values and provides common
 * methods on those.
 *
 * @see WifiApListView as user of this class
 */
public class WifiAccessPoint {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private static final String CONSTANTS_WPA_PSK = "WPA-PSK";
  private static final String CONSTANTS_WPA2_PSK = "WPA2-PSK";

  /**
   * Only meaningful when the encryption is WPA. Every other encryption keeps PSK_UNKNOWN.
   */
  enum WapPskType { PSK_UNKNOWN, PSK_WPA, PSK_WPA2, PSK_WPA_WPA2 }

  private final WifiHelper wifiHelper;
  private final int level;
  private String ssid;
  private WifiHelper.Encryption encryption;
  private WapPskType wapPskType = WapPskType.PSK_UNKNOWN;

  /**
   * Constructor
   */
  public WifiAccessPoint(Context context, ScanResult scanResult) {
    wifiHelper = new WifiHelper(context);
    ssid = scanResult.SSID;
    // Only a WPA result is refined further. The capability string decides among WPA, WPA2 or both.
    encryption = wifiHelper.getScanResultSecurity(scanResult);
    if (encryption == WifiHelper.Encryption.WPA) {
      wapPskType = getWapPskType(scanResult);
    }
    // This maps the raw RSSI to 0..getNumWifiLevels()-1, so 0..4 with five icons.
    level = WifiManager.calculateSignalLevel(
        scanResult.level, WifiLevels.getNumWifiLevels());
  }

  /**
   * Creates an object from a configured WifiConfiguration
   */
  public WifiAccessPoint(Context context, WifiConfiguration config) {
    wifiHelper = new WifiHelper(context);
    ssid = config.SSID;
    encryption = wifiHelper.getSecurity(config);
    // Key management index 4 is WPA2-PSK.
    if (encryption == WifiHelper.Encryption.WPA &&
        config.allowedKeyManagement.get(4)) {
      wapPskType = WapPskType.PSK_WPA2;
    }
    // Configured only
    level = WifiLevels.getNumWifiLevels() - 1;
  }

  /**
   * Creates an object from given Ssid and Encryption flag
   */
  public WifiAccessPoint(Context context, String displayString, WifiHelper.Encryption encryption, int level) {
    wifiHelper = new WifiHelper(context);
    ssid = displayString;
    this.encryption = encryption;
    // wapPskType is never set here, so a WPA entry shows the generic PSK label.
    this.level = WifiManager.calculateSignalLevel(
        level, WifiLevels.getNumWifiLevels());
  }

  /**
   * Returns the access point's SSID
   */
  public String getSSID() {
    return ssid;
  }

  /**
   * Get the number of dots for the received signal strength
   */
  public int getLevel() {
    return level;
  }

  /**
   * Determines whether the wifi is NONE encryption
   */
  public boolean isOpenWifi() {
    return  encryption == WifiHelper.Encryption.NONE;
  }

  /**
   * Gets the raw Encryption type stored for this object.
   */
  public WifiHelper.Encryption getEncryption() {
    return encryption;
  }

  /**
   * Gets the capability string that should be shown on the popup window
   */
  public String getSecurityString(Context context) {
    int resourceId;
    // EAP, WEP, NONE and WPA each get their own label. Any other encryption value falls back to
    // the "none" label.
    switch(encryption) {
      case WPA_EAP:
        resourceId = R.string.wifi_security_eap;
        break;
      case WEP:
        resourceId = R.string.wifi_security_wep;
        break;
      case NONE:
        resourceId = R.string.wifi_security_none;
        break;
      case WPA:
        switch (wapPskType) {
          case PSK_WPA:
            resourceId = R.string.wifi_security_wpa;
            break;
          case PSK_WPA2:
            resourceId = R.string.wifi_security_wpa2;
            break;
          case PSK_WPA_WPA2:
            resourceId = R.string.wifi_security_wpa_wpa2;
            break;
          case PSK_UNKNOWN:
          default:
            resourceId = R.string.wifi_security_psk_generic;
        }
        break;
      default:
        resourceId = R.string.wifi_security_none;
        break;
    }
    // The chosen label is wrapped in the wifi_secured_format string.
    return context.getString(R.string.wifi_secured_format,
        context.getString(resourceId));
  }

  /**
   * Determines the PSK variant from the scan result's capability string.
   */
  private static WapPskType getWapPskType(ScanResult result) {
    WapPskType wapPskType;
    // Checked as substrings. "[WPA2-PSK-CCMP]" contains only WPA2-PSK, giving PSK_WPA2, while
    // "[WPA-PSK-TKIP][WPA2-PSK-CCMP]" matches both and gives PSK_WPA_WPA2.
    boolean wpa = result.capabilities.contains(CONSTANTS_WPA_PSK);
    boolean wpa2 = result.capabilities.contains(CONSTANTS_WPA2_PSK);
    if (wpa2 && wpa) {
      wapPskType = WapPskType.PSK_WPA_WPA2;
    } else if (wpa2) {
      wapPskType = WapPskType.PSK_WPA2;
    } else if (wpa) {
      wapPskType = WapPskType.PSK_WPA;
    } else {
      logger.w("Received abnormal flag string: %s", result.capabilities);
      wapPskType = WapPskType.PSK_UNKNOWN;
    }
    return wapPskType;
  }

  /**
   * For debugging purposes.
   */
  @Override
  public String toString() {
    return new StringBuilder()
        .append(ssid)
        .append(": ")
        .append(encryption).toString();
  }
}

/*
 * Holds one Wi-Fi network's SSID, security type, WPA pre-shared-key variant and bucketed signal
 * level. It can be built from a bare SSID and RSSI, from a scan result, or from a saved
 * configuration. The scan-result constructor reads the key variant from the capabilities string.
 * The configuration constructor can detect only WPA2 and, having no live signal, reports the top
 * level. getSecurityLabel turns the security type and key variant into a localized label wrapped
 * in a shared format string.
 */
package com.google.android.apps.myglass.view;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.google.glass.companion.R;
import com.google.glass.companion.view.WifiLevels;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.WifiHelper;
import com.google.glass.wifi.WifiSecurity;

/**
 * Represents a WiFi access point and provides commonly-used helpers.
 *
 */
public final class WifiAccessPoint {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  public enum WapPskType {
    PSK_UNKNOWN, PSK_WPA, PSK_WPA2, PSK_WPA_WPA2
  }

  private String ssid;
  private final WifiHelper wifiHelper;
  /**
   * Bucket from 0 to WifiLevels.getNumWifiLevels() - 1, as returned by
   * WifiManager.calculateSignalLevel, where 0 is the weakest.
   */
  private final int signalLevel;
  private WifiSecurity security;
  /**
   * Stays PSK_UNKNOWN unless a constructor finds WPA security and can tell the variant; the
   * SSID-and-RSSI constructor never sets it.
   */
  private WapPskType pskType = WapPskType.PSK_UNKNOWN;

  public WifiAccessPoint(Context context, String ssid, WifiSecurity security, int rssi) {
    this.wifiHelper = new WifiHelper(context);
    this.ssid = ssid;
    this.security = security;
    this.signalLevel = WifiManager.calculateSignalLevel(rssi, WifiLevels.getNumWifiLevels());
  }

  public WifiAccessPoint(Context context, ScanResult scanResult) {
    this.wifiHelper = new WifiHelper(context);
    this.ssid = scanResult.SSID;
    this.security = wifiHelper.getScanResultSecurity(scanResult);
    if (this.security == WifiSecurity.WPA) {
      this.pskType = parsePskType(scanResult);
    }
    this.signalLevel = WifiManager.calculateSignalLevel(
        scanResult.level,
        WifiLevels.getNumWifiLevels());
  }

  public WifiAccessPoint(Context context, WifiConfiguration config) {
    this.wifiHelper = new WifiHelper(context);
    this.ssid = config.SSID;

    this.security = wifiHelper.getSecurity(config);
    // 4 is WifiConfiguration.KeyMgmt.WPA2_PSK
    if (this.security == WifiSecurity.WPA) {
      // Only WPA2 can be detected here: when bit 4 is clear, the variant stays unknown rather than
      // becoming plain WPA.
      this.pskType = config.allowedKeyManagement.get(4) ? WapPskType.PSK_WPA2 : WapPskType.PSK_UNKNOWN;
    }

    // A saved configuration carries no signal reading, so the strongest bucket is reported.
    this.signalLevel = WifiLevels.getNumWifiLevels() - 1;
  }

  public final String getSsid() {
    return this.ssid;
  }

  public final int getSignalLevel() {
    return this.signalLevel;
  }

  public final boolean isOpen() {
    return this.security == WifiSecurity.NONE;
  }

  public final WifiSecurity getSecurity() {
    return this.security;
  }

  public final String getSecurityLabel(Context context) {
    int resourceId;
    // WPA needs a nested choice by key variant and returns from inside its case. Every other type
    // reaches the shared format call at the end, and types not listed are labelled as none.
    switch (this.security) {
      case NONE:
        resourceId = R.string.wifi_security_none;
        break;

      case WEP:
        resourceId = R.string.wifi_security_wep;
        break;

      case WPA:
        switch (pskType) {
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
        return context.getString(R.string.wifi_secured_format,
            context.getString(resourceId));

      case WPA_EAP:
        resourceId = R.string.wifi_security_eap;
        break;

      default:
        resourceId = R.string.wifi_security_none;
    }
    return context.getString(R.string.wifi_secured_format, context.getString(resourceId));
  }

  private static WapPskType parsePskType(ScanResult result) {
    // Substring checks on the capabilities text. "[WPA-PSK-CCMP][WPA2-PSK-CCMP]" sets both flags
    // and gives PSK_WPA_WPA2. "WPA2-PSK" alone does not contain "WPA-PSK", so it gives PSK_WPA2.
    boolean wpa = result.capabilities.contains("WPA-PSK");
    boolean wpa2 = result.capabilities.contains("WPA2-PSK");

    WapPskType pskType;
    if (wpa2 && wpa) {
      pskType = WapPskType.PSK_WPA_WPA2;
    } else if (wpa2) {
      pskType = WapPskType.PSK_WPA2;
    } else if (wpa) {
      pskType = WapPskType.PSK_WPA;
    } else {
      logger.w("Received abnormal flag string: %s", result.capabilities);
      pskType = WapPskType.PSK_UNKNOWN;
    }
    return pskType;
  }

  @Override
  public final String toString() {
    String lssid = this.ssid;
    String lsecurity = String.valueOf(security);
    // The capacity is pre-sized for the SSID, ": " and the security name. A null SSID or security
    // prints as "null".
    return new StringBuilder(String.valueOf(lssid).length() + 2 + lsecurity.length()).
        append(lssid).append(": ").append(lsecurity).toString();
  }
}

/*
 * Reads the phone's hotspot state and configuration by reflectively calling WifiManager methods
 * that are missing from the SDK. Each call is built with MethodInvoker. Any failure, such as a
 * method absent on this platform or a call that throws, is logged and returned as false or null
 * instead of thrown.
 */
package com.google.glass.companion.hidden;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.google.glass.hidden.MethodInvoker;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Hotspot (soft access point) calls of {@link WifiManager} that the platform hides, reached by
 * reflection.
 */
public final class HiddenWifiManager {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /** The hidden WifiManager.WIFI_AP_STATE_ENABLING. */
  private static final int WIFI_AP_STATE_ENABLING = 12;
  /** The hidden WifiManager.WIFI_AP_STATE_ENABLED. */
  private static final int WIFI_AP_STATE_ENABLED = 13;

  private HiddenWifiManager() {}

  /**
   * Returns whether the phone's hotspot is on or turning on; false if the state can't be read.
   */
  public static boolean isWifiApEnabledOrBeingEnabled(WifiManager wifiManager) {
    try {
      Object state = new MethodInvoker(wifiManager, "getWifiApState").invoke();
      // The instanceof test turns a null or non-integer result into false before the unboxing
      // comparisons run.
      return state instanceof Integer
          && ((Integer) state == WIFI_AP_STATE_ENABLED || (Integer) state == WIFI_AP_STATE_ENABLING);
    } catch (Exception e) {
      logger.w(e, "Reading the hotspot state failed");
      return false;
    }
  }

  /**
   * Returns the configuration of the phone's hotspot, or null if it can't be read.
   */
  public static WifiConfiguration getWifiApConfiguration(WifiManager wifiManager) {
    try {
      // A result of another type throws ClassCastException here, which the catch also turns into
      // null.
      return (WifiConfiguration) new MethodInvoker(wifiManager, "getWifiApConfiguration").invoke();
    } catch (Exception e) {
      logger.w(e, "Reading the hotspot configuration failed");
      return null;
    }
  }
}

/*
 * Reads and switches the phone's hotspot through WifiManager members that the public SDK lacks.
 * The first two methods delegate to HiddenWifiManager, while isTetheringEnabled and
 * disableTethering look the WifiManager methods up by name and call them reflectively. Any
 * reflective failure is logged as a warning and absorbed: invoke returns null, which
 * isTetheringEnabled turns into false, and disableTethering simply returns. The class holds no
 * state besides its logger and cannot be instantiated.
 */
package unnamed;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.google.glass.companion.hidden.HiddenWifiManager;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.lang.reflect.Method;

/**
 * The phone's own hotspot (tethering), read and switched through WifiManager's hidden members.
 * Where the platform lacks one, the hotspot counts as off.
 */
public final class WifiConfigs {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private WifiConfigs() {
  }

  /**
   * Returns whether the phone's hotspot is on or being switched on, so its network is the one
   * Glass should join.
   */
  public static boolean hasConfiguredNetwork(WifiManager wifiManager) {
    return HiddenWifiManager.isWifiApEnabledOrBeingEnabled(wifiManager);
  }

  /**
   * Returns the configuration of the phone's hotspot, or null.
   */
  public static WifiConfiguration getConfiguredNetwork(WifiManager wifiManager) {
    return HiddenWifiManager.getWifiApConfiguration(wifiManager);
  }

  /**
   * Returns whether the phone's hotspot is on.
   */
  public static boolean isTetheringEnabled(WifiManager wifiManager) {
    // Boolean.TRUE.equals gives false both for the null that invoke returns on failure and for any
    // non-Boolean result.
    return Boolean.TRUE.equals(invoke(wifiManager, "isWifiApEnabled"));
  }

  /**
   * Switches the phone's hotspot off.
   */
  public static void disableTethering(WifiManager wifiManager) {
    try {
      // The lookup matches the exact parameter types (WifiConfiguration, boolean). A method with
      // another signature throws NoSuchMethodException, which is caught below.
      Method method = WifiManager.class.getMethod("setWifiApEnabled", WifiConfiguration.class,
          boolean.class);
      // The configuration argument is null, and false asks for the hotspot to be switched off.
      method.invoke(wifiManager, null, false);
    } catch (ReflectiveOperationException | RuntimeException e) {
      logger.w(e, "Unable to switch the hotspot off.");
    }
  }

  private static Object invoke(WifiManager wifiManager, String name) {
    try {
      // getMethod finds only public no-argument methods, inherited ones included. A missing method
      // or a failing call ends in the catch, and null is returned.
      return WifiManager.class.getMethod(name).invoke(wifiManager);
    } catch (ReflectiveOperationException | RuntimeException e) {
      logger.w(e, "WifiManager.%s is not available.", name);
      return null;
    }
  }
}

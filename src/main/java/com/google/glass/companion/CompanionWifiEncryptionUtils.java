/*
 * Translates the Wi-Fi encryption number of a companion setup request into the WifiSecurity used
 * for the network. Three values map one to one, and every other value falls to NONE.
 */
package com.google.glass.companion;

import com.google.glass.companion.nano.Proto;
import com.google.glass.wifi.WifiSecurity;

/**
 * Maps the encryption values of the companion protocol to Wi-Fi securities.
 */
public final class CompanionWifiEncryptionUtils {

  private CompanionWifiEncryptionUtils() {
  }

  /**
   * Returns the security of a {@link Proto.SetupWifiRequest.Encryption} value; unknown values are
   * taken as an open network.
   */
  public static WifiSecurity getEncryptionFromProtoValue(int value) {
    switch (value) {
      case Proto.SetupWifiRequest.Encryption.WPA:
        return WifiSecurity.WPA;
      case Proto.SetupWifiRequest.Encryption.WEP:
        return WifiSecurity.WEP;
      case Proto.SetupWifiRequest.Encryption.WPA_EAP:
        return WifiSecurity.WPA_EAP;
      // Any value not listed above, including ones this switch doesn't know, becomes an open
      // network rather than an error.
      default:
        return WifiSecurity.NONE;
    }
  }
}

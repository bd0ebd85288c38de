package com.google.glass.wifi;

/**
 * The security of a Wi-Fi network. The ordinals are the encryption values of the device's
 * {@code WifiConfig} messages: 0 open, 1 WPA (pre-shared key), 2 WEP.
 */
public enum WifiSecurity {
  /** An open network. */
  NONE,
  /** WPA or WPA2 with a pre-shared key. */
  WPA,
  /** WEP. */
  WEP,
  /** WPA or WPA2 enterprise (EAP). */
  WPA_EAP
}

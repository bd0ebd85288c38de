package com.google.glass.companion.nano;

/**
 * Values of the WifiConfig encryption field.
 */
public interface Proto$WifiConfig$Encryption {
  /**
   * When parsing, numbers other than these are kept as unknown data.
   */
  int NONE = 0;
  int WPA = 1;
  int WEP = 2;
  int WPA_EAP = 3;
}

// Stand-in for the device SDK's com.google.android.glass.hidden.HiddenSystemProperties: reads
// Android system properties (android.os.SystemProperties).
package com.google.android.glass.hidden;

import android.os.SystemProperties;

/**
 * Reads system properties.
 */
public final class HiddenSystemProperties {
  private HiddenSystemProperties() {
  }

  /** @return the property's value, or the default when it is unset or empty */
  public static String get(String key, String defaultValue) {
    return SystemProperties.get(key, defaultValue);
  }
}

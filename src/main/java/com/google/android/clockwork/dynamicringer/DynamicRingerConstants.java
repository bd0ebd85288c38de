/*
 * Defines the dynamic ringer volume modes, the feature tag, a data item key and the status data
 * item path.
 */
package com.google.android.clockwork.dynamicringer;

public class DynamicRingerConstants {
  /**
   * The default shares the value 0 with OFF.
   */
  public static final int DYNAMIC_RINGER_VOLUME_DEFAULT = 0;
  public static final int DYNAMIC_RINGER_VOLUME_OFF = 0;
  public static final int DYNAMIC_RINGER_VOLUME_SILENT_WHEN_CONNECTED = 1;

  public static final String FEATURE_TAG = "dynamic_ringer";
  public static final String KEY_DISABLED = "disabled";
  /**
   * Written as a literal, but its first segment equals FEATURE_TAG, so getFeatureFromPath routes
   * it to "dynamic_ringer" listeners.
   */
  public static final String STATUS_DATA_ITEM_PATH = "/dynamic_ringer/status";
}

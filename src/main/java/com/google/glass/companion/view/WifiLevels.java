package com.google.glass.companion.view;

import com.google.glass.companion.R;

/**
 * Class to retrieve wifi level images.
 */
public class WifiLevels {
  /**
   * Get the number of wifi levels available
   */
  public static int getNumWifiLevels() {
    return WIFI_LEVELS.length;
  }

  /**
   * level must be at least 0. Values at or above the icon count clamp to the last icon, so 7 with
   * five icons gives index 4.
   */
  public int getImageResourceForStrength(int level) {
    if (level >= getNumWifiLevels()) {
      level = getNumWifiLevels() - 1;
    }
    return WIFI_LEVELS[level];
  }

  private static final int WIFI_LEVELS[] = {
    R.drawable.ic_wifi_level_zero,
    R.drawable.ic_wifi_level_one,
    R.drawable.ic_wifi_level_two,
    R.drawable.ic_wifi_level_three,
    R.drawable.ic_wifi_level_four
  };

}

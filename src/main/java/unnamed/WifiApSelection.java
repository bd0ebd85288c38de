package unnamed;

import com.google.glass.companion.R;

/**
 * The signal level icons of the access point list: one icon per level, weakest first.
 */
public final class WifiApSelection {

  private static final int[] SIGNAL_LEVEL_ICONS = {
    R.drawable.ic_wifi_level_zero,
    R.drawable.ic_wifi_level_one,
    R.drawable.ic_wifi_level_two,
    R.drawable.ic_wifi_level_three,
    R.drawable.ic_wifi_level_four
  };

  /**
   * Returns the number of signal levels, which is the number of icons.
   */
  public static int getSignalLevelCount() {
    return SIGNAL_LEVEL_ICONS.length;
  }

  /**
   * Returns the icon of the given level; levels at or above the count show the strongest icon.
   */
  public int getSignalLevelIcon(int level) {
    if (level >= getSignalLevelCount()) {
      level = getSignalLevelCount() - 1;
    }
    return SIGNAL_LEVEL_ICONS[level];
  }
}

/*
 * Static helper that turns on the home icon and the title in an activity's action bar, and leaves
 * activities without an action bar unchanged.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Sets up the companion's action bar on an activity, before its content view is set.
 */
public final class ActivityInjector {

  private ActivityInjector() {
  }

  /**
   * Shows the app icon and the activity's title in the action bar, when the activity has one.
   */
  public static void inject(Activity activity) {
    ActionBar actionBar = activity.getActionBar();
    // getActionBar returns null when the activity's theme has no action bar.
    if (actionBar != null) {
      actionBar.setDisplayShowHomeEnabled(true);
      actionBar.setDisplayShowTitleEnabled(true);
    }
  }
}

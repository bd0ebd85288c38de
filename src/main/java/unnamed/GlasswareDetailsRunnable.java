package unnamed;

import com.google.android.apps.myglass.base.GlasswareDetailsActivity;

/**
 * Calls GlasswareDetailsActivity.hideProgressMenu for the held activity when this runnable runs.
 */
public final class GlasswareDetailsRunnable implements Runnable {
  final GlasswareDetailsActivity activity;

  public GlasswareDetailsRunnable(GlasswareDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    GlasswareDetailsActivity.hideProgressMenu(activity);
  }
}

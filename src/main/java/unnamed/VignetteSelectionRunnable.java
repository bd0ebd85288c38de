/*
 * UI-thread task that records the view's selected position as the current index and refreshes the
 * background when that position is valid and new.
 */
package unnamed;

import com.google.android.apps.myglass.view.GlasswareVignetteView;
import com.google.glass.predicates.Assert;

public final class VignetteSelectionRunnable implements Runnable {
  final GlasswareVignetteView view;

  public VignetteSelectionRunnable(GlasswareVignetteView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    Assert.assertUiThread();

    int selectedIndex = view.getSelectedItemPosition();
    // Both -1 (no selection) and an unchanged index return early, so running this twice for one
    // selection refreshes only once.
    if (selectedIndex < 0 || selectedIndex == GlasswareVignetteView.getCurrentIndex(view))
      return;
    GlasswareVignetteView.setCurrentIndex(view, selectedIndex);
    GlasswareVignetteView.refreshBackground(view);
  }
}

/*
 * Listener for the spinner fade-out. When the animation ends, it removes the progress container
 * from layout and resets its alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FadeOutListener extends AnimatorListenerAdapter {
  final GlassDeviceInfoFragment fragment;

  FadeOutListener(GlassDeviceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    fragment.progressContainer.setVisibility(View.GONE);
    // Resetting to 1 means a later showLoadingState shows the spinner fully opaque rather than at
    // the faded alpha 0.
    fragment.progressContainer.setAlpha(1);
  }
}

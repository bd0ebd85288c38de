/*
 * Listener for the network content fade-in. It makes the content VISIBLE as the animation starts;
 * the fragment has already set its alpha to 0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class FadeInListener extends AnimatorListenerAdapter {
  final GlassDeviceInfoFragment fragment;

  FadeInListener(GlassDeviceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    fragment.networkContent.setVisibility(View.VISIBLE);
  }
}

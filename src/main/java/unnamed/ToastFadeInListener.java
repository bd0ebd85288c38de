/*
 * Animator listener holding the toast bar it reveals. Any animator it is attached to makes that
 * bar visible when it starts, and the bar stays visible even if the animation is later cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.apps.myglass.view.ActionableToastBar;

/**
 * Makes the toast bar visible as its fade-in starts. Other animation events are ignored.
 */
public final class ToastFadeInListener implements Animator.AnimatorListener {
  final ActionableToastBar toastBar;

  public ToastFadeInListener(ActionableToastBar toast) {
    toastBar = toast;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {}

  @Override
  public final void onAnimationEnd(Animator animator) {}

  @Override
  public final void onAnimationRepeat(Animator animator) {}

  @Override
  public final void onAnimationStart(Animator animator) {
    toastBar.setVisibility(View.VISIBLE);
  }
}

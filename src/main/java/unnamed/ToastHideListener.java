/*
 * Animator listener that sets the toast bar to GONE when its animation ends, so after hiding the
 * bar no longer takes layout space.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.apps.myglass.view.ActionableToastBar;

public final class ToastHideListener implements Animator.AnimatorListener {
  final ActionableToastBar toastBar;

  public ToastHideListener(ActionableToastBar toast) {
    toastBar = toast;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {}

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Android also calls onAnimationEnd after a cancel, so a cancelled animation still leaves the
    // bar gone.
    toastBar.setVisibility(View.GONE);
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {}

  @Override
  public final void onAnimationStart(Animator animator) {}
}

/*
 * Animator listener for the thumbnail fade-in after a video completes. When that animation ends,
 * it makes the video view INVISIBLE so the thumbnail shows in its place.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.apps.myglass.view.CompanionVideoView;

final class VideoFadeOutListener implements Animator.AnimatorListener {
  final VideoCompletionListener parent;

  VideoFadeOutListener(VideoCompletionListener parent) {
    this.parent = parent;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {}

  @Override
  public final void onAnimationEnd(Animator animation) {
    // INVISIBLE rather than GONE keeps the video view's space in the layout.
    CompanionVideoView.getVideoView(parent.view).setVisibility(View.INVISIBLE);
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {}

  @Override
  public final void onAnimationStart(Animator animator) {}
}

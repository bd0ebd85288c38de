package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.myglass.base.NativeMyGlassActivity;

/**
 * Listener that removes the warning view from its layout when the fade-out animation ends.
 */
final class RemoveViewListener extends AnimatorListenerAdapter {

    final FadeOutRunnable fadeOut;

    RemoveViewListener(FadeOutRunnable fadeOut) {

        this.fadeOut = fadeOut;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {

        // This looks the warning view up again; layout must be the parent that holds it.
        fadeOut.layout.removeView(NativeMyGlassActivity.getDogfoodWarningView(fadeOut.activity));
    }
}

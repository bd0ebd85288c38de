package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.apps.myglass.base.ConnectivityActivity;

/**
 * Animation listener that hides the view when the animation ends and restores its alpha.
 */
public final class HideAnimationListener
        extends AnimatorListenerAdapter {

    /**
     * Constructor.
     */
    public HideAnimationListener(ConnectivityActivity connectivityActivity) {
        this.activity = connectivityActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Alpha is restored after hiding so the view is opaque again the next time it is shown.
        ConnectivityActivity.getEmptyFrame(activity).setVisibility(View.GONE);
        ConnectivityActivity.getEmptyFrame(activity).setAlpha(1F);
    }

    final ConnectivityActivity activity;
}

/*
 * Makes the activity's device list visible when an animation starts, so the list can be seen while
 * it animates rather than only afterwards.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.apps.myglass.base.ConnectivityActivity;

/**
 * Animation listener that makes the view visible when the animation starts.
 */
public final class ShowAnimationListener
        extends AnimatorListenerAdapter {

    /**
     * Constructor.
     */
    public ShowAnimationListener(ConnectivityActivity connectivityActivity) {
        this.activity = connectivityActivity;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        ConnectivityActivity.getDeviceList(activity).setVisibility(View.VISIBLE);
    }

    final ConnectivityActivity activity;
}

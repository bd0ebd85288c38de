/*
 * Makes the content container visible once its fade-in starts, but only while the fragment's view
 * still exists and the container reference is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class ContentShowListener extends AnimatorListenerAdapter {

    final LoaderListFragment fragment;

    ContentShowListener(LoaderListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (fragment.viewCreated) {
            fragment.contentContainer.setVisibility(View.VISIBLE);
        }
    }
}

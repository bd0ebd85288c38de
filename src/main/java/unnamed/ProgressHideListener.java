/*
 * After the progress fade-out ends, marks the progress view gone and resets its alpha to 1, so it
 * is opaque when shown again; this is skipped once the fragment's view is destroyed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class ProgressHideListener extends AnimatorListenerAdapter {

    final LoaderListFragment fragment;

    ProgressHideListener(LoaderListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {

        if (fragment.viewCreated) {
            fragment.progressContainer.setVisibility(View.GONE);
            fragment.progressContainer.setAlpha(1);
        }
    }
}

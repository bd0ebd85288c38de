/*
 * Collapses a view over 500 ms, shrinking its layout height from the height measured at
 * construction down to zero while fading its alpha from 1 to 0.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {
    private final View view;
    private int startHeight;

    public CollapseAnimation(final View view) {
        this.view = view;
        // Captured once; a view not yet measured gives 0 here, so its height param drops to 0 on
        // the first frame.
        startHeight = view.getMeasuredHeight();
        setDuration(500L);
    }

    @Override
    protected final void applyTransformation(final float interpolatedTime, final Transformation transformation) {
        // On the last frame the view becomes GONE and its height param keeps its last shrunk
        // value.
        if (interpolatedTime == 1.0f) {
            this.view.setVisibility(View.GONE);
        } else {
            // Example: startHeight 200 at time 0.25 gives height 200 - 50 = 150 and alpha 0.75.
            this.view.getLayoutParams().height = this.startHeight - (int)(interpolatedTime * this.startHeight);
            this.view.setAlpha(1.0f - interpolatedTime);
            this.view.requestLayout();
        }
    }
}

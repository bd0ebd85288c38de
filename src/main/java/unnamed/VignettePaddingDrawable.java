/*
 * Transition drawable whose reported padding is zero on the left and right and the
 * glassware_detail_vignette_padding dimension on top and bottom. The dimension is read from the
 * view's resources on each call.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import com.google.android.apps.myglass.view.GlasswareVignetteView;
import com.google.glass.companion.R;

/**
 * TransitionDrawable with no left/right padding and the vignette padding at top and bottom.
 */
public final class VignettePaddingDrawable extends TransitionDrawable {
  final GlasswareVignetteView view;

  public VignettePaddingDrawable(GlasswareVignetteView view, Drawable[] layers) {
    super(layers);
    this.view = view;
  }

  @Override
  public final boolean getPadding(Rect padding) {
    padding.right = 0;
    padding.left = 0;
    int verticalPadding = view.getResources().getDimensionPixelSize(R.dimen.glassware_detail_vignette_padding);
    padding.bottom = verticalPadding;
    padding.top = verticalPadding;
    // Returning true reports that padding exists, and these values replace whatever padding the
    // layers would report.
    return true;
  }
}

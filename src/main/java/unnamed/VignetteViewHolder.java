/*
 * Holds a vignette row's image view and any image request in flight for it; the constructor's view
 * argument is unused.
 */
package unnamed;

import android.widget.ImageView;

import com.google.android.apps.myglass.view.GlasswareVignetteView;

public final class VignetteViewHolder {
  ImageView imageView;
  CardImageRequest request;

  VignetteViewHolder(GlasswareVignetteView view) {}
}

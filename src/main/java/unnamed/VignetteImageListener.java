/*
 * Image response listener for one vignette position. It casts the response to a Bitmap, stores it
 * in the view's bitmap array at that position, and passes it to setBitmapAt.
 */
package unnamed;

import android.graphics.Bitmap;

import com.android.volley.Response;
import com.google.android.apps.myglass.view.GlasswareVignetteView;

/**
 * Stores a loaded bitmap for its vignette position.
 */
public final class VignetteImageListener implements Response.Listener {
  final GlasswareVignetteView view;
  final int position;

  public VignetteImageListener(GlasswareVignetteView view, int position) {
    this.view = view;
    this.position = position;
  }

  private void setBitmap(Bitmap bitmap) {
    // A position outside the array bounds throws ArrayIndexOutOfBoundsException.
    GlasswareVignetteView.getBitmaps(view)[position] = bitmap;
    GlasswareVignetteView.setBitmapAt(view, bitmap, position);
  }

  @Override
  public final void onResponse(Object response) {
    setBitmap((Bitmap) response);
  }
}

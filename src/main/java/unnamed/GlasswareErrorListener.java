package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.apps.myglass.base.GlasswareDetailsActivity;

/**
 * Forwards any request error to GlasswareDetailsActivity.onToggleFailed with the constructor flag.
 * The error object itself is not used.
 */
public final class GlasswareErrorListener implements Response.ErrorListener {
  final GlasswareDetailsActivity activity;
  final boolean refreshOnError;

  public GlasswareErrorListener(GlasswareDetailsActivity activity, boolean refreshOnError) {
    this.activity = activity;
    this.refreshOnError = refreshOnError;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    GlasswareDetailsActivity.onToggleFailed(activity, refreshOnError);
  }
}

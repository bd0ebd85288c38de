package unnamed;

import com.android.volley.Response;
import com.google.android.apps.myglass.base.GlasswareDetailsActivity;

/**
 * On success, invalidates the user glassware URL in RequestQueue. The response and the activity
 * are not used.
 */
public final class GlasswareResponseListener implements Response.Listener {
  public GlasswareResponseListener(GlasswareDetailsActivity activity) {}

  @Override
  public final void onResponse(Object response) {
    RequestQueue.getInstance().invalidate(ServiceUrls.getUserGlasswareUrl());
  }
}

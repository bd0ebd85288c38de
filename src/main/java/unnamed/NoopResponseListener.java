/*
 * Response listener that ignores every response; the constructor neither stores nor uses the view
 * passed to it.
 */
package unnamed;

import com.android.volley.Response;
import com.google.android.apps.myglass.view.GlasswareVignetteView;

/**
 * Do nothing listener.
 */
public final class NoopResponseListener implements Response.Listener {

  public NoopResponseListener(GlasswareVignetteView carouselView) {}

  @Override
  public final void onResponse(Object response) {
    // do nothing
  }
}

/*
 * Wraps VolleyLoader with the URL to watch and a lambda. On every call, the lambda asks
 * requestProvider.createRequest for a new request, so it never hands back a request it made
 * earlier.
 */
package unnamed;

import android.content.Context;

import com.google.glass.companion.server.VolleyLoader;

/**
 * A loader of one frontend request, sent again whenever the cached answer for the watched URL is
 * invalidated.
 *
 * @param <ResponseType> The response type of the request.
 */
public class GlassDevicesLoader<ResponseType> extends VolleyLoader<ResponseType> {

  @SuppressWarnings("unchecked")
  public GlassDevicesLoader(Context context, String urlToWatch, RequestProvider requestProvider) {
    super(context, urlToWatch, () -> requestProvider.createRequest());
  }
}

package unnamed;

import com.android.volley.Request;

/**
 * Builds the request that a {@link GlassDevicesLoader} sends each time it loads.
 */
public interface RequestProvider {
  /**
   * Returns a new request.
   */
  Request createRequest();
}

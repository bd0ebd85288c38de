package unnamed;

import android.content.Context;

/**
 * Follows the phone's media playback and passes its metadata and artwork on to Glass.
 */
public interface MediaRemoteController {
  /**
   * Starts receiving media metadata updates.
   */
  void register(Context context);

  /**
   * Stops receiving media metadata updates.
   */
  void unregister(Context context);
}

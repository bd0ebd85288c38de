package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Provider of the {@link MediaRemoteController} for the running API level.
 */
public final class MediaRemoteProvider {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  private static final MediaRemoteProvider INSTANCE = new MediaRemoteProvider();

  private MediaRemoteProvider() {
  }

  public static MediaRemoteProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Returns a controller that hands media updates to {@code artworkSender}, or null when the API
   * level has no media session support (below 21).
   */
  public MediaRemoteController create(Context context, ArtworkSender artworkSender) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      logger.w("SDK version does not support MRC. SDK Version = %d", Build.VERSION.SDK_INT);
      return null;
    }
    return new MediaRemoteController2(context, artworkSender);
  }
}

package unnamed;

import android.media.MediaPlayer;

import com.google.android.apps.myglass.util.LocalVideoViewController;

/**
 * Listener for the OnPrepared event that makes the prepared video loop.
 */
public final class VideoLoopListener implements MediaPlayer.OnPreparedListener {
  /**
   * Makes the prepared video repeat without end.
   */
  public VideoLoopListener(LocalVideoViewController controller) {}

  @Override
  public final void onPrepared(MediaPlayer player) {
    player.setLooping(true);
  }
}

/*
 * MediaPlayer info listener that hides the video's thumbnail once the first video frame renders,
 * so the thumbnail covers the view until playback is visible.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.google.android.apps.myglass.view.CompanionVideoView;

/**
 * Listener for video information MediaPlayer updates.
 */
public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
  final CompanionVideoView view;

  public VideoInfoListener(CompanionVideoView view) {
    this.view = view;
  }

  @Override
  public final boolean onInfo(MediaPlayer player, int what, int extra) {
    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
      CompanionVideoView.getThumbnail(view).setVisibility(View.INVISIBLE);
      // Returning true marks rendering start as handled; all other info codes return false.
      return true;
    }
    return false;
  }
}

package unnamed;

import android.media.MediaPlayer;

import com.google.android.apps.myglass.view.CompanionVideoView;

/**
 * When a video completes, show the corresponding image, making the video itself invisible.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
  /**
   * When playback ends, the play button and thumbnail fade back in.
   */
  final CompanionVideoView view;

  public VideoCompletionListener(CompanionVideoView view) {
    this.view = view;
  }

  @Override
  public final void onCompletion(MediaPlayer mp) {
    CompanionVideoView.fadeInView(view, CompanionVideoView.getPlayButton(view));
    // The video is hidden only after the thumbnail has faded in over it.
    CompanionVideoView.fadeInView(view, CompanionVideoView.getThumbnail(view))
        .setListener(new VideoFadeOutListener(this));
  }
}

/*
 * Click listener that plays the held video view through playVideo, whichever view received the
 * click.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.myglass.view.CompanionVideoView;

/**
 * Starts playback of the video when clicked.
 */
public final class VideoViewTapListener implements View.OnClickListener {
  final CompanionVideoView view;

  public VideoViewTapListener(CompanionVideoView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    CompanionVideoView.playVideo(view);
  }
}

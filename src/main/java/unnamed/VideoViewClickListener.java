/*
 * Click listener that starts playback of the held video view through its static playVideo helper;
 * it ignores which view was clicked.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.myglass.view.CompanionVideoView;

/**
 * Starts playback of the video when clicked.
 */
public final class VideoViewClickListener implements View.OnClickListener {
  final CompanionVideoView view;

  public VideoViewClickListener(CompanionVideoView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View clicked) {
    CompanionVideoView.playVideo(view);
  }
}

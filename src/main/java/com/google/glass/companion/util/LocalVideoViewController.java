/*
 * Plays a looping video from the app's raw resources in a VideoView and keeps its holder sized to
 * the aspect ratio given by a pair of integer resources. The constructor takes the width either
 * once from the display or from each layout change of the holder, then points the view at the
 * resource URI and turns on looping once the player is prepared. onPause saves the playback
 * position and onResume seeks back to it, so the host lifecycle drives both.
 */
package com.google.glass.companion.util;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.google.glass.companion.CompanionHelper;
import com.google.glass.companion.R;
import com.google.glass.predicates.Assert;

/**
 * Plays a looping local video resource and resumes playback at the last position when the
 * activity resumes.
 */
public class LocalVideoViewController {
  /**
   * Each constant pairs a raw video with integer resources for its width and height, which are
   * used only as a ratio.
   */
  public enum VideoType {
    CONTACT_V2_STAR(R.raw.contacts_v2_star, R.integer.contact_v2_star_video_width, 
        R.integer.contact_v2_star_video_height),
    WEAR_NOTIFICATION(R.raw.wear_notification, R.integer.wear_notification_video_width, 
        R.integer.wear_notification_video_height);

    public final int rawResourceId;
    public final int widthId;
    public final int heightId;

    VideoType(int rawResourceId, int widthId, int heightId) {
      this.rawResourceId = rawResourceId;
      this.widthId = widthId;
      this.heightId = heightId;
    }
  }

  private final VideoView videoView;
  private final VideoType videoType;
  private final ViewGroup videoHolder;
  private int stopPosition;
  /**
   * Holder width in pixels; it stays 0 until set and is compared against the holder's actual width
   * to skip needless relayouts.
   */
  int width = 0;

  public LocalVideoViewController(final ViewGroup videoHolder, final VideoView videoView,
      VideoType videoType, boolean useDisplayWidth) {
    this.videoHolder = videoHolder;
    this.videoView = videoView;
    this.videoType = videoType;

    // Skip the rest of the initialization if this is being run in a test.
    if (Assert.getIsTest()) {
      return;
    }

    if (useDisplayWidth) {
      width = CompanionHelper.getDisplayWidth(videoHolder.getContext());
      updateVideoHolderLayoutParams();
    } else {
      // Resize the video (keeping dimensions) so that it always matches the
      // width of the parent.
      videoHolder
          .addOnLayoutChangeListener(
              new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(
                    View v,
                    int left,
                    int top,
                    int right,
                    int bottom,
                    int oldLeft,
                    int oldTop,
                    int oldRight,
                    int oldBottom) {
                  // The relayout done here fires this listener again, but the width then matches
                  // and nothing more happens.
                  if (videoHolder.getWidth() != width) {
                    width = videoHolder.getWidth();
                    updateVideoHolderLayoutParams();
                  }
                }
              });
    }

    String videoPath =
        "android.resource://"
            + videoHolder.getContext().getPackageName()
            + "/"
            + videoType.rawResourceId;

    videoView.setVideoURI(Uri.parse(videoPath));
    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
      }
    });
  }

  public void onResume() {
    // stopPosition starts at 0, so a first onResume before any pause plays from the start.
    videoView.seekTo(stopPosition);
    videoView.start();
  }

  public void onPause() {
    stopPosition = videoView.getCurrentPosition();
    videoView.pause();
  }

  final void updateVideoHolderLayoutParams() {
    ViewGroup.LayoutParams params = videoHolder.getLayoutParams();
    params.width = width;
    // Height keeps the video ratio in integer math, multiplying before dividing: width 1080 with a
    // 16 by 9 resource pair gives 1080 * 9 / 16 = 607. The holder's parent must be a ViewGroup for
    // the cast below.
    params.height =
        params.width
            * videoHolder.getResources().getInteger(videoType.heightId)
            / videoHolder.getResources().getInteger(videoType.widthId);
    ((ViewGroup) videoHolder.getParent()).updateViewLayout(videoHolder, params);
  }
}

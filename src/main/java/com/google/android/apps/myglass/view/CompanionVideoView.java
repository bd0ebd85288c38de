/*
 * Plays a bundled raw video inside a FrameLayout that first shows a thumbnail image and a centred
 * play button over a hidden VideoView. The constructor reads the video file name, the thumbnail
 * drawable and the aspect ratio (default 16:9) from XML attributes, and setup builds and stacks
 * the three child views. Clicks on the play button or the thumbnail go to listener objects that
 * hold this view. startPlayback reveals the video and starts it. The static playVideo,
 * getPlayButton, getThumbnail, getVideoView and fadeInView methods give those listeners access to
 * the private members. onMeasure derives the height from an exact width and the ratio.
 */
package com.google.android.apps.myglass.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.google.glass.companion.R;

import unnamed.VideoCompletionListener;
import unnamed.VideoInfoListener;
import unnamed.VideoViewClickListener;
import unnamed.VideoViewTapListener;

/**
 * Displays a video with a custom splash screen/thumbnail and play button.
 *
 */
public class CompanionVideoView extends FrameLayout {

  private VideoView videoView;
  private ImageView thumbnail;
  private ImageView playButton;
  /**
   * Width divided by height, so the 16:9 default is about 1.778.
   */
  private final float aspectRatio;

  public CompanionVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CompanionVideoView);
    String videoFileName = attributes.getString(R.styleable.CompanionVideoView_videoFileName);
    this.aspectRatio = attributes.getFloat(
        R.styleable.CompanionVideoView_aspectRatio, 16.0f / 9.0f);
    Drawable thumbnail = attributes.getDrawable(R.styleable.CompanionVideoView_thumbnail);
    setup(videoFileName, thumbnail);
  }

  private final void setup(String videoFileName, Drawable thumbnailDrawable) {
    setBackgroundColor(getResources().getColor(R.color.video_background));
    this.thumbnail = new ImageView(getContext());
    this.playButton = new ImageView(getContext());
    this.videoView = new VideoView(getContext());

    // The order of addView sets drawing order, since later children draw above earlier ones: the
    // play button sits over the thumbnail, and the thumbnail covers the video.
    addView(videoView);
    addView(this.thumbnail);
    addView(this.playButton);

    Uri videoUri = Uri.parse("android.resource://"
        + getContext().getPackageName()
        + "/raw/"
        + videoFileName);
    videoView.setVideoURI(videoUri);

    this.playButton.setImageResource(R.drawable.ic_play_icon);
    // video view button overlay requires FrameLayout layout params
    this.playButton.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    this.videoView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT));
    // INVISIBLE rather than GONE keeps the VideoView in the layout pass, so its space is measured
    // while the thumbnail is shown on top.
    this.videoView.setVisibility(View.INVISIBLE);

    playButton.setOnClickListener(new VideoViewClickListener(this));

    this.thumbnail.setOnClickListener(new VideoViewTapListener(this));
    this.thumbnail.setImageDrawable(thumbnailDrawable);

    videoView.setOnCompletionListener(new VideoCompletionListener(this));
  }

  private final void startPlayback() {
    // On API 17 and up the thumbnail is left visible here and a VideoInfoListener is attached
    // instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      setupInfoListener();
    } else {
      // No info listener before API 17, so hide the thumbnail right away
      thumbnail.setVisibility(View.INVISIBLE);
    } 
    playButton.setVisibility(View.INVISIBLE);
    videoView.setVisibility(View.VISIBLE);
    videoView.start();
  }

  /**
   * The annotation only marks the API-17 setter for lint; the SDK_INT check in startPlayback is
   * what keeps this call off older devices.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  private final void setupInfoListener() {
    videoView.setOnInfoListener(new VideoInfoListener(this));
  }

  /**
   * Makes the view visible at zero alpha and returns a 250 ms animation to full opacity. The
   * view's animator is reused, so clearing the listener drops any listener left on it by an
   * earlier animation.
   */
  private static ViewPropertyAnimator fadeIn(View view) {
    view.setVisibility(View.VISIBLE);
    view.setAlpha(0);
    return view
        .animate()
        .alpha(1)
        .setDuration(250)
        .setListener(null);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);

    // Only an exact width paired with a non-exact height is adjusted. For example, width 1080 with
    // ratio 16/9 gives round(1080 / 1.7778) = round(607.5) = 608, lowered to the AT_MOST limit
    // when that limit is smaller. All other mode combinations pass through unchanged.
    if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
      int adjustedWidth = MeasureSpec.getSize(widthMeasureSpec);
      int adjustedHeight = Math.round(adjustedWidth / aspectRatio);

      if (heightMode == MeasureSpec.AT_MOST) {
        adjustedHeight = Math.min(adjustedHeight, MeasureSpec.getSize(heightMeasureSpec));
      }

      heightMeasureSpec = MeasureSpec.makeMeasureSpec(adjustedHeight, MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public static void playVideo(CompanionVideoView view) {
    view.startPlayback();
  }

  public static ImageView getPlayButton(CompanionVideoView view) {
    return view.playButton;
  }

  public static ViewPropertyAnimator fadeInView(CompanionVideoView view, View target) {
    return fadeIn(target);
  }

  public static VideoView getVideoView(CompanionVideoView view) {
    return view.videoView;
  }

  public static ImageView getThumbnail(CompanionVideoView view) {
    return view.thumbnail;
  }

}

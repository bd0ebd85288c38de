/*
 * Binds a VideoView to one of two bundled raw videos and sizes its container so the width equals a
 * stored screen width and the height keeps the video's width:height ratio, read from integer
 * resources. With expectPreLayout true the constructor sizes at once from the display width.
 * Otherwise it registers a layout-change listener that holds this controller and the container.
 * The static getScreenWidth, setScreenWidth and triggerResize methods let outside code read and
 * set that width and rerun the resize. pausePlayback stores the playback position and
 * resumePlayback seeks back to it before starting. When Assert.getIsTest() is true, the
 * constructor only stores its arguments.
 */
package com.google.android.apps.myglass.util;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.google.glass.companion.R;
import com.google.glass.predicates.Assert;

import unnamed.CompanionUtils;
import unnamed.LayoutWidthListener;
import unnamed.VideoLoopListener;

/**
 * Used to initialize and control a VideoView.
 */
public final class LocalVideoViewController {
  /**
   * VideoView resource properties.
   */
  public enum VideoType {
    /**
     * Each constant pairs a raw video resource with the integer resource IDs of its native width
     * and height, which resizeToAspect reads to compute the container height.
     */
    CONTACT_V2_STAR(R.raw.contacts_v2_star, 
        R.integer.contact_v2_star_video_width,
        R.integer.contact_v2_star_video_height), 
    WEAR_NOTIFICATION(R.raw.wear_notification, 
        R.integer.wear_notification_video_width,
        R.integer.wear_notification_video_height);
    public final int rawResourceId;
    public final int widthId;
    public final int heightId;
    
    VideoType(int resId, int widthId, int heightId) {
      this.rawResourceId = resId;
      this.widthId = widthId;
      this.heightId = heightId;
    }
  }
  
  private final ViewGroup container;
  private final VideoView videoView;
  private final VideoType videoType;

  private int screenWidth = 0;
  /**
   * Playback position in milliseconds saved by pausePlayback; it stays 0 until the first pause, so
   * resumePlayback before any pause seeks to the start.
   */
  private int savedPosition;

  public LocalVideoViewController(ViewGroup container, VideoView video,
      VideoType videoType, boolean expectPreLayout) {
    this.container = container;
    this.videoView = video;
    this.videoType = videoType;

    // Disabled during tests.
    if (!Assert.getIsTest()) {

      if (!expectPreLayout) {
        container.addOnLayoutChangeListener(new LayoutWidthListener(this, container));
      } else {
        screenWidth = CompanionUtils.getDisplayWidth(container.getContext());
        resizeToAspect();
      }
  
      video.setVideoURI(Uri.parse("android.resource://"
          + container.getContext().getPackageName() + "/" + videoType.rawResourceId));
      video.setOnPreparedListener(new VideoLoopListener(this));
    }
  }
  
  public final void resumePlayback() {
    videoView.seekTo(savedPosition);
    videoView.start();
  }

  public final void pausePlayback() {
    savedPosition = videoView.getCurrentPosition();
    videoView.pause();
  }

  /**
   * Resizes the container while maintaining its preset height:width ratio.
   */
  private final void resizeToAspect() {
    ViewGroup.LayoutParams containerParams = container.getLayoutParams();
    containerParams.width = screenWidth;

    /* 
     * Maintain the proper aspect ratio. 
     * videoWidth:videoHeight == screenWidth:height
     */
    int videoWidth = container.getResources().getInteger(videoType.widthId);
    int videoHeight = container.getResources().getInteger(videoType.heightId);
    // Integer arithmetic truncates. With screen width 1080 and resources giving width 16 and
    // height 9, the height is 1080 * 9 / 16 = 9720 / 16 = 607. A width resource of 0 makes this
    // division throw ArithmeticException.
    containerParams.height = screenWidth * videoHeight / videoWidth;
    
    ((ViewGroup)container.getParent()).updateViewLayout(container, containerParams);
  }

  public static int getScreenWidth(LocalVideoViewController controller) {
    return controller.screenWidth;
  }

  public static int setScreenWidth(LocalVideoViewController controller, int width) {
    return controller.screenWidth = width;
  }

  public static void triggerResize(LocalVideoViewController controller) {
    controller.resizeToAspect();
  }

}

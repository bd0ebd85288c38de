package com.google.glass.camera;

import android.graphics.ImageFormat;
import android.os.Environment;

import java.io.File;

public final class CameraConstants {

  public static final String KEY_EXTRA_DELETED_TIMELINE_ID = "KEY_EXTRA_DELETED_TIMELINE_ID";

  /** Directories in which pictures are stored */
  public static final String DCIM_DIRECTORY_RELATIVE = File.separator + Environment.DIRECTORY_DCIM
      + File.separator + "Camera";
  /**
   * Resolved once at class load from the external storage root; with a root of /sdcard this is
   * /sdcard/DCIM/Camera.
   */
  public static final String DCIM_DIRECTORY = Environment.getExternalStorageDirectory()
      .getAbsolutePath() + DCIM_DIRECTORY_RELATIVE;

  /**
   * These hold the same strings as MediaItem.PICTURE_TYPE and VIDEO_TYPE but are declared
   * separately, so change both together to keep them equal.
   */
  public static final String PICTURE_MIME_TYPE = "image/jpeg";
  public static final String VIDEO_MIME_TYPE = "video/mp4";
  public static final String PICTURE_FILENAME_EXTENSION = ".jpg";
  public static final String VIDEO_FILENAME_EXTENSION = ".mp4";

  /** The JPEG compression quality setting for thumbnails */
  public static final int THUMBNAIL_JPEG_QUALITY = 90;

  public static final int PREVIEW_FORMAT = ImageFormat.NV21;

  public static final int HQ_POSTVIEW_FORMAT = ImageFormat.NV21;

  /**
   * Duration for the viewfinder fading in and disappearing.
   */
  public static final long FADE_VIEWFINDER_DURATION_MILLIS = 200;

  /**
   * A 16:9 frame. Size compares by width and height, so an equal Size built from a Camera.Size
   * matches it.
   */
  public static final Size RECORD_VIDEO_SIZE = new Size(1280, 720);

  public static final String ACTION_TRIGGER_PHOTO_SYNC =
      "com.google.glass.camera.photosync.ACTION_TRIGGER_PHOTO_SYNC";

  public static final String KEY_IS_INITIAL_CONNECTION = "KEY_IS_INITIAL_CONNECTION";

  public static final String ACTION_NOTIFY_PHOTO_DELETION =
      "com.google.glass.camera.photosync.ACTION_NOTIFY_PHOTO_DELETION";

  /** Bits per pixel of the GCam postview */
  public static final int GCAM_POSTVIEW_BITS_PER_PIXEL = 32;

  /**
   * The estimated time that it takes for the camera to become ready after we decide it no longer
   * needs to be preloaded.
   */
  public static final int CAMERA_PRELOAD_TIME_MILLIS = 2000;

  private CameraConstants() {}
}

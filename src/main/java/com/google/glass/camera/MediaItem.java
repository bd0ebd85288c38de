package com.google.glass.camera;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Generic interface to abstract access to media (photos/videos) so that they can be easily used by
 * the UI or synced to Companion.
 */
public interface MediaItem {

  public String getFilePath();

  /**
   * VIDEO_TYPE and PICTURE_TYPE below hold the same strings as CameraConstants.VIDEO_MIME_TYPE and
   * PICTURE_MIME_TYPE.
   */
  public String getMimeType();

  /** The {@link String} video MIME type for all video files */
  public static final String VIDEO_TYPE = "video/mp4";
  /** The {@link String} picture MIME type for all picture files */
  public static final String PICTURE_TYPE = "image/jpeg";

  /** Returns a thumbnail of the picture to be displayed in the UI. */
  public Bitmap getThumbnailBitmap();

  public boolean isDeleted();

  /** Deletes the media item if it is not already deleted. */
  public boolean delete(final Context context);
}

/*
 * Decodes a small frame from an attachment's cached video file and keeps it in an in-memory cache
 * keyed by attachment id, so getCachedThumbnail can answer without decoding again.
 */
package com.google.glass.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.LruCache;

import com.google.googlex.glass.common.proto.nano.Attachment;

/**
 * Makes thumbnails of the videos attached to timeline items, from their locally cached files, and
 * keeps the latest ones in memory.
 */
public class VideoThumbnailHelper {

  private static final int CACHE_SIZE = 16;

  /**
   * With no size override, LruCache counts entries, so at most 16 thumbnails stay and the least
   * recently used is dropped first.
   */
  private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(CACHE_SIZE);

  /**
   * Returns the thumbnail of {@code attachment} if it is in memory, else null.
   */
  public Bitmap getCachedThumbnail(Attachment attachment) {
    return cache.get(attachment.getId());
  }

  /**
   * Makes the thumbnail of {@code attachment} from its cached video file, and keeps it in memory.
   *
   * @return the thumbnail, or null if the video can't be read or the load was cancelled
   */
  @SuppressWarnings("deprecation")
  public Bitmap loadThumbnail(Attachment attachment, Condition isCancelled) {
    // Cancellation is checked only here; once decoding starts it runs to the end.
    if (isCancelled.get() || attachment.getClientCachePath() == null) {
      return null;
    }
    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(attachment.getClientCachePath(),
        MediaStore.Images.Thumbnails.MINI_KIND);
    // A failed decode caches nothing, so a later call tries again.
    if (thumbnail != null) {
      cache.put(attachment.getId(), thumbnail);
    }
    return thumbnail;
  }
}

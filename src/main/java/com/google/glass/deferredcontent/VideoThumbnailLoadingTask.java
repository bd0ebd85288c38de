/*
 * Shows a video attachment's thumbnail in an image view and reveals a hint view alongside it.
 * prepareContent uses a cached bitmap when there is one and cancels the background load. Otherwise
 * it hides both views until loadContent fetches the bitmap off the UI thread and bindContent fades
 * them in.
 */
package com.google.glass.deferredcontent;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.google.glass.util.Condition;
import com.google.glass.util.VideoThumbnailHelper;
import com.google.googlex.glass.common.proto.nano.Attachment;

public class VideoThumbnailLoadingTask extends LoadingTask {

  private final Attachment attachment;
  private final ImageView imageView;
  private final View videoHint;
  private final VideoThumbnailHelper videoThumbnailHelper;

  public VideoThumbnailLoadingTask(Context context, Attachment attachment, ImageView imageView,
      View videoHint, VideoThumbnailHelper videoThumbnailHelper) {
    super(context);
    this.attachment = attachment;
    this.imageView = imageView;
    this.videoHint = videoHint;
    this.videoThumbnailHelper = videoThumbnailHelper;
  }

  @Override
  public String getUserEventTag() {
    return "vt";
  }

  @Override
  public void prepareContent() {
    Bitmap thumbnail = videoThumbnailHelper.getCachedThumbnail(attachment);
    if (thumbnail != null) {
      imageView.setImageBitmap(thumbnail);
      showView(imageView, false);
      showView(videoHint, false);
      // Cancelling sets isCancelled, so a later background run returns null without loading and
      // onPostExecute skips binding.
      cancel(false);
    } else {
      // Passing true for keepSpace makes the views INVISIBLE rather than GONE, so they keep their
      // place in the layout until the thumbnail arrives.
      hideView(imageView, false, true);
      hideView(videoHint, false, true);
    }
  }

  @Override
  public Bitmap loadContent(Condition isCancelled) {
    return videoThumbnailHelper.loadThumbnail(attachment, isCancelled);
  }

  protected void bindContent(Bitmap values) {
    if (values != null) {
      imageView.setImageBitmap(values);
      showView(imageView, true);
      showView(videoHint, true);
    }
  }

  /**
   * LoadingTask calls this only with a non-null result from loadContent, which returns a Bitmap,
   * so the cast holds.
   */
  @Override
  public void bindContent(Object values) {
    bindContent((Bitmap) values);
  }

}

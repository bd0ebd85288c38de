/*
 * Loads an image with Volley and puts the decoded ARGB_8888 bitmap straight into the ImageView it
 * was built for, fading it in when the load took a while. The short constructor sizes the decode
 * from the view, preferring a fixed layout size over the measured size. onPrepareRequest stamps
 * the start time that deliverResponse later compares against.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.widget.ImageView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.toolbox.ImageRequest;
import com.google.glass.companion.util.TrackableRequest;

public final class CardImageRequest extends ImageRequest
    implements TrackableRequest
{

  private final ImageView imageView;
  /**
   * Stays 0 until onPrepareRequest runs, and a 0 here makes deliverResponse skip the fade.
   */
  private long requestStartTime;

  public CardImageRequest(ImageView imageView, String url, ErrorListener errorListener)
  {
    this(imageView, url, getTargetWidth(imageView), getTargetHeight(imageView), errorListener);
  }

  public CardImageRequest(ImageView imageView, String url, int maxWidth, int maxHeight, ErrorListener errorListener)
  {
    // No success listener is passed because deliverResponse is overridden to set the bitmap
    // itself.
    super(url, null, maxWidth, maxHeight, android.graphics.Bitmap.Config.ARGB_8888, errorListener);
    requestStartTime = 0L;
    this.imageView = imageView;
  }

  private static int getTargetHeight(ImageView imageView)
  {
    // Negative layout sizes such as match_parent or wrap_content fall through to the measured
    // height, and a view not yet laid out gives 0, which Volley treats as no limit.
    if (imageView.getLayoutParams().height > 0)
    {
      return imageView.getLayoutParams().height;
    }
    if (imageView.getHeight() > 0)
    {
      return imageView.getHeight();
    } else
    {
      return 0;
    }
  }

  private static int getTargetWidth(ImageView imageView)
  {
    if (imageView.getLayoutParams().width > 0)
    {
      return imageView.getLayoutParams().width;
    }
    if (imageView.getWidth() > 0)
    {
      return imageView.getWidth();
    } else
    {
      return 0;
    }
  }

  @Override
  public final void onPrepareRequest()
  {
    requestStartTime = SystemClock.elapsedRealtime();
  }

  @Override
  protected final void deliverResponse(Bitmap bitmap)
  {
    // Cancelling first stops a fade still running from an earlier bind of the same view.
    imageView.animate().cancel();
    imageView.setImageBitmap(bitmap);
    // Fade in only when the image arrived more than 100 ms after the request started.
    if (requestStartTime == 0L || SystemClock.elapsedRealtime() - requestStartTime <= 100L)
    {
      return;
    } else
    {
      imageView.setAlpha(0.0F);
      imageView.animate().alpha(1.0F).start();
      return;
    }
  }
}

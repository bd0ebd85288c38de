package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.widget.ImageView;

import com.android.volley.Response.ErrorListener;
import com.android.volley.toolbox.ImageRequest;
import com.google.glass.companion.util.TrackableRequest;

/**
 * Image request sized to the target ImageView that fades the bitmap in when it arrives slowly.
 */
public final class CardImageRequest extends ImageRequest
    implements TrackableRequest
{

  private final ImageView imageView;
  private long requestStartTime;

  public CardImageRequest(ImageView imageview, String s, ErrorListener errorlistener)
  {
    // The target size is read once, at construction; 0 means Volley does not scale that dimension.
    this(imageview, s, getTargetWidth(imageview), getTargetHeight(imageview), errorlistener);
  }

  public CardImageRequest(ImageView imageview, String s, int i, int j, ErrorListener errorlistener)
  {
    // The listener is null because deliverResponse is overridden and sets the bitmap itself.
    super(s, null, i, j, android.graphics.Bitmap.Config.ARGB_8888, errorlistener);
    requestStartTime = 0L;
    imageView = imageview;
  }

  private static int getTargetHeight(ImageView imageview)
  {
    // Positive layout params come first, then the measured size. MATCH_PARENT and WRAP_CONTENT are
    // negative and are skipped. getLayoutParams must be non-null here.
    if (imageview.getLayoutParams().height > 0)
    {
      return imageview.getLayoutParams().height;
    }
    if (imageview.getHeight() > 0)
    {
      return imageview.getHeight();
    } else
    {
      return 0;
    }
  }

  private static int getTargetWidth(ImageView imageview)
  {
    if (imageview.getLayoutParams().width > 0)
    {
      return imageview.getLayoutParams().width;
    }
    if (imageview.getWidth() > 0)
    {
      return imageview.getWidth();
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
    // Stops a fade still running from an earlier response on this view.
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

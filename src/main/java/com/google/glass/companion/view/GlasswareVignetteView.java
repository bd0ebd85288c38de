package com.google.glass.companion.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Gallery;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.google.common.collect.Lists;
import com.google.glass.companion.ImageViewBindRequest;
import com.google.glass.companion.R;
import com.google.glass.companion.ResourceListAdapter;
import com.google.glass.companion.server.ServerConnection;
import com.google.glass.predicates.Assert;
import com.google.googlex.glass.frontend.api.proto.GlasswareNano.Glassware;
import com.google.googlex.glass.frontend.api.proto.GlasswareNano.Glassware.Vignette;

import java.util.List;

/**
 * Gallery for displaying glassware details vignettes. Loads an image from the vignette's
 * background image URL and screenshot image URL. Loads background images for all the images up
 * front, so flicking through all images will not cause any loading jank.
 */
public class GlasswareVignetteView extends Gallery implements OnItemSelectedListener {

  /** Wait 700ms for the transition of the vignette in focus before changing the background. */
  private final static long SCROLL_DELAY_TO_CHANGE_BACKGROUND_MS = 700;

  /**
   * One slot per vignette, indexed like the adapter. A slot stays null until its background bitmap
   * arrives. The array is replaced on every setVignettes call.
   */
  Bitmap backgroundCache[];

  private final Runnable updateBackgroundRunnable = new Runnable() {
    @Override
    public void run() {
      Assert.assertUiThread();
      int backgroundToUse = getSelectedItemPosition();
      // A position of -1 means nothing is selected. An unchanged index is skipped so the current
      // background is not faded in again.
      if (backgroundToUse >= 0 && backgroundToUse != requestedBackgroundIndex) {
        requestedBackgroundIndex = backgroundToUse;
        updateBackground();
      }
    }
  };

  private List<Request<?>> preloadRequests;

  /** Index of the last requested background. */
  int requestedBackgroundIndex = -1;

  /** Index of the background that is currently applied. */
  private int activeBackgroundIndex = -1;

  private final VignetteAdapter adapter;

  public GlasswareVignetteView(Context context, AttributeSet attrs) {
    super(context, attrs);
    adapter = new VignetteAdapter(LayoutInflater.from(context));
    setAdapter(adapter);
    setSpacing(getResources().getDimensionPixelSize(
        R.dimen.glassware_detail_vignette_item_padding));

    setOnItemSelectedListener(this);
  }

  /**
   * Every fling will scroll only 1 item.
   */
  @Override
  public boolean onFling(
      MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    return false;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Removing the pending run first means each selection restarts the delay. Only the position
    // where scrolling settles changes the background.
    removeCallbacks(updateBackgroundRunnable);
    postDelayed(updateBackgroundRunnable, SCROLL_DELAY_TO_CHANGE_BACKGROUND_MS);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    // No need to do anything.
  }

  public void setVignettes(List<Glassware.Vignette> vignettes) {
    cancelPreloads();
    adapter.setData(vignettes);
    backgroundCache = new Bitmap[vignettes.size()];
    // Requests index 0 so the first background is applied as soon as its bitmap loads, without
    // waiting for a selection.
    requestedBackgroundIndex = 0;
    preloadImages(vignettes);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops outstanding loads so their listeners do not run after the view leaves the window.
    cancelPreloads();
  }

  /**
   * Cancels all outstanding preload requests, if any.
   */
  private void cancelPreloads() {
    if (preloadRequests != null) {
      for (Request<?> request : preloadRequests) {
        request.cancel();
      }
      preloadRequests = null;
    }
  }

  /**
   * Starts a request, and saves a reference so that we can cancel it.
   */
  private void startPreloadRequest(Request<?> request) {
    // Created lazily and dropped by cancelPreloads, so a later preload starts a fresh list.
    if (preloadRequests == null) {
      preloadRequests = Lists.newArrayList();
    }
    preloadRequests.add(request);
    ServerConnection.getInstance().postTask(request);
  }

  /**
   * Loads bitmaps from the vignettes background image urls and screenshot image urls.
   */
  private void preloadImages(List<Vignette> vignettes) {
    // Screenshot results are ignored here. These requests only warm the cache that the adapter's
    // binds read from.
    Response.Listener<Bitmap> dummyListener = new Response.Listener<Bitmap>() {
      @Override
      public void onResponse(Bitmap response) {}
    };

    for (int i = 0; i < vignettes.size(); i++) {
      Vignette vignette = vignettes.get(i);
      // Load the screenshots here, so that they're already in cache
      // when they load and attempt to show an image.
      startPreloadRequest(new ImageRequest(vignette.getScreenshotImageUrl(), dummyListener,
          0, 0, Config.ARGB_8888, null));

      // Copied to a final local so each listener writes the slot of its own vignette.
      final int currentIndex = i;

      // Now we need to load all the bitmaps corresponding to the glassware background.
      Response.Listener<Bitmap> listener = new Response.Listener<Bitmap>() {
        @Override
        public void onResponse(Bitmap response) {
          backgroundCache[currentIndex] = response;
          onVignetteBackgroundLoaded(response, currentIndex);
        }
      };

      startPreloadRequest(new ImageRequest(vignette.getBackgroundImageUrl(), listener,
          0, 0, Config.ARGB_8888, null));
    }
  }

  /**
   * Bitmaps for positions other than the requested one are only cached. The delayed selection
   * runnable applies them later.
   */
  final void onVignetteBackgroundLoaded(Bitmap bitmap, int index) {
    backgroundCache[index] = bitmap;

    if (index == requestedBackgroundIndex) {
      updateBackground();
    }
  }

  final void updateBackground() {
    Assert.assertUiThread();

    // Nothing to do if the requested background is already applied, nothing is requested,
    // or its bitmap is still loading.
    if (requestedBackgroundIndex == activeBackgroundIndex
        || requestedBackgroundIndex < 0
        || backgroundCache[requestedBackgroundIndex] == null) {
      return;
    }

    // The first background is set directly. Later ones cross-fade from the current background to
    // the new bitmap.
    if (activeBackgroundIndex == -1) {
      setBackgroundDrawable(new BitmapDrawable(getResources(),
          backgroundCache[requestedBackgroundIndex]));
    } else {
      // The view takes its padding from its background drawable. This override keeps the padding
      // at zero left and right and vignette padding top and bottom, whatever the bitmaps report.
      TransitionDrawable newBackground =
          new TransitionDrawable(new Drawable[] {
              getBackground(),
              new BitmapDrawable(getResources(), backgroundCache[requestedBackgroundIndex])}) {
            /**
             * Overrides getPadding to apply no horizontal padding and the vignette padding at
             * the top and bottom.
             */
            @Override
            public boolean getPadding(Rect rect) {
              rect.right = 0;
              rect.left = 0;

              int paddingTopBottom = getResources().getDimensionPixelSize(
                  R.dimen.glassware_detail_vignette_padding);
              rect.top = rect.bottom = paddingTopBottom;
              return true;
            }
          };

      setBackgroundDrawable(newBackground);
      // Started after the drawable is installed, so the fade runs on the visible background.
      newBackground.startTransition(
          getResources().getInteger(android.R.integer.config_longAnimTime));
    }

    // Recording the applied index makes later calls for the same index return early.
    activeBackgroundIndex = requestedBackgroundIndex;
  }

  /**
   * {@link Adapter} to render {@link Vignette} images in a {@link Gallery}.
   */
  private class VignetteAdapter extends ResourceListAdapter<Vignette, ViewHolder> {

    private ServerConnection serverConnection = ServerConnection.getInstance();

    protected VignetteAdapter(LayoutInflater layoutInflater) {
      super(layoutInflater, R.layout.glassware_vignette_item);
    }

    @Override
    protected ViewHolder createViewHolder(View rowView) {
      ViewHolder holder = new ViewHolder();
      holder.image = (ImageView) rowView.findViewById(R.id.image);

      return holder;
    }

    @Override
    protected void bind(ViewHolder holder, Vignette item) {
      // Holders are reused across positions. Cancelling keeps an earlier item's screenshot from
      // landing in this row.
      if (holder.screenshotRequest != null) {
        holder.screenshotRequest.cancel();
      }

      // Cleared so the recycled row does not show the previous item's screenshot while loading.
      holder.image.setImageDrawable(null);
      holder.screenshotRequest =
          new ImageViewBindRequest(holder.image, item.getScreenshotImageUrl(), null);
      serverConnection.postTask(holder.screenshotRequest);
    }
  }

  private class ViewHolder {
    private ImageView image;
    private ImageViewBindRequest screenshotRequest;
  }
}

/*
 * Shows a horizontal Gallery of vignettes whose view background cross-fades to a per-vignette
 * image. setVignettes cancels outstanding image requests and hands the list to the adapter. It
 * then sizes a bitmap slot array to match and queues a screenshot request and a background request
 * for each vignette; the background listener is given the vignette's position. setBitmapAt stores
 * a loaded bitmap at a position and refreshes the background when that position is current.
 * updateBackground shows the bitmap for currentIndex only when it is loaded and not already
 * displayed, fading from the existing background after the first one. Each selection reposts an
 * auto-advance runnable 700 ms ahead. Flings are ignored, and requests are cancelled on detach.
 */
package com.google.android.apps.myglass.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageRequest;
import com.google.common.collect.Lists;
import com.google.glass.companion.R;
import com.google.glass.predicates.Assert;
import com.google.googlex.glass.frontend.api.proto.nano.Glassware.Vignette;

import java.util.List;

import unnamed.NoopResponseListener;
import unnamed.RequestQueue;
import unnamed.VignetteAdapter;
import unnamed.VignetteImageListener;
import unnamed.VignettePaddingDrawable;
import unnamed.VignetteSelectionRunnable;

/**
 * Controls the display of the Glassware view and animates backgrounds.
 */
public class GlasswareVignetteView extends Gallery implements AdapterView.OnItemSelectedListener {
  private final VignetteAdapter adapter;
  private final Runnable autoAdvance = new VignetteSelectionRunnable(this);
  /**
   * Index whose background should be shown; it is -1 until setVignettes sets it to 0, and outside
   * code can change it through setCurrentIndex.
   */
  private int currentIndex = -1;
  /** The index of the currently loaded drawable */
  private int displayedIndex = -1;
  /**
   * Requests queued since the last cancel. It is null when there are none, because addRequest
   * creates the list lazily and cancelRequests drops it.
   */
  private List pendingRequests;
  private Bitmap[] bitmaps;

  public GlasswareVignetteView(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.adapter = new VignetteAdapter(this, LayoutInflater.from(context));
    setAdapter(adapter);
    setSpacing(getResources().getDimensionPixelSize(R.dimen.glassware_detail_vignette_item_padding));
    setOnItemSelectedListener(this);
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    // Overrides Gallery's fling handling without calling super, so a fling does not scroll the
    // gallery.
    return false;
  }
  
  @Override
  public void onItemSelected(AdapterView parent, View view, int position, long id) {
    // Removing the callback before posting keeps at most one auto-advance pending, so rapid
    // selections restart the 700 ms delay instead of stacking runnables.
    removeCallbacks(autoAdvance);
    postDelayed(autoAdvance, 700);
  }

  @Override
  public void onNothingSelected(AdapterView parent) {

  }

  public void setVignettes(List bindVignettes) {
    cancelRequests();
    adapter.setItems(bindVignettes);
    // A fresh array discards the previous list's bitmaps. Each slot stays null until its
    // background image is delivered through setBitmapAt.
    bitmaps = new Bitmap[bindVignettes.size()];
    currentIndex = 0;
    loadImages(bindVignettes);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    cancelRequests();
  }
  
  private final void cancelRequests() {
    if (pendingRequests != null) {
      int i = 0;
      // Cancels every queued request, then drops the list so the next addRequest starts a new one.
      for (int size = pendingRequests.size(); i < size; i++) {
        ((Request) pendingRequests.get(i)).cancel();
      }

      pendingRequests = null;
    }
  }

  private final void addRequest(Request request) {
    if (pendingRequests == null) {
      pendingRequests = Lists.newArrayList();
    }
    pendingRequests.add(request);
    RequestQueue.getInstance().add(request);
  }

  private final void loadImages(List bindVignettes) {
    NoopResponseListener noopListener = new NoopResponseListener(this);
    for (int position = 0; position < bindVignettes.size(); position++) {
      Vignette vignette = (Vignette) bindVignettes.get(position);

      // Ensure the screenshot is loaded.
      ImageRequest screenshotRequest = new ImageRequest(
          vignette.getScreenshotImageUrl(),
          noopListener,
          0, 0, Bitmap.Config.ARGB_8888, null);
      addRequest(screenshotRequest);

      // Prime the custom background.
      ImageRequest backgroundRequest = new ImageRequest(
          vignette.getBackgroundImageUrl(),
          new VignetteImageListener(this, position),
          0, 0, Bitmap.Config.ARGB_8888, null);
      addRequest(backgroundRequest);
    }
  }

    private final void updateBackground() {
      // The method swaps the view's background drawable, which is why it asserts the UI thread.
      Assert.assertUiThread();
      // Ignore spurious updates.
      if (currentIndex == displayedIndex || 
          currentIndex < 0 || 
          bitmaps[currentIndex] == null) return;

      // A displayedIndex of -1 means nothing has been shown yet, so the first bitmap is set
      // directly. Later bitmaps cross-fade from the current background over the platform's long
      // animation time.
      if (displayedIndex == -1) {
        setBackgroundDrawable(new BitmapDrawable(getResources(), bitmaps[currentIndex]));
      } else {
        TransitionDrawable transitionDrawable = new VignettePaddingDrawable(this, new Drawable[] {
            getBackground(), new BitmapDrawable(getResources(), bitmaps[currentIndex]) });
        setBackgroundDrawable(transitionDrawable);
        transitionDrawable.startTransition(
            getResources().getInteger(android.R.integer.config_longAnimTime));
      }
      // Recording the shown index makes later calls for the same position return early.
      displayedIndex = currentIndex; 
    }

  public static int getCurrentIndex(GlasswareVignetteView view) {
    return view.currentIndex;
  }

  public static int setCurrentIndex(GlasswareVignetteView view, int index) {
    return view.currentIndex = index;
  }

  public static void refreshBackground(GlasswareVignetteView view) {
    view.updateBackground();
  }

  public static Bitmap[] getBitmaps(GlasswareVignetteView view) {
    return view.bitmaps;
  }

  public static void setBitmapAt(GlasswareVignetteView view, Bitmap bitmap, int index) {
    view.setBitmap(bitmap, index);
  }

  private final void setBitmap(Bitmap bitmap, int position) {
    this.bitmaps[position] = bitmap;
    // A bitmap for a position other than the current one is only stored; it appears when
    // updateBackground runs while that position is current.
    if (position == currentIndex) {
      updateBackground();
    }
  }

}

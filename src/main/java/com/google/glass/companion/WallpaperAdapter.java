/*
 * Supplies one ImageView per wallpaper slot and fills it asynchronously with either a small
 * thumbnail or, for the selected slot, a blurred, darkened preview with a clock drawn over it.
 * While a BitmapWorkerTask runs, its view holds an AsyncDrawable that draws the placeholder and
 * keeps a weak link back to the task. That link lets a recycled view's stale task be found and
 * cancelled when the view is rebound to another slot. Each bind and each worker reads selection
 * and the custom picture from WallpaperActivity, and a built preview is stored back there for
 * reuse.
 */
package com.google.glass.companion;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Adapter for wallpaper selection and generation, controls async task generation as well.
 */
public class WallpaperAdapter extends BaseAdapter {
  /**
   * Padding on every side; the outline is set as a background colour, so this padding is the
   * visible outline width.
   */
  private static final int BORDER_THICKNESS = 10;
  private final WallpaperActivity wallpaperActivity;
  private final Integer[] imageResourceIds;
  private final Bitmap placeHolder;
  private final WallpaperBitmapHelper wallpaperBitmapHelper;

  public WallpaperAdapter(WallpaperActivity wallpaperActivity, CompanionSharedState companionSharedState,
      Integer[] imageResourceIds) {
    this.wallpaperActivity = wallpaperActivity;
    this.imageResourceIds = imageResourceIds;
    // Sized to the Glass screen at 4 bytes per pixel; a 640x360 screen would take 921,600 bytes,
    // shared by all slots.
    this.placeHolder =
        Bitmap.createBitmap(companionSharedState.getGlassScreenWidth(),
            companionSharedState.getGlassScreenHeight(), Bitmap.Config.ARGB_8888);
    this.wallpaperBitmapHelper = WallpaperBitmapHelper.Provider.getInstance().get();
  }

  @Override
  public int getCount() {
    return imageResourceIds.length;
  }

  @Override
  public Object getItem(int position) {
    return imageResourceIds[position];
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ImageView imageView;
    // Size and padding are set only on new views; recycled views keep them.
    if (convertView == null) {
      imageView = new ImageView(wallpaperActivity);
      imageView.setAdjustViewBounds(true);
      imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,
          AbsListView.LayoutParams.MATCH_PARENT));
      imageView.setPadding(BORDER_THICKNESS, BORDER_THICKNESS, BORDER_THICKNESS, BORDER_THICKNESS);
    } else {
      imageView = (ImageView) convertView;
      // A recycled view may still carry the previous slot's outline; the worker re-adds it if this
      // slot is selected.
      imageView.setBackground(null);
    }

    // If we haven't select the gallery option then we shouldn't do async as we will not allow
    // preview.
    if (position != WallpaperActivity.CUSTOM_PHOTO_ID
        || position == wallpaperActivity.getSelectedId()) {
      loadBitmap(imageResourceIds[position], imageView, position);
    } else if (wallpaperActivity.getCustomWallpaperBitmap() == null) {
      imageView.setImageBitmap(placeHolder);
    } else {
      imageView.setImageBitmap(wallpaperActivity.getCustomWallpaperBitmap());
    }

    return imageView;
  }

  private void loadBitmap(int resId, ImageView imageView, int position) {
    // A new task starts only when no task for the same resource is already attached to this view.
    if (cancelPotentialWork(resId, imageView)) {
      final BitmapWorkerTask task = new BitmapWorkerTask(imageView, position);
      final AsyncDrawable asyncDrawable =
          new AsyncDrawable(wallpaperActivity.getResources(), task);

      imageView.setImageDrawable(asyncDrawable);
      // Plain execute runs on AsyncTask's default serial executor, so thumbnails decode one at a
      // time.
      task.execute(resId);
    }
  }

  private boolean cancelPotentialWork(int resId, ImageView imageView) {
    final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

    if (bitmapWorkerTask != null) {
      // data stays 0 until doInBackground copies the id, so a task that has not started yet never
      // matches and is cancelled and replaced.
      final int bitmapId = bitmapWorkerTask.data;
      // If bitmapId is not yet set or it differs from resId
      if (bitmapId != resId) {
        // Cancel previous task
        bitmapWorkerTask.cancel(true);
      } else {
        // The same work is already in progress
        return false;
      }
    }
    // No task associated with the ImageView, or an existing task was
    // cancelled
    return true;
  }

  private BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
    if (imageView != null) {
      final Drawable drawable = imageView.getDrawable();
      // A view that already shows a finished bitmap holds no AsyncDrawable, so it has no task to
      // cancel.
      if (drawable instanceof AsyncDrawable) {
        final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
        return asyncDrawable.getBitmapWorkerTask();
      }
    }

    return null;
  }

  /**
   * Decodes in two passes: the first only reads dimensions into options without allocating pixels,
   * and the second decodes at the chosen sample size.
   */
  private Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth,
      int reqHeight) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeResource(res, resId, options);

    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
    options.inJustDecodeBounds = false;
    return BitmapFactory.decodeResource(res, resId, options);
  }

  /**
   * Example with a request of 100x100: a 1920x1080 source halves to 960x540, and the loop doubles
   * the sample size to 2, 4 and then 8, stopping when 540/8 = 67 is no longer above 100. The
   * result is 8, which decodes the image at 240x135.
   */
  private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
    // Raw height and width of image
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;

    if (height > reqHeight || width > reqWidth) {

      // Calculate ratios of height and width to requested height and width
      final int halfHeight = height / 2;
      final int halfWidth = width / 2;

      // Calculate the largest inSampleSize value that is a power of 2 and keeps both
      // height and width larger than the requested height and width.
      while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
        inSampleSize *= 2;
      }
    }
    return inSampleSize;
  }

  /**
   * Draws the placeholder while loading; the weak reference lets a cancelled or finished task be
   * collected even if the view lives on.
   */
  private class AsyncDrawable extends BitmapDrawable {
    private final WeakReference<BitmapWorkerTask> bitmapWorkerTaskReference;

    public AsyncDrawable(Resources res, BitmapWorkerTask bitmapWorkerTask) {
      super(res, placeHolder);
      bitmapWorkerTaskReference =
          new WeakReference<BitmapWorkerTask>(bitmapWorkerTask);
    }

    public BitmapWorkerTask getBitmapWorkerTask() {
      return bitmapWorkerTaskReference.get();
    }
  }

  private class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {
    private final WeakReference<ImageView> imageViewReference;
    private final int position;
    /**
     * The resource id this task decodes; it is written on the worker thread and compared on the UI
     * thread by cancelPotentialWork.
     */
    private int data = 0;

    public BitmapWorkerTask(ImageView imageView, int position) {
      imageViewReference = new WeakReference<ImageView>(imageView);
      this.position = position;
    }

    @Override
    protected Bitmap doInBackground(Integer... params) {
      data = params[0];
      Bitmap bitmap;
      // Unselected slots and slot 0 always get a thumbnail; the selected slot reuses the cached
      // preview, or builds one and caches it in the activity.
      if (wallpaperActivity.getSelectedId() != position || position == 0) {
        bitmap = getBitmap(data);
      } else if (wallpaperActivity.getSelectedPreview() != null) {
        bitmap = wallpaperActivity.getSelectedPreview();
      } else {
        bitmap = getBitmap(data);
        bitmap = wallpaperBitmapHelper.blurBitmap(bitmap, wallpaperActivity);
        bitmap = wallpaperBitmapHelper.darkenBitmap(bitmap);
        bitmap = wallpaperBitmapHelper.addClock(bitmap, wallpaperActivity.getResources());
        wallpaperActivity.setSelectedPreview(bitmap);
      }
      return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
      // AsyncTask does not call onPostExecute for a cancelled task, so a replaced task never
      // overwrites a rebound view.
      if (imageViewReference != null && bitmap != null) {
        final ImageView imageView = imageViewReference.get();
        if (imageView != null) {
          imageView.setImageBitmap(bitmap);
          // The selected slot may now live in a different view object after recycling, so the
          // outline is re-applied here and the activity is told which view to track.
          if (position != WallpaperActivity.CUSTOM_PHOTO_SELECTOR_ID
              && wallpaperActivity.getSelectedId() == position) {
            wallpaperActivity.setSelectedView(imageView);
            imageView.setBackgroundColor(wallpaperActivity.getResources().getColor(
                R.color.wallpaper_preview_outline));
            wallpaperActivity.setSelectedView(imageView);
          }
        }
      }
    }
    
    /**
     * Slot 1 ignores the resource id and uses the custom picture or the placeholder; other slots
     * are decoded down to roughly 100x100.
     */
    private Bitmap getBitmap(Integer params) {
      return position == WallpaperActivity.CUSTOM_PHOTO_ID ? (wallpaperActivity
          .getCustomWallpaperBitmap() != null ? wallpaperActivity.getCustomWallpaperBitmap()
          : placeHolder) : decodeSampledBitmapFromResource(wallpaperActivity.getResources(),
          params, 100, 100);
    }
  }
}

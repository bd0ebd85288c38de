/*
 * Supplies wallpaper thumbnails for an adapter view of resource ids. getView reuses ImageViews and
 * either sets the custom wallpaper directly or starts a BitmapWorkerTask. That task's
 * AsyncDrawable marks the view as loading, and shouldLoad reads it to skip a duplicate load or
 * cancel a stale one.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.google.android.apps.myglass.base.WallpaperActivity;

public final class WallpaperAdapter extends BaseAdapter {

  final WallpaperActivity activity;

  private final Integer[] ids;

  private final WallpaperProcessor processor;

  /**
   * Blank bitmap sized to the state's width and height, shown while tasks run and for an empty
   * custom slot.
   */
  final Bitmap placeholderBitmap;

  public WallpaperAdapter(WallpaperActivity activity, CompanionState state, Integer[] ids) {
    this.activity = activity;
    this.ids = ids;
    this.placeholderBitmap = Bitmap.createBitmap(state.getWidth(), state.getHeight(),
        Bitmap.Config.ARGB_8888);
    this.processor = WallpaperProcessorProvider.getInstance().get();
  }

  @Override
  public final int getCount() {
    return ids.length;
  }

  @Override
  public final Object getItem(int position) {
    return ids[position];
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    ImageView imageView;
    if (convertView == null) {
      imageView = new ImageView(activity);
      imageView.setAdjustViewBounds(true);
      imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,
          AbsListView.LayoutParams.MATCH_PARENT));
      imageView.setPadding(10, 10, 10, 10);
    } else {
      imageView = (ImageView) convertView;
      // A recycled view may still carry the outline background that BitmapWorkerTask puts on the
      // selected view, so it is cleared before reuse.
      imageView.setBackground(null);
    }

    // Position 1 is the custom wallpaper slot.
    if (position == 1 && position != activity.getSelectedIndex()) {
      if (activity.getCustomBitmap() == null) {
        imageView.setImageBitmap(placeholderBitmap);
      } else {
        imageView.setImageBitmap(activity.getCustomBitmap());
      }
    } else {
      loadImage(ids[position], imageView, position);
    }

    return imageView;
  }

  private final void loadImage(int id, ImageView imageView, int index) {
    if (shouldLoad(id, imageView)) {
      final BitmapWorkerTask task = new BitmapWorkerTask(this, imageView, index);
      // Setting the drawable before execute ties the task to this view, so a later getView on the
      // same recycled view finds it in shouldLoad.
      final AsyncDrawable drawable = new AsyncDrawable(this, activity.getResources(), task);
      imageView.setImageDrawable(drawable);
      task.execute(new Integer[] {id});
    }
  }

  private final boolean shouldLoad(int id, ImageView imageView) {
    BitmapWorkerTask task = getBitmapWorkerTask(imageView);

    if (task != null) {
      // A task for another id is cancelled and replaced, while one for the same id is left to
      // finish and no new task starts.
      if (task.resourceId != id) {
        task.cancel(true);
      } else {
        return false;
      }
    }

    return true;
  }

  private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
    if (imageView != null) {
      final Drawable drawable = imageView.getDrawable();
      if (drawable instanceof AsyncDrawable) {
        final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
        return asyncDrawable.getBitmapWorkerTask();
      }
    }
    return null;
  }

  final Bitmap decodeSampledBitmap(Resources resources, int id, int width, int height) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // The first pass reads only the image size, so the sample size is known before the real
    // decode.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeResource(resources, id, options);
    options.inSampleSize = calculateInSampleSize(options, width, height);
    options.inJustDecodeBounds = false;
    return BitmapFactory.decodeResource(resources, id, options);
  }

  private static int calculateInSampleSize(BitmapFactory.Options options, int width, int height) {
    final int rawHeight = options.outHeight;
    final int rawWidth = options.outWidth;
    int inSampleSize = 2;

    // Doubles the factor while both divided sides still exceed the target, then returns the
    // previous factor. Example: a 400 by 400 image for 100 by 100 stops at 4 and returns 2,
    // decoding 200 by 200. A 150 by 150 image returns 1.
    while ((rawHeight / inSampleSize > height) && (rawWidth / inSampleSize > width)) {
      inSampleSize *= 2;
    }

    return inSampleSize / 2;
  }
}

/*
 * Loads a full-size wallpaper for one index off the UI thread and shows it in the given ImageView.
 * Index 1 comes from the activity's custom bitmap, and any other index is decoded from
 * WALLPAPER_IDS without sampling. A null result leaves the view unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.google.android.apps.myglass.base.WallpaperActivity;
import com.google.glass.android.graphics.BitmapFactory;
import com.google.glass.android.graphics.BitmapFactoryProvider;

public final class WallpaperResetTask extends AsyncTask {
  final WallpaperActivity activity;

  private final int index;

  /**
   * Held strongly, unlike BitmapWorkerTask's weak reference, so the view stays reachable until the
   * task finishes.
   */
  private final ImageView imageView;

  public WallpaperResetTask(WallpaperActivity activity, int index, ImageView imageView) {
    this.activity = activity;
    this.index = index;
    this.imageView = imageView;
  }

  private Bitmap loadBitmap(Void... paths) {
    // Index 1 is the custom wallpaper slot.
    if (index != 1) {
      return ((BitmapFactory) BitmapFactoryProvider.getInstance().get())
          .decodeResource(activity.getResources(), WallpaperActivity.WALLPAPER_IDS[index].intValue());
    } else {
      return WallpaperActivity.getCustomBitmapOf(activity);
    }
  }

  private void showBitmap(Bitmap bitmap) {
    if (bitmap != null) {
      imageView.setImageBitmap(bitmap);
    }
  }

  @Override
  protected final void onPostExecute(Object bitmap) {
    showBitmap((Bitmap) bitmap);
  }

  @Override
  protected final Object doInBackground(Object[] paths) {
    // Execute arguments are ignored; the index given to the constructor picks the image.
    return loadBitmap();
  }
}

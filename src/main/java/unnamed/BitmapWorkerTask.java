/*
 * Loads one wallpaper thumbnail off the UI thread and hands it to an ImageView that may already be
 * gone. doInBackground receives the resource id. A selected, non-zero index gets the cached
 * preview, or else a blurred, darkened, clock-overlaid image that is then cached on the activity.
 * Any other index gets a decode sampled toward 100 by 100. onPostExecute sets the bitmap and
 * outlines the view if its index is still the selected one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.google.glass.companion.R;

import java.lang.ref.WeakReference;

final class BitmapWorkerTask extends AsyncTask {

    final WallpaperAdapter adapter;

    private final WeakReference imageViewReference;

    private final int index;

    /**
     * Read by WallpaperAdapter.shouldLoad to tell whether a running task already serves the
     * requested id; it stays 0 until doInBackground starts.
     */
    int resourceId = 0;

    public BitmapWorkerTask(WallpaperAdapter adapter, ImageView imageView, int index) {
        this.adapter = adapter;
        imageViewReference = new WeakReference(imageView);
        this.index = index;
    }

    private Bitmap decodeInBackground(Integer... params) {
        resourceId = params[0]; // Reference the image asset ID.
        // Index 0 never gets the preview treatment, even when it is selected.
        if (adapter.activity.getSelectedIndex() == index && index != 0) {
            if (adapter.activity.getPreviewBitmap() != null) {
                return adapter.activity.getPreviewBitmap();
            }
            final Bitmap bitmap = loadBitmap(resourceId);
            // Each processing step returns null for null input, so a failed load makes the whole
            // chain return null.
            final Bitmap blurred = WallpaperProcessor.blur(bitmap, adapter.activity);
            final Bitmap darkened = WallpaperProcessor.darken(blurred);
            final Bitmap clocked = WallpaperProcessor.drawClock(darkened, adapter.activity
                    .getResources());
            adapter.activity.setPreviewBitmap(clocked);
            return clocked;
        } else {
            return loadBitmap(resourceId);
        }
    }

    private void setBitmap(Bitmap bitmap) {
        // A null bitmap leaves the placeholder in place, and the weak reference yields null if the
        // view has been collected.
        if (imageViewReference != null && bitmap != null) {
            final ImageView imageView = (ImageView) imageViewReference.get();
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
                if (index != 0
                        && adapter.activity.getSelectedIndex() == index) {
                    adapter.activity.setSelectedView(imageView);
                    imageView.setBackgroundColor(adapter.activity.getResources().getColor(
                            R.color.wallpaper_preview_outline));

                    adapter.activity.setSelectedView(imageView);
                }
            }
        }
    }

    private final Bitmap loadBitmap(Integer resource) {
        // Index 1 is the custom wallpaper slot.
        if (index == 1) {
            return adapter.activity.getCustomBitmap() != null ? adapter.activity.getCustomBitmap()
                    : adapter.placeholderBitmap;
        } else {
            return adapter.decodeSampledBitmap(adapter.activity.getResources(), resource.intValue(), 100, 100);
        }
    }

    @Override
    protected final void onPostExecute(Object bitmap) {
        setBitmap((Bitmap) bitmap);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return decodeInBackground((Integer[]) params);
    }

}

/*
 * Shows the adapter's placeholder bitmap in an ImageView while weakly holding the BitmapWorkerTask
 * that fills it, so WallpaperAdapter can find that task later and cancel it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

final class AsyncDrawable extends BitmapDrawable {

    private final WeakReference bitmapWorkerTaskReference;

    public AsyncDrawable(WallpaperAdapter adapter, Resources resources,
            BitmapWorkerTask bitmapWorkerTask) {
        super(resources, adapter.placeholderBitmap);
        bitmapWorkerTaskReference = new WeakReference(bitmapWorkerTask);
    }

    public final BitmapWorkerTask getBitmapWorkerTask() {
        return (BitmapWorkerTask) bitmapWorkerTaskReference.get();
    }

}

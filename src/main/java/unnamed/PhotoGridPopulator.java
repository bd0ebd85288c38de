package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.google.glass.companion.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A Runnable that populates the locally-synced photo grid view with thumbnail photos, trying again
 * if the grid itself returns a mismeasured layout (if 0).
 */
final class PhotoGridPopulator implements Runnable {
    final RecentPhotosLoadTask task;
    LinkedHashMap<Long, Bitmap> photos;

    public PhotoGridPopulator(RecentPhotosLoadTask task, LinkedHashMap<Long, Bitmap> photos) {
        this.task = task;
        this.photos = photos;
    }

    @Override
    public void run() {
        // If the async task was cancelled, exit immediately.
        if (task.isCancelled()) {
            // A cancelled run releases the bitmaps and adds no views.
            photos.clear();
            return;
        }

        // After more than 10 reposts, population stops and the grid stays empty.
        if (task.layoutAttempts > 10) {
            return;
        }
        // If the grid has not been measured yet, post another population attempt, for a
        // limited number of attempts.
        if (task.photoGrid.getMeasuredWidth() <= 0) {
            // Reposting the same populator makes retries share layoutAttempts. Counts 0 through 10
            // each repost once, giving 11 retries.
            task.photoGrid.post(task.gridPopulator);
            task.layoutAttempts++;
            return;
        }

        try {
            int thumbnailSize = RecentPhotosLoadTask.computeThumbnailSize(task.photoGrid);
            // If the async task was cancelled, exit immediately.
            if (task.isCancelled()) {
                photos.clear();
                return;
            }
            for (Map.Entry<Long, Bitmap> entry : photos.entrySet()) {
                Long photoId = entry.getKey();
                Bitmap photoBitmap = entry.getValue();

                View view;
                if (photoBitmap != null) {
                    view = LayoutInflater.from(task.activity).inflate(
                            R.layout.synced_photo, task.photoGrid, false);
                    // This tag is the content URI PhotoClickListener opens, built from the same
                    // _ID key.
                    view.setTag(Uri.withAppendedPath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            Long.toString(photoId)));
                    // Set the bitmap in the image view.
                    ImageView imageView = (ImageView) view.findViewById(R.id.image);
                    imageView.setImageBitmap(photoBitmap);
                    // Set the click listener for photos so they can be viewed.
                    view.setClickable(true);
                    view.setOnClickListener(task.clickListener);
                } else {
                    // A null bitmap is a placeholder. It gets a different layout, no tag and no
                    // click handling.
                    view = LayoutInflater.from(task.activity).inflate(
                            R.layout.synced_photo_place_holder, task.photoGrid, false);
                    view.setClickable(false);
                }

                GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                // These 2+2 side margins are the 4 per column that computeThumbnailSize subtracts,
                // so the two must change together.
                lp.setMargins(2, 2, 2, 2);
                lp.width = thumbnailSize;
                lp.height = thumbnailSize;

                task.photoGrid.addView(view, lp);
            }

            // The container is shown only after every view has been added.
            task.container.setVisibility(View.VISIBLE);
        } finally {
            // Release the photos; there's no need to hold onto copies of each bitmap.
            photos.clear();
        }
    }
}

package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Async task for loading recently-synced photos and adding them to a layout.
 */
public final class RecentPhotosLoadTask extends AsyncTask<Void, Void, LinkedHashMap<Long, Bitmap>> {
    private static final FormattingLogger LOG = FormattingLoggers.getContextLogger();

    /** Total number of photo slots to be filled. */
    private final int photoLimit;

    /** The hosting activity. */
    Activity activity;
    /** Container view holding the photo grid. */
    View container;
    /** The grid to be populated with photos. */
    GridLayout photoGrid;
    /** Current number of attempts to find a size for the photo grid. */
    int layoutAttempts;
    /** The click listener used for all photo views. */
    View.OnClickListener clickListener = new PhotoClickListener(this);
    /** The Runnable used to populate the photo grid view, possibly more than once. */
    PhotoGridPopulator gridPopulator;

    public RecentPhotosLoadTask(Activity activity, View container) {
        this.activity = activity;
        this.container = container;
        Assert.assertNotNull(container);

        View spinner = container.findViewById(R.id.photo_loading_progress);
        // Zero hides the spinner and also means no placeholders are queued.
        photoLimit = CompanionState.getInstance().getSessionState();
        if (photoLimit != 0) {
            spinner.setVisibility(View.VISIBLE);
        } else {
            spinner.setVisibility(View.GONE);
        }

        // The 20-photo cap must fill whole rows, so the column count must divide 20. For example,
        // 4 or 5 columns pass and 3 fails.
        Preconditions.checkArgument(20 % container.getResources().getInteger(
                R.integer.thumbnail_grid_columns) == 0);

        layoutAttempts = 0;
    }

    /**
     * Loads and returns a map of (photo id -> thumbnail bitmap), for the most recent locally-synced
     * Glass photos.
     */
    @Override
    protected LinkedHashMap<Long, Bitmap> doInBackground(Void... params) {
        LinkedHashMap<Long, Bitmap> photosMap = new LinkedHashMap<>();

        // The map is still empty, so this equals photoLimit.
        int placeholdersNeeded = photoLimit - photosMap.size();
        // Placeholder keys start at Long.MIN_VALUE.
        while (placeholdersNeeded > photosMap.size() &&
                photosMap.size() < 20) {
            // Null values mark placeholder slots. The loop stops at photoLimit or 20 entries, so a
            // limit of 25 yields 20 and a negative limit yields none.
            photosMap.put(Long.MIN_VALUE + photosMap.size(), null);
        }

        // Only MyGlass-bucket photos tagged #throughglass are queried, newest first. Insertion
        // order keeps placeholders ahead of them.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, "bucket_display_name='MyGlass' AND description='#throughglass'", null,
                "datetaken DESC");
        // With no cursor, the placeholders alone are returned. An empty map becomes null, which
        // showPhotos treats as no photos.
        if (cursor == null) {
            LOG.i("null photo cursor");
            if (!photosMap.isEmpty()) {
                return photosMap;
            }
            return null;
        }
        try {
            while (cursor.moveToNext()) {
                // If the async task was cancelled, exit immediately.
                if (isCancelled()) {
                    // Clearing drops references to bitmaps already decoded.
                    photosMap.clear();
                    return null;
                }
                String photoId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));

                // Thumbnails come from the app's external files dir as "<id>.jpg". Unreadable ones
                // are logged and skipped.
                File photoFile = new File(activity.getExternalFilesDir(null), photoId + ".jpg");
                Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                if (bitmap == null) {
                    LOG.e("unable to load thumbnail from %s", photoFile.getAbsolutePath());
                    continue;
                }
                // The key is the numeric _ID, later used to rebuild the photo's content URI.
                photosMap.put(Long.parseLong(photoId), bitmap);
                if (photosMap.size() >= 20) {
                    break;
                }
            }
        } finally {
            cursor.close();
        }
        // If the async task was cancelled, exit immediately.
        if (isCancelled()) {
            photosMap.clear();
            return null;
        }

        return photosMap;
    }

    @Override
    protected void onPostExecute(LinkedHashMap<Long, Bitmap> photos) {
        showPhotos(photos);
    }

    /**
     * Shows a map of photo id -> photo thumbnail bitmap in the UI, as the most recent photo
     * view shown to the user.
     */
    private void showPhotos(LinkedHashMap<Long, Bitmap> photos) {
        // A cancelled task leaves the UI untouched.
        if (isCancelled()) {
            return;
        }

        if (photos == null || photos.size() == 0) {
            LOG.i("no photos found");
            container.setVisibility(View.GONE);
            return;
        }

        int photoCount = photos.size();
        LOG.i("%d photos found", photoCount);
        container.setVisibility(View.VISIBLE);
        // The count includes placeholders, since photos.size() counts them too.
        String headerText = activity.getResources().getQuantityString(
                R.plurals.device_info_recent_photos_taken, photoCount, photoCount);
        TextView recentPhotosHeader = ((TextView) container.findViewById(R.id.photo_count));
        recentPhotosHeader.setText(headerText);
        photoGrid = (GridLayout) container.findViewById(R.id.photo_grid);
        // Clearing first keeps a rerun from appending to an older grid.
        photoGrid.removeAllViews();
        gridPopulator = new PhotoGridPopulator(this, photos);
        // Runs at once; the populator reposts itself if the grid is not measured yet.
        gridPopulator.run();
    }

    /** Computes the thumbnail size, given the grid's measured width. */
    static int computeThumbnailSize(GridLayout grid) {
        // Integer division floors the result. For example, width 500, padding 10+10 and 4 columns
        // give (500-20-16)/4 = 116.
        return (grid.getMeasuredWidth() - (grid.getPaddingLeft() + grid.getPaddingRight())
                // Each thumbnail has a margin of 2 on its left and right.
                - grid.getColumnCount() * 4) / grid.getColumnCount();
    }
}

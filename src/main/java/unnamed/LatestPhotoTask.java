package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.google.android.apps.myglass.base.NativeMyGlassActivity;

/**
 * Counts the images in the MyGlass bucket on a background thread. When the count differs from
 * previousCount, it opens the newest one.
 */
public final class LatestPhotoTask extends AsyncTask<Void, Void, Uri> {

    final NativeMyGlassActivity activity;
    /**
     * -1 means no viewer is wanted. Any other value is compared with the new count, so a drop also
     * counts as a change.
     */
    final int previousCount;

    public LatestPhotoTask(NativeMyGlassActivity activity, int previousCount) {

        this.activity = activity;
        this.previousCount = previousCount;
    }

    private Uri queryLatestPhoto(Void... params) {

        // The query keeps "description IS NULL" because in SQL, NULL != '#throughglass' is not
        // true, so untagged photos would otherwise be dropped.
        Uri uri = null;

        // Make sure we filter out pictures with the '#throughglass' tag.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, "bucket_display_name='MyGlass' AND (description!='#throughglass'"
                        + " OR description IS NULL)", null, "date_added DESC");

        if (cursor == null) {
            NativeMyGlassActivity.getLogger().v("Null cursor, no photos found.");
            // This runs on the background thread, not the UI thread.
            NativeMyGlassActivity.setPhotoCount(activity, 0);
        } else {
            NativeMyGlassActivity.setPhotoCount(activity, cursor.getCount());
            NativeMyGlassActivity.getLogger().i("Synced MyGlass photo count=%d",
                    NativeMyGlassActivity.getPhotoCount(activity));

            // Note that the cursor may be empty, even in the event of a valid cursor.
            if (previousCount == -1 || NativeMyGlassActivity.getPhotoCount(activity) == 0) {
                // Either we don't care to know about the new photo, or there aren't any.
                NativeMyGlassActivity.getLogger().v(
                        "No photos, or no view action requested, returning.");
                // Still want to close the cursor.
                cursor.close();
            } else if (previousCount == NativeMyGlassActivity.getPhotoCount(activity)) {
                NativeMyGlassActivity.getLogger().v("No new photos, returning.");
                cursor.close();
            } else {
                // We need to get the newest inserted image and return its request URI to be
                // used in an image viewer.
                cursor.moveToFirst();

                // With "date_added DESC", the first row is the newest image. A missing _ID column
                // gives index -1 and getString fails.
                String id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));

                // Generate the content URI of the latest inserted image.
                uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);

                // Close the cursor to avoid memory leaks.
                cursor.close();

                NativeMyGlassActivity.getLogger().i("Newly inserted image: %s", uri);
            }
        }

        // Null when there is nothing to open; onPostExecute then does nothing.
        return uri;
    }

    private void handlePhotoUri(Uri uri) {

        if (uri != null) {
            // onPostExecute runs on the UI thread, so the viewer is opened there.
            NativeMyGlassActivity.openPhotoViewer(activity, uri);
        }
    }

    @Override
    protected final void onPostExecute(Uri result) {
        handlePhotoUri(result);
    }

    @Override
    protected final Uri doInBackground(Void... params) {
        return queryLatestPhoto(params);
    }
}

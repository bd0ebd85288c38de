/*
 * Receives the media scan result for a photo file written by ProcessPhotoRequestTask. When the
 * scan completes, it tags the new MediaStore row and records the id mapping. It also saves the
 * scaled thumbnail under the row id and refreshes the notification.
 */
package unnamed;

import static unnamed.PhotoSyncManager.LOG;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Holds the task only to reach its syncManager and photo id.
 */
final class ThumbnailScanListener implements MediaScannerConnection.MediaScannerConnectionClient {

  final ProcessPhotoRequestTask task;
  final Bitmap thumbnail;

  ThumbnailScanListener(ProcessPhotoRequestTask task, Bitmap thumbnail) {
    this.task = task;
    this.thumbnail = thumbnail;
  }

  // MediaScannerConnectionClient
  @Override
  public void onMediaScannerConnected() {
    LOG.i("MediaScanner connected");
  }

  // MediaScannerConnectionClient
  @Override
  public void onScanCompleted(String path, Uri uri) {
    // The last segment of the content URI is the row id. For a URI ending in /17 this gives "17",
    // which names the thumbnail file and the mapping.
    String mediaStorePhotoId = uri.getLastPathSegment();
    LOG.i("Scanned path: %s, URI %s", path, uri);
    ContentValues values = new ContentValues();
    values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "#throughglass");
    // Only the DESCRIPTION column is updated, on the single row whose _ID matches.
    task.syncManager.context.getContentResolver().update(uri, values,
        MediaStore.Images.Media._ID + "=?", new String[]{mediaStorePhotoId});
    File thumb = new File(task.syncManager.context.getExternalFilesDir(null),
        String.valueOf(mediaStorePhotoId).concat(".jpg"));
    // Save mapping between Glass generated photo id and MediaStore's.
    task.syncManager.putPhotoMapping(task.photo.getPhotoId(), mediaStorePhotoId);
    FileOutputStream thumbnailOut = null;
    try {
      thumbnailOut = new FileOutputStream(thumb);
      // The bitmap was already scaled by the task and is saved as JPEG at quality 80.
      thumbnail.compress(Bitmap.CompressFormat.JPEG, 80, thumbnailOut);
      thumbnailOut.flush();
      thumbnailOut.close();
    } catch (FileNotFoundException e) {
      LOG.e("Unable to create thumbnail jpeg.");
    } catch (IOException e) {
      LOG.e("Unable to write thumbnail jpeg.");
    }
    LOG.i("Wrote thumbnail to %s.jpg", mediaStorePhotoId);
    // The notification and broadcast run even if writing the thumbnail failed.
    task.syncManager.listener.updateNotification();
    CompanionUtils.sendPhotoSyncStatusBroadcast(task.syncManager.context);
  }
}

package com.google.glass.companion.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;

import com.google.glass.companion.CompanionApplication;
import com.google.glass.companion.CompanionHelper;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.Proto;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventAction;
import com.google.glass.userevent.UserEventHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Handles photo sync request from Glass.
 */
public class PhotoSyncHandler {

  /**
   * The tag is taken from CompanionService, so these logs share the service's tag.
   */
  private static final String TAG = CompanionService.class.getSimpleName();
  static final FormattingLogger logger = FormattingLoggers.getLogger(TAG);

  final Context context;
  final StatusNotifier statusNotifier;
  final int displayWidth;
  final UserEventHelper userEventHelper;
  private final SharedPreferences photoSyncIdIndex;

  public static final String ACTION_EXPIRE_PHOTOS =
      "com.google.glass.companion.ACTION_EXPIRE_PHOTOS";
  // Synced photos are kept for 24 hours.
  private static final long EXPIRATION_WINDOW = 86400000L;
  private static final int EXPIRE_PHOTOS_REQUEST_CODE = 1;
  public static final String PREF_NAME_PHOTO_SYNC = "photo_sync_pref_name";
  // Prefix (with the photo media id) of the key for photo sync id index.
  public static final String KEY_PHOTO_SYNC_MEDIA_ID_PREFIX = "m_";
  // Prefix (with the glass photo id) of the key for photo sync id index.
  public static final String KEY_PHOTO_SYNC_GLASS_PHOTO_ID_PREFIX = "g_";

  public PhotoSyncHandler(Context context, StatusNotifier statusNotifier) {
    this.context = context;
    this.statusNotifier = statusNotifier;
    // The display width is read once; thumbnail sizes use the width at construction time.
    displayWidth = CompanionHelper.getDisplayWidth(context);
    userEventHelper = CompanionApplication.from(context).getUserEventHelper();
    photoSyncIdIndex = context.getSharedPreferences(PREF_NAME_PHOTO_SYNC, Context.MODE_PRIVATE);
  }

  /**
   * Updates the pending photo count and refreshes the notification if it changed.
   */
  final void updateNumOfPhotosToSync(int numOfPhotosToSync) {
    // The notification and sync status are refreshed only when the count actually changes.
    if (CompanionSharedState.getInstance().numOfPendingSyncPhotos() != numOfPhotosToSync) {
      CompanionSharedState.getInstance().setNumOfPendingSyncPhotoss(numOfPhotosToSync);
      statusNotifier.updateNotification();
      CompanionHelper.updatePhotoSyncStatusStatus(context);
    }
  }
  
  public void handlePhoto(final GlassConnection connection, final Proto.Photo photo) {
    // Photo sync needs Glass minor version 6 or later.
    if (connection == null || (connection != null &&
        connection.getGlassMinorVersion() < 6)
        || !CompanionSharedState.getInstance().isPhotoSyncEnabled()) {
      // Photo sync is not supported or not enabled, drop the request.
      return;
    }

    logger.i("Got new photo request, glass photo id=%s, operation=%s, numOfPhotoToSync=%s",
        photo.getPhotoId(), photo.getOp(), photo.getNumOfPhotosToSync());
    // File, decode and MediaStore work runs off the calling thread.
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        try {
          if (photo.hasOp()) {
            // Operation 2: delete a photo.
            if (photo.getOp() == 2) {
              deletePhotoById(photo.getPhotoId());
              // Pending photo counts are sent from Glass minor version 8 on.
              if (connection.getGlassMinorVersion() >= 8) {
                updateNumOfPhotosToSync(photo.getNumOfPhotosToSync());
              }
            } else if (photo.getOp() == 3) {
              // Operation 3: only the pending photo count is updated.
              updateNumOfPhotosToSync(photo.getNumOfPhotosToSync());
            } else if (photo.getOp() != 1) {
              logger.i("Operation %s is supported", photo.getOp());
            } else {
              // Operation 1: store a new photo.
              String jpegPath;
              String albumDirPath = "/MyGlass/";
              File albumDir = new File(Environment.getExternalStorageDirectory()
                  .getAbsolutePath() + albumDirPath);

              if (!albumDir.exists() && !albumDir.mkdirs()) {
                logger.e("Unable to make album dir.");
                // A missing album folder drops the photo without changing any pending count.
                return;
              }

              String photoFileName = photo.getPhotoId() + ".jpg";
              File photoFile = new File(albumDir.getAbsolutePath(), photoFileName);
              String albumCanonicalPath = albumDir.getCanonicalPath();
              // Appending the separator keeps a sibling folder whose name only starts with the
              // album name, such as "MyGlass2", from passing; a photo id with ".." or a separator
              // that resolves elsewhere is dropped.
              if (!photoFile.getCanonicalPath().startsWith(albumCanonicalPath + File.separator)) {
                logger.e("Photo file is outside the album dir, glass photo id=%s",
                    photo.getPhotoId());
                return;
              }
              jpegPath = photoFile.getAbsolutePath();

              // Dump the thumbnail to output file.
              FileOutputStream fos = null;
              try {
                fos = new FileOutputStream(photoFile);
                fos.write(photo.getThumbnailBytes());
                fos.flush();
              } finally {
                if (fos != null) {
                  fos.close();
                }
              }
              // Record the pending photo count.
              if (connection.getGlassMinorVersion() >= 8) {
                CompanionSharedState.getInstance()
                    .setNumOfPendingSyncPhotoss(photo.getNumOfPhotosToSync());
              }

              // The thumbnail's short side becomes one grid cell, e.g. a width of 1080 over 3
              // columns gives 360.
              final int thumbnailDimen = displayWidth
                  / context.getResources().getInteger(R.integer.thumbnail_grid_columns);
              Bitmap bitmap = BitmapFactory.decodeByteArray(photo.getThumbnailBytes(), 0,
                  photo.getThumbnailBytes().length);
              final int scaledWidth;
              final int scaledHeight;
              // The short side is scaled to thumbnailDimen and the aspect ratio is kept;
              // multiplying before dividing keeps precision, e.g. 640x480 with 360 gives 480x360.
              if (bitmap.getWidth() > bitmap.getHeight()) {
                scaledHeight = thumbnailDimen;
                scaledWidth = bitmap.getWidth() * scaledHeight / bitmap.getHeight();
              } else {
                scaledWidth = thumbnailDimen;
                scaledHeight = bitmap.getHeight() * scaledWidth / bitmap.getWidth();
              }
              logger.v("scaling bitmap to %d x %d", scaledWidth, scaledHeight);
              final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth,
                  scaledHeight, true /*filter*/);
              // The full-size decode is freed right away; only scaledBitmap stays referenced until
              // the scan callback runs.
              bitmap.recycle();

              MediaScannerConnection.scanFile(
                  context,
                  new String[] {
                    photoFile.getAbsolutePath()
                  }, null, new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onMediaScannerConnected() {
                      logger.i("MediaScanner connected");
                    }

                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                      // The last segment of the MediaStore content URI is the media id; it names
                      // the private thumbnail and keys the id index.
                      String photoUri = uri.getLastPathSegment();
                      logger.i("Scanned path: %s, URI %s", path, uri);

                      // Tag the media entry with the #throughglass description.
                      ContentValues updatedValues = new ContentValues();
                      updatedValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, "#throughglass");
                      context.getContentResolver().update(
                          uri, updatedValues, MediaStore.Images.Media._ID + "=?",
                          new String[] {
                            photoUri
                          });

                      // Write out the thumbnail jpeg to app's private area and refresh the
                      // notification.
                      File thumbFile = new File(context.getExternalFilesDir(null), photoUri
                          + ".jpg");
                      // The index is saved before the thumbnail is written, so it exists even when
                      // the write below fails.
                      savePhotoSyncIndex(photo.getPhotoId(), photoUri);

                      FileOutputStream fos = null;
                      try {
                        fos = new FileOutputStream(thumbFile);
                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                        fos.flush();
                        fos.close();
                      } catch (FileNotFoundException e) {
                        logger.e("Unable to create thumbnail jpeg.");
                      } catch (IOException e) {
                        logger.e("Unable to write thumbnail jpeg.");
                      }

                      logger.i("Wrote thumbnail to %s.jpg", photoUri);
                      statusNotifier.updateNotification();
                      CompanionHelper.updatePhotoSyncStatusStatus(context);
                    }
                  });
              logger.i("Inserted new photo=%s", jpegPath);
              userEventHelper.log(UserEventAction.COMPANION_PHOTO_SYNCED);

              // Each stored photo also clears out photos already past the window, without waiting
              // for the alarm.
              expirePhotos();

              // Schedule a future alarm to expire the photos.
              AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
              Intent expireIntent = new Intent(context, CompanionService.class);
              expireIntent.setAction(ACTION_EXPIRE_PHOTOS);

              // The fixed request code and intent give the same PendingIntent each time, and
              // setting it again replaces the pending alarm, so only one expiration alarm is ever
              // pending, 24 hours after the latest photo.
              PendingIntent pendingExpireIntent = PendingIntent.getService(context,
                  EXPIRE_PHOTOS_REQUEST_CODE, expireIntent, PendingIntent.FLAG_ONE_SHOT);
              // Elapsed realtime counts through sleep and ignores wall-clock changes; the wakeup
              // type fires the alarm even while the device sleeps.
              long expirationTimestamp = SystemClock.elapsedRealtime() + EXPIRATION_WINDOW;

              am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, expirationTimestamp,
                  pendingExpireIntent);
              logger.i("scheduled photo expiration in 24 hours at time=%s", expirationTimestamp);
            }
          }
        } catch (FileNotFoundException e) {
          logger.e(e, "unable to create jpeg output file.");
        } catch (IOException e) {
          logger.e(e, "unable to write jpeg bytes");
        }
      }
    });
  }

  /**
   * Map a mediastore id to a glass photo id and back when we write a thumbnail to the
   * private disk. We need to maintain these mappings, so that we can delete both the
   * thumbnail jpeg and the gallery jpeg.
   */
  final void savePhotoSyncIndex(String glassPhotoId, String mediaId) {
    SharedPreferences.Editor editor = photoSyncIdIndex.edit();
    // Both directions are stored so a deletion can start from either a media id or a Glass photo
    // id.
    editor.putString(KEY_PHOTO_SYNC_MEDIA_ID_PREFIX + mediaId, glassPhotoId);
    editor.putString(KEY_PHOTO_SYNC_GLASS_PHOTO_ID_PREFIX + glassPhotoId, mediaId);
    editor.apply();
  }

  private void removeIdAndCreationTimeIndexById(String mediaId) {
    // The Glass photo id is read before removal so the reverse key can be dropped too; without a
    // mapping only the media key is removed.
    String glassPhotoId = photoSyncIdIndex.getString(KEY_PHOTO_SYNC_MEDIA_ID_PREFIX + mediaId, null);
    SharedPreferences.Editor editor = photoSyncIdIndex.edit();
    editor.remove(KEY_PHOTO_SYNC_MEDIA_ID_PREFIX + mediaId);
    if (glassPhotoId != null) {
      editor.remove(KEY_PHOTO_SYNC_GLASS_PHOTO_ID_PREFIX + glassPhotoId);
    }
    editor.apply();
  }

  /**
   * Deletes synced photos taken more than 24 hours ago.
   */
  public void expirePhotos() {
    // DATE_TAKEN is in wall-clock milliseconds, so the cutoff is now minus 86400000, e.g.
    // 1000000000000 gives 999913600000.
    long expireTimestamp = System.currentTimeMillis() - EXPIRATION_WINDOW;
    logger.i("Cleaning up MyGlass photos older than 24 hours, timestamp=%s", expireTimestamp);

    deletePhotoByCondition(MediaStore.Images.Media.DATE_TAKEN + " <= " + expireTimestamp);
  }

  /**
   * Delete photos that are transferred from Glass during image cache sync, identified by
   * its glassPhotoId.
   */
  final void deletePhotoById(String glassPhotoId) {
    String mediaId = photoSyncIdIndex.getString(KEY_PHOTO_SYNC_GLASS_PHOTO_ID_PREFIX + glassPhotoId,
        null);
    logger.i("Delete a photo of media id = %s, glass photo id = %s", mediaId, glassPhotoId);
    deletePhotoByCondition(MediaStore.Images.Media._ID + " = " + mediaId);
  }

  /**
   * There are two place where we store the pictures an Glass transfer to Phone:
   *   /sdcard/MyGlass/glassPhotoId.jpg and private files folder on a per android app basis,
   *   context.getExternalFilesDir(null)/mediaId.jpg.
   * The two copies share the same media id, so we can remove both places by
   * knowing the media id. We need to:
   *   1. Query Android MediaStore and get ID of the media files that need to be deleted.
   *   2. Remove the media id/glass photo id index pair from photoSyncIdIndex.
   *   3. Remove files under context.getExternalFilesDir(null) (the private files area).
   *   4. Remove files from Android MediaStore.
   */
  private void deletePhotoByCondition(String condition) {
    Cursor cursor = null;
    try {
      cursor = context.getContentResolver().query(
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
          null, 
          MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "='MyGlass'" + " AND " + condition,
          null /*selectionArgs*/,
          null /*sortOrder*/);
      if (cursor == null)
        return;

      // Index entries and private thumbnails are removed before the MediaStore rows, because their
      // ids can no longer be queried once those rows are deleted.
      while (cursor.moveToNext()) {
        String mediaId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
        removeIdAndCreationTimeIndexById(mediaId);

        File thumbFile = new File(context.getExternalFilesDir(null), mediaId + ".jpg");
        thumbFile.delete();
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    // The same selection as the query above, so the deleted rows match the ones just cleaned up.
    int numDeleted = context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "='MyGlass'" + " AND " + condition,
        null);
    logger.i("Deleted %d photos.", numDeleted);
    // When nothing was deleted, the notification is left unchanged.
    if (numDeleted != 0) {
      statusNotifier.updateNotification();
      CompanionHelper.updatePhotoSyncStatusStatus(context);
    }
  }
}

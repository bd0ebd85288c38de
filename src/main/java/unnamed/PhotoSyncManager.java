/*
 * Keeps a two-way mapping in private preferences between photo ids sent by the device and
 * MediaStore row ids. Keys of the form "m_"+mediaStoreId hold the device id, and "g_"+deviceId
 * hold the MediaStore id. handlePhotoRequest filters incoming requests and hands them to
 * ProcessPhotoRequestTask, which calls back into updateSyncCount, deletePhoto, cleanupOldPhotos
 * and, through ThumbnailScanListener, putPhotoMapping. Every deletion goes through
 * deletePhotosWhere. It removes mappings, thumbnail files and "MyGlass" bucket rows together, then
 * refreshes the notification.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.nano.Proto;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.userevent.UserEventHelper;

import java.io.File;

/**
 * Saves photos synced from Glass to the disk and keeps the MediaStore, the
 * notification and the thumbnails up to date.
 */
public final class PhotoSyncManager {
  /**
   * The tag comes from CompanionService, so these entries log under that service's name.
   */
  private static final String TAG = CompanionService.class.getSimpleName();
  static final FormattingLogger LOG = FormattingLoggers.getLogger(TAG);
  
  final Context context;
  final StatusNotificationReceiver listener;
  /**
   * Read once at construction. The photo task divides it by the grid column count to get the
   * shorter side of each thumbnail.
   */
  final int displayWidth;
  final UserEventHelper userEventHelper;
  
  private final SharedPreferences prefs;
  
  public PhotoSyncManager(Context context, StatusNotificationReceiver listener) {
    this.context = context;
    this.listener = listener;
    displayWidth = CompanionUtils.getDisplayWidth(context);
    userEventHelper = CompanionApplication.fromContext(context).getUserEventHelper();
    prefs = context.getSharedPreferences("photo_sync_pref_name", Context.MODE_PRIVATE);
  }
  
  /**
   * Updates the number of photos to sync shown in the notification.
   */
  void updateSyncCount(int sessionNumber) {
    // Acts only when the count changes. If 5 is stored and 5 arrives, nothing happens; if 4
    // arrives, it is stored, the notification is updated and a status broadcast goes out.
    if (CompanionState.getInstance().getSessionState() != sessionNumber) {
      CompanionState.getInstance().setSessionState(sessionNumber);
      listener.updateNotification();
      CompanionUtils.sendPhotoSyncStatusBroadcast(context);
    }
  }
  
  /**
   * Handles a photo request from Glass in the background.
   */
  public final void handlePhotoRequest(CompanionConnection request, final Proto.Photo photo) {
    // Check photo sync setting
    if (request == null || request.getServerMinorVersion() < 6
        || !CompanionState.getInstance().isPhotoSyncEnabled()) {
      // A null request, a server minor version below 6 or photo sync turned off all drop the
      // request without logging.
      return;
    }

    LOG.i("Got new photo request, glass photo id=%s, operation=%s, numOfPhotoToSync=%s",
        photo.getPhotoId(), photo.getOp(), photo.getNumOfPhotosToSync());
    // AsyncTask.execute runs on AsyncTask's default serial executor, so requests are handled one
    // at a time off the main thread.
    AsyncTask.execute(new ProcessPhotoRequestTask(this, photo, request));
  }
  
  /**
   * Removes glass photo id <--> MediaStore Id mapping from shared preference.
   */
  private final void removePhotoMapping(String photoId) {
    // Called with a MediaStore id. For "17", it reads "m_17" (say "p1"), then removes "m_17" and
    // "g_p1".
    String str2 = "m_";
    String valueOf = String.valueOf(photoId);
    String glassPhotoId = prefs.getString(
        valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2), null);
    SharedPreferences.Editor editor = prefs.edit();
    String str3 = "m_";
    String valueOf2 = String.valueOf(photoId);
    editor.remove(valueOf2.length() != 0 ? str3.concat(valueOf2) : new String(str3));
    // The reverse key can only be found through the forward entry, so it is removed only when that
    // entry exists.
    if (glassPhotoId != null) {
      // Remove the reverse mapping as well.
      String str = "g_";
      String valueOf3 = String.valueOf(glassPhotoId);
      editor.remove(valueOf3.length() != 0 ? str.concat(valueOf3) : new String(str));
    }
    editor.apply();
  }
  
  /**
   * Writes both directions in one apply(). Device id "p1" with MediaStore id "17" stores
   * "m_17"="p1" and "g_p1"="17".
   */
  void putPhotoMapping(String glassPhotoId, String mediaStorePhotoId) {
    SharedPreferences.Editor editor = prefs.edit();
    String str2 = "m_";
    String valueOf = String.valueOf(mediaStorePhotoId);
    editor.putString(valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2), glassPhotoId);
    String str = "g_";
    String valueOf2 = String.valueOf(glassPhotoId);
    editor.putString(valueOf2.length() != 0 ? str.concat(valueOf2) : new String(str),
        mediaStorePhotoId);
    editor.apply();
  }
  
  public final void cleanupOldPhotos() {
    // 86400000 ms is 24 hours, so rows whose datetaken is at or before now minus a day are
    // selected.
    long time = System.currentTimeMillis() - 86400000;
    LOG.i("Cleaning up MyGlass photos older than 24 hours, timestamp=%s", time);
    StringBuilder sb = new StringBuilder(String.valueOf("datetaken <= ").length() + 20);
    sb.append("datetaken <= ").append(time);
    deletePhotosWhere(sb.toString());
  }
  
  final void deletePhoto(String id) {
    String str = "g_";
    String valueOf = String.valueOf(id);
    // Converts the device id into a MediaStore id through the "g_" entry before building an "_id =
    // " selection.
    String mediaStorePhotoId = prefs.getString(
        valueOf.length() != 0 ? str.concat(valueOf) : new String(str), null);
    LOG.i(new StringBuilder(String.valueOf(mediaStorePhotoId).length() + 48 + String.valueOf(id)
        .length()).append("Delete a photo of media id = ").append(mediaStorePhotoId)
        .append(", glass photo id = ").append(id).toString());
    String valueOf2 = String.valueOf("_id = ");
    String valueOf3 = String.valueOf(mediaStorePhotoId);
    deletePhotosWhere(valueOf3.length() != 0 ? valueOf2.concat(valueOf3) : new String(valueOf2));
  }
  
  /**
   * Deletes the MyGlass photos matching the given selection, along with their
   * thumbnail files and id mappings.
   */
  private final void deletePhotosWhere(String deleteWhereClause) {
    // Loop through each row and remove the underline thumbnail file.
    Cursor cursor = null;
    try {
      // The selection always adds the "MyGlass" bucket condition, and the delete below uses the
      // same string. Only rows this app filed are touched, and thumbnails are cleared for the rows
      // being deleted.
      cursor = context.getContentResolver().query(
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
          null,
          "bucket_display_name='MyGlass' AND " + deleteWhereClause,
          null,
          null);
      // With no cursor the method returns before the delete, so nothing is removed.
      if (cursor == null) {
        return;
      }
      // Go over all the photos and remove underline thumbnail file.
      while (cursor.moveToNext()) {
        String mediaStorePhotoId =
            cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
        // The row id is the MediaStore id, which matches the "m_" key that removePhotoMapping
        // expects.
        removePhotoMapping(mediaStorePhotoId);
        // The thumbnail name <mediaStoreId>.jpg in the app's external files directory is the one
        // ThumbnailScanListener writes.
        new File(context.getExternalFilesDir(null),
            String.valueOf(mediaStorePhotoId).concat(".jpg")).delete();
      }
    } finally {
      // The finally block closes the cursor even when reading a row throws.
      if (cursor != null) {
        cursor.close();
      }
    }
    int deleted = context.getContentResolver().delete(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        "bucket_display_name='MyGlass' AND " + deleteWhereClause,
        null);
    LOG.i("Deleted %d photos.", deleted);
    // The notification and broadcast are refreshed only when at least one row was deleted.
    if (deleted != 0) {
      listener.updateNotification();
      CompanionUtils.sendPhotoSyncStatusBroadcast(context);
    }
  }
}

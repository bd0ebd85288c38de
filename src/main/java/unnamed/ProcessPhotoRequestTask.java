package unnamed;

import static unnamed.PhotoSyncManager.LOG;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.SystemClock;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.R;
import com.google.glass.companion.nano.Proto;
import com.google.glass.userevent.UserEventAction;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Handles a photo request from Glass: saves a new photo to external storage,
 * deletes a photo or updates the sync count.
 */
final class ProcessPhotoRequestTask implements Runnable {
  
  final PhotoSyncManager syncManager;
  final Proto.Photo photo;
  final CompanionConnection request;
  
  ProcessPhotoRequestTask(PhotoSyncManager syncManager, Proto.Photo photo, CompanionConnection request) {
    this.syncManager = syncManager;
    this.photo = photo;
    this.request = request;
  }
  @Override
  public final void run() {
    // Op 2 deletes a photo, op 3 updates the count, and op 1 saves a new photo. A missing op is
    // ignored, and any other op is only logged.
    try {
      if (!photo.hasOp()) {
        return;
      }
      // Delete a photo
      if (photo.getOp() == 2) {
        syncManager.deletePhoto(photo.getPhotoId());
        // The remaining count is used only from Glass minor version 8 onward.
        if (request.getServerMinorVersion() >= 8) {
          // Photo sync session is in progress, update notification after photo deleted.
          syncManager.updateSyncCount(photo.getNumOfPhotosToSync());
        }
        return;
      }
      
      // Sync session in progress
      if (photo.getOp() == 3) {
        syncManager.updateSyncCount(photo.getNumOfPhotosToSync());
        return;
      }
      // Anything but a new photo
      if (photo.getOp() != 1) {
        LOG.i("Operation %s is supported", photo.getOp());
        return;
      }
      
      // File I/O is disk expensive, should not be done in the main thread.
      String albumDir = Environment.getExternalStorageDirectory().getAbsolutePath()
          + "/MyGlass/";
      File path = new File(albumDir);
      if (!path.exists() && !path.mkdirs()) {
        LOG.e("Unable to make album dir.");
        return;
      }
      String photoName = String.valueOf(photo.getPhotoId()).concat(".jpg");
      File photoFile = new File(albumDir, photoName);
      String albumPath = path.getCanonicalPath() + File.separator;
      // Comparing canonical paths keeps a photo id with segments like "../" from writing outside
      // the album directory. The trailing separator stops a sibling such as "MyGlass2" from
      // matching.
      if (!photoFile.getCanonicalPath().startsWith(albumPath)) {
        LOG.e("Photo file is outside the album dir.");
        return;
      }
      FileOutputStream fos = null;
      try {
        fos = new FileOutputStream(photoFile);
        // The photo file is written from the same thumbnail bytes that are decoded below.
        fos.write(photo.getThumbnailBytes());
        fos.flush();
      } finally {
        if (fos != null) {
          fos.close();
        }
      }
      
      if (request.getServerMinorVersion() >= 8) {
        // Save the number of photos left to sync.
        CompanionState.getInstance().setSessionState(photo.getNumOfPhotosToSync());
      }
      
      // The thumbnail edge is one grid cell wide. For example, a 1080-pixel display with 3 columns
      // gives 360.
      int maxSize = syncManager.displayWidth /
          syncManager.context.getResources().getInteger(R.integer.thumbnail_grid_columns);
      
      // Get the thumbnail bitmap into the right size and save.
      Bitmap thumbnailBitmap = BitmapFactory.decodeByteArray(photo.getThumbnailBytes(), 0,
          photo.getThumbnailBytes().length);
      int width, height;
      // The shorter side becomes maxSize and the longer side is scaled by the same factor, keeping
      // the aspect ratio. For example, 1280x720 at 360 gives 640x360, and 320x240 gives 480x360.
      if (thumbnailBitmap.getWidth() > thumbnailBitmap.getHeight()) {
        height = maxSize;
        width = thumbnailBitmap.getWidth() * maxSize / thumbnailBitmap.getHeight();
      } else {
        width = maxSize;
        height = thumbnailBitmap.getHeight() * maxSize / thumbnailBitmap.getWidth();
      }
      LOG.v("scaling bitmap to %d x %d", width, height);
      Bitmap output = Bitmap.createScaledBitmap(thumbnailBitmap, width, height, true);
      thumbnailBitmap.recycle();
      // The MediaStore id is known only after the scan, so the thumbnail and the id mapping are
      // written in the listener.
      MediaScannerConnection.scanFile(syncManager.context,
          new String[] { photoFile.getAbsolutePath() },
          null,
          new ThumbnailScanListener(this, output));
      LOG.i("Inserted new photo=%s", photoFile.getAbsolutePath());
      syncManager.userEventHelper.log(UserEventAction.COMPANION_PHOTO_SYNCED);
      // Every new photo also prunes MyGlass photos older than 24 hours.
      syncManager.cleanupOldPhotos();
      // Schedule a 24 hour timer to get rid of the photo locally.
      AlarmManager alarmMgr = (AlarmManager) syncManager.context
          .getSystemService(Context.ALARM_SERVICE);
      Intent expirationIntent = new Intent(syncManager.context, CompanionService.class);
      expirationIntent.setAction("com.google.glass.companion.ACTION_EXPIRE_PHOTOS");
      PendingIntent pi = PendingIntent.getService(syncManager.context,
          1, expirationIntent, PendingIntent.FLAG_ONE_SHOT);
      // Set timer to expire in 24 hours
      long twentyFourHoursAway = SystemClock.elapsedRealtime() + 86400000;
      // Elapsed-realtime time is not affected by wall-clock changes, and the wakeup type fires
      // even while the device sleeps.
      alarmMgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, twentyFourHoursAway, pi);
      LOG.i("scheduled photo expiration in 24 hours at time=%s", twentyFourHoursAway);
    } catch (FileNotFoundException e) {
      // This catch must come before IOException because FileNotFoundException is its subclass.
      LOG.e(e, "unable to create jpeg output file.");
    } catch (IOException e) {
      LOG.e(e, "unable to write jpeg bytes");
    }
  }
}

/*
 * Builds the expanded photo part of the companion status notification. buildPhotoNotification
 * queries MediaStore for MyGlass images taken in the last 24 hours, newest first, and adds a
 * pending count read from CompanionState. It fills up to four RemoteViews thumbnail slots, pending
 * placeholders first and then real photos, and picks a priority and an optional refresh time from
 * the newest photo. Helpers crop or pad bitmaps to the notification height and build the click
 * intents.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.apps.myglass.base.NativeMyGlassActivity;
import com.google.glass.companion.R;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

import java.io.IOException;

public final class PhotoNotificationFactory {
  
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  /**
   * The slots in display order. The fourth slot is filled only when the total is exactly four;
   * above four, the more_photos count is shown instead.
   */
  private static final int[] thumbnailIds = new int[] { 
    R.id.thumbnail_1, 
    R.id.thumbnail_2, 
    R.id.thumbnail_3, 
    R.id.thumbnail_4 
  };

  /**
   * Returns null below Jelly Bean or when either photo sync setting is off. Otherwise it returns a
   * state; with a null cursor or no photos, its text and views are null, its priority is
   * PRIORITY_MIN and its alarmTime is -1.
   */
  public PhotoNotificationState buildPhotoNotification(Context context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      // No photo notifications on non-Jellybean devices.
      return null;
    }

    if (!CompanionState.getInstance().isPhotoSyncNotificationEnabled()
        || !CompanionState.getInstance().isPhotoSyncEnabled()) {
      // Photo syncing not enabled, so don't show them.
      logger.i("isPhotoSyncNotificationEnabled=%s, isPhotoSyncEnabled=%s",
          CompanionState.getInstance().isPhotoSyncNotificationEnabled(),
          CompanionState.getInstance().isPhotoSyncEnabled());
      return null;
    }

    long currentTime = System.currentTimeMillis();
    // 24 hours is 86,400,000 ms, which fits in int arithmetic before it is subtracted from the
    // long time.
    long time24HourWindow = currentTime - 1000 * 3600 * 24;
    // -1 means no photo time is known yet.
    long lastPhotoTime = -1;
    String text = null;
    RemoteViews customView = null;
    Cursor cursor = null;
    int priority = Notification.PRIORITY_MIN;
    long alarmTime = -1;

    logger.i("currentTime=%d, time24HourWindow=%d", currentTime, time24HourWindow);
    try {
      ContentResolver cr = context.getContentResolver();
      // The long cutoff is inlined as a plain number, so it needs no quoting.
      final String selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "='MyGlass' AND "
          + MediaStore.Images.Media.DATE_TAKEN + " > " + time24HourWindow + " AND "
          + MediaStore.Images.Media.DESCRIPTION + "='#throughglass'";
      // Descending DATE_TAKEN order makes the first row read the newest photo, which the
      // lastPhotoTime step relies on.
      cursor = cr.query(
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, 
          selection, 
          null, MediaStore.Images.Media.DATE_TAKEN + " DESC");

      int sessionState = CompanionState.getInstance().getSessionState();

      if (cursor != null) {
        // The session state is added as a pending count: 2 stored photos with 1 pending gives 3.
        int numPhotos = cursor.getCount() + sessionState;
        logger.i("num of photos found in last 24 hour window: %d, including pending %d",
            numPhotos, sessionState);

        // Initialize the remote view
        customView =
            new RemoteViews(context.getPackageName(), R.layout.notification_photos);
        // Visibility by total: with 2, slots 1 and 2 show; with 4, slots 1 to 4 and more_container
        // show; with 6, slots 1 to 3 and more_container show and slot 4 stays gone.
        customView.setViewVisibility(R.id.thumbnail_1, View.VISIBLE);
        customView.setViewVisibility(R.id.thumbnail_2, (numPhotos > 1) ? View.VISIBLE : View.GONE);
        customView.setViewVisibility(R.id.thumbnail_3, (numPhotos > 2) ? View.VISIBLE : View.GONE);
        customView.setViewVisibility(R.id.more_container, (numPhotos > 3) ? View.VISIBLE : View.GONE);
        customView.setViewVisibility(R.id.thumbnail_4, (numPhotos == 4) ? View.VISIBLE : View.GONE);

        // Add count if there are too many photos
        if (numPhotos > 4) {
          customView.setViewVisibility(R.id.more_photos, View.VISIBLE);
          // The count leaves out the three visible thumbnails, so 6 photos show three thumbnails
          // and the text +3.
          customView.setTextViewText(R.id.more_photos, "+" + (numPhotos - 3));
          customView.setOnClickPendingIntent(
              R.id.more_photos, createMorePhotosIntent(context));
        } else {
          customView.setViewVisibility(R.id.more_photos, View.GONE);
        }

        Resources resources = context.getResources();
        int index = 0;

        // If there are any pending photos, insert placeholders for them first.
        if (sessionState > 0) {
          lastPhotoTime = System.currentTimeMillis();
        }
        // One placeholder per pending photo takes the first slots, until the slots or the pending
        // count run out or the helper refuses a slot.
        while (index < thumbnailIds.length && sessionState > 0) {
          if (!addPlaceholderThumbnail(context, index, numPhotos, resources, customView)) {
            break;
          }
          index++;
          sessionState--;
        }

        // Now the actual photos.
        while (index < thumbnailIds.length
            && cursor.moveToNext()
            && addPhotoThumbnail(context, index, numPhotos, cursor, resources, customView)) {
          // The time comes only from the first photo added, which is the newest because of the
          // sort, unless placeholders already set it. The loop ends at the last slot, the last row
          // or the first photo that fails to load; later rows are not tried after a failure.
          if (lastPhotoTime < 0) {
            lastPhotoTime = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
          }
          index++;
        }

        // The threshold is the later of one hour ago and the last notification click, so photos
        // taken before a click no longer raise the priority.
        long oneHourAgo = System.currentTimeMillis() - 1000 * 3600;
        long promptThreshold = Math.max(oneHourAgo,
            CompanionState.getInstance().getLastNotificationClickTime());

        // If the newest photo is within the last hour and newer than the last notification click,
        // raise the priority and schedule a refresh for when that photo is about an hour old.
        if (numPhotos > 0 && promptThreshold <= lastPhotoTime) {
          priority = Notification.PRIORITY_LOW;
          // lastPhotoTime - oneHourAgo is the time left until the photo is an hour old. For a
          // photo taken 20 minutes ago this gives 40 minutes, plus 10 seconds, added to elapsed
          // realtime.
          alarmTime = SystemClock.elapsedRealtime()
              + (lastPhotoTime - oneHourAgo + (10 * 1000));
        } else {
          priority = Notification.PRIORITY_MIN;
        }

        // Common elements shared between all 'connected to Glass' notifications.
        customView.setTextViewText(R.id.title, context.getString(R.string.notification_connected_to_glass));
        customView.setImageViewResource(R.id.icon,
            CompanionState.getInstance().isPhotoFlag()
                ? R.drawable.status_icon_proxy
                    : R.drawable.status_icon_connected);

        // Screencast button.
        customView.setTextViewCompoundDrawables(R.id.action_screencast,
            R.drawable.ic_screenshare, 0, 0, 0);
        customView.setTextViewText(R.id.action_screencast,
            context.getString(R.string.screenshare_notification_bar_title));
        customView.setOnClickPendingIntent(R.id.action_screencast,
            CompanionUtils.getScreenshareIntent(context));

        // Without photos the view is dropped and the text stays null, so the caller attaches no
        // expanded view.
        if (numPhotos > 0) {
          text = resources.getQuantityString(R.plurals.notification_new_photos_taken, numPhotos,
              numPhotos);
          customView.setTextViewText(R.id.text2, text);
        } else {
          customView = null;
        }
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    return new PhotoNotificationState(text, customView, priority, alarmTime);
  }

  /**
   * Returns false for the fourth slot unless the total is exactly four, and for any index past it,
   * which ends the caller's loop. For example, with 5 photos, index 3 returns false.
   */
  private final boolean addPlaceholderThumbnail(Context context, int index, int numImages,
      Resources resources, RemoteViews customView) {

    // The fourth slot is only used when there are exactly four photos.
    if (index >= (thumbnailIds.length - 1) && (index != (thumbnailIds.length - 1) || numImages != 4)) {
      return false;
    }

    Bitmap thumb = BitmapFactory.decodeResource(resources, R.drawable.photo_placeholder_n);
    customView.setImageViewBitmap(thumbnailIds[index], padBitmap(thumb, resources));
    customView.setOnClickPendingIntent(thumbnailIds[index], createMorePhotosIntent(context));
    return true;
  }

  private final boolean addPhotoThumbnail(Context context, int index, int numImages,
      Cursor cursor, Resources resources, RemoteViews customView) {
    // The row id appended to the external images URI gives the content URI that loads the image
    // and becomes the click data.
    String id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
    long timeStamp = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
    Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    logger.v("photo %d = %s, timestamp=%s", index, uri, timeStamp);
    try {
      Bitmap thumb = MediaStore.Images.Media.getBitmap(
          context.getContentResolver(), uri);

      if (thumb == null) {
        logger.w("no valid thumbnail found from media store.");
        return false;
      }

      thumb = cropBitmap(thumb, resources);

      if (thumb == null) {
        logger.e("no valid thumbnail");
        return false;
      }

      Intent notificationIntent = new Intent(context, NativeMyGlassActivity.class);
      notificationIntent.putExtra("launchPage", 0);
      notificationIntent.setAction("com.google.glass.companion.VIEW_PHOTO");
      notificationIntent.putExtra("source", "0");
      notificationIntent.putExtra("KEY_OPEN_FROM_NOTIFICATION", true);
      notificationIntent.setData(uri);

      // The request code 0 is shared, but PendingIntent matching compares intent data, so each
      // thumbnail URI gets its own PendingIntent.
      PendingIntent intent = PendingIntent.getActivity(context, 0, notificationIntent,
          PendingIntent.FLAG_UPDATE_CURRENT);

      // The fourth slot is only used when there are exactly four photos.
      if (index < (thumbnailIds.length - 1) || (index == (thumbnailIds.length - 1) && numImages == 4)) {
        customView.setImageViewBitmap(thumbnailIds[index], thumb);
        customView.setOnClickPendingIntent(thumbnailIds[index], intent);
        return true;
      }

      // When the fourth slot is not used, nothing is attached but true is still returned, so the
      // caller moves past the last slot and its loop ends.
      return true;
    } catch (IOException e) {
      logger.e(e, "error opening thumbnail");
      return false;
    }
  }

  /**
   * Returns the bitmap centred on a transparent square of the notification height, if it is
   * smaller than that square; otherwise returns the bitmap unchanged.
   * 
   * @param bitmap input bitmap
   */
  private static Bitmap padBitmap(Bitmap bitmap, Resources resources) {

    // Example: with wantedSize 100, a 60 x 40 bitmap is drawn at (20, 30) on a transparent 100 x
    // 100 square, while a 120 x 40 bitmap is returned unchanged.
    int wantedSize = (int) resources.getDimension(R.dimen.big_notification_height);

    Bitmap result = bitmap;
    if (bitmap.getHeight() < wantedSize && bitmap.getWidth() <= wantedSize) {
      result = Bitmap.createBitmap(wantedSize, wantedSize, bitmap.getConfig());
      Canvas canvas = new Canvas(result);
      canvas.drawColor(Color.TRANSPARENT);
      canvas.drawBitmap(bitmap, (wantedSize - bitmap.getWidth()) / 2,
          (wantedSize - bitmap.getHeight()) / 2, null);
    }

    return result;
  }

  /**
   * Crops the bitmap vertically around its centre to the notification height, keeping its full
   * width. Bitmaps that are not taller than that are returned unchanged.
   */
  private static Bitmap cropBitmap(Bitmap bitmap, Resources resources) {
    int wantedSize = (int) resources.getDimension(R.dimen.big_notification_height);

    Bitmap result = bitmap;
    if (bitmap.getHeight() > wantedSize) {
      // Example: height 300 and wantedSize 100 give an offset of 150 - 50 = 100, keeping rows 100
      // to 199.
      int vertOffset = bitmap.getHeight() / 2 - wantedSize / 2;
      logger.i("cropping %d x %d, from vertOffset=%d", bitmap.getWidth(), wantedSize, vertOffset);
      result = Bitmap.createBitmap(bitmap, 0, vertOffset, bitmap.getWidth(), wantedSize);
    }

    return result;
  }

  /**
   * Each call builds the same action and component, so with request code 0 and FLAG_UPDATE_CURRENT
   * every caller gets one shared PendingIntent.
   */
  private static PendingIntent createMorePhotosIntent(Context context) {
    Intent notificationIntent = new Intent(context, NativeMyGlassActivity.class);
    notificationIntent.setAction("com.google.glass.companion.VIEW_PHOTOS");
    notificationIntent.putExtra("launchPage", 0);
    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
        | Intent.FLAG_ACTIVITY_SINGLE_TOP
        | Intent.FLAG_FROM_BACKGROUND);
    return PendingIntent.getActivity(context, 0, notificationIntent,
        PendingIntent.FLAG_UPDATE_CURRENT);
  }
}

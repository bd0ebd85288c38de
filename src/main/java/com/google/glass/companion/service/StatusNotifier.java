package com.google.glass.companion.service;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.Notification.Builder;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.CompanionSharedState;
import com.google.glass.companion.ConnectivityActivity;
import com.google.glass.companion.NativeMyGlassActivity;
import com.google.glass.companion.R;
import com.google.glass.companion.screenshare.ScreenshareActivity;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;

import java.io.IOException;

/**
 * Manages status notifications for the companion service.
 */
@SuppressWarnings("deprecation")
public class StatusNotifier extends SafeBroadcastReceiver {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /**
   * The connected notification and every Bluetooth error notification share this ID, so at most
   * one of them shows at a time and startForeground replaces whatever was posted under it.
   */
  private static final int COMPANION_SERVICE_NOTIFICATION_ID = 1;
  public static final int SHARING_SERVICE_NOTIFICATION_ID = 2;
  public static final int KEYBOARD_TEXT_ENTRY_NOTIFICATION_ID = 3;
  public static final int WEAR_PROMO_NOTIFICATION_ID = 4;

  /**
   * Notification priority, Builder.setPriority, addAction and bigContentView exist only from Jelly
   * Bean on, so every use of them is guarded by this flag.
   */
  private static final boolean IS_JB = CompanionSharedState.getInstance().isJellyBean();
  private static final int[] THUMBNAIL_IDS = { R.id.thumbnail_1, R.id.thumbnail_2,
      R.id.thumbnail_3, R.id.thumbnail_4 };

  private final Service service;

  /**
   * {@code true} if the service was last put in the foreground with the
   * status notification.
   */
  private boolean wasForegroundNotification = false;

  private NotificationManager notificationManager;

  /**
   * Creates the notifier and registers it for status update broadcasts.
   *
   * @param service the MyGlass service instance.
   */
  public StatusNotifier(Service service) {
    // The alarm set in buildExpandedNotification sends this same action, so the delayed refresh
    // arrives through onReceiveInternal.
    super("com.google.glass.companion.UPDATE_STATUS");
    this.service = service;
    notificationManager =
        (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    register(service);
  }

  public void cleanup() {
    unregister(service);
  }

  public void updateBatteryLevel(int batteryLevel) {
    logger.d("updated Glass battery level=%d", batteryLevel);
    updateNotification();
  }

  /**
   * Update the notification.
   */
  @SuppressLint("NewApi")
  public void updateNotification() {
    CompanionSharedState sharedState = CompanionSharedState.getInstance();
    BluetoothDeviceWrapper connectedDevice = sharedState.getConnectedDevice();

    // Removes any earlier error notification first, so a branch that posts nothing still leaves no
    // stale error showing.
    notificationManager.cancel(COMPANION_SERVICE_NOTIFICATION_ID);

    if (connectedDevice == null) {
      if (wasForegroundNotification) {
        service.stopForeground(true);
      }
      wasForegroundNotification = false;
      int errorType = sharedState.getBluetoothErrorType();

      // For errorType 100 nothing new is posted, and the cancel above leaves the tray empty.
      if (errorType == 100) {
        logger.e("No error nor connection, no need to update status.");
      } else {
        // Disconnected or error.
        Intent intent = new Intent(service, ConnectivityActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bt_error", errorType);
        PendingIntent launchIntent =
            PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification;
        if (errorType == 102) {
          notification = (new Builder(service))
              .setSmallIcon(R.drawable.status_icon_error)
              .setContentTitle(service.getString(R.string.notification_bluetooth_error))
              .setContentText(service.getString(R.string.notification_bluetooth_error_action))
              .setContentIntent(launchIntent)
              .getNotification();
        } else if (errorType == 101) {
          notification = (new Builder(service))
              .setSmallIcon(R.drawable.status_icon_error)
              .setContentTitle(service.getString(R.string.notification_pairing_error))
              .setContentText(service.getString(R.string.notification_pairing_error_action))
              .setContentIntent(launchIntent)
              .getNotification();
        } else {
          logger.e("Unrecognised error notification: %s, aborting", errorType);
          // Returns without posting; the cancel above has already removed the previous
          // notification.
          return;
        }
        logger.i("A Bluetooth error occurred: %s", errorType);
        if (IS_JB) {
          // Set on the built Notification because getNotification has already been called on the
          // Builder.
          notification.priority = Notification.PRIORITY_HIGH;
        }
        notificationManager.notify(COMPANION_SERVICE_NOTIFICATION_ID, notification);
      }
    } else {
      // Connected.
      wasForegroundNotification = true;

      int errorType = sharedState.getGlassErrorType();
      Intent intent = new Intent(service, NativeMyGlassActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      if (errorType == 0) {
        intent.putExtra("error_type", errorType);
      }
      PendingIntent launchIntent =
          PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

      // Ongoing notification that displays the connection status.
      Builder builder = new Builder(service)
          .setSmallIcon(sharedState.isProxyConnected()
              ? R.drawable.status_icon_proxy
              : R.drawable.status_icon_connected)
          .setContentTitle(service.getString(R.string.notification_connected_to_glass))
          .setOngoing(true)
          .setContentIntent(launchIntent);

      Notification notification;
      boolean isLowBattery = CompanionSharedState.getInstance().isLowBattery();
      if (isLowBattery) {
        // This text is only a default. The screencasting and tethering branches overwrite it, but
        // the expanded view keeps the high priority.
        builder.setContentText(service.getString(R.string.notification_low_battery, 20));
        if (IS_JB) {
          builder.setPriority(Notification.PRIORITY_HIGH);
        }
      } else {
        if (IS_JB) {
          builder.setPriority(Notification.PRIORITY_MIN);
        }
      }

      // Branch order gives the precedence: screencasting first, then errorType 0, then the
      // expanded photo view.
      if (sharedState.isScreencasting()) {
        // Only show the content text, no extended view.
        builder.setContentText(service.getString(R.string.notification_screencasting_sub_text,
            connectedDevice.getDevice().getName()));
        notification = builder.getNotification();

        if (IS_JB) {
          // Screencasting gets the highest priority.
          notification.priority = Notification.PRIORITY_MAX;
        }

      } else if (errorType == 0) {
        // Only show the content text, no extended view.
        builder.setContentText(service.getString(R.string.notification_text_tethering_error));
        notification = builder.getNotification();

        if (IS_JB) {
          notification.priority = Notification.PRIORITY_HIGH;
        }
      } else if (IS_JB) {
        // Only Jelly Bean can show the action button; older versions get the plain notification.
        PendingIntent screencastPendingIntent = getScreencastPendingIntent();
        builder.addAction(R.drawable.ic_screenshare,
            service.getString(R.string.screenshare_notification_bar_title),
            screencastPendingIntent);

        // Build the big content view with recent photos.
        notification = buildExpandedNotification(builder, isLowBattery,
            sharedState.isProxyConnected());
      } else {
        notification = builder.getNotification();
      }

      if (IS_JB) {
        logger.i("Showing foreground notification, priority=%d", notification.priority);
      } else {
        logger.i("Showing foreground notification");
      }
      service.startForeground(COMPANION_SERVICE_NOTIFICATION_ID, notification);
    }
  }


  /**
   * Builds the expanded notification view, if possible. A default,
   * un-customized notification will be returned if either photo sync
   * notification or photo sync is currently disabled.
   *
   * @param builder the base notification to expand
   * @param isLowBattery whether or not battery level is currently low
   * @param isProxyConnected whether Glass is connected through a proxy
   */
  private Notification buildExpandedNotification(Builder builder, boolean isLowBattery,
      boolean isProxyConnected) {
    Notification notification;
    // The expanded view only makes sense in JB and above.
    if (!IS_JB) {
      notification = builder.getNotification();
    } else {
      // Both settings must be on; otherwise the plain notification is returned with no photo
      // query.
      if (CompanionSharedState.getInstance().isPhotoSyncNotificationEnabled()
          && CompanionSharedState.getInstance().isPhotoSyncEnabled()) {
        long currentTime = System.currentTimeMillis();
        // 86400000 ms is 24 hours, so only photos taken after this cutoff are counted.
        long time24HourWindow = currentTime - 86400000L;
        logger.i("currentTime=%d, time24HourWindow=%d", currentTime, time24HourWindow);

        // Query the tagged MyGlass photos taken in the last 24 hours.
        Cursor cursor = null;
        try {
          ContentResolver contentResolver = service.getContentResolver();
          String selectClause = "bucket_display_name='MyGlass' AND " + Media.DATE_TAKEN + " > "
              + time24HourWindow
              + " AND " + Media.DESCRIPTION + "='#throughglass'";
          cursor = contentResolver.query(Media.EXTERNAL_CONTENT_URI, null, selectClause, null,
              Media.DATE_TAKEN + " DESC");
          // Pending photos are not in the MediaStore yet. They are added to the count and shown as
          // placeholders.
          int numOfPendingSyncPhotos = CompanionSharedState.getInstance().numOfPendingSyncPhotos();

          if (cursor == null) {
            // The finally block still runs; with a null cursor it has nothing to close.
            return builder.getNotification();
          } else {
            // This is the total photo count, not the number of visible slots. It drives
            // visibility, the "+N" label and the plural text.
            int numThumbnails = cursor.getCount() + numOfPendingSyncPhotos;
            logger.i("num of photos found in last 24 hour window: %d, including pending %d",
                numThumbnails, numOfPendingSyncPhotos);
            RemoteViews expandedView =
                new RemoteViews(service.getPackageName(), R.layout.notification_photos);
            // The first thumbnail is always visible.
            expandedView.setViewVisibility(R.id.thumbnail_1, View.VISIBLE);
            // Slot rules: 1 to 3 photos show that many thumbnails. Exactly 4 shows all four. 5 or
            // more show three thumbnails plus the "more" indicator.
            expandedView.setViewVisibility(R.id.thumbnail_2,
                numThumbnails > 1 ? View.VISIBLE : View.GONE);
            expandedView.setViewVisibility(R.id.thumbnail_3,
                numThumbnails > 2 ? View.VISIBLE : View.GONE);
            expandedView
                .setViewVisibility(R.id.more_container, numThumbnails > 3
                    ? View.VISIBLE
                    : View.GONE);
            // The fourth thumbnail is only shown when there are exactly 4 photos.
            expandedView.setViewVisibility(R.id.thumbnail_4,
                numThumbnails == 4 ? View.VISIBLE : View.GONE);
            // Since there are more than 4 photos, display an indicator showing the number of
            // additional photos taken.
            if (numThumbnails > 4) {
              expandedView.setViewVisibility(R.id.more_photos, View.VISIBLE);
              // The fourth slot is replaced by the indicator, so it counts everything beyond the
              // first three: 7 photos give "+4".
              expandedView.setTextViewText(R.id.more_photos,
                  new StringBuilder(12).append("+").append(numThumbnails - 3).toString());
              expandedView.setOnClickPendingIntent(R.id.more_photos, createViewAlbumIntent());
            } else {
              expandedView.setViewVisibility(R.id.more_photos, View.GONE);
            }

            Resources resources = service.getResources();

            // since we sort by datetaken, if there are any pending photos, it must be the most
            // recent.
            long photoTimestamp = -1;
            if (numOfPendingSyncPhotos > 0) {
              // The query sorts newest first, and pending photos are newer than anything stored,
              // so "now" stands in for their time.
              photoTimestamp = System.currentTimeMillis();
            }

            // Shared by both loops, so cursor photos fill the slots left after the placeholders.
            int j = 0;

            // Loop of the four thumbnail views.
            for (; j < 4; j++) {
              // If all the pending photos have a placeholder set already and no more need to set.
              if (numOfPendingSyncPhotos <= 0) {
                break;
              }

              // Returns false at slot 3 unless there are exactly 4 photos, which leaves that slot
              // for the indicator.
              if (!setPlaceholderThumbnail(j, numThumbnails, resources, expandedView)) {
                break;
              }
              numOfPendingSyncPhotos--;
            }

            for (; j < 4; j++) {
              // Stop when the cursor is exhausted or a thumbnail could not be set.
              if (!cursor.moveToNext() || !setThumbnailBitmap(j, numThumbnails, cursor,
                  resources, expandedView)) {
                break;
              }
              // Taken from the first, newest row, and only when no pending photo already set a
              // timestamp.
              if (photoTimestamp < 0) {
                photoTimestamp =
                    cursor.getLong(cursor.getColumnIndex(Media.DATE_TAKEN));
              }
            }

            String contentText;
            if (isLowBattery) {
              // Low battery overrides everything else.
              contentText = service.getString(R.string.notification_low_battery, 20);
            } else {
              // No low battery. Show number of photos taken.
              contentText = resources.getQuantityString(R.plurals.notification_new_photos_taken,
                  numThumbnails, numThumbnails);
              // If there was a photo taken in the last hour, the priority is
              // set to PRIORITY_LOW, otherwise to PRIORITY_MIN.
              long lastHourTimeInMs = System.currentTimeMillis() - 3600000L;
              // A photo taken 40 minutes ago is newer than the one-hour cutoff, so priority is
              // LOW. With no photos, photoTimestamp stays -1 and priority is MIN.
              if (numThumbnails > 0 && lastHourTimeInMs < photoTimestamp) {
                builder.setPriority(Notification.PRIORITY_LOW);

                // Update the status again shortly after the latest photo is
                // more than an hour old.
                AlarmManager alarmManager =
                    (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
                // FLAG_CANCEL_CURRENT with request code 0 replaces any earlier refresh, so only
                // one delayed update is pending.
                PendingIntent updateStatus = PendingIntent.getBroadcast(service, 0,
                    new Intent("com.google.glass.companion.UPDATE_STATUS"),
                    PendingIntent.FLAG_CANCEL_CURRENT);
                // The delay is how long until the newest photo turns one hour old, plus 10 s. For
                // a photo taken 40 minutes ago that is 20 min 10 s after now.
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    photoTimestamp - lastHourTimeInMs + 10000L + SystemClock.elapsedRealtime(),
                    updateStatus);
              } else {
                builder.setPriority(Notification.PRIORITY_MIN);
              }
            }

            // setting title
            expandedView.setTextViewText(R.id.title,
                service.getString(R.string.notification_connected_to_glass));
            expandedView.setImageViewResource(R.id.icon,
                isProxyConnected ? R.drawable.status_icon_proxy
                    : R.drawable.status_icon_connected);

            // setting screencast action
            PendingIntent screencastPendingIntent = getScreencastPendingIntent();
            expandedView.setTextViewCompoundDrawables(R.id.action_screencast,
                R.drawable.ic_screenshare, 0, 0, 0);
            expandedView.setTextViewText(R.id.action_screencast,
                service.getString(R.string.screenshare_notification_bar_title));
            expandedView.setOnClickPendingIntent(R.id.action_screencast, screencastPendingIntent);

            // apply expanded view only when there is at least one photo.
            if (numThumbnails > 0) {
              logger.d("setting content text=%s", contentText);
              builder.setContentText(contentText);
              notification = builder.getNotification();
              // The expanded layout has its own text view, so the content text is copied into it.
              expandedView.setTextViewText(R.id.text2, contentText);
              notification.bigContentView = expandedView;
            } else {
              notification = builder.getNotification();
            }
          }
        } finally {
          // Closes the cursor on every path, including the early return for a null cursor.
          if (cursor != null) {
            cursor.close();
          }
        }
      } else {
        logger.i("isPhotoSyncNotificationEnabled=%s, isPhotoSyncEnabled=%s",
            CompanionSharedState.getInstance().isPhotoSyncNotificationEnabled(),
            CompanionSharedState.getInstance().isPhotoSyncEnabled());
        notification = builder.getNotification();
      }
    }
    return notification;
  }

  private PendingIntent getScreencastPendingIntent() {
    Intent screencastIntent =
        new Intent(service, ScreenshareActivity.class);
    // Same request code and FLAG_UPDATE_CURRENT, but a different component, so this PendingIntent
    // stays separate from the MyGlass ones.
    screencastIntent.putExtra("screencast_source", "1");
    PendingIntent screencastPendingIntent =
        PendingIntent.getActivity(service, 0, screencastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    return screencastPendingIntent;
  }

  /**
   * Configures {@code updateThumbnail}, the {@link RemoteViews} for the photo
   * thumbnail {@link ImageView} to display a placeholder photo.
   *
   * @param thumbnailIndex the corresponding index of the thumbnail to display
   *        (0-3)
   * @param numberOfPhotos total number of photos in notification
   * @param resources {@link Resources} object used for accessing bitmap images
   *        and dimensions
   * @param updateThumbnail {@link RemoteViews} to update
   * @return {@code true} if the thumbnail was attempted to be set
   */
  private boolean setPlaceholderThumbnail(int thumbnailIndex, int numberOfPhotos,
      Resources resources, RemoteViews updateThumbnail) {
    // Returns false only for slot 3 when the count is not exactly 4. That slot then belongs to the
    // "+N" indicator.
    if (thumbnailIndex >= 3 && !(thumbnailIndex == 3 && numberOfPhotos == 4)) {
      return false;
    }

    Bitmap thumbnail = BitmapFactory.decodeResource(resources, R.drawable.photo_placeholder_n);
    updateThumbnail.setImageViewBitmap(THUMBNAIL_IDS[thumbnailIndex],
        addTransparentBorderIfNeeded(thumbnail, resources));
    updateThumbnail.setOnClickPendingIntent(THUMBNAIL_IDS[thumbnailIndex], createViewAlbumIntent());

    return true;
  }

  /**
   * Configures {@code updateThumbnail}, the {@link RemoteViews} for the photo
   * thumbnail {@link ImageView} to display a photo.
   *
   * @param thumbnailIndex the corresponding index of the thumbnail to display
   *        (0-3)
   * @param numberOfPhotos total number of photos in notification
   * @param thumbnailCursor the cursor providing access to the photo thumbnail
   * @param resources {@link Resources} object used for accessing bitmap images
   *        and dimensions
   * @param updateThumbnail {@link RemoteViews} to update
   * @return {@code true} if a valid thumbnail was found
   */
  private boolean setThumbnailBitmap(int thumbnailIndex, int numberOfPhotos,
      Cursor thumbnailCursor, Resources resources, RemoteViews updateThumbnail) {
    String id = thumbnailCursor.getString(thumbnailCursor.getColumnIndex(Media._ID));
    // Only logged here. The caller reads DATE_TAKEN itself for the alarm.
    long neckTime = thumbnailCursor.getLong(thumbnailCursor.getColumnIndex(Media.DATE_TAKEN));

    Uri mediaStoreUri = Uri.withAppendedPath(Media.EXTERNAL_CONTENT_URI, id);
    logger.v("photo %d = %s, timestamp=%s", thumbnailIndex, mediaStoreUri, neckTime);

    Bitmap thumbnail;
    try {
      Bitmap rawThumbnail =
          MediaStore.Images.Media.getBitmap(service.getContentResolver(), mediaStoreUri);
      if (rawThumbnail == null) {
        logger.w("no valid thumbnail found from media store.");
        // A false return ends thumbnail filling in the caller.
        return false;
      }

      thumbnail = cropThumbnailIfNeeded(rawThumbnail, resources);
    } catch (IOException e) {
      logger.e(e, "error opening thumbnail");
      return false;
    }

    if (thumbnail == null) {
      logger.e("no valid thumbnail");
      return false;
    } else {
      Intent intent = new Intent(service, NativeMyGlassActivity.class);
      intent.putExtra("launchPage", 0);
      intent.setAction("com.google.glass.companion.VIEW_PHOTO");
      intent.putExtra("source", "0");
      // The data URI makes each photo's PendingIntent distinct. Without it, FLAG_UPDATE_CURRENT
      // with request code 0 would give every thumbnail the last photo.
      intent.setData(mediaStoreUri);
      PendingIntent viewPhoto =
          PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      // At slot 3 with more than 4 photos the bitmap is loaded but not shown, and the method still
      // returns true.
      if (thumbnailIndex < 3 || (thumbnailIndex == 3 && numberOfPhotos == 4)) {
        updateThumbnail.setImageViewBitmap(THUMBNAIL_IDS[thumbnailIndex], thumbnail);
        updateThumbnail.setOnClickPendingIntent(THUMBNAIL_IDS[thumbnailIndex], viewPhoto);
      }
    }

    return true;
  }

  @Override
  public void onReceiveInternal(Context context, Intent intent) {
    updateNotification();
  }

  /**
   * Centers the thumbnail on a transparent square if it is smaller than the
   * big notification height.
   */
  private Bitmap addTransparentBorderIfNeeded(Bitmap thumbnail, Resources resources) {
    int maxHeight = (int) resources.getDimension(R.dimen.big_notification_height);

    // Padding applies only when the image is shorter than the square and no wider than it.
    // Otherwise the image is used as is.
    if (thumbnail.getHeight() < maxHeight && thumbnail.getWidth() <= maxHeight) {
      Bitmap expandedThumbnail = Bitmap.createBitmap(maxHeight, maxHeight, thumbnail.getConfig());

      Canvas canvas = new Canvas(expandedThumbnail);
      canvas.drawColor(0x00000000);
      canvas.drawBitmap(
          thumbnail,
          (maxHeight - thumbnail.getWidth()) / 2,
          (maxHeight - thumbnail.getHeight()) / 2,
          null /* paint */);
      return expandedThumbnail;
    } else {
      return thumbnail;
    }
  }

  private Bitmap cropThumbnailIfNeeded(Bitmap thumbnail, Resources resources) {
    int maxHeight = (int) resources.getDimension(R.dimen.big_notification_height);

    Bitmap window;
    if (thumbnail.getHeight() > maxHeight) {
      // Keep a vertically centered strip of maxHeight pixels.
      int vertOffset = thumbnail.getHeight() / 2 - maxHeight / 2;
      logger.i("cropping %d x %d, from vertOffset=%d", thumbnail.getWidth(),
          maxHeight, vertOffset);
      window =
          Bitmap.createBitmap(thumbnail, 0, vertOffset, thumbnail.getWidth(), maxHeight);
    } else {
      window = thumbnail;
    }

    return window;
  }

  private PendingIntent createViewAlbumIntent() {
    Intent viewAlbum = new Intent(service, NativeMyGlassActivity.class);
    viewAlbum.setAction("com.google.glass.companion.VIEW_PHOTOS");
    viewAlbum.putExtra("launchPage", 0);
    viewAlbum.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
        | Intent.FLAG_ACTIVITY_SINGLE_TOP
        | Intent.FLAG_FROM_BACKGROUND);

    return PendingIntent.getActivity(service, 0, viewAlbum,
        PendingIntent.FLAG_UPDATE_CURRENT);
  }

  @Override
  public FormattingLogger getLogger() {
    return logger;
  }
}

/*
 * Keeps a service's status notification in step with the Glass connection. The constructor
 * registers for the UPDATE_STATUS action, and each broadcast, battery update or direct call
 * rebuilds the notification from CompanionState. While a device is connected, the service runs in
 * the foreground with a screencast, tethering error or photo notification; otherwise foreground
 * mode is dropped and an error notification may be posted. All of these use notification id 1. The
 * photo variant can set an alarm that broadcasts the same action, bringing control back here.
 * dispose must be called to unregister.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.google.android.apps.myglass.base.ConnectivityActivity;
import com.google.android.apps.myglass.base.NativeMyGlassActivity;
import com.google.glass.bluetooth.BluetoothDeviceWrapper;
import com.google.glass.companion.R;
import com.google.glass.context.BroadcastReceiverRegistrarProvider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.util.SafeBroadcastReceiver;

/**
 * Receiver used to handle updates to the ongoing Glass companion status bar notification.
 */
public final class StatusNotificationReceiver extends SafeBroadcastReceiver {

  private static final FormattingLogger LOG = FormattingLoggers.getContextLogger();

  /**
   * True from startForeground until the next disconnect, so stopForeground runs only when the
   * service is in the foreground.
   */
  private boolean foregroundShown = false;

  private final Service service;
  private NotificationManager notificationManager;

  public StatusNotificationReceiver(Service service) {
    super("com.google.glass.companion.UPDATE_STATUS");
    this.service = service;

    // Fetched once and reused for every cancel and notify.
    notificationManager =
        NotificationManagerProvider2.getInstance().getNotificationManager(service);

    register(BroadcastReceiverRegistrarProvider.getInstance().from(service));
  }

  /**
   * Dispose of any state maintained by this receiver.
   */
  public void dispose() {
    unregister(BroadcastReceiverRegistrarProvider.getInstance().from(service));
  }

  public void onBatteryLevelChanged(int newLevel) {
    LOG.d("updated Glass battery level=%d", newLevel);
    updateNotification();
  }

  @SuppressLint("NewApi")
  public void updateNotification() {
    CompanionState state = CompanionState.getInstance();
    BluetoothDeviceWrapper device = state.getConnectedDevice();

    // Cancel the existing status notification, if it exists.
    notificationManager.cancel(1);

    // The error notification and the foreground notification share id 1, so cancelling it first
    // removes any stale error notice before either branch runs.
    if (CompanionState.getInstance().getConnectedDevice() == null) {
      // Disconnected from Glass.
      if (foregroundShown) {
        // Stop the foreground service and remove its notification.
        stopForeground(true);
      }

      foregroundShown = false;

      Notification notification = buildErrorNotification();
      if (notification != null) {
        notificationManager.notify(1, notification);
      }
    } else {
      foregroundShown = true;
      Notification notification;

      // Branch order sets precedence: screencasting comes before an image quality of 0, which
      // comes before the normal notification. The text and priority set here override any
      // low-battery values from createBaseBuilder.
      if (state.isScreencasting()) {
        NotificationCompat.Builder builder =
            createBaseBuilder()
            .setContentText(
                getString(R.string.notification_screencasting_sub_text, device.getName()))
                .setPriority(Notification.PRIORITY_MAX);
        notification = builder.build();
      } else if (CompanionState.getInstance().getImageQuality() == 0) {
        NotificationCompat.Builder builder =
            createBaseBuilder()
            .setContentText(getString(R.string.notification_text_tethering_error))
            .setPriority(Notification.PRIORITY_HIGH);
        notification = builder.build();
      } else {
        // We have 'connected' to Glass and are showing the usual status notification.
        CompanionUtilsProvider.getInstance().getUtils();
        // Only API 16 and above gets the photo variant with an expanded view.
        if (CompanionUtils.isApi16OrHigher()) {
          // For Jellybean we have more advanced notifications.
          notification = buildPhotoNotification();
        } else {
          notification = createBaseBuilder().build();
        }
      }

      CompanionUtilsProvider.getInstance().getUtils();
      if (CompanionUtils.isApi16OrHigher()) {
        // The priority field is read only on API 16 and above.
        LOG.i("Showing foreground notification, priority=%d", notification.priority);
      } else {
        LOG.i("Showing foreground notification");
      }

      startForeground(notification);
    }
  }

  /**
   * Build an error notification.
   */
  private Notification buildErrorNotification() {
    // Maps the code to a notification: 102 gives the Bluetooth error strings and 101 the pairing
    // error strings. Code 100 or any other value gives null, so nothing is posted.
    int code = CompanionState.getInstance().getImageQuality();
    LOG.i("A Bluetooth error occurred: %s", code);

    if (code == 100) {
      // No error and no connection: nothing to show.
      LOG.e("No error nor connection, no need to update status.");
      return null;
    }

    // The code travels as the bt_error extra. NEW_TASK is set because the activity starts from a
    // service context.
    PendingIntent contentIntent = PendingIntent.getActivity(service, 0,
        new Intent(service, ConnectivityActivity.class)
        .setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("bt_error", code),
            PendingIntent.FLAG_UPDATE_CURRENT);

    NotificationCompat.Builder builder = new NotificationCompat.Builder(service)
    .setSmallIcon(R.drawable.status_icon_error)
    .setContentIntent(contentIntent)
    .setPriority(Notification.PRIORITY_HIGH);

    if (code == 102) {
      builder.setContentTitle(getString(R.string.notification_bluetooth_error))
      .setContentText(getString(R.string.notification_bluetooth_error_action));
      return builder.build();
    } else if (code == 101) {
      builder.setContentTitle(getString(R.string.notification_pairing_error))
      .setContentText(getString(R.string.notification_pairing_error_action));
      return builder.build();
    }

    return null;
  }

  private PendingIntent createContentIntent() {
    // error_type is added only when the sync index is 0, so when present it is always 0.
    int errorType = CompanionState.getInstance().getSyncIndex();

    Intent intent = new Intent(service, NativeMyGlassActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    if (errorType == 0) {
      intent.putExtra("error_type", errorType);
    }
    intent.putExtra("KEY_OPEN_FROM_NOTIFICATION", true);
    return PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Base builder for connected notifications: ongoing, PRIORITY_MIN, with the icon chosen by the
   * photo flag. When the wear promo flag is set, it switches to the low-battery text with argument
   * 20 and PRIORITY_HIGH; callers may overwrite either.
   */
  private NotificationCompat.Builder createBaseBuilder() {
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(service)
        .setSmallIcon(
            CompanionState.getInstance().isPhotoFlag()
                ? R.drawable.status_icon_proxy
                    : R.drawable.status_icon_connected)
                    .setContentTitle(getString(R.string.notification_connected_to_glass))
                    .setOngoing(true)
                    .setContentIntent(createContentIntent())
                    .setPriority(Notification.PRIORITY_MIN);

    if (CompanionState.getInstance().isWearPromoShown()) {
      builder
      .setContentText(
          getString(R.string.notification_low_battery, 20))
          .setPriority(Notification.PRIORITY_HIGH);
    }

    return builder;
  }

  @SuppressWarnings("deprecation")
  private Notification buildPhotoNotification() {
    // The screenshare action is added before the factory runs, so the fallback built when the
    // factory returns null keeps it.
    NotificationCompat.Builder builder = createBaseBuilder();
    Notification notification = null;

    // Add screenshare button
    builder.addAction(R.drawable.ic_screenshare,
        getString(R.string.screenshare_notification_bar_title),
        CompanionUtils.getScreenshareIntent(service));

    PhotoNotificationFactory factory = PhotoNotificationFactoryProvider.getInstance().getPhotoNotificationFactory();
    PhotoNotificationState photoNotification = factory.buildPhotoNotification(service);

    if (photoNotification != null) {
      if (photoNotification.text != null) {
        builder.setContentText(photoNotification.text);
      }

      // The photo priority is skipped while the wear promo flag is set, so the HIGH priority from
      // the base builder stays.
      if (!CompanionState.getInstance().isWearPromoShown()) {
        builder.setPriority(photoNotification.priority);
      }

      // If an alarm time was set, schedule a status refresh at that time.
      if (photoNotification.alarmTime != -1) {
        // FLAG_CANCEL_CURRENT drops the earlier pending broadcast, so only the latest refresh
        // stays scheduled. The time comes from elapsedRealtime, which matches
        // ELAPSED_REALTIME_WAKEUP.
        AlarmManager am = AlarmManagerProvider2.getInstance().getAlarmManager(service);
        PendingIntent pi = PendingIntent.getBroadcast(
            service, 0, new Intent("com.google.glass.companion.UPDATE_STATUS"),
            PendingIntent.FLAG_CANCEL_CURRENT);
        am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, photoNotification.alarmTime, pi);
      }

      notification = builder.build();
      if (photoNotification.views != null) {
        // The factory keeps its RemoteViews only when there is at least one photo.
        notification.bigContentView = photoNotification.views;
      }
    }

    // Still null only when the factory returned null.
    if (notification == null) {
      notification = builder.build();
    }

    return notification;
  }

  private String getString(int resId) {
    return service.getString(resId);
  }

  private String getString(int resId, Object... formatArgs) {
    return service.getString(resId, formatArgs);
  }

  /**
   * Uses id 1, the same id that updateNotification cancels.
   */
  private void startForeground(Notification notification) {
    service.startForeground(1, notification);
  }

  private void stopForeground(boolean removeNotification) {
    service.stopForeground(removeNotification);
  }

  @Override
  public void onReceiveInternal(Context context, Intent intent) {
    // Simply update the notification.
    updateNotification();
  }

  @Override
  public FormattingLogger getLogger() {
    return LOG;
  }
}

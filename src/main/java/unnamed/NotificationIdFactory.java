/*
 * Builds a proto id from the notification's tag, numeric id and package name. The tag field is
 * left unset when the tag is null; the numeric id becomes the notification key.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import com.google.glass.companion.nano.Proto;

final class NotificationIdFactory implements NotificationIdConverter {
  @Override
  public Proto.Notification.NotificationId convertId(StatusBarNotification statusBarNotification) {
    Proto.Notification.NotificationId notificationId = new Proto.Notification.NotificationId();
    if (statusBarNotification.getTag() != null) {
      notificationId.setNotificationTag(statusBarNotification.getTag());
    }
    notificationId.setNotificationKey(statusBarNotification.getId());
    notificationId.setPackageName(statusBarNotification.getPackageName());

    return notificationId;
  }
}

/*
 * Builds a proto that marks a status bar notification as dismissed. It carries only the id from
 * the injected converter and a dismiss flag of true, with no text, title or icon.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import com.google.glass.companion.nano.Proto;

/**
 * Builds notification protos for dismissal of notifications.
 */
final class DismissNotificationConverter implements NotificationProtoTransformer {
  public DismissNotificationConverter(NotificationIdConverter converter) {
    this.idBuilder = converter;
  }

  private final NotificationIdConverter idBuilder;

  @Override
  public Proto.Notification convert(StatusBarNotification notification) {
    Proto.Notification proto = new Proto.Notification();
    proto.notificationId = idBuilder.convertId(notification);
    proto.setDismiss(true);
    return proto;
  }
}

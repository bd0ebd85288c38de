/*
 * Turns a status bar notification into a display proto carrying text, an optional title, optional
 * package icon bytes and an id from the injected id converter. Title and text come from the
 * injected extractors. Dismiss is set to false, which separates these protos from dismissal ones.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import com.google.glass.companion.nano.Proto;
import com.google.glass.notifications.extractors.ByteIconExtractor;
import com.google.glass.notifications.extractors.TextExtractor;
import com.google.glass.notifications.extractors.TitleExtractor;

/**
 * Convert notifications to protos by extracting text and icon.
 */
final class ExtractingNotificationConverter implements NotificationProtoConverter {
  public ExtractingNotificationConverter(TitleExtractor titleExtractor,
      TextExtractor textExtractor, ByteIconExtractor byteIconExtractor,
      NotificationIdConverter idConverter) {
    this.titleExtractor = titleExtractor;
    this.textExtractor = textExtractor;
    this.iconExtractor = byteIconExtractor;
    this.idBuilder = idConverter;
  }

  private final NotificationIdConverter idBuilder;

  private final ByteIconExtractor iconExtractor;

  private final TextExtractor textExtractor;

  private final TitleExtractor titleExtractor;

  @Override
  public Proto.Notification convert(StatusBarNotification notification) {
    Proto.Notification proto = new Proto.Notification();

    String title = titleExtractor.getTitle(notification);
    String text = textExtractor.getText(notification);

    // When the text is missing, the title is used as the text and no title is set; when both are
    // missing, null is returned and no proto is built.
    if (text == null) {
      if (title != null) {
        proto.setText(title);
      } else {
        return null;
      }
    } else {
      proto.setText(text);
      if (title != null) {
        proto.setTitle(title);
      }
    }

    byte[] imageData = iconExtractor.getByteIcon(notification);
    if (imageData != null) {
      proto.setPackageIcon(imageData);
    }

    proto.notificationId = idBuilder.convertId(notification);
    proto.setDismiss(false);
    return proto;
  }
}

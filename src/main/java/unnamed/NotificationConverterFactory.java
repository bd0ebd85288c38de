/*
 * Holds two static factory methods and no state. Each call builds new converters, each with its
 * own new NotificationIdFactory, so the posted and removed converters share no objects. The
 * private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.content.Context;

import com.google.glass.notifications.extractors.ByteIconExtractionPicker;
import com.google.glass.notifications.extractors.TextExtractorPicker;
import com.google.glass.notifications.extractors.TitleExtractorPicker;

/**
 * Builds the converters that turn posted and removed status bar notifications into the
 * notification protos sent to Glass.
 */
public final class NotificationConverterFactory {
  private NotificationConverterFactory() {}

  /**
   * Returns the converter for posted notifications: title, text and icon are picked per package,
   * and the id comes from the notification's package, id and tag.
   */
  public static NotificationProtoConverter createPostedConverter(Context context) {
    // Only the icon picker needs the context. The title and text pickers are built without it.
    return new ExtractingNotificationConverter(new TitleExtractorPicker(),
        new TextExtractorPicker(), new ByteIconExtractionPicker(context),
        new NotificationIdFactory());
  }

  /**
   * Returns the converter for removed notifications, which carries only the id and the dismiss
   * flag.
   */
  public static NotificationProtoTransformer createRemovedConverter() {
    return new DismissNotificationConverter(new NotificationIdFactory());
  }
}

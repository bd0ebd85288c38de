/*
 * Receives phone notification post and removal callbacks and forwards them to CompanionService.
 * Each callback first checks the feature setting and then whether the source package is enabled.
 * It converts the notification to a Proto.Notification and sends it as serialized bytes in an
 * ACTION_NOTIFICATIONS_UPDATE intent. Posted notifications pass through a filter that may drop
 * them, but removals are not filtered. onCreate builds the checkers and converters that both
 * callbacks depend on.
 */
package com.google.android.apps.myglass.notification;

import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.nano.Proto;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.notifications.FeatureSettingsChecker;
import com.google.glass.notifications.NotificationFeatureSettingsChecker;
import com.google.glass.notifications.NotificationPackageStatusProvider;
import com.google.glass.notifications.SimpleNotificationPackageStatusProvider;
import com.google.glass.util.IntentSender;
import com.google.protobuf.nano.MessageNano;

import unnamed.DefaultSharedPreferencesProvider;
import unnamed.NotificationConverterFactory;
import unnamed.NotificationFilter;
import unnamed.NotificationProtoConverter;
import unnamed.NotificationProtoTransformer;

/**
 * Forwards notifications posted and removed on the phone to the companion service.
 */
public class NotificationListener extends NotificationListenerService {

  private final FormattingLogger logger = FormattingLoggers.getLogger(this);
  private final NotificationFilter notificationFilter = new NotificationFilter();

  private NotificationProtoTransformer removedConverter;
  private NotificationProtoConverter postedConverter;
  private NotificationPackageStatusProvider packageStatusProvider;
  private FeatureSettingsChecker featureSettingsChecker;

  @Override
  public void onCreate() {
    super.onCreate();
    // Every field set here is used without a null check in the callbacks, so they rely on onCreate
    // having run first.
    featureSettingsChecker = new NotificationFeatureSettingsChecker(
        new DefaultSharedPreferencesProvider(this));
    packageStatusProvider = new SimpleNotificationPackageStatusProvider(
        new DefaultSharedPreferencesProvider(this));
    logger.i("OnCreate notification service");
    postedConverter = NotificationConverterFactory.createPostedConverter(this);
    removedConverter = NotificationConverterFactory.createRemovedConverter();
  }

  @Override
  public void onNotificationPosted(StatusBarNotification statusBarNotification) {
    super.onNotificationPosted(statusBarNotification);
    // If the feature is off or the posting package is not enabled, the notification is ignored
    // without logging.
    if (featureSettingsChecker.isFeatureSettingsEnabled()) {
      if (packageStatusProvider.isNotificationEnabled(statusBarNotification.getPackageName())) {
        // The converted notification goes through NotificationFilter, and a null result means it
        // is dropped.
        Proto.Notification notification = NotificationFilter.filter(postedConverter
            .convert(statusBarNotification));
        if (notification == null) {
          // Notification dropped. Let's not send it.
          logger.i("Notification dropped");
          return;
        }

        Intent intent = createUpdateIntent(notification);
        IntentSender.getInstance().startService(this, intent);
        logger.i("Notification sent to receiver");
      }
    }
  }

  @Override
  public void onNotificationRemoved(StatusBarNotification statusBarNotification) {
    super.onNotificationRemoved(statusBarNotification);
    if (featureSettingsChecker.isFeatureSettingsEnabled()) {
      if (packageStatusProvider.isNotificationEnabled(statusBarNotification.getPackageName())) {
        // Removals skip the filter, so a dismissal is sent even for a notification whose posting
        // was dropped.
        Proto.Notification dismissedNotification = removedConverter.convert(
            statusBarNotification);
        Intent intent = createUpdateIntent(dismissedNotification);
        IntentSender.getInstance().startService(this, intent);
        logger.i("Dismiss notification sent to receiver");
      }
    }
  }

  /**
   * Shared by both callbacks. The notification travels as nano-proto bytes under
   * "notification_update_bytes", and the explicit class sends the intent to CompanionService.
   */
  private final Intent createUpdateIntent(Proto.Notification notification)
  {
    Intent intent = new Intent("com.google.glass.companion.ACTION_NOTIFICATIONS_UPDATE");
    intent.putExtra("notification_update_bytes", MessageNano.toByteArray(notification));
    intent.setClass(this, CompanionService.class);
    return intent;
  }

}

/*
 * Values shared by the media remote controllers: artwork width and height, the notification
 * listeners setting key and the listener service class name.
 */
package com.google.glass.companion.media;

public class MediaRemoteControllerConstants {
  static final int ALBUM_ART_WIDTH_PX = 640;
  static final int ALBUM_ART_HEIGHT_PX = 360;
  static final String SETTING_ENABLED_NOTIFICATION_LISTENERS =
      "enabled_notification_listeners";
  static final String NOTIFICATIONS_LISTENER_SERVICE_CLASS_NAME =
      "com.google.android.clockwork.stream.NotificationCollectorService";
}

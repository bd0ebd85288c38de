package com.google.glass.companion.media;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import com.google.glass.companion.CompanionSharedState;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Helper class observing ContentResolver for notification settings and alerting us when the State
 * changes. SettingsObserver only triggers if this package has become an enabled notification
 * listener.
 */
public class NotificationSettingsObserver extends ContentObserver {
  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
  private static final Uri ENABLED_NOTIFICATION_LISTENERS_URI =
      Settings.Secure.getUriFor("enabled_notification_listeners");

  private final Handler handler;
  private final ContentResolver contentResolver;
  private final String packageName;
  private boolean isListener;

  public NotificationSettingsObserver(Handler handler, ContentResolver contentResolver,
      String packageName) {
    super(null);
    this.handler = handler;
    this.contentResolver = contentResolver;
    this.packageName = packageName;
    // The starting state is captured here, so a package that is already listed never triggers a
    // message.
    isListener = isListener();
  }

  public void observe() {
    contentResolver.registerContentObserver(ENABLED_NOTIFICATION_LISTENERS_URI, false, this);
  }

  public void unobserve() {
    contentResolver.unregisterContentObserver(this);
  }

  @Override
  public void onChange(boolean selfChange, Uri uri) {
    logger.d("Notifications settings onChange()");

    // This is edge-triggered: a message goes out only on a change from not listed to listed.
    // Removal, or further changes while listed, send nothing.
    boolean wasListener = isListener;
    isListener = isListener();

    // Send an empty message to our handler if we weren't a listener, but are now.
    // Only send message out if media remote control is enabled on Glass.
    if (!wasListener && isListener
        && CompanionSharedState.getInstance().isMediaRemoteControlEnabledOnGlass()) {
      handler.sendEmptyMessage(0);
    }
  }

  /**
   * @return true if this package is an enabled notification listener.
   */
  private boolean isListener() {
    boolean ret = false;
    String listeners = Settings.Secure.getString(contentResolver,
        "enabled_notification_listeners");
    if (listeners != null) {
      // The setting is a colon-separated list of flattened component names, e.g. "a.b/.X:c.d/.Y"
      // gives two entries. Entries that fail to unflatten are skipped, and any component of this
      // package counts.
      String flatNames[] = listeners.split(":");
      for (String part : flatNames) {
        final ComponentName listener = ComponentName.unflattenFromString(part);
        if (listener != null) {
          if (listener.getPackageName().equals(packageName)) {
            ret = true;
            break;
          }
        }
      }
    }
    return ret;
  }
}

/*
 * Supplies a context's NotificationManager through the Provider base, from a single instance that
 * getInstance returns.
 */
package com.google.glass.android.app;

import android.app.NotificationManager;
import android.content.Context;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

/**
 * Provides the system {@link NotificationManager} of a {@link Context}.
 */
public final class NotificationManagerProvider extends Provider<NotificationManager> {

  private static final NotificationManagerProvider INSTANCE = new NotificationManagerProvider();

  private NotificationManagerProvider() {}

  /** Returns the provider. */
  public static NotificationManagerProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the {@link NotificationManager} of {@code context}.
   */
  public NotificationManager get(final Context context) {
    // A new supplier is made on each call and captures this call's context; the cast holds because
    // the notification system service is a NotificationManager.
    return get(new Supplier<NotificationManager>() {
      @Override
      public NotificationManager get() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      }
    });
  }
}

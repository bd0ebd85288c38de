/*
 * Supplies a context's AlarmManager through the Provider base, from a single instance that
 * getInstance returns.
 */
package com.google.glass.android.app;

import android.app.AlarmManager;
import android.content.Context;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

/**
 * Provides the system {@link AlarmManager} of a {@link Context}.
 */
public final class AlarmManagerProvider extends Provider<AlarmManager> {

  private static final AlarmManagerProvider INSTANCE = new AlarmManagerProvider();

  private AlarmManagerProvider() {}

  /** Returns the provider. */
  public static AlarmManagerProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the {@link AlarmManager} of {@code context}.
   */
  public AlarmManager from(final Context context) {
    // A new supplier is made on each call and captures this call's context; the cast holds because
    // the alarm system service is an AlarmManager.
    return get(new Supplier<AlarmManager>() {
      @Override
      public AlarmManager get() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      }
    });
  }
}

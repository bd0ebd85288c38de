/*
 * Turns a logged action into an intent for this app's UserEventService: the action name, the
 * current wall-clock time and optional data ride as extras, and the service builds the queued
 * event from them. Flags chosen at construction decide whether an event is written to the debug
 * log, sent, both or neither. createEventTuple is a static helper that builds the data string from
 * alternating keys and values.
 */
package com.google.glass.userevent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Logs user events: each event names a {@link UserEventAction} and may carry data, and is handed
 * to the app's {@link UserEventService}, which queues and flushes it.
 */
public class UserEventHelper {

  private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

  /** The intent action that hands an event to the {@link UserEventService}. */
  public static final String ACTION_LOG_USER_EVENT = "com.google.glass.userevent.LOG_USER_EVENT";
  /** Intent extra: the name of the {@link UserEventAction}. */
  public static final String EXTRA_ACTION = "action";
  /** Intent extra: the event data, may be absent. */
  public static final String EXTRA_DATA = "data";
  /** Intent extra: the time of the event, in milliseconds since the epoch. */
  public static final String EXTRA_TIMESTAMP = "timestamp";

  /**
   * Kept for the helper's lifetime, which is why the constructor prefers the application context
   * to the one passed in.
   */
  private final Context context;
  private final boolean sendEvents;
  private final boolean logEvents;

  /**
   * Creates a helper that hands every event to the {@link UserEventService}.
   */
  public UserEventHelper(Context context) {
    this(context, true, false);
  }

  /**
   * @param sendEvents whether events are handed to the {@link UserEventService}
   * @param logEvents whether each event is also written to the log
   */
  public UserEventHelper(Context context, boolean sendEvents, boolean logEvents) {
    // Where getApplicationContext returns null, the passed context is kept.
    this.context = context.getApplicationContext() != null
        ? context.getApplicationContext() : context;
    this.sendEvents = sendEvents;
    this.logEvents = logEvents;
  }

  /** Logs {@code action} without data. */
  public void log(UserEventAction action) {
    // A null data means no data extra is put on the intent.
    log(action, null);
  }

  /** Logs {@code action} with {@code data} (may be null). */
  public void log(UserEventAction action, String data) {
    // Logging comes before the send check, so it works even with sending off.
    if (logEvents) {
      logger.d("User event %s [%s]", action, data);
    }
    if (!sendEvents) {
      return;
    }
    // setPackage limits the intent to this app's package, so only its own service takes the event;
    // the timestamp is read here, when the event happens, not when the service later handles it.
    Intent intent = new Intent(ACTION_LOG_USER_EVENT)
        .setPackage(context.getPackageName())
        .putExtra(EXTRA_ACTION, action.name())
        .putExtra(EXTRA_TIMESTAMP, System.currentTimeMillis());
    if (data != null) {
      intent.putExtra(EXTRA_DATA, data);
    }
    ComponentName service;
    try {
      // startService returns the component started, or null when no service in the package handles
      // the action.
      service = context.startService(intent);
    } catch (IllegalStateException e) {
      // From Android 8 an app in the background may not start a service; the event is dropped.
      logger.w("User event %s dropped: %s", action, e.getMessage());
      return;
    }
    // Only logged; the event is lost either way.
    if (service == null) {
      logger.w("No user event service to take event %s.", action);
    }
  }

  /**
   * Builds the data of an event from keys and values, given alternately: for example
   * {@code createEventTuple("p", "home", "t", 3500)} gives {@code "p=home&t=3500"}.
   *
   * @throws IllegalArgumentException if a key has no value
   */
  public static String createEventTuple(Object... keysAndValues) {
    // E.g. three arguments leave the key at index 2 without a value and throw; zero arguments pass
    // and the loop never runs.
    if (keysAndValues.length % 2 != 0) {
      throw new IllegalArgumentException("Keys and values must come in pairs");
    }
    StringBuilder tuple = new StringBuilder();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      // The separator goes before every pair but the first, so there is no leading or trailing
      // '&'.
      if (i > 0) {
        tuple.append('&');
      }
      // Keys and values are appended in their string form, so a number such as 3500 becomes "3500"
      // and a null becomes "null".
      tuple.append(keysAndValues[i]).append('=').append(keysAndValues[i + 1]);
    }
    return tuple.toString();
  }
}

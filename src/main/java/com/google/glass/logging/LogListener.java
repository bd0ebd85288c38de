package com.google.glass.logging;

/**
 * Receives every message written by a {@link FormattingLogger}, once it has been formatted. Set
 * with {@link FormattingLoggers#setListener}.
 */
public interface LogListener {

  /**
   * Called for each logged message.
   *
   * @param priority the {@link android.util.Log} priority, e.g. {@code Log.DEBUG}
   * @param tag the tag of the logger
   * @param message the formatted message
   * @param throwable the throwable logged with the message, or {@code null}
   */
  void onLog(int priority, String tag, String message, Throwable throwable);
}

package com.google.glass.logging;

import android.util.Log;

/**
 * A logger bound to one tag that formats its messages with {@link String#format} and writes them
 * through {@link Log}.
 *
 * <p>A message is formatted only when arguments are given, so a message without arguments may
 * contain a literal {@code %}.
 */
public final class FormattingLogger {

  private final String tag;

  FormattingLogger(String tag) {
    this.tag = tag;
  }

  /**
   * Returns the tag that every message of this logger is written under.
   */
  public String getTag() {
    return tag;
  }

  /** Logs a verbose message. */
  public void v(String format, Object... args) {
    log(Log.VERBOSE, null, format, args);
  }

  /** Logs a verbose message with a throwable. */
  public void v(Throwable throwable, String format, Object... args) {
    log(Log.VERBOSE, throwable, format, args);
  }

  /** Logs a debug message. */
  public void d(String format, Object... args) {
    log(Log.DEBUG, null, format, args);
  }

  /** Logs a debug message with a throwable. */
  public void d(Throwable throwable, String format, Object... args) {
    log(Log.DEBUG, throwable, format, args);
  }

  /** Logs an informational message. */
  public void i(String format, Object... args) {
    log(Log.INFO, null, format, args);
  }

  /** Logs an informational message with a throwable. */
  public void i(Throwable throwable, String format, Object... args) {
    log(Log.INFO, throwable, format, args);
  }

  /** Logs a warning. */
  public void w(String format, Object... args) {
    log(Log.WARN, null, format, args);
  }

  /** Logs a warning with a throwable. */
  public void w(Throwable throwable, String format, Object... args) {
    log(Log.WARN, throwable, format, args);
  }

  /** Logs an error. */
  public void e(String format, Object... args) {
    log(Log.ERROR, null, format, args);
  }

  /** Logs an error with a throwable. */
  public void e(Throwable throwable, String format, Object... args) {
    log(Log.ERROR, throwable, format, args);
  }

  private void log(int priority, Throwable throwable, String format, Object... args) {
    String message = format(format, args);
    String text = throwable == null
        ? message : message + '\n' + Log.getStackTraceString(throwable);
    Log.println(priority, tag, text);
    LogListener listener = FormattingLoggers.getListener();
    if (listener != null) {
      listener.onLog(priority, tag, message, throwable);
    }
  }

  /**
   * Formats {@code format} with {@code args}; without args the format is returned as it is.
   */
  static String format(String format, Object... args) {
    if (args == null || args.length == 0) {
      return String.valueOf(format);
    }
    return String.format(format, args);
  }
}

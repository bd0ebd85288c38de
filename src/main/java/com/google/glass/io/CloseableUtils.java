package com.google.glass.io;

import com.google.glass.logging.FormattingLogger;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes {@link Closeable}s where a failure to close must not stop the caller.
 */
public final class CloseableUtils {

  private CloseableUtils() {}

  /**
   * Closes {@code closeable} if it isn't null; a failure is logged with its stack trace.
   *
   * @return whether it was closed without error (true for null)
   */
  public static boolean tryClose(Closeable closeable, FormattingLogger logger) {
    return tryClose(null, closeable, logger, true);
  }

  /**
   * Closes {@code closeable} if it isn't null; a failure is logged, with its stack trace only if
   * {@code logStackTrace}.
   *
   * @return whether it was closed without error (true for null)
   */
  public static boolean tryClose(Closeable closeable, FormattingLogger logger,
      boolean logStackTrace) {
    return tryClose(null, closeable, logger, logStackTrace);
  }

  /**
   * Closes {@code closeable} if it isn't null; a failure is logged under {@code name}, with its
   * stack trace.
   *
   * @return whether it was closed without error (true for null)
   */
  public static boolean tryClose(String name, Closeable closeable, FormattingLogger logger) {
    return tryClose(name, closeable, logger, true);
  }

  private static boolean tryClose(String name, Closeable closeable, FormattingLogger logger,
      boolean logStackTrace) {
    if (closeable == null) {
      return true;
    }
    try {
      closeable.close();
      return true;
    } catch (IOException e) {
      String what = name != null ? name : closeable.getClass().getSimpleName();
      if (logStackTrace) {
        logger.w(e, "Failed to close %s", what);
      } else {
        logger.w("Failed to close %s: %s", what, e.getMessage());
      }
      return false;
    }
  }
}

package com.google.glass.logging;

import com.google.glass.build.BuildHelper;
import com.google.glass.build.BuildHelperProvider;

/**
 * Static logging for code that has a tag rather than a {@link FormattingLogger}.
 */
public final class Log {

  private Log() {}

  /**
   * Logs an error with a throwable.
   */
  public static void e(String tag, Throwable throwable, String message) {
    android.util.Log.e(tag, message, throwable);
  }

  /**
   * Logs a message that holds personal data (PII). It is written only on builds other than user
   * builds, so that no personal data reaches the log of a release device.
   */
  public static void logPii(int priority, String tag, String message) {
    BuildHelper buildHelper = BuildHelperProvider.getInstance().get();
    if (!buildHelper.isUser()) {
      android.util.Log.println(priority, tag, message);
    }
  }
}

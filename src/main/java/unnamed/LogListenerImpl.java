/*
 * Passes the priority, tag, message and throwable unchanged to CompanionUtils.logWithStack. No
 * filtering by priority happens here, so every message given to this listener is handed on.
 */
package unnamed;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.glass.logging.LogListener;

/**
 * Keeps every logged message in the runtime log that the debug report includes.
 */
public final class LogListenerImpl implements LogListener {
  private final CompanionApplication application;

  public LogListenerImpl(CompanionApplication application) {
    this.application = application;
  }

  @Override
  public void onLog(int priority, String tag, String message, Throwable throwable) {
    CompanionUtils.logWithStack(priority, tag, message, throwable);
  }
}

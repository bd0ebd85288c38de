/*
 * Singleton that builds ShareIntentHandler tasks. createTask rejects any null argument and a
 * stopwatch that is not already running, since the task logs elapsed milliseconds from it for both
 * success and failure events. It then passes a ShareIntentHandlerSupplier holding the arguments to
 * the inherited get, which returns the task.
 */
package unnamed;

import android.content.Intent;

import com.google.common.base.Preconditions;
import com.google.glass.inject.Provider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.time.Stopwatch;
import com.google.glass.userevent.UserEventHelper;

public final class ShareIntentHandlerProvider extends Provider {
  private static final ShareIntentHandlerProvider INSTANCE = new ShareIntentHandlerProvider();

  private ShareIntentHandlerProvider() {}

  public static ShareIntentHandlerProvider getInstance() {
    return INSTANCE;
  }

  public final ShareIntentHandler createTask(
      Intent intent,
      MessageDisplay uiHandler,
      ShortUrlResolverFactory shortUrlResolverFactory,
      FormattingLogger parentLogger,
      UserEventHelper userEventHelper,
      Stopwatch stopwatch) {
    Preconditions.checkNotNull(intent, "null intent");
    Preconditions.checkNotNull(uiHandler, "null uiHandler");
    Preconditions.checkNotNull(shortUrlResolverFactory, "null shortUrlResolverFactory");
    Preconditions.checkNotNull(parentLogger, "null parentLogger");
    Preconditions.checkNotNull(userEventHelper, "null userEventHelper");
    Preconditions.checkNotNull(stopwatch, "null stopwatch");
    // Elapsed times would be meaningless if the stopwatch were not started before the task is
    // built.
    Preconditions.checkState(stopwatch.isRunning(), "stopwatch should be running");

    return (ShareIntentHandler)get(
        new ShareIntentHandlerSupplier(this,
                                       intent,
                                       uiHandler,
                                       shortUrlResolverFactory,
                                       parentLogger,
                                       userEventHelper,
                                       stopwatch));
  }
}

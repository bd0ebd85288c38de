/*
 * Supplier passed to ShareIntentHandlerProvider. It stores the task arguments and builds a new
 * ShareIntentHandler on each get call.
 */
package unnamed;

import android.content.Intent;

import com.google.common.base.Supplier;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.time.Stopwatch;
import com.google.glass.userevent.UserEventHelper;

final class ShareIntentHandlerSupplier implements Supplier {
  final Intent intent;
  final MessageDisplay uiHandler;
  final ShortUrlResolverFactory resolverFactory;
  final FormattingLogger logger;
 final UserEventHelper userEventHelper;
  final Stopwatch stopwatch;

  ShareIntentHandlerSupplier(
      ShareIntentHandlerProvider provider,
      Intent intent,
      MessageDisplay uiHandler,
      ShortUrlResolverFactory shortUrlResolverFactory,
      FormattingLogger parentLogger,
      UserEventHelper userEventHelper,
      Stopwatch stopwatch) {
    this.intent = intent;
    this.uiHandler = uiHandler;
    this.resolverFactory = shortUrlResolverFactory;
    this.logger = parentLogger;
    this.userEventHelper = userEventHelper;
    this.stopwatch = stopwatch;
  }

  /**
   * The logger is passed on as the parent; the handler derives its own named child logger from it.
   */
  private ShareIntentHandler newTask() {
    return new ShareIntentHandler(
        this.intent,
        this.uiHandler,
        this.resolverFactory,
        this.logger,
        this.userEventHelper,
        this.stopwatch);
  }

  @Override
  public final Object get() {
    return newTask();
  }
}

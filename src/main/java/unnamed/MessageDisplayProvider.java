/*
 * Singleton that builds MessageDisplay instances: create checks its arguments, takes the clock
 * from ClockProvider, and passes a supplier to the inherited get, which returns the display.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.glass.inject.Provider;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.time.Clock;
import com.google.glass.time.ClockProvider;

import java.util.concurrent.atomic.AtomicReference;

public final class MessageDisplayProvider extends Provider {
  private static final MessageDisplayProvider INSTANCE = new MessageDisplayProvider();

  private MessageDisplayProvider() {}

  public static MessageDisplayProvider getInstance() {
    return INSTANCE;
  }

  public final MessageDisplay create(
      ProgressListener listener, AtomicReference serviceRef, FormattingLogger logger) {
    Preconditions.checkNotNull(listener, "null progressListener");
    Preconditions.checkNotNull(serviceRef, "null companionServiceRef");
    // The MessageDisplay constructor does not check the parent logger, so it is checked here.
    Preconditions.checkNotNull(logger, "null parentLogger");

    Clock clock = ClockProvider.getInstance().get();
    Preconditions.checkNotNull(clock, "null clock");

    return (MessageDisplay)this.get(
        new MessageDisplaySupplier(this, clock, listener, serviceRef, logger));
  }
}

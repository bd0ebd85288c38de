/*
 * Supplier handed to MessageDisplayProvider. It holds the creation arguments and builds a new
 * MessageDisplay each time get is called.
 */
package unnamed;

import android.os.Looper;

import com.google.common.base.Supplier;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.time.Clock;

import java.util.concurrent.atomic.AtomicReference;

final class MessageDisplaySupplier implements Supplier {
  final Clock clock;
  final ProgressListener progressListener;
  final AtomicReference companionServiceRef;
  final FormattingLogger logger;

  MessageDisplaySupplier(
      MessageDisplayProvider provider,
      Clock clock,
      ProgressListener progressListener,
      AtomicReference serviceRef,
      FormattingLogger logger) {
    this.clock = clock;
    this.progressListener = progressListener;
    this.companionServiceRef = serviceRef;
    this.logger = logger;
  }

  private MessageDisplay createController() {
    // The main looper puts every handler callback of the display on the UI thread.
    return new MessageDisplay(Looper.getMainLooper(),
                              this.clock,
                              this.progressListener,
                              this.companionServiceRef,
                              this.logger);
  }

  @Override
  public final Object get() {
    return createController();
  }
}

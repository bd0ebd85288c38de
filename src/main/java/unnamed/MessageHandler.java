/*
 * Handler that routes each message from MessageDisplay to the matching callback on the handler's
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MessageHandler extends Handler {
  final MessageDisplay display;

  MessageHandler(MessageDisplay display, Looper looper) {
    super(looper);
    this.display = display;
  }

  @Override
  public final void handleMessage(Message message) {
    display.logger.v("handleMessage [msg=%s].", message);
    // The literal codes mirror MessageDisplay's constants; any other code is logged and ignored.
    switch (message.what) {
      case 1:
        display.handleSendEnvelope(message);
        break;
      case 2:
        display.handleMessageShown(message);
        break;
      case 3:
        display.scheduleFinish(message);
        break;
      case 0:
        display.closeAndNotify();
        break;
    }
  }
}

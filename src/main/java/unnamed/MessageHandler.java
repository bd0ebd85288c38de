package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs MessageDisplay work on the looper it is given, choosing the action by message.what.
 */
final class MessageHandler extends Handler {
  final MessageDisplay outer;

  MessageHandler(MessageDisplay messagedisplay, Looper looper) {
    super(looper);
    outer = messagedisplay;
  }

  @Override
  public final void handleMessage(Message message) {
    outer.logger.v("handleMessage [msg=%s].", message);
    // Codes match the *_ARG1 constants in MessageDisplay. Unknown codes are ignored.
    switch (message.what) {
      case 1:
        outer.handleSendEnvelope(message);
        break;
      case 2:
        outer.handleMessageShown(message);
        break;
      case 3:
        outer.scheduleFinish(message);
        break;
      case 0:
        outer.closeAndNotify();
        break;
    }
  }
}

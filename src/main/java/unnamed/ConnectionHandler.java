/*
 * Dispatches work on the shared connection thread: message 0 runs connect and message 1 runs
 * disconnect on the CompanionConnection in obj, while any other code is only logged.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class ConnectionHandler extends Handler {
  ConnectionHandler(Looper looper) {
    super(looper);
  }

  @Override
  public final void handleMessage(Message msg) {
    CompanionConnection connection = (CompanionConnection) msg.obj;
    switch (msg.what) {
      case 0:
        connection.connect();
        break;
      case 1:
        connection.disconnect();
        break;
      default:
        CompanionConnection.logger.e("Unknown message %s", msg.what);
    }
  }
}

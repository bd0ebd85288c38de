/*
 * Main-looper handler that fails its SmsSender with a TimeoutException and result code -1 when the
 * delayed what = 0 message fires. SmsSender removes that message in release.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeoutException;

final class TimeoutHandler extends Handler {
  final SmsSender owner;

  TimeoutHandler(SmsSender owner, Looper looper) {
    super(looper);
    this.owner = owner;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what)
    {
      case 0:
        owner.reportFailure(new TimeoutException("Send SMS timeout"), -1);
        return;
      default:
        super.handleMessage(msg);
        return;
    }
  }
}

/*
 * Turns connection events posted as messages into service calls: what 1 reports a disconnect, 2 a
 * connect and 3 a failed connect, each passing the CompanionConnection in obj. Unknown codes are
 * logged and dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.apps.myglass.service.CompanionService;

public final class ServiceHandler extends Handler
{
  final CompanionService service;

  public ServiceHandler(CompanionService service)
  {
    this.service = service;
  }

  public final void handleMessage(Message msg)
  {
    // The cast runs before the switch, so every message sent here, even one with an unknown code,
    // must carry a CompanionConnection or null in obj.
    CompanionConnection connection = (CompanionConnection)msg.obj;
    switch (msg.what)
    {
    default:
      CompanionService.getLogger().w("Unhandled message, what=%d", new Object[] { Integer.valueOf(msg.what) });
      return;
    case 1:
      CompanionService.notifyDisconnected(this.service, connection);
      return;
    case 2:
      CompanionService.notifyConnected(this.service, connection);
      return;
    // Case 3 leaves the switch instead of returning, which is the only path to
    // notifyConnectionFailed below.
    case 3:
    }
    CompanionService.notifyConnectionFailed(this.service, connection);
  }
}

package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.apps.myglass.service.CompanionService;

public final class ServiceHandler extends Handler
{
  final CompanionService service;

  public ServiceHandler(CompanionService paramCompanionService)
  {
    this.service = paramCompanionService;
  }

  public final void handleMessage(Message paramMessage)
  {
    // The cast runs before the switch, so every message, even one with an unknown what, must carry
    // a CompanionConnection or null in obj.
    CompanionConnection localCompanionConnection = (CompanionConnection)paramMessage.obj;
    switch (paramMessage.what)
    {
    default:
      CompanionService.getLogger().w("Unhandled message, what=%d", new Object[] { Integer.valueOf(paramMessage.what) });
      return;
    case 1:
      CompanionService.notifyDisconnected(this.service, localCompanionConnection);
      return;
    case 2:
      CompanionService.notifyConnected(this.service, localCompanionConnection);
      return;
    // Case 3 leaves the switch and reaches the connection-failed notification below.
    case 3:
    }
    CompanionService.notifyConnectionFailed(this.service, localCompanionConnection);
  }
}

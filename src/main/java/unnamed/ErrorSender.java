/*
 * When the service is connected, stores the received error's type as CompanionState's sync index;
 * when not connected, the error is dropped.
 */
package unnamed;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.nano.Proto;

public final class ErrorSender
  implements Runnable
{
  final Proto.Error error;
  final CompanionService service;

  public ErrorSender(CompanionService service, Proto.Error error)
  {
    this.service = service;
    this.error = error;
  }

  public final void run()
  {
    if (this.service.isConnected())
    {
      CompanionState.getInstance().setSyncIndex(this.error.type);
    }
  }
}

/*
 * Binder that carries the CompanionService it was built with, so a holder can call the service
 * directly through getService.
 */
package unnamed;

import android.os.Binder;

import com.google.android.apps.myglass.service.CompanionService;

public final class ServiceBinder extends Binder
{
  final CompanionService service;

  public ServiceBinder(CompanionService service)
  {
    this.service = service;
  }

  public final CompanionService getService()
  {
    return this.service;
  }
}

/*
 * Applies a location request from Glass to the service's timezone receiver. Type 0 starts updates
 * with the request's priority, intervals and distance, and may also ask for the last known
 * location. Type 1 stops updates; any other type does nothing.
 */
package unnamed;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.nano.Proto;

public final class LocationRequestTask
  implements Runnable
{
  final Proto.LocationRequest request;
  final CompanionService service;

  public LocationRequestTask(CompanionService service, Proto.LocationRequest request)
  {
    this.service = service;
    this.request = request;
  }

  public final void run()
  {
    if (this.request.type == 0)
    {
      int priority;
      // A request without a priority uses 102.
      if (this.request.hasPriority())
        priority = this.request.getPriority();
      else
        priority = 102;
      long minTime = this.request.getMinTime();
      float minDistance = this.request.getMinDistance();
      long fastestInterval = this.request.getFastestInterval();
      CompanionService.getTimezoneReceiver(this.service).startLocationUpdates(priority, minTime, fastestInterval, minDistance);
      if (this.request.getSendLastKnownLocation())
        CompanionService.getTimezoneReceiver(this.service).requestLastLocation();
    }
    // Acts as an if: every type other than 1 returns here, including a type 0 just handled, so
    // only type 1 reaches stopLocationUpdates.
    while (this.request.type != 1)
      return;
    CompanionService.getTimezoneReceiver(this.service).stopLocationUpdates();
  }
}

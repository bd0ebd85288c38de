/*
 * Gathers Wi-Fi connection, screen-on and GPS-enabled flags from three service components into one
 * CompanionDeviceInfo. It then posts a DeviceInfoSender to the main-thread executor to send it.
 */
package unnamed;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.companion.nano.Proto;

public final class DeviceInfoTask
  implements Runnable
{
  final CompanionService service;

  public DeviceInfoTask(CompanionService service)
  {
    this.service = service;
  }

  public final void run()
  {
    Proto.CompanionDeviceInfo info = new Proto.CompanionDeviceInfo();
    info.setWifiConnected(CompanionService.getReceiverGroup(this.service).isConnected());
    info.setIsInteractiveState(CompanionService.getBroadcastRegistry(this.service).isScreenOn());
    info.setGpsEnabled(CompanionService.getRegistrationManager(this.service).isGpsEnabled());
    // Only the sending moves to the main thread; the three reads above happen on whatever thread
    // runs this task.
    MainThreadExecutorManager.getMainThreadExecutor().execute(new DeviceInfoSender(this, info));
  }
}

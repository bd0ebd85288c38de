package unnamed;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.async.MainThreadExecutorManager;
import com.google.glass.companion.nano.Proto;

public final class DeviceInfoTask
  implements Runnable
{
  final CompanionService service;

  public DeviceInfoTask(CompanionService paramCompanionService)
  {
    this.service = paramCompanionService;
  }

  public final void run()
  {
    Proto.CompanionDeviceInfo localCompanionDeviceInfo = new Proto.CompanionDeviceInfo();
    localCompanionDeviceInfo.setWifiConnected(CompanionService.getReceiverGroup(this.service).isConnected());
    localCompanionDeviceInfo.setIsInteractiveState(CompanionService.getBroadcastRegistry(this.service).isScreenOn());
    localCompanionDeviceInfo.setGpsEnabled(CompanionService.getRegistrationManager(this.service).isGpsEnabled());
    // State is gathered on the calling thread; sending is posted to the main thread, where the
    // connection is checked.
    MainThreadExecutorManager.getMainThreadExecutor().execute(new DeviceInfoSender(this, localCompanionDeviceInfo));
  }
}

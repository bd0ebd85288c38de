/*
 * Main-thread half of DeviceInfoTask: wraps the collected CompanionDeviceInfo in a new envelope
 * and sends it over the service connection, or logs an error when not connected.
 */
package unnamed;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.nano.Proto;

final class DeviceInfoSender
  implements Runnable
{
  final Proto.CompanionDeviceInfo info;
  final DeviceInfoTask task;

  DeviceInfoSender(DeviceInfoTask task, Proto.CompanionDeviceInfo info)
  {
    this.task = task;
    this.info = info;
  }

  public final void run()
  {
    // Connection state is read when this runs on the main thread, not when DeviceInfoTask gathered
    // the info, so a drop in between is caught here.
    if (this.task.service.isConnected())
    {
      Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
      envelope.companionDeviceInfoC2G = this.info;
      CompanionService.getConnection(this.task.service).sendEnvelope(envelope);
      return;
    }
    CompanionService.getLogger().e("Can't send envelope with a dead connection.");
  }
}

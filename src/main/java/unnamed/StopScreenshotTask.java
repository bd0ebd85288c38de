package unnamed;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.nano.Proto;

public final class StopScreenshotTask
  implements Runnable
{
  final CompanionService service;

  /**
   * Holds only the service; each run reads its connection state fresh.
   */
  public StopScreenshotTask(CompanionService service)
  {
    this.service = service;
  }

  public final void run()
  {
    if (this.service.isConnected())
    {
      Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
      Proto.ScreenShot screenShot = new Proto.ScreenShot();
      screenShot.setStopScreenshotRequestC2G(true);
      envelope.screenshot = screenShot;
      CompanionService.getConnection(this.service).sendEnvelope(envelope);
    }
    // The screencasting flag is cleared even when no connection exists, so local state resets
    // whether or not the stop request reached Glass.
    CompanionState.getInstance().setScreencasting(false);
  }
}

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
  public StopScreenshotTask(CompanionService paramCompanionService)
  {
    this.service = paramCompanionService;
  }

  public final void run()
  {
    if (this.service.isConnected())
    {
      Proto.Envelope localEnvelope = CompanionMessagingUtil.newEnvelope();
      Proto.ScreenShot localScreenShot = new Proto.ScreenShot();
      localScreenShot.setStopScreenshotRequestC2G(true);
      localEnvelope.screenshot = localScreenShot;
      CompanionService.getConnection(this.service).sendEnvelope(localEnvelope);
    }
    // The screencasting flag is cleared even when no connection exists, so local state resets
    // whether or not the stop request reached Glass.
    CompanionState.getInstance().setScreencasting(false);
  }
}

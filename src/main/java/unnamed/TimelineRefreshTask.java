/*
 * Runnable that, only while the service reports a connection, sends Glass one envelope carrying a
 * ScreenShot with the start-request flag set, then records in CompanionState that screencasting is
 * on.
 */
package unnamed;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.CompanionMessagingUtil;
import com.google.glass.companion.nano.Proto;

/**
 * Asks Glass to start streaming screenshots; the counterpart of {@link StopScreenshotTask}.
 */
public final class TimelineRefreshTask implements Runnable {
  final CompanionService service;

  public TimelineRefreshTask(CompanionService service) {
    this.service = service;
  }

  @Override
  public final void run() {
    // The streaming flag changes only when a connection exists.
    if (this.service.isConnected()) {
      Proto.Envelope envelope = CompanionMessagingUtil.newEnvelope();
      Proto.ScreenShot screenShot = new Proto.ScreenShot();
      screenShot.setStartScreenshotRequestC2G(true);
      envelope.screenshot = screenShot;
      CompanionService.getConnection(this.service).sendEnvelope(envelope);
      // Set after sendEnvelope returns, so if sending throws the recorded state stays unchanged.
      CompanionState.getInstance().setScreencasting(true);
    }
  }
}

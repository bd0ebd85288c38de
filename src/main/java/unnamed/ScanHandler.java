/*
 * A Handler for CompanionService that acts only on message code 0 and logs and ignores any other
 * code. On 0 it clears everything still queued on itself, tells the service's UUID fetcher to drop
 * pending fetches, then asks the service to connect to a found device.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.apps.myglass.service.CompanionService;

/**
 * Ends a scan whose UUID fetches did not all report within the timeout: the pending fetches are
 * dropped and the devices found so far are tried.
 */
public final class ScanHandler extends Handler {
  final CompanionService service;

  public ScanHandler(CompanionService service) {
    this.service = service;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what != 0) {
      CompanionService.getLogger().i("wrong message %s!", msg.what);
      return;
    }
    CompanionService.getLogger().i("uuid fetch timeout!");
    // Clears every queued message and callback, so a second queued timeout cannot trigger another
    // connection attempt.
    removeCallbacksAndMessages(null);
    CompanionService.getUuidFetcher(service).clearPendingFetch();
    CompanionService.connectToFoundDeviceFor(service);
  }
}

/*
 * Runs a thread that reads length-delimited envelopes from the stream in a loop and hands each
 * populated field to the matching CompanionService handler. One envelope may carry several fields,
 * and each is handled in the order checked. The loop ends when stopReading is called, when a read
 * fails or when no envelope can be parsed. onReaderFinished then runs on the reader thread, and
 * subclasses decide what finishing means.
 */
package unnamed;

import android.os.Build;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.glass.companion.CompanionVersionUtils;
import com.google.glass.companion.nano.Proto;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.protobuf.DelimitedProtoIo;
import com.google.glass.util.ArrayUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Class that continuously reads an Envelope from an InputStream and calls back
 * the CompanionService with the data.
 */
public abstract class EnvelopeReader extends Thread {

  private final InputStream input;
  private final CompanionService service;
  /**
   * Volatile because stopReading sets it from another thread while run polls it.
   */
  private volatile boolean stopped = false;

  private static final String TAG = EnvelopeReader.class.getSimpleName();
  private static final FormattingLogger logger = FormattingLoggers.getLogger(
      TAG);

  public EnvelopeReader(CompanionService companionService, InputStream in) {
    setName(TAG);
    input = in;
    service = companionService;
    // Reading begins as soon as the object is built; callers do not call start themselves.
    start();
  }

  public final void stopReading() {
    logger.i("Stop task.");
    // Setting stopped ends the loop in run(). Closing the stream makes a read that is already
    // blocked fail, which also ends it.
    stopped = true;
    try {
      // Unblocks the pending read in run().
      input.close();
    } catch (IOException e) {
      logger.i(e, "Error closing the input stream");
    }
  }

  @Override
  public void run() {
    try {
      // The flag is checked only between envelopes; a parse that is already blocked is ended by
      // the stream close in stopReading.
      while (!stopped) {
        logger.i("Waiting for input...");
        // Blocks until a whole envelope arrives; a null result ends the loop through the
        // IOException thrown below.
        Proto.Envelope envelope = DelimitedProtoIo.parseDelimitedFrom(
            new Proto.Envelope(), input);
        // Counts the handled fields for the log line at the end of the loop only.
        int handledRequests = 0;
        if (envelope == null) {
          throw new IOException("Parse envelope");
        }

        if (!ArrayUtils.isEmpty(envelope.timelineItem)) {
          logger.i("Timeline items received.");
          service.handleTimelineItems(envelope.timelineItem);
          handledRequests ++;
        }
        if (envelope.locationRequestG2C != null) {
          logger.i("Location request received.");
          service.handleLocationRequest(envelope.locationRequestG2C);
          handledRequests ++;
        }
        if (envelope.hasUrlG2C()) {
          String url = envelope.getUrlG2C();
          logger.w("URL received: %s. Not supported.", url);
        }
        if (envelope.companionInfo != null) {
          logger.i("request companion info %s", envelope.companionInfo.id);
          service.handleCompanionInfo(envelope.companionInfo);
          handledRequests ++;
        }
        if (envelope.error != null) {
          logger.i("receive error %s", envelope.error.type);
          service.handleError(envelope.error);
          handledRequests ++;
        }
        if (envelope.screenshot != null) {
          logger.i("has Screenshot");
          Proto.ScreenShot screenshot = envelope.screenshot;
          // A screenshot without bytes is skipped entirely.
          if (screenshot.hasScreenshotBytesG2C()) {
            logger.i("Handle ScreenCast data");
            // Uses the version carried in this envelope, not the handshake version. For example,
            // minor version 2 gives false, so the screen is reported as on; minor version 3 or
            // higher passes on the envelope's own screen-on flag.
            boolean supportsNewZip = CompanionVersionUtils.getMinorVersion(envelope.version)
                >= 3;
            boolean isScreenOn = supportsNewZip ? screenshot.getIsScreenOnG2C() : true;
            service.dispatchData(screenshot.getScreenshotBytesG2C(), isScreenOn);
            handledRequests ++;
          }
        }
        if (envelope.apiResponseG2C != null) {
          logger.w("receive api response which is not supported");
          handledRequests ++;
        }
        if (envelope.inputBoxRequestG2C != null) {
          logger.i("InputBoxRequest received.");
          service.handleInputBoxRequest(envelope.inputBoxRequestG2C);
          handledRequests ++;
        }
        if (envelope.glassSetupResponseG2C != null) {
          logger.i("GlassSetupResponse received");
          service.handleSetupResponse(envelope.glassSetupResponseG2C);
          handledRequests++;
        }
        if (envelope.glassInfoResponseG2C != null) {
          logger.i("GlassInfoResponse received");
          service.handleGlassInfoResponse(envelope.glassInfoResponseG2C);
          handledRequests++;
        }
        if (envelope.setupWifiRequest != null) {
          service.handleSetupWifiRequest(envelope.setupWifiRequest);
          handledRequests++;
        }
        if (envelope.wifiStatusG2C != null) {
          logger.d("WifiStatus received");
          CompanionService.handleWifiStatus(envelope.wifiStatusG2C);
        }
        if (envelope.photoG2C != null) {
          logger.i("Photo received");
          service.handlePhoto(envelope.photoG2C);
          handledRequests++;
        }
        if (envelope.updateCredentialRequestG2C != null) {
          logger.i("UpdateCredentialRequest received");
          service.handleUpdateCredential(envelope.updateCredentialRequestG2C);
          handledRequests++;
        }
        if (envelope.openEndedInputRequestG2C != null) {
          logger.d("OpenEndedInputRequest received");
          service.handleOpenEndedInputRequest(envelope.openEndedInputRequestG2C);
          handledRequests++;
        }
        if (!ArrayUtils.isEmpty(envelope.wifiNetworks)) {
          logger.d("WifiConfig received");
          // The array is copied into a new ArrayList before it is handed to the service.
          service.handleCardList(
              new ArrayList(Arrays.asList(envelope.wifiNetworks)));
          handledRequests ++;
        }
        // Wallpaper fields are handled only on API level 17 (Jelly Bean MR1) or newer; older
        // devices ignore them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
          if (envelope.setWallpaperResponseG2C != null) {
            logger.d("SetWallpaperResponse received");
            CompanionService.handleSetWallpaperResponse(envelope.setWallpaperResponseG2C);
            handledRequests ++;
          }
          if (envelope.wallpaperInfoG2C != null) {
            logger.d("WallpaperInfo received");
            CompanionService.handleWallpaperInfo(envelope.wallpaperInfoG2C);
            handledRequests ++;
          }
        }
        logger.i("Envelope received, handled %s requests", handledRequests);
      }
    } catch (IOException e) {
      // Don't care about the exception.
    } finally {
      // Runs after a stop, a read failure or a parse failure, and also when a handler throws an
      // unchecked exception.
      onReaderFinished();
    }
  }

  /**
   * Called once, on the reader thread, when run ends for any reason.
   */
  protected abstract void onReaderFinished();
}

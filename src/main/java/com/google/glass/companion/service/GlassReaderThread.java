/*
 * Reads length-delimited Envelope messages from the Glass input stream in a loop on its own thread
 * and hands each payload found in an envelope to the matching CompanionService handler. One
 * envelope may carry several payloads; each is checked on its own, so one read can trigger several
 * handler calls, all made on this reader thread. The loop ends when cancel() is called, the stream
 * fails, or parsing yields no envelope. Each of these exits then runs onDisconnected() exactly
 * once, which subclasses implement to react to the lost connection.
 */
package com.google.glass.companion.service;

import com.google.glass.companion.CompanionHelper;
import com.google.glass.companion.CompanionVersionUtils;
import com.google.glass.companion.Proto;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.protobuf.DelimitedProtoIo;
import com.google.glass.util.ArrayUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Thread that reads envelopes sent by the Glass device and dispatches them to the companion
 * service.
 */
public abstract class GlassReaderThread extends Thread {
  private static final String TAG = GlassReaderThread.class.getSimpleName();

  private static final FormattingLogger logger = FormattingLoggers.getLogger(TAG);

  private final InputStream inStream;
  private final CompanionService service;
  /**
   * Written by cancel() on the caller's thread and read by the loop on this thread; it is only
   * checked between envelopes, not during a blocked read.
   */
  private volatile boolean stop = false;

  /**
   * The thread starts itself at the end of construction, so callers must not call start() again or
   * Thread will throw IllegalThreadStateException.
   */
  public GlassReaderThread(CompanionService service, InputStream inputStream) {
    setName(TAG);
    this.inStream = inputStream;
    this.service = service;
    start();
  }

  /**
   * Sets the flag first and then closes the stream, so a read blocked on the stream can end and
   * the loop does not go on to read another envelope.
   */
  public void cancel() {
    logger.i("Stop task.");
    stop = true;
    try {
      inStream.close();
    } catch (IOException e) {
      logger.i(e, "Error closing the input stream");
    }
  }

  @Override
  public void run() {
    try {
      while (!stop) {
        logger.i("Waiting for input...");
        // Blocks until a full envelope arrives; a null result is treated below as a broken stream.
        Proto.Envelope envelope = DelimitedProtoIo.parseDelimitedFrom(new Proto.Envelope(),
            inStream);
        // Turning a null envelope into an IOException sends it through the same catch and finally
        // path as a stream error, so onDisconnected() still runs.
        if (envelope == null) {
          throw new IOException("Parse envelope");
        }

        // Counts only the payloads that were dispatched, for the summary log at the end of the
        // iteration.
        int handleCount = 0;
        if (!ArrayUtils.isEmpty(envelope.timelineItem)) {
          logger.i("Timeline items received.");
          service.handleTimelineItems(envelope.timelineItem);
          handleCount++;
        }

        if (envelope.hasLocationRequestG2C()) {
          logger.i("Location request received.");
          service.handleLocationRequest(envelope.getLocationRequestG2C());
          handleCount++;
        }

        // URLs are logged and dropped and do not add to handleCount.
        if (envelope.hasUrlG2C()) {
          String url = envelope.getUrlG2C();
          logger.w("URL received: %s. Not supported.", url);
        }

        if (envelope.hasCompanionInfo()) {
          logger.i("request companion info %s", envelope.getCompanionInfo().id);
          service.requestCompanionInfo(envelope.getCompanionInfo());
          handleCount++;
        }

        if (envelope.hasError()) {
          logger.i("receive error %s", envelope.getError().type);
          service.handleError(envelope.getError());
          handleCount++;
        }

        if (envelope.hasScreenshot()) {
          logger.i("has Screenshot");
          Proto.ScreenShot screenshot = envelope.getScreenshot();
          if (screenshot.hasScreenshotBytesG2C()) {
            logger.i("Handle ScreenCast data");
            // When the envelope's minor version is 3 or more, the screen-on flag is read from the
            // screenshot; for older versions true is passed instead. For example, minor version 2
            // always passes true.
            boolean isProtoScreenOnMissing = CompanionVersionUtils
                .getMinorVersion(envelope.version) >= 3;
            service.handleScreenshot(screenshot.getScreenshotBytesG2C(),
                isProtoScreenOnMissing ? screenshot.getIsScreenOnG2C() : true);
            handleCount++;
          }
        }

        // Counted in handleCount even though the payload is only logged and not passed to the
        // service.
        if (envelope.hasApiResponseG2C()) {
          logger.w("receive api response which is not supported");
          handleCount++;
        }

        if (envelope.hasInputBoxRequestG2C()) {
          logger.i("InputBoxRequest received.");
          service.handleInputBoxRequest(envelope.getInputBoxRequestG2C());
          handleCount++;
        }

        if (envelope.hasGlassSetupResponseG2C()) {
          logger.i("GlassSetupResponse received");
          service.handleGlassSetupResponse(envelope.getGlassSetupResponseG2C());
          handleCount++;
        }

        if (envelope.hasGlassInfoResponseG2C()) {
          logger.i("GlassInfoResponse received");
          service.handleGlassInfoResponse(envelope.getGlassInfoResponseG2C());
          handleCount++;
        }

        if (envelope.hasSetupWifiRequestG2C()) {
          service.handleSetupWifiReqeust(envelope.getSetupWifiRequestG2C());
          handleCount++;
        }

        if (envelope.hasPhotoG2C()) {
          logger.i("Photo received");
          service.handlePhoto(envelope.getPhotoG2C());
          handleCount++;
        }

        if (envelope.hasUpdateCredentialRequestG2C()) {
          logger.i("UpdateCredentialRequest received");
          service.handleUpdateCredentialRequest(envelope.getUpdateCredentialRequestG2C());
          handleCount++;
        }

        if (envelope.hasOpenEndedInputRequestG2C()) {
          logger.d("OpenEndedInputRequest received");
          service.handleOpenEndedInputRequest(envelope.getOpenEndedInputRequestG2C());
          handleCount++;
        }

        // Wallpaper payloads are dispatched only when CompanionHelper.JELLY_BEAN_MR1 is true;
        // otherwise they are ignored without a log entry.
        if (CompanionHelper.JELLY_BEAN_MR1) {
          if (envelope.hasSetWallpaperResponseG2C()) {
            logger.d("SetWallpaperResponse received");
            service.handleSetWallpaperResponse(envelope.getSetWallpaperResponseG2C());
            handleCount++;
          }
          if (envelope.hasWallpaperInfoG2C()) {
            logger.d("WallpaperInfo received");
            service.handleWallpaperInfo(envelope.getWallpaperInfoG2C());
            handleCount++;
          }
        }
        logger.i("Envelope received, handled %s requests", handleCount);
      }
    } catch (IOException e) {
      // Stream closed or unreadable; end the loop and report the disconnection.
    } finally {
      // Runs on every way out of the loop, including a normal stop after cancel(), an I/O error,
      // or an unchecked exception from a handler.
      onDisconnected();
    }
  }

  /** Called when disconnection happens. */
  protected abstract void onDisconnected();
}

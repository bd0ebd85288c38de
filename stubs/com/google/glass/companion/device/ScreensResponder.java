// Stand-in for the device side of the screens that act on Glass (wallpaper, Wi-Fi setup, screen
// share, text input, navigation): answers those requests from what the device received and holds
// (its wallpaper, its screen), and sends the device's own input requests. Each GlassDevice holds
// one.
package com.google.glass.companion.device;

import com.google.glass.companion.nano.Proto;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Keeps the device state these screens change and answers their requests.
 */
public class ScreensResponder implements GlassDevice.Responder {

  private static final int SCREEN_WIDTH = 640;
  private static final int SCREEN_HEIGHT = 360;

  private Proto.Media wallpaper;
  private int wallpaperRequestId;
  private String wifiSetup;
  private boolean streaming;
  private final List<Proto.MotionEvent> touches = new ArrayList<Proto.MotionEvent>();
  private final List<Proto.InputBoxResponse> inputReplies = new ArrayList<Proto.InputBoxResponse>();
  private final List<Proto.OpenEndedInputResponse> openEndedReplies =
      new ArrayList<Proto.OpenEndedInputResponse>();
  private final List<String> navigations = new ArrayList<String>();

  @Override
  public synchronized Proto.Envelope respond(GlassDevice device, Proto.Envelope received) {
    Proto.Envelope reply = null;
    if (received.setWallpaperRequestC2G != null) {
      Proto.SetWallpaperRequest request = received.setWallpaperRequestC2G;
      wallpaper = request.wallpaper;
      wallpaperRequestId = request.getId();
      reply = device.newEnvelope();
      reply.setWallpaperResponseG2C = new Proto.SetWallpaperResponse()
          .setId(wallpaperRequestId)
          .setUpdate(Proto.SetWallpaperResponse.Update.DISPLAYED);
    }
    if (received.getWallpaperInfoC2G != null) {
      reply = device.newEnvelope();
      reply.wallpaperInfoG2C = new Proto.WallpaperInfo();
      if (wallpaper != null) {
        // Only the hash: the app already has the image it sent.
        Proto.Media media = new Proto.Media();
        media.setSha1HashCode(wallpaper.getSha1HashCode());
        media.setMimeType(wallpaper.getMimeType());
        reply.wallpaperInfoG2C.wallpaper = media;
      }
    }
    if (received.hasSetupWifiC2G()) {
      wifiSetup = received.getSetupWifiC2G();
    }
    if (received.inputBoxResponseC2G != null) {
      inputReplies.add(received.inputBoxResponseC2G);
    }
    if (received.openEndedInputResponseC2G != null) {
      openEndedReplies.add(received.openEndedInputResponseC2G);
    }
    if (received.navigationRequestC2G != null) {
      navigations.add(received.navigationRequestC2G.getUri());
    }
    if (received.screenshot != null) {
      if (received.screenshot.getStartScreenshotRequestC2G()) {
        streaming = true;
        reply = screenshot(device);
      } else if (received.screenshot.getStopScreenshotRequestC2G()) {
        streaming = false;
      }
    }
    if (received.motionC2G != null) {
      touches.add(received.motionC2G);
      // A touch changes the screen, so a streaming device sends a fresh frame.
      if (streaming) {
        reply = screenshot(device);
      }
    }
    return reply;
  }

  /** Returns an envelope carrying a picture of the device's screen: its wallpaper, if it has one. */
  private Proto.Envelope screenshot(GlassDevice device) {
    Proto.ScreenShot screenShot = new Proto.ScreenShot();
    screenShot.setScreenshotBytesG2C(screenBytes());
    screenShot.setIsScreenOnG2C(true);
    Proto.Envelope envelope = device.newEnvelope();
    envelope.screenshot = screenShot;
    return envelope;
  }

  /** The bytes of the screen's current picture. */
  public synchronized byte[] screenBytes() {
    // A real screen share sends what the display shows; here it is the wallpaper's bytes as the
    // app sent them, or else a black 640 by 360 PNG.
    if (wallpaper != null && wallpaper.getBytes().length > 0) {
      return wallpaper.getBytes();
    }
    BufferedImage image = new BufferedImage(SCREEN_WIDTH, SCREEN_HEIGHT, BufferedImage.TYPE_INT_RGB);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(image, "png", out);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return out.toByteArray();
  }

  /**
   * Asks the app for text, as the device does when the user needs to type; the reply arrives as
   * an InputBoxResponse carrying the same handler object.
   */
  public void requestInput(GlassDevice device, String summary, String hint, String handler)
      throws IOException {
    Proto.Envelope envelope = device.newEnvelope();
    envelope.inputBoxRequestG2C = new Proto.InputBoxRequest()
        .setSummaryText(summary)
        .setHintText(hint)
        .setInputType(1)
        .setHandlerObject(handler.getBytes(StandardCharsets.UTF_8));
    device.send(envelope);
  }

  /**
   * Asks the app for free text (the keyboard entry screen); each edit and the final send or cancel
   * arrive as OpenEndedInputResponses.
   */
  public void requestOpenEndedInput(GlassDevice device, String prompt) throws IOException {
    Proto.Envelope envelope = device.newEnvelope();
    envelope.openEndedInputRequestG2C = new Proto.OpenEndedInputRequest().setPrompt(prompt);
    device.send(envelope);
  }

  /** The wallpaper the app set, or null. */
  public synchronized Proto.Media getWallpaper() {
    return wallpaper;
  }

  /** Whether the held wallpaper's bytes match the hash the app sent with them. */
  public synchronized boolean wallpaperHashMatches() {
    if (wallpaper == null) {
      return false;
    }
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(wallpaper.getBytes())) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString().equals(
          new String(wallpaper.getSha1HashCode(), StandardCharsets.UTF_8));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The Wi-Fi setup string the app sent last (SSID, security and key, one a line), or null. */
  public synchronized String getWifiSetup() {
    return wifiSetup;
  }

  /** Whether the device is streaming its screen. */
  public synchronized boolean isStreaming() {
    return streaming;
  }

  /** The touches the app forwarded, oldest first. */
  public synchronized List<Proto.MotionEvent> getTouches() {
    return new ArrayList<Proto.MotionEvent>(touches);
  }

  /** The input box replies received, oldest first. */
  public synchronized List<Proto.InputBoxResponse> getInputReplies() {
    return new ArrayList<Proto.InputBoxResponse>(inputReplies);
  }

  /** The open-ended input replies received, oldest first. */
  public synchronized List<Proto.OpenEndedInputResponse> getOpenEndedReplies() {
    return new ArrayList<Proto.OpenEndedInputResponse>(openEndedReplies);
  }

  /** The navigation URIs received, oldest first. */
  public synchronized List<String> getNavigations() {
    return new ArrayList<String>(navigations);
  }
}

// Stand-in for the head-worn device ("Glass") at the far end of the companion's Bluetooth link.
// A plain peer on a socket's two streams: it reads the Proto.Envelopes the app writes, answers
// the requests in them with envelopes built from what it received and from its own state
// (name, setup state, battery, screen size), and sends envelopes of its own on request. The host
// wires it to a socket: in the tests and the start command, to Robolectric's ShadowBluetoothSocket
// streams.
package com.google.glass.companion.device;

import com.google.glass.companion.nano.Proto;
import com.google.glass.util.SetupHelper;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device end of the companion link. Envelopes travel length-delimited (a varint length, then
 * the message), as protobuf's delimited format has them.
 */
public class GlassDevice {

  /** Answers one kind of request; returns the reply to send, or null when it has none. */
  public interface Responder {
    Proto.Envelope respond(GlassDevice device, Proto.Envelope received);
  }

  private final List<Proto.Envelope> received = new ArrayList<Proto.Envelope>();
  private final List<Responder> responders = new CopyOnWriteArrayList<Responder>();
  /** The state and answers of the screens that act on the device (wallpaper, screen, input). */
  private final ScreensResponder screens = new ScreensResponder();

  {
    responders.add(screens);
  }

  private String name = "Glass stand-in";
  private boolean needSetup = false;
  private int batteryLevel = 80;
  private int screenWidth = 640;
  private int screenHeight = 360;
  private boolean wallpaperFeature = true;
  private boolean mediaRemoteControl = false;
  private int version;
  private InputStream in;
  private OutputStream out;
  private Thread reader;

  public GlassDevice setMediaRemoteControl(boolean enabled) {
    this.mediaRemoteControl = enabled;
    return this;
  }

  public String getName() {
    return name;
  }

  /** The device state that the wallpaper, Wi-Fi, screen share, input and navigation screens change. */
  public ScreensResponder screens() {
    return screens;
  }

  /**
   * Starts talking over the given streams: reads the app's hello, answers it with this device's
   * version and features, then answers each envelope that follows until the link ends.
   */
  public synchronized void attach(InputStream fromApp, OutputStream toApp) {
    this.in = fromApp;
    this.out = toApp;
    // Each link starts with the app's hello.
    this.version = 0;
    reader = new Thread(new Runnable() {
      @Override
      public void run() {
        readLoop();
      }
    }, "GlassDevice");
    reader.setDaemon(true);
    reader.start();
  }

  private void readLoop() {
    try {
      Proto.Envelope hello;
      while ((hello = read()) != null) {
        record(hello);
        if (version == 0) {
          // The first envelope is the app's hello: reply with the same protocol version.
          version = hello.version;
          Proto.Envelope config = newEnvelope();
          Proto.GlassFeatureInfo features = new Proto.GlassFeatureInfo();
          features.setIsWallpaperFeatureEnabled(wallpaperFeature);
          features.setIsMediaRemoteControlEnabled(mediaRemoteControl);
          config.glassFeatureInfoG2C = features;
          send(config);
          continue;
        }
        answer(hello);
      }
    } catch (IOException e) {
      // The link ended.
    }
  }

  private void answer(Proto.Envelope envelope) throws IOException {
    if (envelope.glassInfoRequestC2G != null) {
      Proto.GlassInfoRequest request = envelope.glassInfoRequestC2G;
      Proto.GlassInfoResponse response = new Proto.GlassInfoResponse();
      if (request.getRequestBatteryLevel()) {
        response.setBatteryLevel(batteryLevel);
      }
      if (request.getRequestDeviceName()) {
        response.setDeviceName(name);
      }
      if (request.getRequestNeedSetup()) {
        response.setNeedSetup(needSetup);
      }
      if (request.getRequestScreenDimensions()) {
        response.setGlassScreenWidthPixels(screenWidth);
        response.setGlassScreenHeightPixels(screenHeight);
      }
      Proto.Envelope reply = newEnvelope();
      reply.glassInfoResponseG2C = response;
      send(reply);
    }
    // Only a setup string the device can read sets it up; anything else (such as the placeholder
    // that the app sends while it still fetches the string) leaves the device waiting for one.
    if (envelope.glassSetupRequestC2G != null && new SetupHelper().parseBarcodeValue(
        envelope.glassSetupRequestC2G.getSetupString()) != null) {
      needSetup = false;
      Proto.GlassSetupResponse response = new Proto.GlassSetupResponse();
      response.setSetupStatus(1);
      Proto.Envelope reply = newEnvelope();
      reply.glassSetupResponseG2C = response;
      send(reply);
    }
    for (Responder responder : responders) {
      Proto.Envelope reply = responder.respond(this, envelope);
      if (reply != null) {
        send(reply);
      }
    }
  }

  /** Returns a new envelope of this device's protocol version. */
  public Proto.Envelope newEnvelope() {
    Proto.Envelope envelope = new Proto.Envelope();
    envelope.version = version;
    envelope.setTimeMillis(System.currentTimeMillis());
    return envelope;
  }

  /** Sends an envelope to the app. */
  public synchronized void send(Proto.Envelope envelope) throws IOException {
    byte[] bytes = MessageNano.toByteArray(envelope);
    byte[] length = new byte[CodedOutputByteBufferNano.computeRawVarint32Size(bytes.length)];
    CodedOutputByteBufferNano.newInstance(length).writeRawVarint32(bytes.length);
    out.write(length);
    out.write(bytes);
    out.flush();
  }

  /** Reads one envelope; null at the end of the stream. */
  private Proto.Envelope read() throws IOException {
    int first = in.read();
    if (first == -1) {
      return null;
    }
    ByteArrayOutputStream lengthBytes = new ByteArrayOutputStream();
    int b = first;
    lengthBytes.write(b);
    while ((b & 0x80) != 0) {
      b = in.read();
      // A stream that ends inside the length or the message also gives null, which quietly ends
      // the read loop; protobuf's parseDelimitedFrom returns null only at a clean end and throws
      // for a cut message.
      if (b == -1) {
        return null;
      }
      lengthBytes.write(b);
    }
    int length = CodedInputByteBufferNano.newInstance(lengthBytes.toByteArray()).readRawVarint32();
    byte[] data = new byte[length];
    int offset = 0;
    while (offset < length) {
      int n = in.read(data, offset, length - offset);
      if (n == -1) {
        return null;
      }
      offset += n;
    }
    return MessageNano.mergeFrom(new Proto.Envelope(), data);
  }

  private void record(Proto.Envelope envelope) {
    synchronized (received) {
      received.add(envelope);
      received.notifyAll();
    }
  }

  /** Returns the envelopes received so far, oldest first. */
  public List<Proto.Envelope> getReceived() {
    synchronized (received) {
      return new ArrayList<Proto.Envelope>(received);
    }
  }

  /** Ends the link from the device's side, as when the device goes away. */
  public synchronized void close() {
    try {
      if (out != null) {
        out.close();
      }
    } catch (IOException e) {
      // Already closed.
    }
    try {
      if (in != null) {
        in.close();
      }
    } catch (IOException e) {
      // Already closed.
    }
  }
}

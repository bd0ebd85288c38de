/*
 * Exercises ProxyService end to end over a Robolectric Bluetooth link. connectDevice creates the
 * service, waits until it listens on the proxy UUID (recorded by ShadowListeningAdapter), connects
 * a remote device to that server socket and wraps the shadow socket's two ends as toPhone and
 * fromPhone. Each test writes frames made of a type byte and big-endian fields into toPhone, then
 * reads the service's frames from fromPhone. Reads are guarded by polling available() through
 * GlassHost.await, so a missing reply fails within 5 s instead of blocking. Loopback echo servers
 * on OS-chosen ports stand behind the proxy, and every test destroys the service when it ends.
 */
package com.google.android.apps.myglass.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import com.google.android.apps.myglass.testing.GlassHost;
import com.google.glass.bluetooth.BluetoothUuids;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothServerSocket;
import org.robolectric.shadows.ShadowBluetoothSocket;

/** The device's TCP and UDP traffic through the phone's proxy, to servers on 127.0.0.1 and back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProxyServiceTest.ShadowListeningAdapter.class)
public class ProxyServiceTest {

  /** The host's Bluetooth adapter, keeping the server sockets the app listens on. */
  @Implements(BluetoothAdapter.class)
  public static class ShadowListeningAdapter extends ShadowBluetoothAdapter {
    /**
     * Static so the shadow instance and the test share it; a ConcurrentHashMap because the
     * service's thread writes while the test thread polls. connectDevice clears it first, so a
     * socket left by an earlier test is never picked up.
     */
    static final Map<UUID, BluetoothServerSocket> listening = new ConcurrentHashMap<>();

    @Implementation
    @Override
    protected BluetoothServerSocket listenUsingRfcommWithServiceRecord(String name, UUID uuid)
        throws IOException {
      // Delegates to Robolectric's shadow so the socket behaves as usual; the override only
      // records it by UUID.
      BluetoothServerSocket socket = super.listenUsingRfcommWithServiceRecord(name, uuid);
      listening.put(uuid, socket);
      return socket;
    }
  }

  /**
   * All four fields are set by connectDevice and are null until it runs.
   */
  private ServiceController<ProxyService> service;
  private DataOutputStream toPhone;
  private DataInputStream fromPhone;
  private BluetoothSocket socket;

  /** Turns Bluetooth on, starts the proxy and connects the device to its server socket. */
  private void connectDevice() {
    // Must come before the service is created, or a stale entry could satisfy the await below at
    // once.
    ShadowListeningAdapter.listening.clear();
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    // Bluetooth is switched on before the service is created, so the service sees an enabled
    // adapter from its first call.
    shadowOf(adapter).setEnabled(true);
    service = Robolectric.buildService(ProxyService.class).create();
    UUID proxyUuid = BluetoothUuids.PROXY_UUID.getUuid();
    // The service starts listening asynchronously, so this polls for up to 5000 ms for the proxy
    // UUID to appear.
    assertTrue(GlassHost.await(() -> ShadowListeningAdapter.listening.containsKey(proxyUuid), 5000));
    ShadowBluetoothServerSocket listening =
        Shadow.extract(ShadowListeningAdapter.listening.get(proxyUuid));
    // deviceConnected hands the service's pending accept a socket to the fixed device address and
    // returns that same socket for the test.
    socket = listening.deviceConnected(adapter.getRemoteDevice(GlassHost.ADDRESS));
    ShadowBluetoothSocket link = Shadow.extract(socket);
    // Seen from the device's side: the feeder supplies the bytes the service reads, and the sink
    // collects what the service writes.
    toPhone = new DataOutputStream(link.getInputStreamFeeder());
    fromPhone = new DataInputStream(link.getOutputStreamSink());
  }

  @Test
  public void proxiedConnectionCarriesBytesToLocalServerAndBack() throws Exception {
    ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    Thread echo = new Thread(() -> {
      try (Socket client = server.accept()) {
        InputStream in = client.getInputStream();
        OutputStream out = client.getOutputStream();
        byte[] buffer = new byte[1024];
        // Echoes each chunk until the proxy closes its side (read returns -1), flushing so no
        // reply waits in a buffer.
        for (int n; (n = in.read(buffer)) != -1; ) {
          out.write(buffer, 0, n);
          out.flush();
        }
      } catch (IOException e) {
        // The test ended.
      }
    });
    // Daemon, so a thread still blocked in accept or read cannot keep the JVM alive after the
    // test.
    echo.setDaemon(true);
    echo.start();
    connectDevice();

    // Open stream 7 to the server, then send it five bytes.
    byte[] hello = "hello".getBytes(StandardCharsets.UTF_8);
    // Open frame, 11 bytes: type 1, stream id 7, four address bytes and a two-byte port. The data
    // frame that follows is 12 bytes: type 3, id 7, length 5, then "hello".
    toPhone.writeByte(1);
    toPhone.writeInt(7);
    toPhone.write(new byte[] {127, 0, 0, 1});
    toPhone.writeShort(server.getLocalPort());
    toPhone.writeByte(3);
    toPhone.writeInt(7);
    toPhone.writeShort(hello.length);
    toPhone.write(hello);
    toPhone.flush();

    // The phone acknowledges the write (6) and relays the server's answer (3) on stream 7.
    boolean acked = false;
    byte[] answer = null;
    // The ack and the relayed answer may come in either order, so the loop runs until both have
    // arrived and handles each frame by its type.
    while (answer == null || !acked) {
      // 5 bytes is the common header: one type byte and the four-byte stream id.
      assertTrue(GlassHost.await(() -> available(fromPhone) >= 5, 5000));
      int type = fromPhone.readUnsignedByte();
      assertEquals(7, fromPhone.readInt());
      if (type == 6) {
        acked = true;
      } else {
        assertEquals(3, type);
        // 2 + 5 = 7 bytes: the length short and the five echoed bytes.
        assertTrue(GlassHost.await(() -> available(fromPhone) >= 2 + hello.length, 5000));
        answer = new byte[fromPhone.readUnsignedShort()];
        fromPhone.readFully(answer);
      }
    }
    assertArrayEquals(hello, answer);

    // The service is destroyed before the server is closed, so the proxy ends its connection while
    // the echo thread is still serving.
    service.destroy();
    server.close();
  }

  @Test
  public void proxiedDatagramReachesLocalServerAndItsReplyComesBack() throws Exception {
    // A datagram socket on an OS-chosen loopback port; the echo thread answers exactly one packet.
    DatagramSocket server = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
    Thread echo = new Thread(() -> {
      try {
        DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
        server.receive(packet);
        // Replies to the sender's address, which is the proxy's own UDP socket, so the answer can
        // only come back through the service.
        server.send(new DatagramPacket(packet.getData(), packet.getLength(),
            packet.getSocketAddress()));
      } catch (IOException e) {
        // The test ended.
      }
    });
    echo.setDaemon(true);
    echo.start();
    connectDevice();

    // A datagram (4) to the server: address, port, length, payload.
    byte[] ping = "ping".getBytes(StandardCharsets.UTF_8);
    // Datagram frames carry no stream id: type 4, address, port, length and payload, 13 bytes
    // here.
    toPhone.writeByte(4);
    toPhone.write(new byte[] {127, 0, 0, 1});
    toPhone.writeShort(server.getLocalPort());
    toPhone.writeShort(ping.length);
    toPhone.write(ping);
    toPhone.flush();

    // The reply comes back as a datagram from the server's address and port.
    assertTrue(GlassHost.await(() -> available(fromPhone) >= 9 + ping.length, 5000));
    assertEquals(4, fromPhone.readUnsignedByte());
    byte[] address = new byte[4];
    fromPhone.readFully(address);
    assertArrayEquals(new byte[] {127, 0, 0, 1}, address);
    // The reply is tagged with the server's port, which is where the device would address its next
    // datagram.
    assertEquals(server.getLocalPort(), fromPhone.readUnsignedShort());
    byte[] reply = new byte[fromPhone.readUnsignedShort()];
    fromPhone.readFully(reply);
    assertArrayEquals(ping, reply);

    service.destroy();
    server.close();
  }

  @Test
  public void pingArrivingInTwoPartsIsEchoedWhole() throws Exception {
    connectDevice();
    // A ping (5) whose four bytes come in two parts, the second after the phone read the first.
    InputStream phoneSide = socket.getInputStream();
    toPhone.write(new byte[] {5, 1, 2});
    toPhone.flush();
    assertTrue(GlassHost.await(() -> available(phoneSide) == 0, 5000));
    toPhone.write(new byte[] {3, 4});
    toPhone.flush();

    // The echo must come back as one five-byte frame, type 5 followed by 1, 2, 3, 4.
    assertTrue(GlassHost.await(() -> available(fromPhone) >= 5, 5000));
    byte[] echo = new byte[5];
    fromPhone.readFully(echo);
    assertArrayEquals(new byte[] {5, 1, 2, 3, 4}, echo);

    service.destroy();
  }

  /**
   * Returns -1 on IOException, so conditions such as ">= 5" or "== 0" stay false and await keeps
   * polling until it times out.
   */
  private static int available(InputStream in) {
    try {
      return in.available();
    } catch (IOException e) {
      return -1;
    }
  }
}

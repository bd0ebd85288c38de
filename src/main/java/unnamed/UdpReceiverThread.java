/*
 * Receives UDP replies on the relay's socket until the socket is closed. It maps replies from
 * system resolvers back to the fixed resolver addresses and forwards each one to the peer as a
 * type-4 frame with a 9-byte header.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;

final class UdpReceiverThread extends Thread {
    final UdpRelay relay;

    UdpReceiverThread(UdpRelay relay, String name) {
        super(name);
        this.relay = relay;
    }

    @Override
    public final void run() {
        // One packet object wraps the relay's receive buffer and is reused for every datagram.
        DatagramPacket received = new DatagramPacket(relay.receiveBuffer, relay.receiveBuffer.length);
        try {
            while (true) {
                relay.socket.receive(received);
                relay.rxBytes += received.getLength();
                relay.logStats();
                // The replacement packet, if any, shares the same data array, so header and
                // payload are copied out before the next receive.
                DatagramPacket packet = relay.toGoogleDns(received);
                // Frame layout: type, 4-byte source address, 2-byte port, 2-byte length, payload.
                UdpRelay.writeUdpHeader(UdpRelay.incomingBuffer, (byte) 4, packet);
                relay.sendToGlass(UdpRelay.incomingBuffer, 9 + packet.getLength());

            }

        } catch (IOException e) {
            // The receive throws once UdpRelay.close closes the socket; that is the normal way
            // this thread ends.
            UdpRelay.log.i(e, "Exiting the thread for incoming packets.");
        }
    }
}

/*
 * Sends UDP datagrams queued by UdpRelay.handleOutgoing on the relay's HandlerThread. Each send
 * first passes through toSystemDns. If the send fails, the peer receives a type-7 frame built from
 * the packet as it first arrived, so it sees the address it originally targeted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.net.DatagramPacket;

final class UdpSendHandler extends Handler {
    final UdpRelay relay;

    UdpSendHandler(UdpRelay relay, Looper looper) {
        super(looper);
        this.relay = relay;
    }

    @Override
    public final void handleMessage(Message message) {
        DatagramPacket original = (DatagramPacket) message.obj;
        // The original packet is kept for the error path, since toSystemDns may return a new
        // packet with another destination.
        DatagramPacket packet = relay.toSystemDns(original);
        try {
            relay.socket.send(packet);
            relay.txBytes += packet.getLength();
            relay.logStats();
        } catch (IOException e) {
            UdpRelay.log.w(e, "Failed to send UDP datagram to server.");
            // Type 7 uses the same 9-byte layout as a type-4 reply and carries the unsent payload
            // back.
            UdpRelay.writeUdpHeader(UdpRelay.errorBuffer, (byte) 7, original);
            relay.sendToGlass(UdpRelay.errorBuffer, 9 + original.getLength());
        }
    }
}

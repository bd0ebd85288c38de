/*
 * Relays TCP streams, and through subclasses UDP datagrams, between this device and the other node
 * by packing each event into a DataMap and sending it as an RPC message. A dedicated handler
 * thread serializes start and stop requests, which bring the TCP select-loop thread and the
 * subclass's UDP thread up or down. The socket IO manager receives this object as its delegate for
 * accept, read, write and close callbacks, while handleWriteFromOtherNode and
 * handleCloseFromOtherNode apply messages coming from the other node. Each stream is tracked in
 * two maps, by socket channel and by stream id, that change together under one lock, and sequence
 * numbers catch writes that arrive out of order.
 */
package com.google.android.clockwork.proxy;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.clockwork.host.WearableHost;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.wearable.gmsclient.WearableClient;
import com.google.android.wearable.gmsclient.WearableException;
import com.google.android.wearable.gmsclient.WearableListener;
import com.google.android.wearable.util.Dumpable;
import com.google.android.wearable.util.IndentingPrintWriter;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.HashMap;

public abstract class  ClockworkProxy implements ClockworkProxyTcpSocketIoManager.Delegator,
    WearableListener, Dumpable{

    private static final String TAG = "ClockworkProxy";

    // DataMap keys
    public static final String KEY_TYPE = "type";
    /**
     * Keys of the exchanged DataMaps: TCP messages use type, stream id, sequence number and
     * optional data, while datagrams use type, the source and destination address/port pairs, and
     * data.
     */
    public static final String KEY_SEQNUM = "seqnum";
    public static final String KEY_STREAMID = "streamid";
    public static final String KEY_DATA = "data";
    public static final String KEY_SRC_ADDR = "srcaddr";
    public static final String KEY_SRC_PORT = "srcport";
    public static final String KEY_DEST_ADDR = "dstaddr";
    public static final String KEY_DEST_PORT = "dstport";

    // Other node id. It can be phone or watch
    public static final String OTHER_NODE = "othernode";

    // Active streams, keyed by socket channel and by stream id.
    private HashMap<SocketChannel, ClockworkProxyTcpConduit> mActiveStreams;
    /**
     * Must stay in step with mActiveStreams; addStream, removeStream and doStopService update both
     * maps under mLock.
     */
    private HashMap<Integer, ClockworkProxyTcpConduit> mIdToStreams;

    /**
     * Port handed to the IO manager's setup on each start; the two-argument constructor passes 0.
     */
    private final int mTcpPort;

    protected final ClockworkProxyTcpSocketIoManager mClockworkProxyTcpSocketIoManager;

    protected Context mContext;

    private final WearableClient mClient;

    /**
     * Set when the TCP serving thread starts and cleared only by stopTcpRelayingThread; while it
     * is non-null a second start throws.
     */
    private Thread mTcpServingThread;

    /**
     * Runs on its own HandlerThread, so doStartService and doStopService run one at a time, in the
     * order requested, off the caller's thread.
     */
    private final ProxyHandler mHandler;

    /**
     * Guards both stream maps so every lookup, add, remove and clear sees them consistent with
     * each other.
     */
    private final Object mLock = new Object();

    /** Handler that starts and stops the proxy service */
    private class ProxyHandler extends Handler {
        static final int WHAT_START_SERVICE = 1;
        static final int WHAT_STOP_SERVICE = 2;

        ProxyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Message codes other than start and stop are ignored.
            switch(msg.what) {
                case WHAT_START_SERVICE:
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "Received start proxy service request");
                    }
                    doStartService();
                    break;
                case WHAT_STOP_SERVICE:
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "Received stop proxy service request");
                    }
                    doStopService();
                    break;
            }
        }
    }

    public ClockworkProxy(Context context, WearableClient client, int tcpPort) {
        mActiveStreams = new HashMap<SocketChannel, ClockworkProxyTcpConduit>();
        mIdToStreams = new HashMap<Integer, ClockworkProxyTcpConduit>();
        mContext = context;
        mClient = client;
        mTcpPort = tcpPort;

        // The IO manager gets this object as its Delegator, so its callbacks land in doAccept,
        // doRead, doWrite and doClose.
        mClockworkProxyTcpSocketIoManager = new ClockworkProxyTcpSocketIoManager(this);
        HandlerThread ht = new HandlerThread("ClockworkProxyController");
        ht.start();
        // getLooper is read after start, since the looper exists only once the thread is running.
        mHandler = new ProxyHandler(ht.getLooper());
    }

    public ClockworkProxy(Context context, WearableClient client) {
        // 0 means we let system auto select port to use
        this(context, client, 0);
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {

    }

    /** Start clockwork proxy service */
    public void startProxyService() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Send stop and then start request to handler thread by startProxyService");
        }

        // Stop is queued before start so a running proxy is torn down first; otherwise
        // startTcpRelayingThread would throw on its non-null thread. Both messages go to the same
        // handler thread and run in this order.
        mHandler.sendEmptyMessage(ProxyHandler.WHAT_STOP_SERVICE);
        mHandler.sendEmptyMessage(ProxyHandler.WHAT_START_SERVICE);
    }

    /** Stops clockwork proxy service */
    public void stopProxyService() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Send stop request to handler thread by stopProxyService");
        }

        mHandler.sendEmptyMessage(ProxyHandler.WHAT_STOP_SERVICE);
    }

    protected void startTcpRelayingThread() {
        Log.d(TAG, "Start clockwork proxy TCP serving thread");

        if (mTcpServingThread != null) {
            throw new IllegalStateException("TCP relaying thread has already been started.");
        }

        try {
            // An IOException from setup is logged, and the serving thread is still started
            // afterwards.
            mClockworkProxyTcpSocketIoManager.setup(mTcpPort);
        } catch (IOException e) {
            Log.e(TAG, "Failed to setup TCP proxy", e);
        }

        // The thread ends when runSelectLoop returns or throws IOException; it does not clear
        // mTcpServingThread itself, so only stopTcpRelayingThread resets it.
        mTcpServingThread = new Thread("ClockworkProxyTcpRelayingThread") {
            @Override
            public void run() {
                try {
                    mClockworkProxyTcpSocketIoManager.runSelectLoop();
                } catch (IOException e) {
                    Log.e(TAG, "Clockwork proxy TCP serving thread stopped due to exception", e);
                }
            }
        };
        mTcpServingThread.start();
    }

    private void stopTcpRelayingThread() {
        if (mTcpServingThread != null) {
            // Shutdown is requested before join, and cleanup runs only after join returns, so it
            // never overlaps the running loop. If join is interrupted, cleanup is skipped but the
            // field is still cleared.
            mClockworkProxyTcpSocketIoManager.shutdown();
            try {
                mTcpServingThread.join();
                mClockworkProxyTcpSocketIoManager.cleanup();
            } catch (InterruptedException e) {
                Log.e(TAG, "Failed to join TCP relaying thread", e);
            } catch (IOException e) {
                Log.e(TAG, "Failed to clean up status of TCP proxy", e);
            }
            Log.d(TAG, "Clockwork proxy TCP relaying thread stopped");
            mTcpServingThread = null;
        }
    }

    protected abstract void startUdpRelayingThread();

    protected abstract void stopUdpRelayingThread();

    protected void doStartService() {
        // TCP starts before UDP here, and doStopService stops TCP before UDP as well.
        startTcpRelayingThread();
        startUdpRelayingThread();
    }

    protected void doStopService() {
        stopTcpRelayingThread();
        stopUdpRelayingThread();

        // Both maps are emptied together after the relay threads stop; no close messages are sent
        // for the streams dropped here.
        synchronized(mLock) {
            mActiveStreams.clear();
            mIdToStreams.clear();
        }
    }

    /**
     * Returns true only when sendMessage reports a byte count other than -1; remote and wearable
     * errors are logged with the message type and give false.
     */
    public boolean sendToOtherNode(DataMap map) {
        boolean success = false;

        try {
            // OTHER_NODE is passed as the node id, so the message goes to that fixed name rather
            // than to a looked-up node.
            int nBytes = mClient.getRpcManager().sendMessage(OTHER_NODE,
                    ClockworkProxyProtocol.PATH_RPC_WITH_FEATURE, map.toByteArray());
            success = nBytes != -1;
        } catch (RemoteException re) {
            Log.w(TAG, "Exception sendToOtherNode: type " + map.getInt(KEY_TYPE), re);
        } catch (WearableException e) {
            Log.w(TAG, "Exception sendToOtherNode: type " + map.getInt(KEY_TYPE), e);
        }

        return success;
    }

    public boolean sendTcpDataToOtherNode(int type, int streamId, byte[] dataBytes,  long seqNum) {
        return sendToOtherNode(makeTcpDataMap(type, streamId, dataBytes, seqNum));
    }

    protected boolean sendCloseToOtherNode(int streamId) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Sending close message to other node: stream " + streamId);
        }
        // Close messages carry no data and sequence number 0.
        return sendTcpDataToOtherNode(ClockworkProxyProtocol.TYPE_CLOSE, streamId, null, 0);
    }

    protected static DataMap makeTcpDataMap(int type, int streamId, byte[] dataBytes, long seqNum) {
        DataMap tcpMap = new DataMap();
        tcpMap.putInt(KEY_TYPE, type);
        tcpMap.putInt(KEY_STREAMID, streamId);
        tcpMap.putLong(KEY_SEQNUM, seqNum);
        // A null payload leaves the data key out rather than storing null, which is how close
        // messages are built.
        if (dataBytes != null) {
            tcpMap.putByteArray(KEY_DATA, dataBytes);
        }
        return tcpMap;
    }

    /**
     * Datagram maps carry no stream id or sequence number; addresses travel as raw byte arrays
     * alongside their ports.
     */
    public static DataMap makeUdpDataMap(
            byte[] dataBytes, byte[] srcAddr, int srcPort, byte[] dstAddr, int dstPort) {
        DataMap udpMap = new DataMap();
        udpMap.putInt(KEY_TYPE, ClockworkProxyProtocol.TYPE_DATAGRAM);
        udpMap.putByteArray(KEY_SRC_ADDR, srcAddr);
        udpMap.putInt(KEY_SRC_PORT, srcPort);
        udpMap.putByteArray(KEY_DEST_ADDR, dstAddr);
        udpMap.putInt(KEY_DEST_PORT, dstPort);
        udpMap.putByteArray(KEY_DATA, dataBytes);
        return udpMap;
    }

    /**
     * Returns the stream object for a stream with {@code streamID} or
     * {@code null} if none exists.
     */
    protected ClockworkProxyTcpConduit getStream(int streamID) {
        synchronized(mLock) {
            return mIdToStreams.get(streamID);
        }
    }

    /**
     * Returns the stream object for a stream with {@code socketChannel} or
     * {@code null} if none exists.
     */
    protected ClockworkProxyTcpConduit getStream(SocketChannel socketChannel) {
        synchronized(mLock) {
            return mActiveStreams.get(socketChannel);
        }
    }

    /**
     * Add {@code stream} to the set of active streams.
     */
    protected void addStream(ClockworkProxyTcpConduit stream) {
        synchronized(mLock) {
            mActiveStreams.put(stream.getSocketChannel(), stream);
            mIdToStreams.put(stream.getStreamId(), stream);
        }
    }

    /**
     * Remove {@code socketChannel}'s stream from the set of active streams.
     * @return the stream removed from the active streams, or {@code null} if none exists.
     */
    protected ClockworkProxyTcpConduit removeStream(SocketChannel socketChannel) {
        synchronized(mLock) {
            // Looks up by channel, then removes by the stream's own channel and id so both maps
            // lose the same entry.
            ClockworkProxyTcpConduit stream = mActiveStreams.get(socketChannel);
            if (stream != null) {
                mActiveStreams.remove(stream.getSocketChannel());
                mIdToStreams.remove(stream.getStreamId());
            }
            return stream;
        }
    }


    /**
     * Accepted channels get no stream here, so reads on them log an inactive stream unless a
     * subclass calls addStream.
     */
    @Override
    public void doAccept(SocketChannel socketChannel) {
        // override me
    }

    @Override
    public void doRead(SocketChannel socketChannel, ByteBuffer buffer) {
        ClockworkProxyTcpConduit stream = getStream(socketChannel);
        if (stream != null) {
            // Copies the bytes between position and limit, leaving the buffer consumed.
            byte[] dataBytes = new byte[buffer.remaining()];
            buffer.get(dataBytes);
            // The sequence number is committed with setLastSentSeqNum only after a successful
            // send, so a failed send never advances it; a 100-byte read that sends adds 100 to
            // numBytesSent.
            long seqNum = stream.getNextSentSeqNum();
            int type = ClockworkProxyProtocol.TYPE_WRITE;
            int streamID = stream.getStreamId();
            if (!sendTcpDataToOtherNode(type, streamID, dataBytes, seqNum)) {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "doRead: failed to forward TCP packets to other node.  " +
                         "Closing stream " + stream.getStreamId());
                }
                // A stream that cannot forward its data is closed locally instead of dropping
                // bytes.
                mClockworkProxyTcpSocketIoManager.closeChannel(stream.getSocketChannel());
            } else {
                stream.setLastSentSeqNum(seqNum);
                stream.setNumBytesSent(stream.getNumBytesSent() + dataBytes.length);
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "doRead: forwarded TCP packets to other node through stream " +
                            stream.getStreamId() + ", " + dataBytes.length + " bytes, " +
                            stream.getNumBytesSent() + " total" +
                            ", seqNum " + seqNum);
                }
            }
        } else {
            Log.w(TAG, "doRead: unexpected inactive stream");
        }
    }

    @Override
    public void doClose(SocketChannel socketChannel) {
        // The stream is removed first, so later messages for its id find nothing; a close is sent
        // only if the other node has not already closed it, which avoids echoing its own close
        // back.
        ClockworkProxyTcpConduit stream = removeStream(socketChannel);
        if (stream != null) {
            if (!stream.getOtherNodeClosed()) {
                Log.d(TAG, "Closed TCP Stream " + stream.getStreamId());
                sendCloseToOtherNode(stream.getStreamId());
                stream.setOtherNodeClosed();
            }
        }
    }

    protected void handleWriteFromOtherNode(DataMap dataMap) {
        int streamId = dataMap.getInt(ClockworkProxy.KEY_STREAMID);
        long seqNum = dataMap.getLong(ClockworkProxy.KEY_SEQNUM);
        byte[] dataBytes = dataMap.getByteArray(ClockworkProxy.KEY_DATA);
        ClockworkProxyTcpConduit stream = getStream(streamId);
        // An unknown stream id gets a close reply so the other node stops writing to it.
        if (stream == null) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, String.format("Stream %d received %d from other node, seqNum %d",
                        streamId, dataBytes.length, seqNum));
            }
            Log.w(TAG, "Ignoring write for invalid stream id: " + streamId);
            sendCloseToOtherNode(streamId);
        } else {
            long expectedSeqnum = stream.getNextExpectedReceivedSeqNum();
            // Each write must carry exactly the next expected number; a gap or a repeat closes the
            // channel instead of writing data out of order.
            if (seqNum != expectedSeqnum) {
                Log.d(TAG, String.format(
                        "Stream %d received %d from other node, %d total, " +
                                "seqNum %d, expected %d MISMATCH!!! Closing stream %d",
                        streamId, dataBytes.length, stream.getNumBytesReceived() + dataBytes.length,
                        seqNum, expectedSeqnum, streamId));
                mClockworkProxyTcpSocketIoManager.closeChannel(stream.getSocketChannel());
            } else {
                stream.setLastReceivedSeqNum(seqNum);
                stream.setNumBytesReceived(stream.getNumBytesReceived() + dataBytes.length);
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, String.format(
                            "Stream %d received %d from other node, %d total, seqNum %d, expected %d",
                            streamId, dataBytes.length, stream.getNumBytesReceived(),
                            seqNum, expectedSeqnum));
                }
                // The bytes are queued on the stream rather than written here; reporting the
                // channel marks it as having data to write.
                stream.appendWrite(ByteBuffer.wrap(dataBytes));
                mClockworkProxyTcpSocketIoManager.reportWritingChannel(stream.getSocketChannel());
            }
        }
    }

    protected void handleCloseFromOtherNode(DataMap dataMap) {
        int streamId = dataMap.getInt(ClockworkProxy.KEY_STREAMID);
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Closing stream " + streamId + " as requested by the other node");
        }
        ClockworkProxyTcpConduit stream = getStream(streamId);
        if (stream == null) {
            Log.w(TAG, "Ignoring close for invalid stream id " + streamId);
        } else {
            // A repeated close is ignored. With writes still queued the channel stays open, and
            // doWrite closes it once they are flushed.
            if (!stream.getOtherNodeClosed()) {
                stream.setOtherNodeClosed();
                if (!stream.hasPendingWrites()) {
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, String.format("Stream %d has no pending writes. Close now.",
                                streamId));
                    }
                    mClockworkProxyTcpSocketIoManager.closeChannel(stream.getSocketChannel());
                } else {
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, String.format("Stream %d has pending writes. Close later.",
                                streamId));
                    }
                }
            }
        }
    }

    @Override
    public int doWrite(SocketChannel socketChannel) {
        ClockworkProxyTcpConduit stream = getStream(socketChannel);
        // Returns -1 for an unknown channel or a failed write, otherwise the result of writeNow.
        int numBytes = -1;
        if (stream == null) {
            Log.w(TAG, "Ignoring write for invalid stream id.");
        } else {
            try {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Writing now to stream " + stream.getStreamId());
                }
                numBytes = stream.writeNow();

                // If all remaining data is flushed and the other node requested
                // this connection be closed, then close it now.
                if (!stream.hasPendingWrites() && stream.getOtherNodeClosed()) {
                    Log.d(TAG, String.format(
                            "Closing Stream %d: the other node closed and all writes flushed.",
                            stream.getStreamId()));
                    mClockworkProxyTcpSocketIoManager.closeChannel(socketChannel);
                }
            } catch (IOException e) {
                Log.e(TAG, "Failed to write data to stream " + stream.getStreamId(), e);
                // A write error closes the channel.
                mClockworkProxyTcpSocketIoManager.closeChannel(socketChannel);
            }
        }
        return numBytes;
    }

    @Override
    public void dumpState(IndentingPrintWriter ipw, boolean all) {
        ipw.increaseIndent();
        ipw.println("Looper");
        mHandler.dump(ipw, "");
        // Only the count is printed unless all is set; the per-stream listing runs under mLock.
        ipw.println("Active Streams: count=" + mActiveStreams.size());
        if (all) {
            ipw.increaseIndent();
            synchronized(mLock) {
                for (ClockworkProxyTcpConduit conduit : mActiveStreams.values()) {
                    ipw.println(conduit);
                }
            }
            ipw.decreaseIndent();
        }
        ipw.decreaseIndent();
    }

    /* Start service if there is existing connection to ensure proxy works always */
    public void ensureProxyStartedIfConnected() {
        // The connection check runs on a background thread, and any restart happens from
        // onPostExecute.
        new CheckIfConnectedAsyncTask().execute();
    }

    class CheckIfConnectedAsyncTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            // A remote or wearable error counts as not connected, so nothing is restarted.
            boolean hasConnection = false;
            try {
                // Make sure connection exists before trying to start.
                hasConnection = !WearableHost.getClient(mContext)
                        .getNodeManager().getConnectedNodes().isEmpty();
            } catch (RemoteException e) {
                Log.w(TAG, "RemoteException checking if node is connected", e);
            } catch (WearableException e) {
                Log.w(TAG, "Error checking if node is connected", e);
            }
            return hasConnection;
        }

        @Override
        protected void onPostExecute(Boolean connected) {
            if (connected) {
                Log.d(TAG, "There is pre-existing connection, restarting proxy...");
                // startProxyService stops before starting, so an already running proxy is
                // restarted rather than started twice.
                startProxyService();
            }
        }
    }
}

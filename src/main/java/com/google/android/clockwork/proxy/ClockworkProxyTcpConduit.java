/*
 * Holds the state for one relayed TCP stream: its socket, a stream id, a flag for when the other
 * side has closed, a queue of outgoing buffers, sequence numbers and byte counters. Callers queue
 * data with appendWrite and later drain it with writeNow, which writes buffers in order and stops
 * at the first one the socket only partly accepts. Only the queue is guarded by a lock, and only
 * the closed flag is atomic. Sequence numbers start at -1, meaning none yet, so the next-number
 * getters return 0 first.
 */
package com.google.android.clockwork.proxy;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * TCP conduit: keeps track of a TCP socket link plus metadata.
 */
public class ClockworkProxyTcpConduit {
  private final int mStreamId;
  private final SocketChannel mChannel;

  /**
   * Atomic so setOtherNodeClosed and getOtherNodeClosed need no lock between threads.
   */
  private final AtomicBoolean mOtherNodeClosed = new AtomicBoolean(false);

  /**
   * Head is the oldest buffer and may be partly written. appendWrite, hasPendingWrites and
   * writeNow all lock on this list.
   */
  private final LinkedList<ByteBuffer> mBuffers = new LinkedList<>();

  // Sequence numbers.
  private long mLastReceivedSeqNum;
  private long mLastSentSeqNum;

  // Statistics for current connection.
  private long mNumBytesSent;
  private long mNumBytesReceived;

  public ClockworkProxyTcpConduit(SocketChannel socketChannel, int streamId) {
    mChannel = socketChannel;
    mStreamId = streamId;

    // Sequence tracking
    mLastReceivedSeqNum = -1;
    // -1 marks that no sequence number has been sent or received yet.
    mLastSentSeqNum = -1;

    // Metrics counters
    mNumBytesSent = 0;
    mNumBytesReceived = 0;
  }

  public int getStreamId() {
    return mStreamId;
  }

  public SocketChannel getSocketChannel() {
    return mChannel;
  }

  public void setOtherNodeClosed() {
    mOtherNodeClosed.set(true);
  }

  public boolean getOtherNodeClosed() {
    return mOtherNodeClosed.get();
  }

  public void appendWrite(ByteBuffer byteBuffer) {
    synchronized (mBuffers) {
      mBuffers.add(byteBuffer);
    }
  }

  public boolean hasPendingWrites() {
    synchronized (mBuffers) {
      return !mBuffers.isEmpty();
    }
  }

  /**
   * Returns the bytes written by this call, which is 0 for an empty queue or a full socket. The
   * lock is held across the socket writes, so appendWrite callers wait until the drain ends. For
   * example, with 100- and 50-byte buffers queued and room for 120 bytes, the first buffer is
   * written and removed, 20 bytes of the second go out, 30 stay at the head, and the call returns
   * 120.
   */
  public int writeNow() throws IOException {
    int totalBytes = 0;
    synchronized (mBuffers) {
      while (!mBuffers.isEmpty()) {
        ByteBuffer byteBuffer = mBuffers.getFirst();
        totalBytes += getSocketChannel().write(byteBuffer);
        // A partly written buffer keeps its advanced position, so the next call resumes mid-buffer
        // and byte order is kept.
        if (byteBuffer.hasRemaining()) {
          break;
        } else {
          mBuffers.removeFirst();
        }
      }
    }
    return totalBytes;
  }

  public long getLastReceivedSeqNum() {
    return mLastReceivedSeqNum;
  }

  public void setLastReceivedSeqNum(long lastReceivedSeqNum) {
    this.mLastReceivedSeqNum = lastReceivedSeqNum;
  }

  public long getLastSentSeqNum() {
    return mLastSentSeqNum;
  }

  public void setLastSentSeqNum(long lastSentSeqNum) {
    this.mLastSentSeqNum = lastSentSeqNum;
  }

  public long getNumBytesSent() {
    return mNumBytesSent;
  }

  public void setNumBytesSent(long numBytesSent) {
    this.mNumBytesSent = numBytesSent;
  }

  public long getNumBytesReceived() {
    return mNumBytesReceived;
  }

  public void setNumBytesReceived(long bytesReceived) {
    this.mNumBytesReceived = bytesReceived;
  }

  /**
   * For example, a last sent number of 7 gives 8, and -1 gives 0.
   */
  public long getNextSentSeqNum() {
    return getLastSentSeqNum() >= 0 ? getLastSentSeqNum() + 1 : 0;
  }

  /**
   * Same mapping for received numbers: -1 gives 0, and 41 gives 42.
   */
  public long getNextExpectedReceivedSeqNum() {
    return getLastReceivedSeqNum() >= 0 ? getLastReceivedSeqNum() + 1 : 0;
  }

  @Override
  public String toString() {
    return "ClockworkProxyTcpConduit[streamId=" + mStreamId
              + ", sent=" + mNumBytesSent
              + ", recieved=" + mNumBytesReceived
              + ", lastReceivedSeqNum=" + mLastReceivedSeqNum
              + ", lastSentSeqNum=" + mLastSentSeqNum
              + ", otherNodeClosed=" + mOtherNodeClosed
              + "]";
  }
}

// Stand-in for the Play services wearable library's internal MessageEventParcelable: a message
// as the receiving node sees it.
package com.google.android.gms.wearable.internal;

import com.google.android.gms.wearable.MessageEvent;

/**
 * A message delivered to a node.
 */
public class MessageEventImpl implements MessageEvent {
  private final int requestId;
  private final String path;
  private final byte[] data;
  private final String sourceNodeId;

  public MessageEventImpl(int requestId, String path, byte[] data, String sourceNodeId) {
    this.requestId = requestId;
    this.path = path;
    this.data = data;
    this.sourceNodeId = sourceNodeId;
  }

  @Override
  public int getRequestId() {
    return requestId;
  }

  @Override
  public String getPath() {
    return path;
  }

  @Override
  public byte[] getData() {
    return data;
  }

  @Override
  public String getSourceNodeId() {
    return sourceNodeId;
  }

  @Override
  public String toString() {
    return "MessageEvent[" + requestId + ", " + path + " from " + sourceNodeId + ", "
        + (data == null ? 0 : data.length) + " bytes]";
  }
}

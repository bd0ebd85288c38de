// Stand-in for the Play services wearable library's com.google.android.gms.wearable.MessageEvent:
// a message that a node sent to this one.
package com.google.android.gms.wearable;

/**
 * A message received from another node.
 */
public interface MessageEvent {
  /** @return the id of the send request */
  int getRequestId();

  /** @return the path the message was sent to */
  String getPath();

  /** @return the payload */
  byte[] getData();

  /** @return the id of the node that sent it */
  String getSourceNodeId();
}

// Stand-in for the Play services wearable library's com.google.android.gms.wearable.Node: a device
// of the wearable network.
package com.google.android.gms.wearable;

/**
 * A node of the wearable network: this phone or a connected wearable.
 */
public interface Node {
  /** @return the node's id, the authority of the data items it creates */
  String getId();
}

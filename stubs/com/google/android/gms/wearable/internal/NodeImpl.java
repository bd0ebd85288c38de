// Stand-in for the Play services wearable library's internal NodeParcelable: a node's id and name.
package com.google.android.gms.wearable.internal;

import com.google.android.gms.wearable.Node;

/**
 * A node of the in-memory wearable network.
 */
public class NodeImpl implements Node {
  private final String id;
  private final String displayName;

  public NodeImpl(String id, String displayName) {
    this.id = id;
    this.displayName = displayName;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Node && id.equals(((Node) o).getId());
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  @Override
  public String toString() {
    return "Node{" + displayName + ", id=" + id + "}";
  }
}

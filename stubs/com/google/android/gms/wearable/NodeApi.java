// Stand-in for the Play services wearable library's com.google.android.gms.wearable.NodeApi: the
// local node and the connected nodes.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import java.util.List;

/**
 * Tells this node and the nodes connected to it.
 */
public interface NodeApi {

  /** Receives node connections and disconnections. */
  interface NodeListener {
    void onPeerConnected(Node peer);

    void onPeerDisconnected(Node peer);
  }

  interface GetLocalNodeResult extends Result {
    Node getNode();
  }

  interface GetConnectedNodesResult extends Result {
    List<Node> getNodes();
  }

  PendingResult<GetLocalNodeResult> getLocalNode(GoogleApiClient client);

  PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client);
}

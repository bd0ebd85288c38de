// Stand-in for the Play services wearable library's internal NodeApiImpl: NodeApi calls answered by
// the in-memory data layer.
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;

import java.util.List;

/**
 * NodeApi on the {@link WearableDataLayer}.
 */
public class NodeApiImpl implements NodeApi {
  @Override
  public PendingResult<GetLocalNodeResult> getLocalNode(GoogleApiClient client) {
    WearableClientImpl.from(client);
    final Node node = WearableDataLayer.getInstance().getLocalNode();
    return new PendingResult<GetLocalNodeResult>(new GetLocalNodeResult() {
      @Override
      public Node getNode() {
        return node;
      }

      // The status is always success in this stub, while the library's result carries a failure
      // status when the service cannot answer the call.
      @Override
      public Status getStatus() {
        return new Status(Status.SUCCESS);
      }
    });
  }

  @Override
  public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
    WearableClientImpl.from(client);
    final List<Node> nodes = WearableDataLayer.getInstance().getConnectedNodes();
    return new PendingResult<GetConnectedNodesResult>(new GetConnectedNodesResult() {
      @Override
      public List<Node> getNodes() {
        return nodes;
      }

      @Override
      public Status getStatus() {
        return new Status(Status.SUCCESS);
      }
    });
  }
}

package com.google.android.wearable.gmsclient;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Manages access to nodes using an underlying Google API Client.
 */
@Deprecated
public class NodeManager {

    /**
     * Subscribes a callback to get the local node asynchronously.
     */
    public static interface GetLocalNodeCallback {

        /**
         * Called once the result of the async request is available. The returned future can be used
         * to get the result.
         *
         * @param result future representing the result of the get local node operation
         */
        public abstract void onGetLocalNodeComplete(WearableFuture<Node> result);
    }

    private final GoogleApiClientHelper mClientHelper;

    public NodeManager(GoogleApiClientHelper clientHelper) {
        mClientHelper = clientHelper;
    }

    /**
     * Get the local node information
     *
     * @return Node for the local node
     * @throws RemoteException if the request fails with status code 13 or 8
     * @throws WearableException if the request fails
     */
    public Node getLocalNode() throws RemoteException, WearableException {
        // The wait is bounded by AWAIT_TIMEOUT_SECONDS. A timeout comes back as a failed status
        // and is thrown by throwIfFailed below.
        GoogleApiClient googleApiClient = mClientHelper.acquire();
        NodeApi.GetLocalNodeResult result =
            Wearable.NodeApi.getLocalNode(googleApiClient).await(
                GoogleApiClientHelper.AWAIT_TIMEOUT_SECONDS, TimeUnit.SECONDS);

        // Throws an exception if getting local node doesn't succeeds
        GoogleApiClientHelper.throwIfFailed(result, "getLocalNode");
        // Reached only after a successful status.
        return result.getNode();
    }

    /**
     * Gets the local node asynchronously.
     *
     * @param callback callback notified with a future for the result of the request
     */
    public void getLocalNodeAsync(final GetLocalNodeCallback callback) {
      GoogleApiClient googleApiClient = mClientHelper.acquire();
      Wearable.NodeApi.getLocalNode(googleApiClient).setResultCallback(new ResultCallback<NodeApi.GetLocalNodeResult>() {

        @Override
        public void onResult(final NodeApi.GetLocalNodeResult getNodeResult) {
          // A failure is reported only when getResult is called on the future. Codes 13 and 8 come
          // back as RemoteException and others as WearableException.
          callback.onGetLocalNodeComplete(new WearableFuture<Node>() {

            @Override
            public Node getResult() throws RemoteException, WearableException {
              GoogleApiClientHelper.throwIfFailed(getNodeResult, "getLocalNodeAsync");
              return getNodeResult.getNode();
            }
          });
        }
      });
    }

    /**
     * Gets a list of the nodes that are currently connected.
     *
     * @return the list of connected nodes
     * @throws RemoteException if the request fails with status code 13 or 8
     * @throws WearableException if it fails to get nodes
     */
    public List<Node> getConnectedNodes() throws RemoteException, WearableException {
        GoogleApiClient googleApiClient = mClientHelper.acquire();
        NodeApi.GetConnectedNodesResult result =
            Wearable.NodeApi.getConnectedNodes(googleApiClient).await(
                GoogleApiClientHelper.AWAIT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // A failed request throws instead of returning. An empty list means the request succeeded
        // but no nodes were connected.
        GoogleApiClientHelper.throwIfFailed(result, "getConnectedNodes");
        return result.getNodes();
    }
}

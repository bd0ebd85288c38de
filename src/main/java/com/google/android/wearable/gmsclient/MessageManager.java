package com.google.android.wearable.gmsclient;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Wearable;

import java.util.concurrent.TimeUnit;

/**
 * Manages sending messages using an underlying Google API Client.
 *
 * More information about messages can be found in the documentation of {@link MessageApi}.
 */
@Deprecated
public class MessageManager {

    /**
     * Subscribes a callback to send data asynchronously.
     */
    public static interface SendRpcCallback {

        /**
         * Called once the result of the async request is available. The returned future can be used
         * to get the result.
         *
         * @param result Future representing the result of the data send operation.
         */
        public abstract void onSendRpc(WearableFuture<Integer> result);
    }

    /**
     * A status code used to indicate that we don't have an active connection to some node.
     */
    public static final int SEND_MESSAGE_ERROR_NO_CONNECTION = -1;

    private final GoogleApiClientHelper mClientHelper;

    public MessageManager(GoogleApiClientHelper clientHelper) {
        mClientHelper = clientHelper;
    }

    /**
     * Sends an RPC synchronously to the specified node.
     *
     * @param targetNodeId the node ID of the RPC destination
     * @param rpcName the name associated with the RPC being made
     * @param payload the data to send with the RPC
     *
     * @throws RemoteException declared for callers handling connectivity problems
     * @throws WearableException if the RPC fails to send
     *
     * @return the request id associated with the successfully sent RPC.
     */
    public int sendMessage(String targetNodeId, String rpcName, byte[] payload)
        throws RemoteException, WearableException {
        // Unlike sendMessageAsync, this does not use throwIfFailed. Every failed status, 13 and 8
        // included, becomes WearableException, so RemoteException is never thrown here.
        GoogleApiClient googleApiClient = mClientHelper.acquire();
        // The wait is bounded by AWAIT_TIMEOUT_SECONDS. A timed-out wait arrives as an
        // unsuccessful status and is thrown below.
        final MessageApi.SendMessageResult result =
            Wearable.MessageApi.sendMessage(googleApiClient, targetNodeId, rpcName, payload)
                .await(GoogleApiClientHelper.AWAIT_TIMEOUT_SECONDS, TimeUnit.SECONDS);

        if (!result.getStatus().isSuccess()) {
            throw new WearableException("sendRpc failed: " + result.getStatus());
        }

        // Reached only for a successful status.
        return result.getRequestId();
    }

    /**
     * Sends an RPC asynchronously to the specified node.
     *
     * @param targetNodeId the node ID of the RPC destination
     * @param rpcName the name associated with the RPC being made
     * @param payload the data to send with the RPC
     * @param callback the functor that will be notified once the send is complete
     */
    public void sendMessageAsync(String targetNodeId, String rpcName, byte[] payload,
        final SendRpcCallback callback) {
        GoogleApiClient googleApiClient = mClientHelper.acquire();
        Wearable.MessageApi.sendMessage(googleApiClient, targetNodeId, rpcName, payload)
            .setResultCallback(new ResultCallback<MessageApi.SendMessageResult>() {

                @Override
                public void onResult(final MessageApi.SendMessageResult sendMessageResult) {
                    // The status check waits for getResult, where codes 13 and 8 surface as
                    // RemoteException and other failures as WearableException.
                    callback.onSendRpc(new WearableFuture<Integer>() {

                        @Override
                        public Integer getResult() throws RemoteException, WearableException {
                            GoogleApiClientHelper.throwIfFailed(
                                sendMessageResult, "sendRpcAsync");
                            return sendMessageResult.getRequestId();
                        }
                    });
                }
            });
    }
}

package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface MessageApi {
    /**
     * Simple listener for receiving messages.
     */
    static interface MessageListener {
        /**
         * Called with the event of each received message once the listener is registered through
         * addListener.
         */
        void onMessageReceived(MessageEvent messageEvent);
    }
    /**
     * Result of sending a message, carrying the request id associated with the send attempt.
     */
    public static interface SendMessageResult extends Result {
        /**
         * @return the request id
         */
        int getRequestId();
    }

    /**
     * Value -1, meaning no request id is known. Compare getRequestId() against it before using the
     * id.
     */
    public static final int UNKNOWN_REQUEST_ID = -1;

    /**
     * Registers a listener to receive notifications of the messages.
     */
     PendingResult<Status> addListener(GoogleApiClient googleApiClient,
             MessageListener listener);

     /**
      * Takes the listener object itself, so keep the reference that was passed to addListener.
      */
     PendingResult<Status> removeListener(GoogleApiClient googleApiClient,
             MessageListener listener);


    /**
     * Sends a message with the path and raw data to the specified node.
     *
     * @param targetNodeId the node to send this message to.
     * @param path the path associated with this message.
     * @param data the raw data.
     */
    public PendingResult<SendMessageResult> sendMessage(
            GoogleApiClient googleApiClient, String targetNodeId, String path,
            byte[] data);

}

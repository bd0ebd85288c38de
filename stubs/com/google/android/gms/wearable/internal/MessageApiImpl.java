// Stand-in for the Play services wearable library's internal MessageApiImpl: MessageApi calls
// answered by the in-memory data layer.
package com.google.android.gms.wearable.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.MessageApi;

/**
 * MessageApi on the {@link WearableDataLayer}.
 */
public class MessageApiImpl implements MessageApi {
  @Override
  public PendingResult<Status> addListener(GoogleApiClient client, MessageListener listener) {
    WearableClientImpl.from(client);
    WearableDataLayer.getInstance().addMessageListener(listener);
    return new PendingResult<Status>(new Status(Status.SUCCESS));
  }

  @Override
  public PendingResult<Status> removeListener(GoogleApiClient client, MessageListener listener) {
    WearableClientImpl.from(client);
    WearableDataLayer.getInstance().removeMessageListener(listener);
    return new PendingResult<Status>(new Status(Status.SUCCESS));
  }

  /** A node that is not connected fails with status 4000 (target node not connected). */
  @Override
  public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String targetNodeId,
      String path, byte[] data) {
    WearableClientImpl.from(client);
    final int requestId = WearableDataLayer.getInstance().sendMessage(targetNodeId, path, data);
    final Status status = new Status(requestId == UNKNOWN_REQUEST_ID
        ? WearableDataLayer.TARGET_NODE_NOT_CONNECTED : Status.SUCCESS);
    return new PendingResult<SendMessageResult>(new SendMessageResult() {
      @Override
      public int getRequestId() {
        return requestId;
      }

      @Override
      public Status getStatus() {
        return status;
      }
    });
  }
}

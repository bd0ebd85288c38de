// Stand-in for the Play services wearable library's com.google.android.gms.wearable.DataApi: the
// shared data item store (put, get, delete, assets, change listeners).
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.InputStream;

/**
 * Reads and writes the data items that all nodes share.
 */
public interface DataApi {

  /** Receives data item changes. */
  interface DataListener {
    /** Called with the changed and deleted items; the buffer is closed after the call. */
    void onDataChanged(DataEventBuffer dataEvents);
  }

  /** The item that a put stored. */
  interface DataItemResult extends Result {
    DataItem getDataItem();
  }

  /** The outcome of a delete. */
  interface DeleteDataItemsResult extends Result {
  }

  /** The bytes of an asset. */
  interface GetFdForAssetResult extends Result {
    ParcelFileDescriptor getFd();

    InputStream getInputStream();
  }

  PendingResult<Status> addListener(GoogleApiClient client, DataListener listener);

  PendingResult<Status> removeListener(GoogleApiClient client, DataListener listener);

  /** Stores the item at wear://local-node/path and syncs it to the connected nodes. */
  PendingResult<DataItemResult> putDataItem(GoogleApiClient client, PutDataRequest request);

  /** @return every item of the store */
  PendingResult<DataItemBuffer> getDataItems(GoogleApiClient client);

  /** @return the items at the uri; a uri without authority matches the path on every node */
  PendingResult<DataItemBuffer> getDataItems(GoogleApiClient client, Uri uri);

  /** Deletes the items at the uri; a uri without authority matches the path on every node. */
  PendingResult<DeleteDataItemsResult> deleteDataItems(GoogleApiClient client, Uri uri);

  PendingResult<GetFdForAssetResult> getFdForAsset(GoogleApiClient client, Asset asset);
}

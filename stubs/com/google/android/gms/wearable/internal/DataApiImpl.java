// Stand-in for the Play services wearable library's internal DataApiImpl: DataApi calls answered
// by the in-memory data layer.
package com.google.android.gms.wearable.internal;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.PutDataRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * DataApi on the {@link WearableDataLayer}. Calls complete before they return.
 */
public class DataApiImpl implements DataApi {
  /** Status code of an asset whose bytes are not stored. */
  private static final int ASSET_UNAVAILABLE = 4005;

  @Override
  public PendingResult<Status> addListener(GoogleApiClient client, DataListener listener) {
    WearableClientImpl.from(client);
    WearableDataLayer.getInstance().addDataListener(listener);
    return new PendingResult<Status>(new Status(Status.SUCCESS));
  }

  @Override
  public PendingResult<Status> removeListener(GoogleApiClient client, DataListener listener) {
    WearableClientImpl.from(client);
    WearableDataLayer.getInstance().removeDataListener(listener);
    // Always reports success, even for a listener that was never added, where the library reports
    // UNKNOWN_LISTENER.
    return new PendingResult<Status>(new Status(Status.SUCCESS));
  }

  @Override
  public PendingResult<DataItemResult> putDataItem(GoogleApiClient client,
      PutDataRequest request) {
    WearableClientImpl.from(client);
    final DataItem item = WearableDataLayer.getInstance().putDataItem(request);
    return new PendingResult<DataItemResult>(new DataItemResult() {
      @Override
      public DataItem getDataItem() {
        return item;
      }

      @Override
      public Status getStatus() {
        // Always reports success, unlike the library, which fails an item over its data size limit
        // with DATA_ITEM_TOO_LARGE.
        return new Status(Status.SUCCESS);
      }
    });
  }

  @Override
  public PendingResult<DataItemBuffer> getDataItems(GoogleApiClient client) {
    WearableClientImpl.from(client);
    return new PendingResult<DataItemBuffer>(WearableDataLayer.getInstance().getDataItems(null));
  }

  @Override
  public PendingResult<DataItemBuffer> getDataItems(GoogleApiClient client, Uri uri) {
    WearableClientImpl.from(client);
    return new PendingResult<DataItemBuffer>(WearableDataLayer.getInstance().getDataItems(uri));
  }

  @Override
  public PendingResult<DeleteDataItemsResult> deleteDataItems(GoogleApiClient client, Uri uri) {
    WearableClientImpl.from(client);
    WearableDataLayer.getInstance().deleteDataItems(uri);
    return new PendingResult<DeleteDataItemsResult>(new DeleteDataItemsResult() {
      @Override
      public Status getStatus() {
        return new Status(Status.SUCCESS);
      }
    });
  }

  @Override
  public PendingResult<GetFdForAssetResult> getFdForAsset(GoogleApiClient client, Asset asset) {
    WearableClientImpl impl = WearableClientImpl.from(client);
    byte[] bytes = WearableDataLayer.getInstance().getAssetBytes(asset);
    ParcelFileDescriptor fd = null;
    int statusCode = ASSET_UNAVAILABLE;
    if (bytes != null) {
      try {
        File file = File.createTempFile("asset", null, impl.getContext().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
          out.write(bytes);
        }
        fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        file.delete();
        statusCode = Status.SUCCESS;
      } catch (IOException e) {
        statusCode = Status.INTERNAL_ERROR;
      }
    }
    final ParcelFileDescriptor resultFd = fd;
    final Status status = new Status(statusCode);
    return new PendingResult<GetFdForAssetResult>(new GetFdForAssetResult() {
      @Override
      public ParcelFileDescriptor getFd() {
        return resultFd;
      }

      @Override
      public InputStream getInputStream() {
        return resultFd == null ? null : new ParcelFileDescriptor.AutoCloseInputStream(resultFd);
      }

      @Override
      public Status getStatus() {
        return status;
      }
    });
  }
}

package com.google.android.wearable.gmsclient;

import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Manages access to data items using an underlying Google API Client.
 */
@Deprecated
public class DataManager {

    /**
     * Subscribes a callback to set a data item asynchronously.
     */
    public static interface SetDataItemCallback {

        /**
         * Called once the result of the async request is available. The returned future can be used
         * to get the result.
         *
         * @param result Future representing the result of the data set operation.
         */
        public abstract void onSetDataItemComplete(WearableFuture<DataItem> result);
    }

    /**
     * Subscribes a callback to get a data item asynchronously.
     */
    public static interface GetDataItemCallback {

        /**
         * Called once the result of the async request is available. The returned future can be used
         * to get the result.
         *
         * @param result Future representing the result of the data get operation.
         */
        public abstract void onGetDataItemComplete(WearableFuture<DataItem> result);
    }

    /**
     * Subscribes a callback to get a all data items asynchronously.
     */
    public static interface GetDataItemsCallback {

        /**
         * Called once the result of the async request is available. The returned future can be used
         * to get the result.
         *
         * @param result Future representing the result of the data get operation.
         */
        public abstract void onGetDataItemsComplete(WearableFuture<List<DataItem>> result);
    }

    /**
     * Subscribes a callback to delete a data item asynchronously.
     */
    public static interface DeleteDataItemCallback {

        /**
         * Called once the result of the async request is available. The returned future can be used
         * to get the result.
         *
         * @param result Future representing the result of the data delete operation.
         */
        public abstract void onDeleteDataItemComplete(WearableFuture<DataItem> result);
    }

    /**
     * Scheme for every URI built by makeWearUri. Paths go under it with no authority.
     */
    private static final String WEAR_URI_SCHEME = "wear";

    /**
     * Every request takes its client from this helper through acquire().
     */
    private final GoogleApiClientHelper mClientHelper;

    public DataManager(GoogleApiClientHelper clientHelper) {
        mClientHelper = clientHelper;
    }

    /**
     * Puts a data item synchronously
     *
     * @param putDataRequest the request for putting data item
     * @return data item ref added
     * @throws RemoteException if the request fails with status code 13 or 8
     * @throws WearableException if it fails to put data item
     */
    public DataItem putDataItem(PutDataRequest putDataRequest)
        throws RemoteException, WearableException {
        // The two unchecked exceptions caught below are rethrown as WearableException, so callers
        // see only the declared checked types.
        try {
            GoogleApiClient googleApiClient = mClientHelper.acquire();
            // The wait is bounded by AWAIT_TIMEOUT_SECONDS. A timed-out wait comes back as an
            // unsuccessful status, which throwIfFailed then reports.
            DataApi.DataItemResult result =
                Wearable.DataApi.putDataItem(googleApiClient, putDataRequest).await(
                    GoogleApiClientHelper.AWAIT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            // Status codes 13 and 8 surface as RemoteException, and every other failure as
            // WearableException.
            GoogleApiClientHelper.throwIfFailed(result, "putDataItem");
            return result.getDataItem();
        } catch (IllegalStateException exception) {
            throw new WearableException(exception);
        } catch (IllegalArgumentException exception) {
            throw new WearableException(exception);
        }
    }

    /**
     * Puts a data item asynchronously with a callback to get results.
     *
     * @param putDataRequest the request for putting data item
     * @param callback callback to handle the result of put data item operation
     */
    public void putDataItemAsync(PutDataRequest putDataRequest,
        final SetDataItemCallback callback) {
        // Exceptions thrown while starting the request are not rethrown. They reach the callback
        // as a future whose getResult throws WearableException, on the calling thread and before
        // this method returns.
        try {
          GoogleApiClient googleApiClient = mClientHelper.acquire();
          Wearable.DataApi.putDataItem(googleApiClient, putDataRequest)
              .setResultCallback(new ResultCallback<DataApi.DataItemResult>() {

                  @Override
                  public void onResult(final DataApi.DataItemResult dataItemResult) {
                      callback.onSetDataItemComplete(new WearableFuture<DataItem>() {

                          // The status check waits until the caller asks for the result, so a
                          // failure is seen only through getResult.
                          @Override
                          public DataItem getResult() throws RemoteException, WearableException {
                              GoogleApiClientHelper.throwIfFailed(dataItemResult,
                                  "putDataItemAsync");
                              return dataItemResult.getDataItem();
                          }
                      });
                  }
              });
        } catch (final IllegalStateException exception) {
            callback.onSetDataItemComplete(new WearableFuture<DataItem>() {

                @Override
                public DataItem getResult() throws RemoteException, WearableException {
                  throw new WearableException(exception);
                }
            });
        } catch (final IllegalArgumentException exception) {
            callback.onSetDataItemComplete(new WearableFuture<DataItem>() {

                @Override
                public DataItem getResult() throws RemoteException, WearableException {
                  throw new WearableException(exception);
                }
            });
        }
    }

    /**
     * Gets a data item synchronously
     *
     * @param path the path for an IDataItem to convert to a uri to get the item
     * @return data item found else null
     * @throws RemoteException if the request fails with status code 13 or 8
     * @throws WearableException if it fails to get data item
     */
    public DataItem getDataItem(String path) throws RemoteException, WearableException {
        // Unlike putDataItem, an IllegalArgumentException from an invalid path is not wrapped and
        // propagates as is.
        GoogleApiClient googleApiClient = mClientHelper.acquire();
        DataItemBuffer dataItemResult =
            Wearable.DataApi.getDataItems(googleApiClient, makeWearUri(path)).await(
                GoogleApiClientHelper.AWAIT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // close() in finally releases the buffer whether throwIfFailed throws or returns normally.
        // It runs after the return value is computed.
        try {
            GoogleApiClientHelper.throwIfFailed(dataItemResult, "getDataItem");
            List<DataItem> dataItems = FreezableUtils.freezeIterable(dataItemResult);
            // Only the first entry of the result is returned. An empty result gives null rather
            // than an exception.
            return (dataItems.isEmpty() ? null : dataItems.get(0));
        } finally {
            dataItemResult.close();
        }
    }

    /**
     * Builds a wear uri for the path provided, throws IllegalArgumentException for invalid path,
     * for instance if its empty or does not start with a single /. No authority is provided.
     *
     * @param path must be valid, not null, not empty, no authority. Has only one starting /
     * @return Wear URI built if path passed in validation checks, or else Illegal argument
     *     Exception is thrown
     */
    public static Uri makeWearUri(String path) {
        // Example: "/foo/bar" becomes the URI "wear:/foo/bar", while "", null, "foo" and "//foo"
        // throw IllegalArgumentException.
        validateStringPath(path);
        return new Uri.Builder().scheme(WEAR_URI_SCHEME).path(path).build();
    }

    /**
     * Validates the path provided, throws IllegalArgumentException for invalid path,
     * for instance if its empty or does not start with a single /.
     *
     * @param path must be valid, not null, not empty. Has only one starting /
     */
    private static void validateStringPath(String path) {
        // isEmpty is true for both null and "", so null is rejected here before startsWith is
        // called on it.
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("An empty path was supplied.");
        }

        if (!path.startsWith("/")) {
            throw new IllegalArgumentException("A path must start with a single / .");
        }

        // A leading "//" would be read as the start of an authority if the URI string were parsed
        // again, so only one slash is allowed.
        if (path.startsWith("//")) {
            throw new IllegalArgumentException("A path must start with a single / .");
        }
    }

    /**
     * Gets a data item asynchronously with a callback to get results.
     *
     * @param path the path for an IDataItem to convert to a uri to get the item
     * @param callback callback to handle the result of get data item operation
     */
    public void getDataItemAsync(String path, final GetDataItemCallback callback) {

        // An invalid path throws IllegalArgumentException directly from this call and is not
        // passed to the callback.
        GoogleApiClient googleApiClient = mClientHelper.acquire();
        Wearable.DataApi.getDataItems(googleApiClient, makeWearUri(path))
            .setResultCallback(new ResultCallback<DataItemBuffer>() {

                @Override
                public void onResult(final DataItemBuffer dataItemResult) {
                    // The list is taken and the buffer closed before the callback runs, so the
                    // future keeps only the list. The status is still checked when getResult is
                    // called.
                    final List<DataItem> dataItems = FreezableUtils.freezeIterable(dataItemResult);

                    dataItemResult.close();

                    callback.onGetDataItemComplete(new WearableFuture<DataItem>() {

                        @Override
                        public DataItem getResult() throws RemoteException, WearableException {
                          GoogleApiClientHelper.throwIfFailed(dataItemResult, "getDataItemAsync");
                          // This follows the same rule as getDataItem: the first entry, or null
                          // when there is none.
                          return dataItems.isEmpty() ? null : dataItems.get(0);
                        }
                    });
                }
            });
    }

    /**
     * Gets all data items synchronously
     *
     * @return data items found as Iterable.
     * @throws RemoteException if the request fails with status code 13 or 8
     * @throws WearableException if it fails to get data items
     */
    public Iterable<DataItem> getDataItems() throws RemoteException, WearableException {
        GoogleApiClient googleApiClient = mClientHelper.acquire();
        DataItemBuffer dataItemResult =
            Wearable.DataApi.getDataItems(googleApiClient).await(
                GoogleApiClientHelper.AWAIT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        try {
            GoogleApiClientHelper.throwIfFailed(dataItemResult, "getDataItems");
            // The finally block runs after this expression is evaluated, so the list is built
            // before the buffer is closed.
            return FreezableUtils.freezeIterable(dataItemResult);
        } finally {
            dataItemResult.close();
        }
    }

    /**
     * Gets all data items asynchronously with a callback to get results.
     *
     * @param callback callback to handle the result of get data item operation
     */
    public void getDataItemsAsync(final GetDataItemsCallback callback) {
        GoogleApiClient googleApiClient = mClientHelper.acquire();
        Wearable.DataApi.getDataItems(googleApiClient).setResultCallback(
            new ResultCallback<DataItemBuffer>() {
                @Override
                public void onResult(final DataItemBuffer dataItemBuffer) {
                    // The order matches getDataItemAsync: items go into a list, then the buffer is
                    // closed, and the status check waits for getResult.
                    final List<DataItem> dataItems = FreezableUtils.freezeIterable(dataItemBuffer);
                    dataItemBuffer.close();

                    callback.onGetDataItemsComplete(new WearableFuture<List<DataItem>>() {
                        @Override
                        public List<DataItem> getResult() throws RemoteException, WearableException {
                            GoogleApiClientHelper.throwIfFailed(dataItemBuffer, "getDataItemsAsync");
                            return dataItems;
                        }
                    });
                }
            });
    }

    /**
     * Delete a data item given the uri
     *
     * @param path the path for an IDataItem to convert to a uri to delete the item
     * @throws RemoteException if the request fails with status code 13 or 8
     * @throws WearableException if it fails to delete data item
     */
    public void deleteDataItem(String path) throws RemoteException, WearableException {
        // Only the status is checked. Nothing from the result is handed back to the caller.
        GoogleApiClient googleApiClient = mClientHelper.acquire();
        DataApi.DeleteDataItemsResult deleteDataItemResult =
            Wearable.DataApi.deleteDataItems(googleApiClient, makeWearUri(path)).await(
                GoogleApiClientHelper.AWAIT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        GoogleApiClientHelper.throwIfFailed(deleteDataItemResult, "deleteDataItem");
    }

    /**
     * Deletes a data item asynchronously with a callback to get results
     *
     * @param path the path for an IDataItem to convert to a uri to delete the item
     * @param callback callback to handle the result of delete data item operation
     */
    public void deleteDataItemAsync(String path, final DeleteDataItemCallback callback) {
      GoogleApiClient googleApiClient = mClientHelper.acquire();
      Wearable.DataApi.deleteDataItems(googleApiClient, makeWearUri(path))
        .setResultCallback(new ResultCallback<DataApi.DeleteDataItemsResult>() {

          @Override
          public void onResult(final DataApi.DeleteDataItemsResult deleteDataItemResult) {
            // On success the future always yields null. getResult serves only to report a failed
            // status.
            callback.onDeleteDataItemComplete(new WearableFuture<DataItem>() {

              @Override
              public DataItem getResult() throws RemoteException, WearableException {
                GoogleApiClientHelper.throwIfFailed(deleteDataItemResult,
                    "deleteDataItemAsync");
                // Nothing to return as the future, empty is ok.
                return null;
              }
            });
          }
        });
    }
}

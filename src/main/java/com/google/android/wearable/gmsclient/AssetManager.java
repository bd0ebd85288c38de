/*
 * Reads Wearable assets through DataApi.getFdForAsset, using a GoogleApiClient taken from the
 * helper on every call. The async method hands the caller's callback a WearableFuture, while the
 * blocking methods wait up to 30 seconds and return a file descriptor, an InputStream or a decoded
 * Bitmap. getBitmapForAsset is built on getInputStreamForAsset and closes the stream it opens. In
 * the blocking methods a non-success status becomes a RemoteException.
 */
package com.google.android.wearable.gmsclient;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.Wearable;
import com.google.common.io.Closeables;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

@Deprecated
public class AssetManager {
    private final GoogleApiClientHelper mClientHelper;

    public AssetManager(GoogleApiClientHelper googleApiClientHelper) {
        this.mClientHelper = googleApiClientHelper;
    }

    /**
     * Nothing is checked when the result arrives: the future's getResult runs throwIfFailed, so a
     * failure surfaces only when the callback calls getResult.
     */
    public void getInputStreamForAssetAsync(Asset asset, final GetInputStreamForAssetCallback getInputStreamForAssetCallback) {
        GoogleApiClient client = this.mClientHelper.acquire();
        Wearable.DataApi.getFdForAsset(client, asset).setResultCallback(new ResultCallback<DataApi.GetFdForAssetResult>(){

            @Override
            public void onResult(final DataApi.GetFdForAssetResult getFdForAssetResult) {
                getInputStreamForAssetCallback.onGetInputStreamForAssetComplete(new WearableFuture<InputStream>(){

                    @Override
                    public InputStream getResult() throws RemoteException, WearableException {
                        GoogleApiClientHelper.throwIfFailed(getFdForAssetResult, "getFdForAssetAsync");
                        return getFdForAssetResult.getInputStream();
                    }
                });
            }
        });
    }

    public ParcelFileDescriptor getFdForAsset(Asset asset) throws RemoteException {
        GoogleApiClient client = this.mClientHelper.acquire();
        // A non-success status, including a timed-out 30-second wait, becomes a RemoteException
        // whose message carries that status.
        DataApi.GetFdForAssetResult result = (DataApi.GetFdForAssetResult)Wearable.DataApi.getFdForAsset(client, asset).await(30, TimeUnit.SECONDS);
        if (result.getStatus().isSuccess()) {
            return result.getFd();
        }
        throw new RemoteException("getFdForAssets failed: " + result.getStatus());
    }

    public InputStream getInputStreamForAsset(Asset asset) throws RemoteException {
        GoogleApiClient client = this.mClientHelper.acquire();
        DataApi.GetFdForAssetResult result = (DataApi.GetFdForAssetResult)Wearable.DataApi.getFdForAsset(client, asset).await(30, TimeUnit.SECONDS);
        if (result.getStatus().isSuccess()) {
            return result.getInputStream();
        }
        throw new RemoteException("getInputStreamForAssets failed: " + result.getStatus());
    }

    public Bitmap getBitmapForAsset(Asset asset) throws RemoteException {
        Bitmap bitmap;
        // Starts as null so the finally block can still run when getInputStreamForAsset throws;
        // Guava's closeQuietly ignores a null stream.
        InputStream inputStream = null;
        try {
            inputStream = this.getInputStreamForAsset(asset);
            if (inputStream != null) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } else {
                // A null stream gives a null bitmap instead of an exception.
                // BitmapFactory.decodeStream also returns null for data it cannot decode.
                bitmap = null;
            }
        }
        finally {
            // The stream is closed whether decoding succeeds or throws, so the caller never owns
            // it.
            Closeables.closeQuietly(inputStream);
        }
        return bitmap;
    }

    public static interface GetBytesForAssetCallback {
        public void onGetBytesForAssetComplete(WearableFuture<Asset> future);
    }

    public static interface GetInputStreamForAssetCallback {
        public void onGetInputStreamForAssetComplete(WearableFuture<InputStream> future);
    }

}

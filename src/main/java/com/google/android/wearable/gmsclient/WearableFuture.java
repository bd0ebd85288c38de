package com.google.android.wearable.gmsclient;

import android.os.RemoteException;

/**
 * The result of an asynchronous request, handed to its callback. A failed request throws from
 * getResult.
 *
 * @param <T> type of the result
 */
public interface WearableFuture<T> {

    /**
     * @return the result of the request
     * @throws RemoteException if the request failed with status code 13 or 8
     * @throws WearableException if the request failed otherwise
     */
    T getResult() throws RemoteException, WearableException;
}

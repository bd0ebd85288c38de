/*
 * Provides blocking wrappers around Wearable.ConnectionApi to read and write the connection
 * configuration and to enable or disable the connection. Each method takes a GoogleApiClient from
 * the helper, waits up to 30 seconds for the pending result, and passes it with an operation label
 * to GoogleApiClientHelper.throwIfFailed. Callers therefore get either a completed operation or an
 * exception, never a failed status.
 */
package com.google.android.wearable.gmsclient;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.ConnectionApi;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.Wearable;

import java.util.concurrent.TimeUnit;

@Deprecated
public class ConnectionManager {
    private final GoogleApiClientHelper mBindHelper;

    public ConnectionManager(GoogleApiClientHelper googleApiClientHelper) {
        this.mBindHelper = googleApiClientHelper;
    }

    public ConnectionConfiguration getConfig() throws RemoteException, WearableException {
        GoogleApiClient client = this.mBindHelper.acquire();
        ConnectionApi.GetConfigResult getConfigResult = (ConnectionApi.GetConfigResult)Wearable.ConnectionApi.getConfig(client).await(30, TimeUnit.SECONDS);
        GoogleApiClientHelper.throwIfFailed(getConfigResult, "getConnection");
        // The configuration is read only after the status check, so a failed call throws instead
        // of returning a configuration.
        return getConfigResult.getConfig();
    }

    public void setConfig(ConnectionConfiguration configuration) throws WearableException, RemoteException {
        GoogleApiClient client = this.mBindHelper.acquire();
        // The await blocks the calling thread for up to 30 seconds.
        Status status = (Status)Wearable.ConnectionApi.setConfig(client, configuration).await(30, TimeUnit.SECONDS);
        GoogleApiClientHelper.throwIfFailed(status, "setConnection");
    }

    public void enableConnection() throws WearableException, RemoteException {
        GoogleApiClient client = this.mBindHelper.acquire();
        Status status = (Status)Wearable.ConnectionApi.enableConnection(client).await(30, TimeUnit.SECONDS);
        GoogleApiClientHelper.throwIfFailed(status, "startConnection");
    }

    public void disableConnection() throws WearableException, RemoteException {
        GoogleApiClient client = this.mBindHelper.acquire();
        Status status = (Status)Wearable.ConnectionApi.disableConnection(client).await(30, TimeUnit.SECONDS);
        GoogleApiClientHelper.throwIfFailed(status, "stopConnection");
    }
}

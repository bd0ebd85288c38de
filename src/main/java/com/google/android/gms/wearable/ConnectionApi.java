/*
 * Declares asynchronous operations on connection configurations. Every method takes a
 * GoogleApiClient first and returns a PendingResult, so callers wait for or receive the outcome
 * later. The deprecated forms act without a node id or on a single configuration, and each sits
 * beside a newer form.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface ConnectionApi {

    @Deprecated
    static interface GetConfigResult
      extends Result {
         @Deprecated
         ConnectionConfiguration getConfig();
    }
      
    /**
     * Non-deprecated counterpart of GetConfigResult, returning every configuration as an array.
     */
    public  static interface GetConfigsResult extends Result {
       ConnectionConfiguration[] getConfigs();
    }

    @Deprecated
    PendingResult<Status> disableConnection(GoogleApiClient googleApiClient);
    /**
     * Takes a node id, unlike the deprecated overload above.
     */
    PendingResult<Status> disableConnection(GoogleApiClient googleApiClient, String nodeId);

    @Deprecated
    PendingResult<Status> enableConnection(GoogleApiClient googleApiClient);
    PendingResult<Status> enableConnection(GoogleApiClient googleApiClient, String nodeId);

    @Deprecated
    PendingResult<GetConfigResult> getConfig(GoogleApiClient googleApiClient);

    PendingResult<GetConfigsResult> getConfigs(GoogleApiClient googleApiClient);

    PendingResult<Status> putConfig(GoogleApiClient googleApiClient, ConnectionConfiguration  configuration);

    /**
     * Identifies the configuration only by a name string rather than a ConnectionConfiguration
     * object.
     */
    PendingResult<Status> removeConfig(GoogleApiClient googleApiClient, String name);

    @Deprecated
    PendingResult<Status> setConfig(GoogleApiClient googleApiClient, ConnectionConfiguration configuration);
}

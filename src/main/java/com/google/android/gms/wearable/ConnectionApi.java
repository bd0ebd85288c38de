package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.d;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.api.g;

public interface ConnectionApi {

    @Deprecated
    static interface GetConfigResult
      extends g {
         @Deprecated
         ConnectionConfiguration getConfig();
    }
      
    public  static interface GetConfigsResult extends g {
       ConnectionConfiguration[] getConfigs();
    }

    @Deprecated
    e<Status> disableConnection(d googleApiClient);
    /**
     * Targets one node by id. The overload without a node id is deprecated, so new callers should
     * pass the node explicitly.
     */
    e<Status> disableConnection(d googleApiClient, String nodeId);

    @Deprecated
    e<Status> enableConnection(d googleApiClient);
    e<Status> enableConnection(d googleApiClient, String nodeId);

    @Deprecated
    e<GetConfigResult> getConfig(d googleApiClient);

    /**
     * Returns all configurations as an array. Prefer this over the deprecated getConfig, which
     * yields a single one.
     */
    e<GetConfigsResult> getConfigs(d googleApiClient);

    e<Status> putConfig(d googleApiClient, ConnectionConfiguration  configuration);

    /**
     * Configurations are removed by name, not by object.
     */
    e<Status> removeConfig(d googleApiClient, String name);

    @Deprecated
    e<Status> setConfig(d googleApiClient, ConnectionConfiguration configuration);
}

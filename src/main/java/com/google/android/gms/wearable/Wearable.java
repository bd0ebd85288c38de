/*
 * Holds the single shared Data, Message, Node and Connection API objects and the Api descriptor
 * that registers the wearable client with a GoogleApiClient. The static block creates the API
 * objects first, then the client key and builder, and only then combines the builder and key into
 * API. When a GoogleApiClient connects, the builder creates a WearableClientImpl from the context,
 * looper and callbacks it is given.
 */
package com.google.android.gms.wearable;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.wearable.internal.ConnectionApiImpl;
import com.google.android.gms.wearable.internal.DataApiImpl;
import com.google.android.gms.wearable.internal.MessageApiImpl;
import com.google.android.gms.wearable.internal.NodeApiImpl;
import com.google.android.gms.wearable.internal.WearableClientImpl;

public class Wearable {
    public static final ConnectionApi ConnectionApi;
    public static final Api<WearableOptions> API;
    public static final Api.ClientKey<WearableClientImpl> CLIENT_KEY;
    private static final Api.ClientBuilder<WearableClientImpl, WearableOptions> CLIENT_BUILDER;
    public static final DataApi DataApi;
    public static final MessageApi MessageApi;
    public static final NodeApi NodeApi;

    /**
     * Private so that no instances are made; every member is static.
     */
    private Wearable() {
    }

    static {
        // Order matters: CLIENT_KEY and CLIENT_BUILDER are assigned before API is built from them
        // at the end of this block, otherwise API would receive null for both.
        DataApi = new DataApiImpl();
        MessageApi = new MessageApiImpl();
        NodeApi = new NodeApiImpl();
        ConnectionApi = new ConnectionApiImpl();
        CLIENT_KEY = new Api.ClientKey<WearableClientImpl>();
        CLIENT_BUILDER = new Api.ClientBuilder<WearableClientImpl, WearableOptions>(){

            @Override
            public final WearableClientImpl buildClient(Context context, Looper looper, ClientSettings clientSettings, WearableOptions wearableOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
                if (wearableOptions == null) {
                    new WearableOptions(new WearableOptions.Builder());
                }
                // Only the context, looper and the two callbacks reach the client; the
                // ClientSettings and the options are not passed on.
                return new WearableClientImpl(context, looper, connectionCallbacks, failedListener);
            }

            @Override
            public final int getPriority() {
                return Integer.MAX_VALUE;
            }
        };
        API = new Api<WearableOptions>(CLIENT_BUILDER, CLIENT_KEY);
    }

    /**
     * Has no fields, and its constructor is package-private, so code outside this package obtains
     * one through Builder.build.
     */
    public static final class WearableOptions
    implements Api.ApiOptions.HasOptions {
        WearableOptions(Builder builder) {
        }

        public static class Builder {
            public WearableOptions build() {
                return new WearableOptions(this);
            }
        }
    }

}

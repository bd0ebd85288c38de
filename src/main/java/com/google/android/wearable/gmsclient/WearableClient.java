/*
 * Builds the node, data, asset and message managers around one shared GoogleApiClientHelper, so
 * all of them work through the same client, and hands them out by getter. Dumping delegates to the
 * helper alone.
 */
package com.google.android.wearable.gmsclient;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.wearable.util.Dumpable;
import com.google.android.wearable.util.IndentingPrintWriter;

/**
 * Bundles the managers that wrap one connected Google API client: nodes, data items, assets and
 * messages (RPCs).
 */
public class WearableClient implements Dumpable {
    /**
     * Shared by all four managers; dumpState prints only this helper's state.
     */
    private final GoogleApiClientHelper mClientHelper;
    private final NodeManager mNodeManager;
    private final DataManager mDataManager;
    private final AssetManager mAssetManager;
    private final MessageManager mRpcManager;

    public WearableClient(GoogleApiClientHelper clientHelper) {
        mClientHelper = clientHelper;
        mNodeManager = new NodeManager(clientHelper);
        mDataManager = new DataManager(clientHelper);
        mAssetManager = new AssetManager(clientHelper);
        mRpcManager = new MessageManager(clientHelper);
    }

    /** Returns the api client that the managers use. */
    public GoogleApiClient acquireApiClient() {
        // Delegates to acquire on the same helper the managers were built with.
        return mClientHelper.acquire();
    }

    public NodeManager getNodeManager() {
        return mNodeManager;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public AssetManager getAssetManager() {
        return mAssetManager;
    }

    /** Returns the manager that sends messages to other nodes. */
    public MessageManager getRpcManager() {
        // Named for RPCs, but returns the MessageManager built in the constructor.
        return mRpcManager;
    }

    @Override
    public void dumpState(IndentingPrintWriter writer, boolean verbose) {
        mClientHelper.dumpState(writer, verbose);
    }
}

/*
 * Four callbacks, one per wearable event kind: incoming messages, batches of data item changes,
 * and a peer node connecting or disconnecting.
 */
package com.google.android.wearable.gmsclient;

import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;

/**
 * Receives the wearable events of one feature: messages, data item changes and peer changes.
 */
public interface WearableListener {
    void onMessageReceived(MessageEvent messageEvent);

    void onDataChanged(DataEventBuffer dataEvents);

    void onPeerConnected(Node peer);

    void onPeerDisconnected(Node peer);
}

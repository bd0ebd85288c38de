/*
 * Receives peer connect and disconnect events, called after all feature listeners.
 */
package com.google.android.clockwork.host;

import com.google.android.gms.wearable.Node;

public interface WearableHostConnectionListener {
  void onPeerConnected(Node node);

  void onPeerDisconnected(Node node);
}

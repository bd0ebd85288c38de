package com.google.android.clockwork.actions;

import com.google.android.gms.wearable.DataMap;

/**
 * Receives the answer to an RPC sent with {@link WearableHostWithRpcCallback#sendRpc}, or the
 * error that stopped it.
 */
public interface ResultCallback {
  /** Called with the result data the other node sent back. */
  void onResult(DataMap result);

  /**
   * Called when no result came: {@link WearableHostWithRpcCallback#ERROR_SEND_RPC_FAILED} or
   * {@link WearableHostWithRpcCallback#ERROR_TIMEOUT}.
   */
  void onError(int errorCode);
}

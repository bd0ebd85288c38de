package com.google.android.clockwork.actions;

import com.google.android.gms.wearable.MessageEvent;

/**
 * For each RPC, a listener receives only one form, depending on how it was registered.
 */
public interface RpcWithCallbackListener {

  /** Called on the result provider; a result passed to the callback is sent back to the caller. */
  void onRpcReceived(MessageEvent messageEvent, ResultCallback callback);

  /** Called on listeners that don't send a result. */
  void onRpcReceived(MessageEvent messageEvent);
}

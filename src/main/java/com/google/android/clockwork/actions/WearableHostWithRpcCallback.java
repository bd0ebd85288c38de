/*
 * Sends and receives messages for one feature tag, matching each reply to its request through a
 * random invocation id stored in the message payload. A caller's callback is kept in a map until a
 * reply, a send failure or a main-thread timeout reports to it, whichever comes first. Incoming
 * messages without a result are passed first to the plain listeners and then to the single result
 * provider, whose reply goes back to the sender's node. The shared message manager must be set
 * through setRpcManager before any send works.
 */
package com.google.android.clockwork.actions;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.clockwork.host.WearableHost;
import com.google.android.clockwork.host.WearableHostUtil;
import com.google.android.gms.wearable.DataApi.DataListener;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi.NodeListener;
import com.google.android.wearable.gmsclient.MessageManager;
import com.google.android.wearable.gmsclient.WearableException;
import com.google.android.wearable.gmsclient.WearableFuture;
import com.google.android.wearable.gmsclient.WearableListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A helper for sending and receiving RPCs per feature tag, with optional result callbacks.
 *
 * To invoke an RPC with a callback, call {@link WearableHostWithRpcCallback#sendRpc}. The callback
 * receives the result sent back by the receiver's result provider, or an error if sending failed
 * or no result arrived before the timeout.
 *
 * Data and node events for the feature are forwarded to the registered listeners.
 */
public class WearableHostWithRpcCallback implements WearableListener  {

  private static final String TAG = "HostWithRpcCallback";
  public static final int MESSAGE_DEFAULT = 0;
  public static final int MESSAGE_SUCCESS = 1;
  public static final int MESSAGE_OPEN_ON_PHONE = 2;
  public static final int MESSAGE_NO_MESSAGE = 3;

  /**
   * Prefixes every key so the helper's own entries don't clash with the caller's keys in the same
   * DataMap, since sendRpc writes the invocation id into the caller's map.
   */
  private static final String KEY_PREFIX = "com.google.android.clockwork.actions.RpcWithCallback.";

  public static final String KEY_MESSAGE_ID = KEY_PREFIX + "message_id";

  public static final String KEY_NODE = KEY_PREFIX + "node";
  public static final String KEY_RPC_PATH = KEY_PREFIX + "rpc_path";
  public static final String KEY_RPC_DATA = KEY_PREFIX + "rpc_data";
  /**
   * Whether this key is present decides, in onMessageReceived, if a message is a reply or a new
   * request.
   */
  public static final String KEY_RESULT = KEY_PREFIX + "result";
  public static final String KEY_INVOCATION_ID = KEY_PREFIX + "invocation_id";

  public static final String KEY_FEATURE_TAG  = KEY_PREFIX + "feature_tag";
  public static final String KEY_SUCCESSFUL = KEY_PREFIX + "successful";

  /**
   * Sentinel meaning "deliver a result", kept apart from the real error codes 0 and 1.
   */
  public static final int NO_ERROR = -1;
  public static final int ERROR_SEND_RPC_FAILED = 0;
  public static final int ERROR_TIMEOUT = 1;

  private static final int TIMEOUT_LENGTH_MS = 5000;

  /**
   * Shared by every instance; while it is null, sendRpc logs and drops the message.
   */
  private static MessageManager sRpcManager;
  private static final Object sLock = new Object();
  /**
   * One instance per feature tag, created lazily under sLock.
   */
  private static Map<String, WearableHostWithRpcCallback> sInstances = new HashMap<>();

  private final String mFeatureTag;
  private RpcWithCallbackListener mResultListener;
  private List<RpcWithCallbackListener> mRpcListeners = new ArrayList<RpcWithCallbackListener>();
  private List<DataListener> mDataListeners = new ArrayList<DataListener>();
  private List<NodeListener> mNodeListeners = new ArrayList<NodeListener>();
  private Handler mHandler;
  /**
   * Pending callbacks keyed by invocation id; an entry is removed the first time a result, timeout
   * or send failure reaches it.
   */
  private Map<String, ResultCallback> mCallbacks = new HashMap<String, ResultCallback>();

  private PowerManager.WakeLock mWakeLock;

  public static void setRpcManager(MessageManager rpcManager) {
    sRpcManager = rpcManager;
  }

  /**
   * Repeated calls with the same tag return the same instance, so listeners added through one
   * caller are seen by all; the context is used only on first creation.
   */
  public static WearableHostWithRpcCallback getInstance(Context context, String featureTag) {
    synchronized (sLock) {
      WearableHostWithRpcCallback instance = sInstances.get(featureTag);
      if (instance == null) {
        instance = new WearableHostWithRpcCallback(context, featureTag);
        sInstances.put(featureTag, instance);
      }
      return instance;
    }
  }

  private WearableHostWithRpcCallback(Context context, String featureTag) {
    mFeatureTag = featureTag;
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    // A partial wake lock keeps the CPU running while message and data listeners are dispatched.
    mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
    WearableHost host = WearableHost.getInstance();
    if (host != null) {
      host.addListenerForFeature(featureTag, this);
    } else {
      Log.e(TAG, "Error: could not find WearableHost. " +
          "You should only see this in tests.");
    }
    // Timeouts are posted to the main looper, so timeout errors reach callbacks on the main
    // thread.
    mHandler = new Handler(Looper.getMainLooper());
  }

  /**
   * Only one result provider exists; a new one replaces the old.
   */
  public WearableHostWithRpcCallback setRpcResultProvider(RpcWithCallbackListener listener) {
    if (mResultListener != null) {
      Log.d(TAG, "Overriding old result listener");
    }
    mResultListener = listener;

    // Taking it out of the plain listeners stops it being called twice for the same message.
    if (mRpcListeners.remove(listener)) {
      Log.d(TAG, "setResultListener(): listener was already an RPC listener, removing.");
    }
    return this;
  }

  public void removeRpcResultProvider(RpcWithCallbackListener listener) {
    if (mResultListener == listener) {
      mResultListener = null;
    } else {
      Log.d(TAG, "Tried to remove result listener that wasn't set");
    }
  }

  /**
   * The current result provider is refused here for the same reason.
   */
  public void addRpcListener(RpcWithCallbackListener rpcListener) {
    if (mResultListener == rpcListener) {
      Log.d(TAG, "Tried to call addRpcListener for current result listener, ignoring.");
    } else {
      mRpcListeners.add(rpcListener);
    }
  }

  public void removeRpcListener(RpcWithCallbackListener rpcListener) {
    mRpcListeners.remove(rpcListener);
  }

  public void addDataListener(DataListener dataListener) {
    mDataListeners.add(dataListener);
  }

  public void removeDataListener(DataListener dataListener) {
    mDataListeners.remove(dataListener);
  }

  public void addNodeListener(NodeListener nodeListener) {
    mNodeListeners.add(nodeListener);
  }

  public void removeNodeListener(NodeListener nodeListener) {
    mNodeListeners.remove(nodeListener);
  }

  public void sendRpc(String nodeId, DataMap rpcData, String path, ResultCallback callback) {
    sendRpc(nodeId, rpcData, path, callback, TIMEOUT_LENGTH_MS);
  }

  public void sendRpc(String nodeId, DataMap rpcData, String path, ResultCallback callback,
                      int timeoutMs) {
    // With no manager set, nothing is sent and the callback is never called, not even by a
    // timeout.
    if (sRpcManager == null) {
      Log.e(TAG, "Tried to send RPC before WearableHostWithRpcCallback was initialized");
      return;
    }

    String invocationId = null;

    // A null callback means no invocation id, no timeout and no reply matching.
    if (callback != null) {
      invocationId = UUID.randomUUID().toString();
      final String uuid = invocationId;
      // With the default 5000 ms, if no reply has removed this entry by then, the callback gets
      // onError(ERROR_TIMEOUT); a reply arriving later finds no entry and is dropped.
      mCallbacks.put(invocationId, callback);
      // Reports a timeout if no result has arrived by then.
      mHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          sendError(uuid, ERROR_TIMEOUT);
        }
      }, timeoutMs);

      // This writes into the caller's DataMap, so the receiver can echo the id back.
      rpcData.putString(KEY_INVOCATION_ID, invocationId);
    }

    // The id can be null here; a send failure is then only logged, since sendResult ignores a null
    // id.
    MessageManager.SendRpcCallback sendRpcCallback = new SendRpcCallbackWithId(invocationId);
    path = WearableHostUtil.pathWithFeature(mFeatureTag, path);
    sRpcManager.sendMessageAsync(nodeId, path, rpcData.toByteArray(), sendRpcCallback);
  }

  @Override
  public void onMessageReceived(MessageEvent messageEvent) {
    mWakeLock.acquire();

    try {
      // The whole payload is decoded once to tell a request from a reply.
      DataMap rpcData = DataMap.fromByteArray(messageEvent.getData());
      DataMap result = rpcData.getDataMap(KEY_RESULT);
      if (result == null) {
        for (RpcWithCallbackListener rpcListener : mRpcListeners) {
          rpcListener.onRpcReceived(messageEvent);
        }
        // The provider runs after all plain listeners and gets a callback that turns its result
        // into a reply message.
        if (mResultListener != null) {
          mResultListener.onRpcReceived(messageEvent, new ResultCallbackSender(messageEvent));
        }
      } else {
        String invocationId = rpcData.getString(KEY_INVOCATION_ID);
        // A reply without an invocation id cannot be matched, so it is ignored.
        if (invocationId == null) {
          return;
        }
        this.sendResult(invocationId, result);
      }
    } finally {
      mWakeLock.release();
    }
  }

  /** Creates the result RPC and sends it back to the source node of the original RPC. */
  private void sendResultRpc(DataMap result, MessageEvent messageEvent) {
    // The original payload is decoded again to copy its invocation id into the reply.
    DataMap rpcData = DataMap.fromByteArray(messageEvent.getData());
    DataMap resultRpcPayload = new DataMap();
    resultRpcPayload.putDataMap(KEY_RESULT, result);
    resultRpcPayload.putString(KEY_INVOCATION_ID, rpcData.getString(KEY_INVOCATION_ID));
    // Sent with no callback, so the reply has no timeout; the sender matches it by the copied id.
    sendRpc(messageEvent.getSourceNodeId(), resultRpcPayload, "/result",
        null);
  }

  final void sendError(String invocationId, int err) {
    sendResult(invocationId, null, err);
  }

  private void sendResult(String invocationId, DataMap result) {
    sendResult(invocationId, result, NO_ERROR);
  }

  /**
   * A null id or an id no longer in the map changes nothing, which is why a timeout after a
   * delivered reply does nothing.
   */
  private void sendResult(String invocationId, DataMap result, int err) {
    if (invocationId != null) {
      ResultCallback callback = mCallbacks.get(invocationId);
      if (callback == null) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
          Log.d(TAG, "couldn't find callback for id:" + invocationId);
        }
      } else {
        if (err != NO_ERROR) {
          callback.onError(err);
        } else {
          callback.onResult(result);
        }
        // Removing the entry ensures each callback is reported to at most once.
        mCallbacks.remove(invocationId);
      }

    }
  }


  @Override
  public void onDataChanged(DataEventBuffer dataEvents) {
    mWakeLock.acquire();
    try {
      for (DataListener listener : mDataListeners) {
        listener.onDataChanged(dataEvents);
      }
    } finally {
      mWakeLock.release();
    }
  }

  @Override
  public void onPeerConnected(Node peer) {
    // Node events are forwarded without taking the wake lock.
    for (NodeListener nodeListener : mNodeListeners) {
      nodeListener.onPeerConnected(peer);
    }
  }

  @Override
  public void onPeerDisconnected(Node peer) {
    for (NodeListener nodeListener : mNodeListeners) {
      nodeListener.onPeerDisconnected(peer);
    }
  }

  /**
   * Given to the result provider so its result is sent back to the node that sent the request.
   */
  private class ResultCallbackSender implements ResultCallback {


    private final MessageEvent mOriginalRpc;

    public ResultCallbackSender(MessageEvent messageEvent) {
      mOriginalRpc = messageEvent;
    }

    @Override
    public void onResult(DataMap result) {
      // A null result sends no reply, so the requester ends with a timeout.
      if (result != null) {
        sendResultRpc(result, mOriginalRpc);
      }
    }

    @Override
    public void onError(int errorCode) {
      throw new RuntimeException("onError not implemented");
    }
  }

  /**
   * Links the manager's send outcome to the pending callback with the same id.
   */
  private class SendRpcCallbackWithId implements MessageManager.SendRpcCallback {

    private final String mId;

    public SendRpcCallbackWithId(String invocationId) {
      mId = invocationId;
    }
    @Override
    public void onSendRpc(WearableFuture<Integer> response) {
      try {
        // Only whether getResult throws matters; the returned value is not used.
        response.getResult();
      } catch (RemoteException ioe) {
        Log.e(TAG, "Failed to send RPC", ioe);
        sendError(mId, ERROR_SEND_RPC_FAILED);
      } catch (WearableException we) {
          Log.e(TAG, "Failed to send RPC", we);
          sendError(mId, ERROR_SEND_RPC_FAILED);
      }
    }

  }
}

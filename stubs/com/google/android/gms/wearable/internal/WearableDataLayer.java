// Stand-in for the Play services wearable service (the data layer that the Play services app runs
// on the phone): an in-memory network of this node and the wearable nodes connected to it. It keeps
// each node's copy of the shared data items and assets, carries messages, and hands data, message
// and peer events to the registered listeners and running WearableListenerServices.
package com.google.android.gms.wearable.internal;

import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemAsset;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.WearableListenerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The wearable network of this process. Data items are replicated: every node holds a copy of the
 * items, a put or delete on this node reaches the copies of the connected nodes at once, and a node
 * that connects is brought up to date. Events go to listeners on the main looper.
 */
public final class WearableDataLayer {
  /** Status code of a message sent to a node that is not connected. */
  public static final int TARGET_NODE_NOT_CONNECTED = 4000;

  private static final String[] COLUMNS = {"path", "event_type", "data", "asset_key", "asset_id"};

  private static WearableDataLayer sInstance;

  private final NodeImpl localNode;
  private final Map<String, NodeImpl> connectedNodes = new LinkedHashMap<String, NodeImpl>();
  /** Node id -> (item uri -> item): each node's copy of the data items. */
  private final Map<String, TreeMap<String, DataItemEntity>> replicas =
      new HashMap<String, TreeMap<String, DataItemEntity>>();
  private final Map<String, byte[]> assetBytes = new HashMap<String, byte[]>();
  private final Map<String, List<MessageEvent>> inboxes = new HashMap<String, List<MessageEvent>>();
  private final Map<String, ConnectionConfiguration> configs =
      new LinkedHashMap<String, ConnectionConfiguration>();
  private final CopyOnWriteArrayList<DataApi.DataListener> dataListeners =
      new CopyOnWriteArrayList<DataApi.DataListener>();
  private final CopyOnWriteArrayList<MessageApi.MessageListener> messageListeners =
      new CopyOnWriteArrayList<MessageApi.MessageListener>();
  private final CopyOnWriteArrayList<WearableListenerService> services =
      new CopyOnWriteArrayList<WearableListenerService>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private int nextRequestId = 1;

  private WearableDataLayer() {
    // A new random id is drawn on every process start, whereas the library's local node keeps the
    // same id across runs of the app.
    String id = Long.toHexString(new Random().nextLong() & 0xffffffffL);
    localNode = new NodeImpl(id, Build.MODEL);
    replicas.put(id, new TreeMap<String, DataItemEntity>());
  }

  /** @return the data layer of this process */
  public static synchronized WearableDataLayer getInstance() {
    if (sInstance == null) {
      sInstance = new WearableDataLayer();
    }
    return sInstance;
  }

  public Node getLocalNode() {
    return localNode;
  }

  public synchronized List<Node> getConnectedNodes() {
    return new ArrayList<Node>(connectedNodes.values());
  }

  /**
   * Connects a wearable node: its copy of the items is brought up to date both ways (items this
   * node deleted meanwhile leave it), then peer listeners hear of it.
   *
   * @return the node
   */
  public Node connectNode(String nodeId, String displayName) {
    NodeImpl node = new NodeImpl(nodeId, displayName);
    List<DataItemEntity> fromPeer = new ArrayList<DataItemEntity>();
    synchronized (this) {
      if (connectedNodes.containsKey(nodeId)) {
        return connectedNodes.get(nodeId);
      }
      connectedNodes.put(nodeId, node);
      TreeMap<String, DataItemEntity> peer = replica(nodeId);
      TreeMap<String, DataItemEntity> local = replica(localNode.getId());
      for (DataItemEntity item : new ArrayList<DataItemEntity>(peer.values())) {
        String key = item.getUri().toString();
        if (localNode.getId().equals(item.getUri().getAuthority())) {
          if (!local.containsKey(key)) {
            peer.remove(key);
          }
        } else if (!local.containsKey(key)) {
          local.put(key, item);
          fromPeer.add(item);
        }
      }
      peer.putAll(local);
    }
    if (!fromPeer.isEmpty()) {
      dispatchDataEvents(fromPeer, DataEvent.TYPE_CHANGED);
    }
    dispatchPeer(node, true);
    return node;
  }

  /** Disconnects a node; its copy of the items stays with it. */
  public void disconnectNode(String nodeId) {
    NodeImpl node;
    synchronized (this) {
      node = connectedNodes.remove(nodeId);
    }
    if (node != null) {
      dispatchPeer(node, false);
    }
  }

  /** @return the data items as the given node holds them */
  public synchronized List<DataItem> getDataItemsOf(String nodeId) {
    return new ArrayList<DataItem>(replica(nodeId).values());
  }

  /** @return the messages the given node has received */
  public synchronized List<MessageEvent> getMessagesReceivedBy(String nodeId) {
    List<MessageEvent> inbox = inboxes.get(nodeId);
    return inbox == null ? new ArrayList<MessageEvent>() : new ArrayList<MessageEvent>(inbox);
  }

  /** Stores an item of this node, copies it to the connected nodes and reports the change. */
  DataItem putDataItem(PutDataRequest request) {
    Uri uri = new Uri.Builder().scheme("wear").authority(localNode.getId())
        .path(request.getUri().getPath()).build();
    Map<String, DataItemAsset> assets = new HashMap<String, DataItemAsset>();
    DataItemEntity item;
    synchronized (this) {
      for (Map.Entry<String, Asset> entry : request.getAssets().entrySet()) {
        Asset asset = entry.getValue();
        if (asset.getData() != null) {
          assetBytes.put(asset.getDigest(), asset.getData());
        } else if (!assetBytes.containsKey(asset.getDigest())) {
          throw new IllegalArgumentException("Unknown asset " + asset.getDigest());
        }
        assets.put(entry.getKey(), new DataItemAssetEntity(asset.getDigest(), entry.getKey()));
      }
      item = new DataItemEntity(uri, request.getData(), assets);
      replica(localNode.getId()).put(uri.toString(), item);
      for (String nodeId : connectedNodes.keySet()) {
        replica(nodeId).put(uri.toString(), item);
      }
    }
    List<DataItemEntity> changed = new ArrayList<DataItemEntity>();
    changed.add(item);
    dispatchDataEvents(changed, DataEvent.TYPE_CHANGED);
    return item;
  }

  /** @return this node's items at the uri, or all of them for a null uri */
  synchronized DataItemBuffer getDataItems(Uri uri) {
    List<DataItemEntity> items = new ArrayList<DataItemEntity>();
    for (DataItemEntity item : replica(localNode.getId()).values()) {
      if (uri == null || matches(uri, item.getUri())) {
        items.add(item);
      }
    }
    return new DataItemBuffer(holder(items, 0, 0));
  }

  /** Deletes the items at the uri here and on the connected nodes; reports each deletion. */
  int deleteDataItems(Uri uri) {
    List<DataItemEntity> deleted = new ArrayList<DataItemEntity>();
    synchronized (this) {
      for (DataItemEntity item : new ArrayList<DataItemEntity>(
          replica(localNode.getId()).values())) {
        if (matches(uri, item.getUri())) {
          String key = item.getUri().toString();
          replica(localNode.getId()).remove(key);
          for (String nodeId : connectedNodes.keySet()) {
            replica(nodeId).remove(key);
          }
          deleted.add(new DataItemEntity(item.getUri(), null, new HashMap<String, DataItemAsset>()));
        }
      }
    }
    if (!deleted.isEmpty()) {
      dispatchDataEvents(deleted, DataEvent.TYPE_DELETED);
    }
    return deleted.size();
  }

  /** @return the bytes of a stored asset, or null */
  synchronized byte[] getAssetBytes(Asset asset) {
    byte[] bytes = assetBytes.get(asset.getDigest());
    return bytes != null ? bytes : asset.getData();
  }

  /**
   * Delivers a message to a connected node.
   *
   * @return the request id, or -1 when the node is not connected
   */
  synchronized int sendMessage(String targetNodeId, String path, byte[] data) {
    if (!connectedNodes.containsKey(targetNodeId)) {
      return MessageApi.UNKNOWN_REQUEST_ID;
    }
    int requestId = nextRequestId++;
    List<MessageEvent> inbox = inboxes.get(targetNodeId);
    if (inbox == null) {
      inbox = new ArrayList<MessageEvent>();
      inboxes.put(targetNodeId, inbox);
    }
    inbox.add(new MessageEventImpl(requestId, path, data, localNode.getId()));
    return requestId;
  }

  /**
   * Delivers a message that a connected node sends to this node.
   *
   * @return the request id, or -1 when that node is not connected
   */
  public int sendMessageFrom(String sourceNodeId, String path, byte[] data) {
    final MessageEvent event;
    synchronized (this) {
      if (!connectedNodes.containsKey(sourceNodeId)) {
        return MessageApi.UNKNOWN_REQUEST_ID;
      }
      event = new MessageEventImpl(nextRequestId++, path, data, sourceNodeId);
    }
    for (final MessageApi.MessageListener listener : messageListeners) {
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          listener.onMessageReceived(event);
        }
      });
    }
    for (final WearableListenerService service : services) {
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          service.onMessageReceived(event);
        }
      });
    }
    return event.getRequestId();
  }

  synchronized void putConfig(ConnectionConfiguration config) {
    configs.put(config.getName(), config);
  }

  void removeConfig(String name) {
    ConnectionConfiguration removed;
    synchronized (this) {
      removed = configs.remove(name);
    }
    if (removed != null) {
      disconnectNode(nodeIdFor(removed));
    }
  }

  synchronized ConnectionConfiguration[] getConfigs() {
    return configs.values().toArray(new ConnectionConfiguration[0]);
  }

  /** @return the first configuration, or null */
  synchronized ConnectionConfiguration getConfig() {
    return configs.isEmpty() ? null : configs.values().iterator().next();
  }

  /**
   * Enables or disables the named configuration (null: every one): an enabled configuration's
   * device joins the network as a node, a disabled one leaves it.
   *
   * @return false when no configuration has that name
   */
  boolean setConnectionEnabled(String name, boolean enabled) {
    List<ConnectionConfiguration> changed = new ArrayList<ConnectionConfiguration>();
    synchronized (this) {
      for (ConnectionConfiguration config : new ArrayList<ConnectionConfiguration>(
          configs.values())) {
        if (name == null || name.equals(config.getName())) {
          ConnectionConfiguration updated = config.withEnabled(enabled);
          configs.put(config.getName(), updated);
          changed.add(updated);
        }
      }
    }
    for (ConnectionConfiguration config : changed) {
      if (enabled) {
        connectNode(nodeIdFor(config), config.getName());
      } else {
        disconnectNode(nodeIdFor(config));
      }
    }
    return !changed.isEmpty();
  }

  void addDataListener(DataApi.DataListener listener) {
    dataListeners.addIfAbsent(listener);
  }

  void removeDataListener(DataApi.DataListener listener) {
    dataListeners.remove(listener);
  }

  void addMessageListener(MessageApi.MessageListener listener) {
    messageListeners.addIfAbsent(listener);
  }

  void removeMessageListener(MessageApi.MessageListener listener) {
    messageListeners.remove(listener);
  }

  /** Called by a WearableListenerService when it is created. */
  public void addService(WearableListenerService service) {
    services.addIfAbsent(service);
  }

  /** Called by a WearableListenerService when it is destroyed. */
  public void removeService(WearableListenerService service) {
    services.remove(service);
  }

  private static String nodeIdFor(ConnectionConfiguration config) {
    return config.getAddress().replace(":", "").toLowerCase(Locale.US);
  }

  private TreeMap<String, DataItemEntity> replica(String nodeId) {
    TreeMap<String, DataItemEntity> replica = replicas.get(nodeId);
    if (replica == null) {
      replica = new TreeMap<String, DataItemEntity>();
      replicas.put(nodeId, replica);
    }
    return replica;
  }

  /** A uri without authority matches the path on every node. */
  private static boolean matches(Uri query, Uri itemUri) {
    if (query.getAuthority() != null && !query.getAuthority().equals(itemUri.getAuthority())) {
      return false;
    }
    return query.getPath() == null || query.getPath().equals(itemUri.getPath());
  }

  /** Rows for items: one row per item, then one row per attached asset with the same path. */
  private static DataHolder holder(List<DataItemEntity> items, int eventType, int statusCode) {
    List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
    for (DataItemEntity item : items) {
      Map<String, Object> row = new HashMap<String, Object>();
      row.put("path", item.getUri().toString());
      row.put("event_type", eventType);
      row.put("data", item.getData());
      rows.add(row);
      for (DataItemAsset asset : item.getAssets().values()) {
        Map<String, Object> assetRow = new HashMap<String, Object>();
        assetRow.put("path", item.getUri().toString());
        assetRow.put("asset_key", asset.getDataItemKey());
        assetRow.put("asset_id", asset.getId());
        rows.add(assetRow);
      }
    }
    return new DataHolder(COLUMNS, rows, statusCode);
  }

  private void dispatchDataEvents(final List<DataItemEntity> items, final int eventType) {
    for (final DataApi.DataListener listener : dataListeners) {
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          DataEventBuffer buffer = new DataEventBuffer(holder(items, eventType, 0));
          listener.onDataChanged(buffer);
          buffer.close();
        }
      });
    }
    for (final WearableListenerService service : services) {
      // Services are called on the main looper here, like the listeners, while the library calls a
      // WearableListenerService's callbacks on a background thread.
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          DataEventBuffer buffer = new DataEventBuffer(holder(items, eventType, 0));
          service.onDataChanged(buffer);
          buffer.close();
        }
      });
    }
  }

  /**
   * Peer events go only to WearableListenerServices, because this layer keeps no NodeApi
   * listeners; the library also tells registered NodeApi.NodeListener objects of peers that
   * connect and disconnect.
   */
  private void dispatchPeer(final Node node, final boolean connected) {
    for (final WearableListenerService service : services) {
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          if (connected) {
            service.onPeerConnected(node);
          } else {
            service.onPeerDisconnected(node);
          }
        }
      });
    }
  }
}

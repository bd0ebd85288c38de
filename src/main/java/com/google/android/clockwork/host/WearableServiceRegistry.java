/*
 * Tracks which Wearable nodes announce each service, using data items whose path is the service
 * path and whose URI authority is the announcing node's id. registerService puts an empty data
 * item at the normalized path, and watchService seeds an empty node set for a path and fills it
 * from the items already stored. onDataChanged then adds or removes node ids as items change or
 * are deleted. getNodesWithService copies the current set, so a path that was never watched yields
 * an empty set. Every path passes through formatPath, so "foo" and "/foo" share one entry.
 */
package com.google.android.clockwork.host;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Service registry based on data items.
 */
public class WearableServiceRegistry implements DataApi.DataListener {
  private static final String TAG = "WearableServiceRegistry";

  /**
   * Process-wide instance; stays null until setInstance is called, and getInstance returns it as
   * is.
   */
  private static WearableServiceRegistry sInstance;

  public static WearableServiceRegistry getInstance() {
    return sInstance;
  }

  public static void setInstance(WearableServiceRegistry instance) {
    // A second call fails even with the same object, so the instance can be installed only once.
    if (sInstance != null) {
      throw new IllegalStateException("Cannot set ClockworkHost instance twice");
    }

    sInstance = instance;
  }

  // Service path -> nodeIds providing the service.
  final ConcurrentHashMap<String, HashSet<String>> mWatchedServices =
      new ConcurrentHashMap<>();

  /**
   * Acquired once in the constructor and used for every Data API call and for the listener
   * registration.
   */
  private final GoogleApiClient mApiClient;

  public WearableServiceRegistry(Context context) {
    mApiClient = WearableHost.acquireApiClient(context);
    // Registering here routes change events into onDataChanged from construction on, including
    // events for paths not yet watched, which are ignored there.
    Wearable.DataApi.addListener(mApiClient, this);
  }

  /**
   * @return A set of nodeIds providing the service. Note that this call is immediate and relies on
   *         the locally-cached data. Make sure to call {@link #watchService} before calling
   *         this method.
   */
  public Set<String> getNodesWithService(String servicePath) {
    // A fresh copy is returned so the caller can iterate while callbacks mutate the shared set.
    Set<String> nodes = new HashSet<>();
    if (mWatchedServices.get(formatPath(servicePath)) != null) {
      HashSet<String> watchedNodes = mWatchedServices.get(formatPath(servicePath));
      // Locks on the set itself, the same monitor the callbacks hold when adding or removing
      // nodes.
      synchronized (watchedNodes) {
        nodes.addAll(watchedNodes);
      }
    }
    return nodes;
  }

  /**
   * Broadcast that this node provides the given service.
   */
  public void registerService(String servicePath) {
    final String formattedServicePath = formatPath(servicePath);
    // The request carries no payload; only its path matters, and the item's URI authority becomes
    // the local node id that watchers collect.
    PutDataRequest request = PutDataRequest.create(formattedServicePath);
    Wearable.DataApi.putDataItem(mApiClient, request).setResultCallback(
        new ResultCallback<DataApi.DataItemResult>() {
          @Override
          public void onResult(DataApi.DataItemResult dataItemResult) {
            if (dataItemResult.getStatus().isSuccess()) {
              if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG,
                    "Announced service path URI: " + dataItemResult.getDataItem().getUri());
              }
            } else {
              // On failure only the normalized path is logged.
              Log.e(TAG, "Error announcing service path: " + formattedServicePath);
            }
          }
        }
    );
  }

  /**
   * Subscribe to the given service path and track which nodes have this service.
   */
  public void watchService(final String serviceSubPath) {
    final String servicePath = formatPath(serviceSubPath);

    // The empty set is put before the query so change events arriving meanwhile already have a set
    // to update; a repeat call for the same path does nothing.
    if (mWatchedServices.get(servicePath) == null) {
      mWatchedServices.put(servicePath, new HashSet<String>());

      // A wear URI with a path but no authority matches items at that path from every node, so
      // each announcing node is found.
      Uri uri = new Uri.Builder().scheme("wear").path(servicePath).build();
      Wearable.DataApi.getDataItems(mApiClient, uri).setResultCallback(
          new ResultCallback<DataItemBuffer>() {
            @Override
            public void onResult(DataItemBuffer dataItems) {
              HashSet<String> nodes = mWatchedServices.get(servicePath);
              synchronized (nodes) {
                for (DataItem item : dataItems) {
                  nodes.add(item.getUri().getAuthority());
                }
              }
              // The buffer is closed to release it, after the node ids have been copied out.
              dataItems.close();
            }
          }
      );
    }
  }

  private String formatPath(String serviceSubPath) {
    // Null and empty both fail here, so every public method rejects them.
    if (TextUtils.isEmpty(serviceSubPath)) {
      throw new IllegalArgumentException("Service path must not be empty.");
    }
    if (serviceSubPath.startsWith("//")) {
      throw new IllegalArgumentException("Service path must not start with a double slash.");
    }

    StringBuilder serviceAnnouncePath = new StringBuilder();
    // Worked examples: "foo" becomes "/foo", "/foo" stays "/foo", and "//foo" has already thrown
    // above.
    if (!serviceSubPath.startsWith("/")) {
      serviceAnnouncePath.append("/");
    }
    serviceAnnouncePath.append(serviceSubPath);
    return serviceAnnouncePath.toString();
  }

  /**
   * DataListener method. Not for public use.
   */
  @Override
  public void onDataChanged(DataEventBuffer dataEvents) {
    // The try/finally closes the buffer even if processing an event throws.
    try {
      for (DataEvent event : dataEvents) {
        Uri uri = event.getDataItem().getUri();
        // Keys are normalized paths, so uri.getPath() matches only watched services; events for
        // other paths are skipped.
        if (mWatchedServices.get(uri.getPath()) != null) {
          HashSet<String> nodes = mWatchedServices.get(uri.getPath());
          if (event.getType() == DataEvent.TYPE_CHANGED) {
            synchronized (nodes) {
              // The authority is the node that published the item; adding a node already present
              // leaves the set unchanged.
              nodes.add(uri.getAuthority());
            }
          } else if (event.getType() == DataEvent.TYPE_DELETED) {
            synchronized (nodes) {
              nodes.remove(uri.getAuthority());
            }
          }
        }
      }
    } finally {
      dataEvents.close();
    }
  }
}

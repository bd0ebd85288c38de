/*
 * Routes Wearable events to listeners registered per feature, where the feature is the first
 * segment of a message or data item path. Peer connect and disconnect events reach every feature
 * listener and then every connection listener. All tables change only under mListenersLock and by
 * copy-on-write: a new collection is built and swapped in, and stored collections are never
 * mutated afterwards. This lets event delivery take a snapshot under the lock and iterate it
 * outside the lock, while concurrent registrations only affect later events.
 */
package com.google.android.clockwork.host;

import android.util.Log;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.wearable.gmsclient.WearableListener;
import com.google.android.wearable.util.Dumpable;
import com.google.android.wearable.util.IndentingPrintWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ListenerDispatcher implements WearableListener, Dumpable {
  /**
   * Flattened list of all feature listeners. It is rebuilt lazily by getAllWearableListeners and
   * set to null on every feature registration change.
   */
  private List<WearableListener> mCachedAllListeners = null;
  /**
   * Replaced, never mutated, by add and remove, so a set handed out earlier stays fixed while it
   * is iterated. Being a set, it holds each listener only once.
   */
  private Set<WearableHostConnectionListener> mConnectionListeners = new HashSet();
  private final Object mListenersLock = new Object();
  /**
   * Each list is replaced, never mutated, once stored. A list may hold the same listener more than
   * once.
   */
  private final Map<String, List<WearableListener>> mFeatureListeners = new HashMap();

  public void onMessageReceived(MessageEvent messageEvent) {
    // Paths that getFeatureFromPath rejects yield null, and such messages reach no listener.
    String featureFromPath = WearableHost.getFeatureFromPath(messageEvent.getPath());
    if (Log.isLoggable(WearableHost.TAG, Log.DEBUG)) {
      Log.d(
          WearableHost.TAG,
          "WearableHost.onMessageReceived: " + messageEvent.getPath() + ", feature "
              + featureFromPath);
    }

    if (featureFromPath != null) {
      List<WearableListener> listeners = getWearableListenersForFeature(featureFromPath);
      if (listeners != null) {
        Iterator<WearableListener> it = listeners.iterator();
        while (it.hasNext()) {
          it.next().onMessageReceived(messageEvent);
        }
      }
    }
  }

  /**
   * Uses the flattened list, so a listener registered under two features, or twice under one, is
   * called once per registration. Feature listeners are called before connection listeners.
   */
  public void onPeerConnected(Node node) {
    List<WearableListener> listeners = getAllWearableListeners();
    if (listeners != null) {
      Iterator<WearableListener> it = listeners.iterator();
      while (it.hasNext()) {
        it.next().onPeerConnected(node);
      }
    }

    Iterator<WearableHostConnectionListener> connectionIt = getConnectionListeners().iterator();
    while (connectionIt.hasNext()) {
      connectionIt.next().onPeerConnected(node);
    }
  }

  public void onPeerDisconnected(Node node) {
    List<WearableListener> listeners = getAllWearableListeners();
    if (listeners != null) {
      Iterator<WearableListener> it = listeners.iterator();
      while (it.hasNext()) {
        it.next().onPeerDisconnected(node);
      }
    }

    Iterator<WearableHostConnectionListener> connectionIt = getConnectionListeners().iterator();
    while (connectionIt.hasNext()) {
      connectionIt.next().onPeerDisconnected(node);
    }
  }

  /**
   * Each event is routed separately, but every matching listener receives the whole buffer. For
   * example, a buffer holding two events under "/a/..." and one under "/b/..." calls each "a"
   * listener twice and each "b" listener once, and every call carries all three events.
   */
  public void onDataChanged(DataEventBuffer dataEvents) {
    Iterator eventIt = dataEvents.iterator();
    while (eventIt.hasNext()) {
      DataEvent dataEvent = (DataEvent) eventIt.next();
      String featureFromPath =
          WearableHost.getFeatureFromPath(dataEvent.getDataItem().getUri().getPath());
      if (Log.isLoggable(WearableHost.TAG, Log.DEBUG)) {
        Log.d(
            WearableHost.TAG,
            "WearableHost.onDataChanged: " + dataEvent.getDataItem().getUri() + ", feature "
                + featureFromPath);
      }

      if (featureFromPath != null) {
        List<WearableListener> dataChangedWearableListeners =
            getWearableListenersForFeature(featureFromPath);
        if (dataChangedWearableListeners != null) {
          if (Log.isLoggable(WearableHost.TAG, Log.DEBUG)) {
            Log.d(
                WearableHost.TAG,
                "onDataChanged: " + dataEvent.getDataItem() + " with feature: " + featureFromPath
                    + " to " + dataChangedWearableListeners.size() + " listeners");
          }
          Iterator<WearableListener> it = dataChangedWearableListeners.iterator();
          while (it.hasNext()) {
            it.next().onDataChanged(dataEvents);
          }
        } else if (Log.isLoggable(WearableHost.TAG, Log.DEBUG)) {
          Log.d(
              WearableHost.TAG,
              "onDataChanged: " + dataEvent.getDataItem() + " with tag: " + featureFromPath
                  + " to no listeners");
        }
      }
    }
  }

  /**
   * Copies the current set, adds to the copy and swaps it in, so iterations already running over
   * the old set are unaffected.
   */
  public void addConnectionListener(WearableHostConnectionListener listener) {
    synchronized (this.mListenersLock) {
      Set<WearableHostConnectionListener> listeners =
          new HashSet<WearableHostConnectionListener>(this.mConnectionListeners);
      listeners.add(listener);
      this.mConnectionListeners = listeners;
    }
  }

  public void removeConnectionListener(WearableHostConnectionListener listener) {
    synchronized (this.mListenersLock) {
      Set<WearableHostConnectionListener> listeners =
          new HashSet<WearableHostConnectionListener>(this.mConnectionListeners);
      listeners.remove(listener);
      this.mConnectionListeners = listeners;
    }
  }

  private Set<WearableHostConnectionListener> getConnectionListeners() {
    Set<WearableHostConnectionListener> set;
    synchronized (this.mListenersLock) {
      set = this.mConnectionListeners;
    }
    return set;
  }

  /**
   * Clears the flattened cache first so the next peer event rebuilds it with this listener
   * included.
   */
  public void addListenerForFeature(String feature, WearableListener listener) {
    synchronized (this.mListenersLock) {
      this.mCachedAllListeners = null;
      List<WearableListener> listeners = new ArrayList<WearableListener>();
      List<WearableListener> existingListeners = this.mFeatureListeners.get(feature);
      if (existingListeners != null) {
        listeners.addAll(existingListeners);
      }
      listeners.add(listener);
      this.mFeatureListeners.put(feature, listeners);
    }
  }

  /**
   * Also stores a list when the feature had none, so removing from an unknown feature leaves that
   * feature mapped to an empty list.
   */
  public void removeListenerForFeature(String feature, WearableListener listener) {
    synchronized (this.mListenersLock) {
      this.mCachedAllListeners = null;
      List<WearableListener> listeners = new ArrayList<WearableListener>();
      List<WearableListener> existingListeners = this.mFeatureListeners.get(feature);
      if (existingListeners != null) {
        listeners.addAll(existingListeners);
      }
      // List.remove drops only the first matching entry, so a listener added twice needs two
      // removals.
      listeners.remove(listener);
      this.mFeatureListeners.put(feature, listeners);
    }
  }

  /**
   * Builds the flattened list inside the lock when it is null and returns it. The list follows the
   * HashMap's iteration order over features, not registration order, and is replaced rather than
   * altered on later changes.
   */
  private List<WearableListener> getAllWearableListeners() {
    List<WearableListener> cache;
    synchronized (this.mListenersLock) {
      if (this.mCachedAllListeners == null) {
        this.mCachedAllListeners = new ArrayList<WearableListener>();
        Iterator<List<WearableListener>> it = this.mFeatureListeners.values().iterator();
        while (it.hasNext()) {
          this.mCachedAllListeners.addAll(it.next());
        }
      }
      cache = this.mCachedAllListeners;
    }
    return cache;
  }

  /**
   * Returns the stored list itself, which is safe to iterate outside the lock because stored lists
   * are never mutated. Returns null for a null feature or one never registered.
   */
  private List<WearableListener> getWearableListenersForFeature(String feature) {
    List<WearableListener> listeners;
    if (feature == null) {
      return null;
    }
    synchronized (this.mListenersLock) {
      listeners = this.mFeatureListeners.get(feature);
    }
    return listeners;
  }

  /**
   * Prints feature names, each with its listeners indented below it, then the connection
   * listeners, all one level deeper than the caller's indent.
   */
  public void dumpState(IndentingPrintWriter writer, boolean verbose) {
    writer.increaseIndent();
    writer.println("Feature Listeners");
    writer.increaseIndent();
    for (Map.Entry<String, List<WearableListener>> entry : mFeatureListeners.entrySet()) {
      writer.println(entry.getKey());
      writer.increaseIndent();
      Iterator<WearableListener> it = entry.getValue().iterator();
      while (it.hasNext()) {
        writer.println(it.next());
      }
      writer.decreaseIndent();
    }
    writer.decreaseIndent();

    writer.println("Connection Listeners");
    writer.increaseIndent();
    Iterator<WearableHostConnectionListener> connectionIt = this.mConnectionListeners.iterator();
    while (connectionIt.hasNext()) {
      writer.println(connectionIt.next());
    }
    writer.decreaseIndent();
    writer.decreaseIndent();
  }
}

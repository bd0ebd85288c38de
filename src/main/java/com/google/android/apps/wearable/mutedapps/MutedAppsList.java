package com.google.android.apps.wearable.mutedapps;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.clockwork.host.WearableHostUtil;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.wearable.gmsclient.DataManager;
import com.google.android.wearable.gmsclient.WearableException;
import com.google.android.wearable.gmsclient.WearableFuture;
import com.google.android.wearable.gmsclient.WearableListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Manages the list of muted applications, which is synced through the DataManager and
 * cached in SharedPreferences.
 * 
 * <p>Exposes a synchronous getMutedApps() and notifies registered listeners when
 * the muted apps list changes.
 */
public class MutedAppsList implements WearableListener {
  private static final String PREFERENCES_NAME = "muted_apps";
  private static final String PREFERENCES_KEY = "key_muted_apps";
  private static final String TAG = "MutedApps";
  private static final String FEATURE_TAG = "mutedapps";
  
  /**
   * Set at most once, under mLock, by initializeInstance.
   */
  private static MutedAppsList sInstance;
  
  private final DataManager mDataManager;
  private final Context mContext;
  private final Set<Listener> mListeners = new HashSet<Listener>();
  
  // locking for all member vars is on the mLock instance.
  static final Object mLock = new Object();
  
  final SharedPreferences mPrefs;

  // mOps and mSyncInProgress are protected by mLock.
  
  // mOps represents ops that have been applied (optimistically) by the user of this
  // class, but might not be persisted yet in the data store. They are overlaid onto
  // the cached list in getMutedApps().
  private final LinkedList<Operation> mOps = new LinkedList<Operation>();
  
  // mSyncInProgress is true when there is an outstanding op being synced.
  // As a simplification, only one op is ever written at a time. All other ops must wait
  // for the in-progress op to complete before writing their op.
  private boolean mSyncInProgress;
  
  /**
   * The async cache load starts here, before the instance is returned to any caller.
   */
  private MutedAppsList(Context context, DataManager dataManager) {
    mContext = context;
    mDataManager = dataManager;
    mPrefs = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    initializeCacheAsync();
  }
  
  /** Initializes the singleton instance and returns it. */
  public static MutedAppsList initializeInstance(Context context, DataManager dataManager) {
    synchronized (mLock) {
      // A second call throws rather than replacing the instance that listeners and callbacks
      // already hold.
      if (sInstance != null) {
        throw new IllegalStateException("initializeInstance was already called");
      }
      sInstance = new MutedAppsList(context, dataManager);
      return sInstance;
    }
  }
  
  /** Returns the singleton instance. */
  public static MutedAppsList getInstance() {
    synchronized (mLock) {
      // Callers must handle null until initializeInstance has run.
      if (sInstance == null) {
        Log.w(TAG, "initializeInstance has not been called yet. Returning null instance.");
      }
      return sInstance;
    }
  }
  
  /** Adds an application to the muted app list. The package name should be fully qualified. */
  public void muteApp(String packageName) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "muteApp: " + packageName);
    }
    synchronized (mLock) {
      Operation op = new Operation(Operation.TYPE_MUTE, packageName);
      // The op is queued before syncOps runs, so getMutedApps reflects it at once even though the
      // write is still pending or waiting behind another op.
      mOps.addLast(op);
      syncOps();
    }
  }
  
  /** Removes an application from the muted app list. The package name should be fully qualified. */
  public void unmuteApp(String packageName) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "unmuteApp: " + packageName);
    }
    synchronized (mLock) {
      Operation op = new Operation(Operation.TYPE_UNMUTE, packageName);
      mOps.addLast(op);
      syncOps();
    }
  }
  
  /** Returns the list of muted apps. These apps should be dismissed when new cards are received. */
  public Set<String> getMutedApps() {
    synchronized (mLock) {
      // With no pending ops the cached set is returned as is; callers should not modify it.
      if (mOps.isEmpty()) {
        return mPrefs.getStringSet(PREFERENCES_KEY, ImmutableSet.<String>of());
      } else {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
          Log.d(TAG, "overlaying ops, count:" + mOps.size());
        }
        // Overlay in progress operations onto the cache.
        Set<String> mutedPackages = new HashSet<String>();
        mutedPackages.addAll(mPrefs.getStringSet(PREFERENCES_KEY, ImmutableSet.<String>of()));
        // Ops are replayed in queue order, so the last op for a package wins. For example, mute A
        // then unmute A leaves A absent.
        for (Operation op : mOps) {
          if (op.mType == Operation.TYPE_MUTE) {
            mutedPackages.add(op.mPackageName);
          } else if (op.mType == Operation.TYPE_UNMUTE) {
            mutedPackages.remove(op.mPackageName);
          }
        }
        return mutedPackages;
      }
    }
  }
  
  public void registerListener(Listener listener) {
    mListeners.add(listener);
  }
  
  public void unregisterListener(Listener listener) {
    mListeners.remove(listener);
  }
  
  /**
   * Re-sync the entire cache of muted apps with the data items from the DataManager.
   */
  private void initializeCacheAsync() {
    mDataManager.getDataItemsAsync(new DataManager.GetDataItemsCallback() {
      @Override
      public void onGetDataItemsComplete(WearableFuture<List<DataItem>> result) {
        synchronized (mLock) {
          List<DataItem> items;
          try {
            items = result.getResult();
          } catch (RemoteException ex) {
            Log.e(TAG, "Error initializing cache", ex);
            return;
          } catch (WearableException ex) {
            Log.e(TAG, "Error initializing cache", ex);
            return;
          }
          Set<String> packageNames = new HashSet<String>();
          for (DataItem item : items) {
            // Items from other features sharing the data store are skipped.
            if (WearableHostUtil.isForFeature(item.getUri(), FEATURE_TAG)) {
              String packageName = getPackageName(item);
              packageNames.add(packageName);
            }
          }
          
          // Don't ping listeners if nothing has changed.
          if (packageNames.equals(getMutedApps())) {
            return;
          }
          // Replaces the whole cached set with the store's contents. commit() writes synchronously
          // while mLock is held.
          mPrefs.edit().putStringSet(PREFERENCES_KEY, packageNames).commit();
        } 
        // Listeners run after mLock is released, so a listener never runs while this callback
        // holds the lock.
        pingListeners();
      }
    });
  }
  
  /** Notifies registered listeners that the muted apps list has changed. */
  @VisibleForTesting
  final void pingListeners() {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "pingListeners");
    }
    // Iterating a snapshot lets a listener register or unregister during its callback without
    // disturbing the loop.
    Set<Listener> listeners = new HashSet<Listener>();
    synchronized (mLock) {
      listeners.addAll(mListeners);
    }
    for (Listener listener : listeners) {
      listener.onMutedAppsListInvalidated();
    }
  }
  
  private void syncOps() {
    String tag = "MutedApps";
    synchronized (mLock) {
      if (mOps.isEmpty()) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
          Log.d(tag, "no ops to sync");
        }
        return;
      } else if (mSyncInProgress) {
        // There already is an sync in progress. The sync will be called again in opAcked
        // when the sync completes to work through the backlog.
        if (Log.isLoggable(tag, Log.DEBUG)) {
          Log.d(tag, "sync already in progress");
        }
        return;
      }
      
      // Only the head op is written; it stays queued until acked, so the overlay in getMutedApps
      // still includes it.
      Operation op = mOps.getFirst();
      if (Log.isLoggable(tag, Log.DEBUG)) {
        Log.d(tag, "sync op: " + op);
      }
      // Set before the async call so that a mute or unmute arriving meanwhile only queues its op.
      mSyncInProgress = true;
      String path = getPathForPackageName(op.mPackageName);
      if (op.mType == Operation.TYPE_MUTE) {
        // A muted app is represented by the mere existence of a data item at its path; the data
        // map stays empty.
        PutDataMapRequest request = PutDataMapRequest.create(path);
        
        // Put an empty data map in it.
        mDataManager.putDataItemAsync(request.asPutDataRequest(),
            new DataManager.SetDataItemCallback() {
          @Override
          public void onSetDataItemComplete(WearableFuture<DataItem> result) {
            opAcked(result);
          }
        });
      } else if (op.mType == Operation.TYPE_UNMUTE) {
        // Unmuting deletes that data item.
        mDataManager.deleteDataItemAsync(path, new DataManager.DeleteDataItemCallback() {          
          @Override
          public void onDeleteDataItemComplete(WearableFuture<DataItem> result) {
            opAcked(result);
          }
        });
      }
    }
  }
  
  /** Pop the first op, and process the next */
  @VisibleForTesting
  final void opAcked(WearableFuture<DataItem> result) {
    boolean dataAltered = false;
    synchronized (mLock) {
      // Cleared before syncOps below, or the next queued op could never start.
      mSyncInProgress = false;
      // The head op is removed whether or not the write succeeded. A failed op is not retried and
      // is never applied to the cache, so it vanishes from getMutedApps.
      Operation op = mOps.removeFirst();
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "opAcked: " + op);
      }
      try {
        result.getResult();
        dataAltered = true;
      } catch (RemoteException ex) {
        Log.e(TAG, "Error syncing op " + op, ex);
      } catch (WearableException ex) {
        Log.e(TAG, "Error syncing op " + op, ex);
      }
      if (dataAltered) {
        // The cache is updated from the ack itself, without waiting for onDataChanged. Set add and
        // remove are idempotent, so a later echo of the same change leaves the set as it is.
        applyToCache(op);
      }
      // Drains the backlog one op at a time; each ack starts the next write.
      syncOps();
      
    }
    if (dataAltered) {
      pingListeners();
    }
  }
  
  private String getPathForPackageName(String packageName) {
    // The package name becomes the last path segment, which getPackageName reads back, e.g.
    // "/com.example.app" yields "com.example.app".
    return WearableHostUtil.pathWithFeature(FEATURE_TAG, "/" + packageName);
  }
  
  @Override
  public void onPeerConnected(Node peer) {}

  @Override
  public void onPeerDisconnected(Node peer) {}
  
  @Override
  public void onDataChanged(DataEventBuffer dataEvents) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "onDataChanged: " + dataEvents + " size: " + dataEvents.getCount());
    }
    
    for (DataEvent event : dataEvents) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "data event type:" + event.getType());
      }
      // A changed item means muted and a deleted item means unmuted; any other event type throws.
      if (event.getType() == DataEvent.TYPE_CHANGED) {
        handleDataEvent(event, Operation.TYPE_MUTE);
      } else if (event.getType() == DataEvent.TYPE_DELETED) {
        handleDataEvent(event, Operation.TYPE_UNMUTE);
      } else {
        throw new IllegalArgumentException("Unrecognized data event type.");
      }
    }
  }
  
  private void handleDataEvent(DataEvent dataEvent, int type) {
    if (!WearableHostUtil.isForFeature(dataEvent.getDataItem().getUri(), FEATURE_TAG)) {
      return;
    }
    // Listeners are pinged even when the event leaves the cached set unchanged.
    applyToCache(new Operation(type, getPackageName(dataEvent.getDataItem())));
    pingListeners();
  }
  
  /** Gets a package name from a DataItem. Each DataItem represents a muted app. */
  @VisibleForTesting
  final String getPackageName(DataItem dataItem) {
    // The last segment of the DataItem Uri is the package name.
    Uri uri = dataItem.getUri();
    String packageName = uri.getLastPathSegment();
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "got package name " + packageName + " from uri path " + uri.getPath());
    }
    return packageName;
  }
  
  /** Updates the cache with a new operation. */
  private void applyToCache(Operation op) {
    synchronized (mLock) {
      // Edits a new set and writes it back whole, rather than changing the set read from
      // preferences.
      Set<String> mutedApps = new HashSet<String>(
          mPrefs.getStringSet(PREFERENCES_KEY, ImmutableSet.<String>of()));
      if (op.mType == Operation.TYPE_MUTE) {
        mutedApps.add(op.mPackageName);
      } else if (op.mType == Operation.TYPE_UNMUTE) {
        mutedApps.remove(op.mPackageName);
      }
      mPrefs.edit().putStringSet(PREFERENCES_KEY, mutedApps).commit();
    }
  }
  
  @Override
  public void onMessageReceived(MessageEvent event) {}  
  
  /**
   * Class that represents a single mute or unmute operation on a package.
   */
  private static class Operation {
    /**
     * The overlay and the cache updates ignore any type other than these two.
     */
    static final int TYPE_MUTE = 1;
    static final int TYPE_UNMUTE = 2;
    
    final int mType;
    final String mPackageName;
    
    Operation(int type, String packageName) {
      mType = type;
      mPackageName = packageName;
    }
    
    @Override
    public String toString() {
      return "Operation{type:" + mType + ", packageName:" + mPackageName + "}";
    }
  }

  /**
   * A listener definition that users of this class can use to register for notifications about
   * ways the MutedAppsList has been modified.
   */
  public interface Listener {
    void onMutedAppsListInvalidated();
  }
}

package com.google.android.apps.wearable.mutedapps;

import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.clockwork.host.GKeys;
import com.google.android.clockwork.host.WearableHostUtil;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.wearable.gmsclient.DataManager;
import com.google.android.wearable.gmsclient.WearableException;
import com.google.android.wearable.gmsclient.WearableFuture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stores and retrieves times notifications were received for a package.
 * Fetches and caches all the times of last notifications for all packages
 * for quick retrieval.
 */
public class NotificationTimeTracker {

  // For logging.
  private static final String TAG = "MutedApps";
  private static final String PRE = "NotificationTimeTracker - ";

  private static final String FEATURE_TAG = "NotificationTimeTracker";

  private static NotificationTimeTracker sInstance;
  /**
   * One lock guards both the singleton and the instance state.
   */
  private static final Object mLock = new Object();
  private final DataManager mDataManager;

  // Map of package names to notification times.
  private final Map<String, Long> mCachedTimes = new HashMap<String, Long>();

  // Flag that indicates a refresh of the cache has been started and not finished.
  // Synchronized on mLock.
  private boolean mGetDataItemsInProgress = false;

  // Map of package names to unsynced last notification times. These are held until the next
  // cache refresh completes, and are then written to WearableHost. Synchronized on mLock.
  private final Map<String, Long> mUnsyncedTimes = new HashMap<String, Long>();

  /**
   * The DataMap key under which each package's time is stored.
   */
  private static final String KEY_NOTIFICATION_TIME_MS = "t";

  private NotificationTimeTracker(DataManager dataManager) {
    mDataManager = dataManager;
  }

  /**
   * Initializes the singleton instance and returns it.
   */
  public static NotificationTimeTracker initializeInstance(DataManager dataManager) {
    synchronized (mLock) {
      if (sInstance != null) {
        throw new IllegalStateException("initializeInstance was already called");
      }
      sInstance = new NotificationTimeTracker(dataManager);
      return sInstance;
    }
  }

  /**
   * Returns the singleton instance, or null if it hasn't been initialized.
   */
  public static NotificationTimeTracker getInstance() {
    synchronized (mLock) {
      if (sInstance == null) {
        Log.w(TAG, "initializeInstance has not been called yet. Returning null instance.");
      }
      return sInstance;
    }
  }

  /**
   * Records the notification time unless a recent cached time throttles it, and refreshes the
   * cache asynchronously so the time gets written to the datastore.
   */
  public void updateLastNotificationTime(String packageName, long lastNotificationTimeMs) {
    synchronized (mLock) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, PRE + "updateLastNotificationTime: "
            + formatEntry(packageName, lastNotificationTimeMs));
      }

      // A cached time inside the NOTIFICATION_TIME_TRACKING_WRITE_THROTTLE_MS window drops the
      // call entirely; nothing is queued. With a 60000 ms throttle, a cached time 30 s ago drops
      // the call.
      if (mCachedTimes.containsKey(packageName)
          && isAfterThrottleCutoff(mCachedTimes.get(packageName))) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
          Log.d(TAG, PRE + "Throttling because of recent cached time: "
              + mCachedTimes.get(packageName));
        }
      } else {
        // Save since we decided to not throttle. Process on next refresh.
        mUnsyncedTimes.put(packageName, lastNotificationTimeMs);

        // Begin refresh of the cache. Writes will begin when refresh is done and they complete
        // asynchronously.
        refreshCacheAsync();
      }
    }
  }

  /**
   * Gets all the entries in the cache and returns a new Map to prevent third-party
   * changes from mutating our cache.
   */
  public Map<String, Long> getPackageNotificationTimes() {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, PRE + "getPackageNotificationTimes");
    }
    synchronized (mLock) {
      return new HashMap<String, Long>(mCachedTimes);
    }
  }

  /**
   * Retrieves all the DataItems and updates the cache.
   */
  public void refreshCacheBlocking() {
    // On error the cache is left untouched.
    Iterable<DataItem> items = null;
    try {
      items = mDataManager.getDataItems();
    } catch (RemoteException ex) {
      Log.e(TAG,  PRE + "Error fetching package names", ex);
    } catch (WearableException ex) {
      Log.e(TAG, PRE + "Error fetching package names", ex);
    }
    if (items != null) {
      synchronized (mLock) {
        updateCache(items);
      }
    }
  }

  /**
   * Refreshes the cache of notification times asynchronously and updates WearableHost with any
   * updated times or deletions. If a refresh is in progress, that call is ignored.
   */
  private void refreshCacheAsync() {
    synchronized (mLock) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, PRE + "refreshCacheAsync");
      }
      // At most one fetch is in flight. Times queued meanwhile are handled when that fetch
      // completes, because startMutations reads mUnsyncedTimes at that point.
      if (mGetDataItemsInProgress) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
          Log.d(TAG, PRE + "getDataItems already in progress");
        }
      } else {
        mGetDataItemsInProgress = true;
        mDataManager.getDataItemsAsync(new RefreshCacheCallbackHandler());
      }
    }
  }

  /**
   * Callback called when the cache data items are refreshed.
   */
  class RefreshCacheCallbackHandler implements DataManager.GetDataItemsCallback {
    private RefreshCacheCallbackHandler() {}

    @Override
    public void onGetDataItemsComplete(WearableFuture<List<DataItem>> result) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, PRE + "onGetDataItemsComplete");
      }
      synchronized (mLock) {
        // Cleared even on failure so the next update can start a refresh. On failure, unsynced
        // times stay queued for that refresh.
        mGetDataItemsInProgress = false;
        List<DataItem> items = null;
        try {
          items = result.getResult();
        } catch (RemoteException ex) {
          Log.e(TAG, PRE + "Error refreshing cache", ex);
        } catch (WearableException ex) {
          Log.e(TAG, PRE + "Error refreshing cache", ex);
        }
        if (items != null) {
          updateCache(items);
          // Mutations run only after the cache mirrors the store, so the throttle and age checks
          // compare against stored times.
          startMutations();
        }
      }
    }

    private void startMutations() {
      // The DataItems that have timestamps that are older than the oldest trackable time must
      // be removed from WearableHost and from the cache.

      Set<String> deletionCandidates = new HashSet<String>();

      // Fetch trackable duration and calculate oldest trackable time.
      long threshold = GKeys.NOTIFICATION_TIME_TRACKING_DURATION_MS.get();
      // With now = 1000000 and a duration of 100000, this gives 900000; cached entries older than
      // that are deleted.
      long oldestTrackableTime = System.currentTimeMillis() - threshold;

      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG,  PRE + "oldestTrackableTime: " + oldestTrackableTime);
      }

      // Look at all the entries in the cache.
      for (String packageName : mCachedTimes.keySet()) {
        long lastTimeMs = mCachedTimes.get(packageName);

        if (lastTimeMs < oldestTrackableTime) {
          if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG,  PRE + "add deletion candidate: "
                + formatEntry(packageName, lastTimeMs));
          }
          deletionCandidates.add(packageName);
        }
      }

      // Update WearableHost with any unsynced writes and get deletion list.
      long updateThrottle = GKeys.NOTIFICATION_TIME_TRACKING_WRITE_THROTTLE_MS.get();
      for (String packageName : mUnsyncedTimes.keySet()) {
        long lastTimeMs = mUnsyncedTimes.get(packageName);

        // Don't write these entries to WearableHost if the unsynced time occurred less than
        // updateThrottle after the corresponding cached time.
        // Also, don't sync if the lastTimeMs is older than oldestTrackableTime.
        Long cachedTimeMs = mCachedTimes.get(packageName);
        // Written only if the package is uncached or the new time exceeds cached + throttle, and
        // the time is after oldestTrackableTime. With cached 1000 and throttle 500, 1400 is
        // skipped and 1600 is written.
        if ((cachedTimeMs == null || cachedTimeMs + updateThrottle < lastTimeMs)
            && !(oldestTrackableTime >= lastTimeMs)) {
          // Remove from deletions.
          deletionCandidates.remove(packageName);

          // Write to WearableHost.
          writeTime(packageName, lastTimeMs);
        }
      }

      // Clear unsynced entries since we've compared against all the cached values and synced them
      // to WearableHost (or decided to remove them from deletionCandidates).
      mUnsyncedTimes.clear();

      // Issue deletions on WearableHost. Updates the cache.
      for (String packageName : deletionCandidates) {
        deleteTime(packageName);
      }
    }

    /*
     * Writes the time to WearableHost asynchronously and updates the cache entry.
     */
    private void writeTime(String packageName, long lastNotificationTimeMs) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, PRE + "writeTime: " + formatEntry(packageName, lastNotificationTimeMs));
      }
      PutDataMapRequest request = PutDataMapRequest.create(getPathForPackageName(packageName));
      request.getDataMap().putLong(KEY_NOTIFICATION_TIME_MS, lastNotificationTimeMs);

      mDataManager.putDataItemAsync(request.asPutDataRequest(),
          new DataManager.SetDataItemCallback() {
        @Override
        public void onSetDataItemComplete(WearableFuture<DataItem> result) {
          // The result is ignored.
        }
      });
      
      // The cache is updated without waiting for the put, and a failed put is ignored; the next
      // refresh replaces the cache with what the store holds.
      mCachedTimes.put(packageName, lastNotificationTimeMs);
    }

    private void deleteTime(String packageName) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, PRE + "deleteTime for packageName: " + packageName);
      }
      mDataManager.deleteDataItemAsync(getPathForPackageName(packageName),
          new DataManager.DeleteDataItemCallback() {
            @Override
            public void onDeleteDataItemComplete(WearableFuture<DataItem> result) {
              // The result is ignored.
            }
          });
      // Removed from the cache right away, whatever the delete's outcome.
      mCachedTimes.remove(packageName);
    }

    private String getPathForPackageName(String packageName) {
      return WearableHostUtil.pathWithFeature(FEATURE_TAG, "/" + packageName);
    }
  }

  /**
   * Returns true if the time (in ms) lies within the write throttle period before now.
   */
  private boolean isAfterThrottleCutoff(long lastNotificationTimeMs) {
    long threshold = GKeys.NOTIFICATION_TIME_TRACKING_WRITE_THROTTLE_MS.get();
    // With a throttle of 60000 and now = 200000, any time after 140000 counts as recent.
    return System.currentTimeMillis() - threshold < lastNotificationTimeMs;
  }

  /**
   * Caches all the times for each package name.
   */
  private void updateCache(Iterable<DataItem> dataItems) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, PRE + "updateCache processing DataItems");
    }

    // Clear cache and replace with what's in WearableHost.
    mCachedTimes.clear();

    for (DataItem item : dataItems) {
      Uri uri = item.getUri();

      if (!WearableHostUtil.isForFeature(uri, FEATURE_TAG)) {
        // This DataItem is for a different feature that's using the service.
        continue;
      }

      DataMap map = DataMapItem.fromDataItem(item).getDataMap();
      // An item without the key reads as 0, which is older than any cutoff above zero and so
      // becomes a deletion candidate.
      long lastTimeMs = map.getLong(KEY_NOTIFICATION_TIME_MS, 0);
      String packageName = uri.getLastPathSegment();
      mCachedTimes.put(packageName, lastTimeMs);
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, PRE + "caching entry: " + formatEntry(packageName, lastTimeMs));
      }
    }
  }

  private String formatEntry(String packageName, Long time) {
    return "{packageName: " + packageName + ", time: " + time + "}";
  }
}

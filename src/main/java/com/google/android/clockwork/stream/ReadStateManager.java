package com.google.android.clockwork.stream;

import com.google.android.clockwork.host.GKeys;
import com.google.android.clockwork.stream.ranker.RankerUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Maintains read state for stream items.
 *
 * Listeners are notified of the marked item count whenever a previously unviewed item is viewed.
 */
public class ReadStateManager {
  private static final String TAG = "ReadStateManager";
  private static ReadStateManager sInstance;

  private Object mLock = new Object();

  private Set<StreamItemId> mUnviewedItems;

  private Set<StreamItemId> mViewedItems;

  private Set<StreamItemId> mMarkedItems;

  /** Set of items ranked with unviewed status, but not necessarily UI displayed unviewed */
  private Set<StreamItemId> mRankedAsUnreadItems;

  private List<ReadStateListener> mListeners;

  /**
   * Returns the singleton instance of {@link ReadStateManager}.
   */
  public static ReadStateManager getInstance() {
    if (sInstance == null) {
      sInstance = new ReadStateManager();
    }
    return sInstance;
  }

  public ReadStateManager() {
    mUnviewedItems = new HashSet<StreamItemId>();
    mViewedItems = new HashSet<StreamItemId>();
    mMarkedItems = new HashSet<StreamItemId>();
    mRankedAsUnreadItems = new HashSet<StreamItemId>();
    mListeners = new CopyOnWriteArrayList<ReadStateListener>();
  }

  public void addListener(ReadStateListener listener) {
    mListeners.add(listener);
  }

  public void removeListener(ReadStateListener listener) {
    mListeners.remove(listener);
  }

  /**
   * Notifies the ReadStateManager of an item update.
   *
   * Items written for the first time are added to the unviewed set.
   * Items with interruptive updates are added to a separate set to signify these items should be
   * brought to the user's attention regardless of view state.
   */
  public void addOrUpdateItem(StreamItem item) {
    synchronized (mLock) {
      // Computed before any set changes below. An id found in either set counts as already known.
      boolean isNewItem = !(mUnviewedItems.contains(item.getId())
          || mViewedItems.contains(item.getId()));

      boolean isInterruptive = NotificationUtils.isInterruptive(item.getNotification());
      // An interruptive update puts the item back in the unviewed set even after it was viewed. It
      // also stays in the viewed set, and hasBeenViewed then reports false again.
      if (isInterruptive) {
        mUnviewedItems.add(item.getId());
        mRankedAsUnreadItems.add(item.getId());
      } else if (isNewItem) {
        mUnviewedItems.add(item.getId());
        // A new Now notification counts as unviewed but is not ranked as unread.
        if (!RankerUtils.isNowNotification(item)) {
          mRankedAsUnreadItems.add(item.getId());
        }
      }

      // Checked on every update, not only for new items, so each interruptive update marks the
      // item again.
      if (isInterruptive || RankerUtils.isTutorialNotification(item)) {
        mMarkedItems.add(item.getId());
      }
    }
  }

  /**
   * Removes an item from the ReadStateManager.
   *
   * The removed item is removed from all sets.
   */
  public void removeItem(StreamItemId itemId) {
    synchronized (mLock) {
      mViewedItems.remove(itemId);
      mUnviewedItems.remove(itemId);
      mMarkedItems.remove(itemId);
      mRankedAsUnreadItems.remove(itemId);
    }
  }

  /**
   * Called when an item is viewed. Should only be called from Stream UI.
   *
   * The item Id is removed from the marked, ranked-as-unread and unviewed sets and added to the
   * viewed set. Listeners are notified of the new marked item count if the item was previously
   * unviewed.
   */
  public void onItemViewed(StreamItemId itemId) {
    boolean isPreviouslyUnviewed;
    int markedItemCount;

    synchronized (mLock) {
      mMarkedItems.remove(itemId);

      // Once viewed, the item is no longer ranked as unread.
      mRankedAsUnreadItems.remove(itemId);

      isPreviouslyUnviewed = mUnviewedItems.remove(itemId);

      mViewedItems.add(itemId);
      // The count is read under the lock so it matches the sets just changed. Listeners are called
      // after the lock is released, so their code never runs while holding it.
      markedItemCount = getMarkedItemCount();
    }

    // Viewing an item a second time, or one that was never added, notifies nobody.
    if (isPreviouslyUnviewed) {
      notifyListeners(markedItemCount);
    }
  }

  /**
   * Whether a given item should be displayed with an unread indicator.
   * Should only be called from Stream UI.
   */
  public boolean shouldDisplayAsUnread(StreamItemId itemId) {
    if (GKeys.DISABLE_UNREAD_UI.get()) {
      return false;
    }

    return mMarkedItems.contains(itemId);
  }

  /**
   * Whether a given item should be ranked with an unread indicator.
   * Should only called for ranking of items.
   */
  public boolean shouldRankAsUnread(StreamItem item) {
    synchronized (mLock) {
      // Ongoing and tutorial items rank as unread whatever their view state.
      return RankerUtils.isOngoing(item)
          || RankerUtils.isTutorialNotification(item)
          || mRankedAsUnreadItems.contains(item.getId());
    }
  }

  /**
   * Whether the first item in a stream is unread.
   * Should only be called from Stream UI.
   */
  public boolean isFirstItemUnread() {
    // Fetched before taking mLock, so StreamManager is never called while the lock is held.
    StreamItem item = StreamManager.getInstance().getFirstTopLevelItem();
    synchronized (mLock) {
      return item != null && mMarkedItems.contains(item.getId());
    }
  }

  /**
   * Whether a given item has been viewed
   */
  public boolean hasBeenViewed(StreamItemId itemId) {
    synchronized (mLock) {
      // An id that was never added counts as viewed.
      return !mUnviewedItems.contains(itemId);
    }
  }

  public int getMarkedItemCount() {
    synchronized (mLock) {
      return mMarkedItems.size();
    }
  }

  private void notifyListeners(int count) {
    // CopyOnWriteArrayList lets listeners be added or removed while this loop runs.
    for (ReadStateListener l : mListeners) {
      l.onItemRead(count);
    }
  }

  public interface ReadStateListener {
    public void onItemRead(int markedItemCount);
  }
}

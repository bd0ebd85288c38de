package com.google.android.clockwork.stream.ranker;

import com.google.android.clockwork.stream.ReadStateManager;
import com.google.android.clockwork.stream.StreamItem;

import java.util.ArrayList;
import java.util.List;

/**
 * StreamItemRanker for ranking unread notifications before read, with the sort-order
 * within these two groups determined by an underlying ranker
 * (StreamItemRankerBucketImpl).
 *
 * In this implementation, the full set of notifications is divided between read and unread,
 * by {@link ReadStateManager}. The each group is a sorted by the underlying ranker. The
 * implementation then combines those two sorts to give all unread notifications
 * precedence over all read ones.
 */
public class StreamItemRankerReadUnreadImpl extends StreamItemRanker {
    private static final String TAG = "ReadUnreadRanker";

    private ReadStateManager mReadStateManager;
    private ArrayList<StreamItem> mReadItems = new ArrayList<>();
    private ArrayList<StreamItem> mUnreadItems = new ArrayList<>();
    private StreamItemRanker mReadRanker = new StreamItemRankerBucketImpl();
    private StreamItemRanker mUnreadRanker = new StreamItemRankerBucketImpl();

    public StreamItemRankerReadUnreadImpl(ReadStateManager readStateManager) {
        mReadStateManager = readStateManager;
    }

    @Override
    public ArrayList<StreamItem> maybeResort() {
        boolean resort = false;

        // Moves are collected first and applied afterwards. swapItem edits mReadItems and
        // mUnreadItems, so editing them during these loops would throw
        // ConcurrentModificationException.
        ArrayList<StreamItem> nowUnread = new ArrayList<>();
        ArrayList<StreamItem> nowRead = new ArrayList<>();
        for(StreamItem item : mReadItems) {
            if(mReadStateManager.shouldRankAsUnread(item)) {
                nowUnread.add(item);
            }
        }
        for(StreamItem item : mUnreadItems) {
            if(!mReadStateManager.shouldRankAsUnread(item)) {
                nowRead.add(item);
            }
        }

        for(StreamItem item : nowUnread) {
            resort |= swapItem(item, true);
        }
        for(StreamItem item : nowRead) {
            resort |= swapItem(item, false);
        }

        // A ranker may re-sort on its own, for example when time passes. A non-null result
        // replaces the mirrored list.
        ArrayList<StreamItem> maybeItems = mReadRanker.maybeResort();
        if(maybeItems != null) {
            resort = true;
            mReadItems = maybeItems;
        }

        maybeItems = mUnreadRanker.maybeResort();
        if(maybeItems != null) {
            resort = true;
            mUnreadItems = maybeItems;
        }

        return resort ? combineReadAndUnread() : null;
    }

    /**
     * Move item from the designated set into the other one.
     * @param item the item to move.
     * @param fromRead true if this item started in the read set, false, in the unread one.
     * @return true if an resort was applied to either ranker as a consequence of this swap.
     */
    private boolean swapItem(StreamItem item, boolean fromRead) {
        // When a ranker returns null, its order is unchanged, so the mirrored list is edited by
        // hand to match.
        boolean resort = false;
        StreamItemRanker fromRanker = fromRead ? mReadRanker : mUnreadRanker;
        StreamItemRanker toRanker = fromRead ? mUnreadRanker : mReadRanker;
        List<StreamItem> fromList = fromRead ? mReadItems : mUnreadItems;
        List<StreamItem> toList = fromRead ? mUnreadItems : mReadItems;

        // The item must leave the source ranker before joining the target, so it is never held by
        // both.
        ArrayList<StreamItem> maybeItems = fromRanker.removeTopItemMaybeResort(item);
        if(maybeItems != null) {
            resort = true;
            if(fromRead) {
                mReadItems = maybeItems;
            } else {
                mUnreadItems = maybeItems;
            }
        } else {
            fromList.remove(item);
        }

        maybeItems = toRanker.setTopItemMaybeResort(item);
        if(maybeItems != null) {
            resort = true;
            if(fromRead) {
                mUnreadItems = maybeItems;
            } else {
                mReadItems = maybeItems;
            }
        } else {
            toList.add(item);
        }

        return resort;
    }

    @Override
    public ArrayList<StreamItem> setTopItemMaybeResort(StreamItem item) {
        boolean removedFromRead = false;
        boolean removedFromUnread = false;
        StreamItem oldItem = getExistingItem(item.getId());

        if(oldItem != null) {
            removedFromRead = mReadItems.remove(oldItem);
            removedFromUnread = mUnreadItems.remove(oldItem);
        }
        setItem(item);

        // The notification may now be in a different set than it previously was in, so the
        // old item is removed from whichever ranker held it before the new one is added.

        if(!mReadStateManager.shouldRankAsUnread(item)) {
            if(removedFromUnread) {
                ArrayList<StreamItem> getBack = mUnreadRanker.removeTopItemMaybeResort(oldItem);
                if(getBack != null) {
                    mUnreadItems = getBack;
                }
            }
            ArrayList<StreamItem> getBack = mReadRanker.setTopItemMaybeResort(item);
            if(getBack != null) {
                mReadItems = getBack;
                // On a re-sort the whole combined order is returned. On null, callers keep their
                // order and the item has simply been appended to its list.
                return combineReadAndUnread();
            } else {
                mReadItems.add(item);
                return null;
            }
        } else {
            if(removedFromRead) {
                ArrayList<StreamItem> getBack = mReadRanker.removeTopItemMaybeResort(oldItem);
                if(getBack != null) {
                    mReadItems = getBack;
                }
            }
            ArrayList<StreamItem> getBack = mUnreadRanker.setTopItemMaybeResort(item);
            if(getBack != null) {
                mUnreadItems = getBack;
                return combineReadAndUnread();
            } else {
                mUnreadItems.add(item);
                return null;
            }
        }
    }

    @Override
    public ArrayList<StreamItem> removeTopItemMaybeResort(StreamItem targetItem) {
        // If the item is in neither list, nothing changes and null is returned.
        removeItem(targetItem);
        if(mReadItems.contains(targetItem)) {
            ArrayList<StreamItem> getBack = mReadRanker.removeTopItemMaybeResort(targetItem);
            if(getBack != null) {
                mReadItems = getBack;
                return combineReadAndUnread();
            } else {
                mReadItems.remove(targetItem);
                return null;
            }
        } else if(mUnreadItems.contains(targetItem)) {
            ArrayList<StreamItem> getBack = mUnreadRanker.removeTopItemMaybeResort(targetItem);
            if(getBack != null) {
                mUnreadItems = getBack;
                return combineReadAndUnread();
            } else {
                mUnreadItems.remove(targetItem);
                return null;
            }
        } else {
            return null;
        }
    }

    private ArrayList<StreamItem> combineReadAndUnread() {
        ArrayList<StreamItem> list = new ArrayList<StreamItem>();
        // Unread items go first, so every unread item outranks every read one.
        list.addAll(mUnreadItems);
        list.addAll(mReadItems);
        return list;
    }
}

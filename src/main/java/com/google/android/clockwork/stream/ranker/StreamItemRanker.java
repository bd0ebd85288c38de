package com.google.android.clockwork.stream.ranker;

import com.google.android.clockwork.stream.StreamItem;
import com.google.android.clockwork.stream.StreamItemEntry;
import com.google.android.clockwork.stream.StreamItemGroup;
import com.google.android.clockwork.stream.StreamItemId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for classes that are responsible for sorting StreamItems.
 *
 * <p>Different implementations may weigh different factors e.g. when it was posted or what its
 * priority is.
 */
public abstract class StreamItemRanker {
    /** Comparator function for sorting bundle children. */
    private static final Comparator<StreamItem> BUNDLE_CHILD_COMPARATOR = new
            CompoundStreamItemComparator(
            new StreamItemSortKeyComparator(), new StreamItemPostTimeComparator());
    /** StreamItemId -> StreamItem map for quick lookup. */
    private Map<StreamItemId, StreamItem> mItemIdsMap;

    /**
     * Holds the latest instance stored for each id. Subclasses rely on it to find the instance
     * that is currently placed.
     */
    public StreamItemRanker() {
        mItemIdsMap = new HashMap<>();
    }

    /**
     * Sorts the children of a bundle by sort key & post time and returns it
     * if order changed from the existing ordering. Null if the order remains the same.
     */
    public ArrayList<StreamItemEntry> maybeResortGroupChildren(StreamItemGroup bundle) {
        // The sort works on a copy, so the bundle's own child list is never reordered here. An
        // empty bundle always returns null.
        if (!bundle.getChildren().isEmpty()) {
            ArrayList<StreamItemEntry> sortedEntryList = new
                    ArrayList<StreamItemEntry>();
            sortedEntryList.addAll(bundle.getChildren());
            // Children are ordered by sort key, and post time only breaks ties, newest first.
            Collections.sort(sortedEntryList, BUNDLE_CHILD_COMPARATOR);
            if (isReordered(bundle.getChildren(), sortedEntryList)) {
                return sortedEntryList;
            }
        }

        return null;
    }

    /**
     * Method called when a notification should be processed by the ranker.
     * @param streamItem The item that should be resorted, with the existing sort and timestamp.
     * @return A sorted list if anything has changed, otherwise null.
     */
    public abstract ArrayList<StreamItem> setTopItemMaybeResort(StreamItem streamItem);

    /**
     * Removes the given StreamItem from the existing sorted list.
     * @return The sorted list if anything has changed, otherwise null.
     */
    public abstract ArrayList<StreamItem> removeTopItemMaybeResort(StreamItem streamItem);

    /**
     * Sort all of the items in the list, e.g. when time-based categories may have changed without
     * a notification being posted or removed.
     * @return An ordered list if anything has changed, otherwise null.
     */
    public abstract ArrayList<StreamItem> maybeResort();

    protected final void setItem(StreamItem item) {
        // A later item with an equal id replaces the earlier one.
        mItemIdsMap.put(item.getId(), item);
    }

    protected final void removeItem(StreamItem item) {
        mItemIdsMap.remove(item.getId());
    }

    public StreamItem getExistingItem(StreamItemId id) {
        return mItemIdsMap.get(id);
    }

    /**
     * Returns true if the second list reorders elements in the first list.
     *
     * Returns false if the second list removes elements in the first list and makes no other changes.
     */
    protected static <T extends StreamItem> boolean isReordered(List<T> oldList, List<T> newList) {
        // The check passes when newList keeps oldList's elements in the same relative order, with
        // some dropped. For example, [A,B,C] to [A,C] gives false, while [A,C] to [C,A] or [A] to
        // [A,B] gives true.
        if (oldList.size() < newList.size()) {
            // a new item has been added
            return true;
        }

        int currentNewIndex = 0;
        for (int currentOldIndex = 0; currentOldIndex < oldList.size(); currentOldIndex++) {
            // Scans oldList once, matching newList elements greedily in order with equals(). This
            // is a subsequence check.
            if (oldList.get(currentOldIndex).equals(newList.get(currentNewIndex))) {
                // we probably found the NEXT item, advance a step
                if (++currentNewIndex == newList.size()) {
                    // we've found all the elements, short-circuit
                    break;
                }
            }
        }

        // If not all the new elements were found in the old list in the same order,
        // the new item ordering is not the same as the old list.
        return currentNewIndex != newList.size();
    }
}

package com.google.android.clockwork.stream.ranker;

import android.util.SparseArray;

import com.google.android.clockwork.stream.StreamItem;
import com.google.android.clockwork.stream.StreamItemId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A {@code StreamItemRanker} policy that sorts {@link StreamItem}s into ordered buckets and
 * concatenates those buckets to form the final ordering.
 *
 * <p>Ongoing interruptive, just interrupted and ongoing notifications are sorted by post time.</p>
 *
 * <p>Previously interruptive notifications are sorted by a package order, which is
 * specified in GKeys, then by post time.</p>
 *
 * <p>Other notifications are sorted by priority, then package name, then post time. Now
 * notifications are sorted by sort key and interleaved with the other notifications.</p>
 */
public class StreamItemRankerBucketImpl extends StreamItemRanker {

    private static final String TAG = "StreamItemBucketRanker";

    /**
     * Bucket numbers are also display order: buildFinalList concatenates buckets 0 through 5, so
     * the tutorial comes first and other items come last.
     */
    private static final int BUCKET_TUTORIAL = 0;
    private static final int BUCKET_ONGOING_INTERRUPTIVE = 1;
    private static final int BUCKET_JUST_INTERRUPTED = 2;
    private static final int BUCKET_ONGOING = 3;
    private static final int BUCKET_OLD_INTERRUPTIVE = 4;
    private static final int BUCKET_OTHER = 5;

    private static final int NUM_BUCKETS = 6;

    private static final int NO_BUCKET = -1;

    // Compare by time, newest posted is first.
    private static final Comparator<StreamItem> TIME_COMPARATOR = new StreamItemPostTimeComparator();

    // Compare by priority, highest first.
    private static final Comparator<StreamItem> PRIORITY_COMPARATOR =
            new StreamItemPriorityComparator();

    // Compare by package name, then time.
    private static final Comparator<StreamItem> PACKAGE_COMPARATOR = new CompoundStreamItemComparator(
                    new StreamItemPackageNameComparator(),
                    TIME_COMPARATOR);

    // Compare by sort key.
    private static final Comparator<StreamItem> SORT_KEY_HINT_COMPARATOR = new StreamItemSortKeyComparator();

    // Compare by priority, then package name, then time.
    private static final Comparator<StreamItem> SORT_OTHER_NOTIFICATION_COMPARATOR =
            new CompoundStreamItemComparator(
                    PRIORITY_COMPARATOR,
                    PACKAGE_COMPARATOR,
                    TIME_COMPARATOR);

    // The map for mapping StreamItemIds to their respective concrete buckets.
    private Map<StreamItemId, Integer> mIdToBucket = new HashMap<>();

    // The raw buckets that we sort into.
    private final SparseArray<List<StreamItem>> mBuckets;

    /**
     * Creates a Bucket ranker that is initialized with empty {@link ArrayList}s, one for each
     * bucket.
     */
    public StreamItemRankerBucketImpl() {
        // Every index from 0 to NUM_BUCKETS - 1 must hold a list. buildFinalList and
        // updateBucketsForItem fetch buckets by index.
        mBuckets = new SparseArray<>(NUM_BUCKETS);

        mBuckets.put(BUCKET_ONGOING_INTERRUPTIVE, new ArrayList<StreamItem>());
        mBuckets.put(BUCKET_JUST_INTERRUPTED, new ArrayList<StreamItem>());
        mBuckets.put(BUCKET_ONGOING, new ArrayList<StreamItem>());
        mBuckets.put(BUCKET_OLD_INTERRUPTIVE, new ArrayList<StreamItem>());
        mBuckets.put(BUCKET_OTHER, new ArrayList<StreamItem>());
        mBuckets.put(BUCKET_TUTORIAL, new ArrayList<StreamItem>());
    }

    @Override
    public ArrayList<StreamItem> maybeResort() {
        Set<Integer> bucketsToResort = new HashSet<>();
        // Just-interrupted status expires after 30 s without any new post, so this bucket is
        // re-checked on every resort.
        bucketsToResort.add(BUCKET_JUST_INTERRUPTED);
        boolean changedOrder = false;
        // Step 1: Update just interrupted to be labeled with their correct concrete bucket.
        for (StreamItem item : copyBucket(BUCKET_JUST_INTERRUPTED)) {
            int newBucket = getBucketForItem(item);
            // Items that aged out move to their current bucket. Items still recent are re-added to
            // the same bucket.
            updateBucketsForItem(item, newBucket);
            bucketsToResort.add(newBucket);
            changedOrder |= newBucket != BUCKET_JUST_INTERRUPTED;
        }
        // Step 2: Resort all the notifications that might have changed.
        for (Integer bucket : bucketsToResort) {
            // A null item means only a resort: no item is moved, and only the order decides
            // whether a change is reported.
            changedOrder |= resortForItem(bucket, null);
        }
        return changedOrder ? buildFinalList() : null;
    }

    @Override
    public ArrayList<StreamItem> setTopItemMaybeResort(StreamItem item) {
        // Find the correct bucket to resort for our change.
        int bucketToResort = getBucketForItem(item);
        // Get whether the order changed.
        boolean changedOrder = resortForItem(bucketToResort, item);
        // This runs after the resort so that updateBucketsForItem can still look up the previous
        // instance under this id and remove it.
        setItem(item);
        // Note that we return null here if no change to the ordering occured.
        return changedOrder ? buildFinalList() : null;
    }

    private boolean resortForItem(int bucketToResort, StreamItem newItem) {
        if (bucketToResort == BUCKET_ONGOING_INTERRUPTIVE) {
            return resortOngoingInterruptive(newItem);
        } else if (bucketToResort == BUCKET_JUST_INTERRUPTED) {
            return resortJustInterrupted(newItem);
        } else if (bucketToResort == BUCKET_ONGOING) {
            return resortOngoing(newItem);
        } else if (bucketToResort == BUCKET_OLD_INTERRUPTIVE) {
            return resortOldInterruptive(newItem);
        } else if (bucketToResort == BUCKET_TUTORIAL) {
            return resortTutorial(newItem);
        }

        return resortOther(newItem);
    }

    @Override
    public ArrayList<StreamItem> removeTopItemMaybeResort(StreamItem item) {
        // Remove the item, and resort the other bucket if it was from there.
        boolean changedOrder = updateBucketsForItem(item, NO_BUCKET) == BUCKET_OTHER
                && resortOther(null);
        // This must follow the bucket update, which looks up the stored instance by id to remove
        // it.
        removeItem(item);
        // Only return a list if the order changed.
        return changedOrder ? buildFinalList() : null;
    }

    /**
     * Builds a final list by concatenating all of the buckets in order.
     * @return The list to be shown by the Stream
     */
    private ArrayList<StreamItem> buildFinalList() {
        // Every placed item has exactly one entry in mIdToBucket, so its size matches the final
        // list length.
        ArrayList<StreamItem> finalList = new
                ArrayList<>(mIdToBucket.size());
        // Note here we need to make sure that the existing buckets are in the right order.
        for (int i = 0; i < NUM_BUCKETS; i++) {
            finalList.addAll(mBuckets.get(i));
        }
        return finalList;
    }

    /**
     * Sets item to the correct bucket, sorts that bucket by the given
     * comparator and if we have changed the order, returns true. Else false.
     */
    boolean resortBucketWithComparator(
            StreamItem item, int bucket, Comparator<StreamItem> comparator) {
        // The copy is taken before the move so the comparison sees the old order.
        List<StreamItem> existingBucket = copyBucket(bucket);

        // This will ensure that the updated item is in the correct bucket.
        int oldBucket = updateBucketsForItem(item, bucket);
        Collections.sort(mBuckets.get(bucket), comparator);
        // Moving a non-null item in from another bucket, or from no bucket, counts as a change
        // even if the sorted order matches the old one.
        return (oldBucket != bucket && item != null)
                || isReordered(existingBucket, mBuckets.get(bucket));
    }

    boolean resortOngoingInterruptive(StreamItem item) {
        return resortBucketWithComparator(item, BUCKET_ONGOING_INTERRUPTIVE, TIME_COMPARATOR);
    }

    boolean resortJustInterrupted(StreamItem item) {
        return resortBucketWithComparator(item, BUCKET_JUST_INTERRUPTED, TIME_COMPARATOR);
    }

    boolean resortOngoing(StreamItem item) {
        return resortBucketWithComparator(item, BUCKET_ONGOING, TIME_COMPARATOR);
    }

    boolean resortOldInterruptive(StreamItem item) {
        return resortBucketWithComparator(item, BUCKET_OLD_INTERRUPTIVE, PACKAGE_COMPARATOR);
    }

    boolean resortTutorial(StreamItem item) {
        return resortBucketWithComparator(item, BUCKET_TUTORIAL, SORT_KEY_HINT_COMPARATOR);
    }

    /**
     * @return true if a non-null item was moved into this bucket from another one, or if the
     * ordering changed.
     */
    boolean resortOther(StreamItem item) {
        List<StreamItem> existingBucket = copyBucket(BUCKET_OTHER);

        // Move the given item into this bucket.
        int oldBucket = updateBucketsForItem(item, BUCKET_OTHER);

        // The list is sorted by time first so that the stable sorts below leave equal items newest
        // first.
        final List<StreamItem> newList = copyBucket(BUCKET_OTHER);
        // Sorted by post time, newest first.
        Collections.sort(newList, TIME_COMPARATOR);

        // Rebuild the bucket by interleaving other items and now items in growing groups.
        final List<StreamItem> bucket = mBuckets.get(BUCKET_OTHER);
        bucket.clear();
        boolean nowNext = false;
        int groupSize = 1;

        final List<StreamItem> nowItems = new ArrayList<>();
        final List<StreamItem> otherItems = new ArrayList<>();
        for (StreamItem si : newList) {
            if (RankerUtils.isNowNotification(si)) {
                nowItems.add(si);
            } else {
                otherItems.add(si);
            }
        }

        Collections.sort(nowItems, SORT_KEY_HINT_COMPARATOR);
        Collections.sort(otherItems, SORT_OTHER_NOTIFICATION_COMPARATOR);

        // The priority and package order is then locally adjusted so that items from the same
        // package follow their sort keys.
        twiddleBySortKey(otherItems);

        int nowIt = 0;
        int itemIt = 0;

        // Groups alternate, starting with other items, and each pair of groups is one larger than
        // the last. For example, 3 now items and 6 others give O1 N1 N2 O2 O3 N3 O4 O5 O6. When
        // one list runs out, the rest of the other list is appended. If both lists are empty, the
        // loop never runs.
        while (bucket.size() < (nowItems.size() + otherItems.size())) {
            if (nowNext) {
                for (int i = 0; i < groupSize && nowIt < nowItems.size(); i++, nowIt++) {
                    bucket.add(nowItems.get(nowIt));
                }
                if (nowIt == nowItems.size()) {
                    // The now items are used up, so the next pass appends all remaining other
                    // items.
                    groupSize = otherItems.size();
                    nowNext = false;
                    continue; // out of now items
                }
            } else {
                for (int i = 0; i < groupSize && itemIt < otherItems.size(); i++, itemIt++) {
                    bucket.add(otherItems.get(itemIt));
                }
                if (itemIt == otherItems.size()) {
                    // The other items are used up, so the next pass appends all remaining now
                    // items.
                    groupSize = nowItems.size();
                    nowNext = true;
                    continue; // Out of other items.
                }
            }

            // The group grows by one after each batch of other items.
            if (!nowNext) {
                groupSize++;
            }
            nowNext = !nowNext;
        }

        // The && binds tighter than the ||: a change is reported if a non-null item came from
        // another bucket, or if the order changed.
        return item != null && oldBucket != BUCKET_OTHER || isReordered(existingBucket, mBuckets.get(BUCKET_OTHER));
    }

    /**
     * Swaps items from the same package whose order disagrees with their sort keys.
     */
    private void twiddleBySortKey(List<StreamItem> items) {
        StreamItem prev;
        // For each position i, every later item from the same package with a smaller sort key is
        // swapped into position i. After a swap, prev tracks the new occupant of i.
        for (int i = 0; i < items.size(); i++) {
            prev = items.get(i);
            for (int j = i + 1; j < items.size(); j++) {
                StreamItem curr = items.get(j);
                // if prev < curr there is no reason to swap them
                if (RankerUtils.fromSamePackage(prev, curr)
                        && StreamItemSortKeyComparator.compareStatic(prev, curr) > 0) {
                    swapItems(items, i, j);
                    prev = curr;
                }
            }
        }
    }

    private void swapItems(List<StreamItem> items, int i, int j) {
        StreamItem tmp = items.get(i);
        items.set(i, items.get(j));
        items.set(j, tmp);
    }

    private List<StreamItem> copyBucket(int bucket) {
        return new ArrayList<StreamItem>(mBuckets.get(bucket));
    }

    private int getBucketForItem(StreamItem item) {
        // The first matching check decides the bucket. The tutorial outranks everything, and
        // ongoing interruptive outranks just interrupted.
        if (RankerUtils.isTutorialNotification(item)) {
            return BUCKET_TUTORIAL;
        } else if (RankerUtils.isOngoingInterruptive(item)) {
            return BUCKET_ONGOING_INTERRUPTIVE;
        } else if (RankerUtils.justInterrupted(item)) {
            return BUCKET_JUST_INTERRUPTED;
        } else if (RankerUtils.isOngoing(item)) {
            return BUCKET_ONGOING;
        } else if (RankerUtils.wasEverInterruptive(item)) {
            return BUCKET_OLD_INTERRUPTIVE;
        } else {
            return BUCKET_OTHER;
        }
    }

    /**
     * Does whatever logic is necessary to remove/put the item in the correct bucket.
     * Returns the old bucket that the item was in, or -1 if it was not in any bucket.
     * Note that if newBucket == NO_BUCKET, the item is removed from the struct.
     */
    private int updateBucketsForItem(StreamItem item, int newBucket) {
        // Null means resort only, with nothing to move.
        if (item == null) {
            return -1;
        }

        Integer oldBucket = mIdToBucket.get(item.getId());

        if (oldBucket != null) {
            mIdToBucket.remove(item.getId());
            // This removes the stored instance for the id rather than the argument, so a new
            // instance with an equal id still displaces the old one.
            mBuckets.get(oldBucket).remove(getExistingItem(item.getId()));
        }

        // With NO_BUCKET the item leaves all buckets, but its old bucket is still returned so the
        // caller knows where it was.
        if (newBucket != NO_BUCKET) {
            mBuckets.get(newBucket).add(item);
            mIdToBucket.put(item.getId(), newBucket);
        } // else we still want to return the oldBucket if we removed the StreamItem.
        return oldBucket == null ? -1 : oldBucket;
    }
}

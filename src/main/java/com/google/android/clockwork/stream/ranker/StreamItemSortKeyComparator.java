package com.google.android.clockwork.stream.ranker;

import com.google.android.clockwork.stream.StreamItem;

import java.util.Comparator;

/**
 * Provides a comparator for {@link StreamItem}s to rank according to their sort key.
 *
 * The order of StreamItems will be as follows
 *   1) StreamItems with sort keys are ordered by sort key comparison
 *
 * This ranker is only applicable within the same package, so <b>only use this for grouped
 * notifications</b> See:
 * https://developer.android.com/reference/android/app/Notification.html#getSortKey()
 */
public final class StreamItemSortKeyComparator implements Comparator<StreamItem> {
    /**
     * Compares the two specified objects to determine their relative ordering.
     *
     * This comparator is only applicable within the same package, so <b>only use this for grouped
     * notifications</b> See:
     * https://developer.android.com/reference/android/app/Notification.html#getSortKey()
     *
     * @param lhs the left hand {@link StreamItem} to compare
     * @param rhs the right hand {@link StreamItem} to compare
     * @return a negative value if the first item is smaller than the second item, zero
     *         if they are equal, and a positive value if the first argument is greater than the
     *         second argument.
     * @throws IllegalArgumentException if you attempt to compare StreamItems from different
     *                                  packages.
     */
    @Override
    public final int compare(StreamItem lhs, StreamItem rhs) {
        // Delegates to the static form so callers can compare without an instance.
        return compareStatic(lhs, rhs);
    }

    /**
     * Static implementation of {@link #compare(StreamItem, StreamItem)} to determine the
     * relative ordering of two given objects.
     *
     * This comparator is only applicable within the same package, so <b>only use this for grouped
     * notifications</b> See:
     * https://developer.android.com/reference/android/app/Notification.html#getSortKey()
     *
     * @param lhs the left hand {@link StreamItem} to compare
     * @param rhs the right hand {@link StreamItem} to compare
     * @return a negative value if the first item is smaller than the second item, zero
     *         if they are equal, and a positive value if the first argument is greater than the
     *         second argument.
     * @throws IllegalArgumentException if you attempt to compare StreamItems from different
     *                                  packages.
     */
    public static int compareStatic(StreamItem lhs, StreamItem rhs) {
        // Sort keys are only comparable within one package, so mixing packages is rejected rather
        // than ordered arbitrarily.
        if (!RankerUtils.fromSamePackage(lhs, rhs)) {
            throw new IllegalArgumentException(
                    "SortKeyComparator is only valid for StreamItems from " +
                    "the same package");
        }
        String lhsSortKey = lhs.getSortKey();
        String rhsSortKey = rhs.getSortKey();
        // String.compareTo orders by UTF-16 code units, not numerically. For example, "10" sorts
        // before "9", and "B" before "a". A null sort key on either side throws
        // NullPointerException.
        return lhsSortKey.compareTo(rhsSortKey);
    }
}

/*
 * Chains comparators so that each later one only breaks ties left by the earlier ones, giving a
 * lexicographic ordering of stream items.
 */
package com.google.android.clockwork.stream.ranker;

import com.google.android.clockwork.stream.StreamItem;

import java.util.Comparator;

/** A comparator for stream items that applies a sequence of {@link Comparator}s. */
@SuppressWarnings("unchecked")
public class CompoundStreamItemComparator implements Comparator<StreamItem> {
    private Comparator<StreamItem>[] mSteamItemComparators;

    public CompoundStreamItemComparator(Comparator<StreamItem>... comparators) {
        mSteamItemComparators = comparators;
    }

    @Override
    public int compare(StreamItem lhs, StreamItem rhs) {
        for (Comparator<StreamItem> comparator : mSteamItemComparators) {
            int result = comparator.compare(lhs, rhs);
            if (result != 0) {
                // The first non-zero result decides, so later comparators run only on ties; with
                // no comparators given, every pair compares equal.
                return result;
            }
        }

        return 0;
    }
}

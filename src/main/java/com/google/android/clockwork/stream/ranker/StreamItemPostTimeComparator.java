package com.google.android.clockwork.stream.ranker;

import com.google.android.clockwork.stream.StreamItem;

import java.util.Comparator;

/**
 * A comparator that orders stream items based on their post time with the latter items being
 * earlier in the ordering.
 */
public final class StreamItemPostTimeComparator implements Comparator<StreamItem> {
    @Override
    public final int compare(StreamItem lhs, StreamItem rhs) {
        // Explicit comparisons keep the long post times from being reduced to an int difference.
        // The newer post sorts first.
        if (lhs.getPostTime() < rhs.getPostTime()) {
            return 1;
        } else if (lhs.getPostTime() > rhs.getPostTime()) {
            return -1;
        } else {
            return 0;
        }
    }
}

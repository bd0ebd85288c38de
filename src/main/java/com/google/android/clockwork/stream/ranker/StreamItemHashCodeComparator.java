package com.google.android.clockwork.stream.ranker;

import com.google.android.clockwork.stream.StreamItem;

import java.util.Comparator;

/**
 * A comparator that orders stream items to have a stable order, but otherwise arbitrary, based on
 * the stream item's hash code.
 */
public final class StreamItemHashCodeComparator implements Comparator<StreamItem> {
    @Override
    public final int compare(StreamItem lhs, StreamItem rhs) {
        // Uses identity hashes rather than hashCode(), so the order is stable only for the
        // lifetime of each instance. Two instances with the same id still get different positions.
        return Math.abs(System.identityHashCode(lhs)) - Math.abs(System.identityHashCode(rhs));
    }
}

package com.google.android.clockwork.stream.ranker;

import com.google.android.clockwork.stream.StreamItem;

import java.util.Comparator;

/** A comparator for stream items that orders by interruptiveness; more interruptive is earlier. */
public final class StreamItemInterruptivenessComparator implements Comparator<StreamItem> {
    /**
     * Swapping the arguments sorts in descending order. Items that never interrupted have time 0,
     * so they sort after any item with a positive time.
     */
    @Override
    public final int compare(StreamItem lhs, StreamItem rhs) {
        // More recently-interruptive is ordered earlier.
        return Long.compare(rhs.getLastInterruptTime(), lhs.getLastInterruptTime());
    }
}

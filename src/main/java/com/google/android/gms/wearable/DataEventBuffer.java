package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.data.EntityBuffer;
import com.google.android.gms.wearable.internal.DataEventRef;

/**
 * Buffer holding DataEvent entries.
 */
public class DataEventBuffer extends EntityBuffer<DataEvent>
        implements Result {
    private final Status Ec;

    public DataEventBuffer(final DataHolder dataHolder) {
        super(dataHolder);
        // Status is built once, at construction, and getStatus returns that same instance
        // afterwards.
        Ec = new Status(dataHolder.getStatusCode());
    }

    @Override
    protected DataEvent getEntry(int row, int column) {
        // Entries are produced by u, so every element of this buffer is typed as DataEvent.
        return u(row, column);
    }

    @Override
    protected String getPrimaryDataMarkerColumn() {
        // Fixed value "path", identical to the one used by DataItemBuffer.
        return "path";
    }


    @Override
    public Status getStatus() {
        return Ec;
    }

    /**
     * Provides single {@link DataEvent} item from this buffer.
     */
    protected DataEvent u(int row, int column) {
        return new DataEventRef(mDataHolder, row, column);
    }
}

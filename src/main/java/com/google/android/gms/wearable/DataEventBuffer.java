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
    private final Status status;

    public DataEventBuffer(final DataHolder dataHolder) {
        super(dataHolder);
        // Status is built once, at construction, and getStatus returns that same instance
        // afterwards.
        status = new Status(dataHolder.getStatusCode());
    }

    @Override
    protected DataEvent getEntry(int row, int numRows) {
        // Entries are produced by createDataEvent, so every element of this buffer is typed as
        // DataEvent.
        return createDataEvent(row, numRows);
    }

    @Override
    protected String getPrimaryDataMarkerColumn() {
        // Fixed value "path", identical to the one used by DataItemBuffer.
        return "path";
    }


    @Override
    public Status getStatus() {
        return status;
    }

    /**
     * Provides single {@link DataEvent} item from this buffer.
     */
    protected DataEvent createDataEvent(int row, int numRows) {
        return new DataEventRef(mDataHolder, row, numRows);
    }
}

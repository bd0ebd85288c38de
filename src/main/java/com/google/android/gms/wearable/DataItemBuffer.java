package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.data.EntityBuffer;
import com.google.android.gms.wearable.internal.DataItemRef;

/**
 * Buffer holding DataItem entries.
 */
public class DataItemBuffer extends EntityBuffer<DataItem>
        implements Result {
    private final Status status;

    public DataItemBuffer(final DataHolder dataHolder) {
        super(dataHolder);
        // Status is built once, at construction, and getStatus returns that same instance
        // afterwards.
        status = new Status(dataHolder.getStatusCode());
    }

    @Override
    protected DataItem getEntry(int row, int numRows) {
        // Entries are produced by createDataItem, so every element of this buffer is typed as
        // DataItem.
        return createDataItem(row, numRows);
    }

    @Override
    protected String getPrimaryDataMarkerColumn() {
        // Fixed value "path", identical to the one used by DataEventBuffer.
        return "path";
    }


    @Override
    public Status getStatus() {
        return status;
    }

    /**
     * Provides single {@link DataItem} item from this buffer.
     */
    protected DataItem createDataItem(int row, int numRows) {
        return new DataItemRef(mDataHolder, row, numRows);
    }
}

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
    private final Status Ec;

    public DataItemBuffer(final DataHolder dataHolder) {
        super(dataHolder);
        // Status is built once, at construction, and getStatus returns that same instance
        // afterwards.
        Ec = new Status(dataHolder.getStatusCode());
    }

    @Override
    protected DataItem getEntry(int row, int column) {
        // Entries are produced by v, so every element of this buffer is typed as DataItem.
        return v(row, column);
    }

    @Override
    protected String getPrimaryDataMarkerColumn() {
        // Fixed value "path", identical to the one used by DataEventBuffer.
        return "path";
    }


    @Override
    public Status getStatus() {
        return Ec;
    }

    /**
     * Provides single {@link DataItem} item from this buffer.
     */
    protected DataItem v(int row, int column) {
        return new DataItemRef(mDataHolder, row, column);
    }
}

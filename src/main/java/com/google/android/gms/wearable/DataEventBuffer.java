package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.g;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.data.j;
import com.google.android.gms.wearable.internal.h;

/**
 * Buffer holding DataEvent entries.
 */
public class DataEventBuffer extends j
        implements g {
    private final Status Ec;

    public DataEventBuffer(final DataHolder dataHolder) {
        super(dataHolder);
        // Status is built once, at construction, and getStatus returns that same instance
        // afterwards.
        Ec = new Status(dataHolder.e());
    }

    @Override
    protected Object f(int row, int column) {
        // Entries are produced by u, so every element of this buffer is typed as DataEvent.
        return u(row, column);
    }

    @Override
    protected String gC() {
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
        return new h(mDataHolder, row, column);
    }
}

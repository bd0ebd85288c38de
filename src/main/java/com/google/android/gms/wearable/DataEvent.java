package com.google.android.gms.wearable;

import com.google.android.gms.common.data.Freezable;

/**
 * Data referring to a change in one of the data items.  Use {@code type} to find out whether
 * this is a deleted or changed DataItem.
 */
public interface DataEvent extends Freezable<DataEvent> {
    /**
     * DataItem was changed.
     */
    public static final int TYPE_CHANGED = 1;

    /**
     * DataItem was deleted.
     */
    public static final int TYPE_DELETED = 2;

    /**
     * @return type of this DataEvent: {@link #TYPE_CHANGED} or {@link #TYPE_DELETED}.
     */
    int getType();

    /**
     * @return the DataItem itself.
     */
    DataItem getDataItem();
}

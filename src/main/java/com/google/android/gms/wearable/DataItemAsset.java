package com.google.android.gms.wearable;

import com.google.android.gms.common.data.Freezable;

/**
 * Asset that is attached to the {@code DataItem} referred to by {@link #getDataItemKey()}.
 */
public interface DataItemAsset extends Freezable<DataItemAsset> {
    /**
     * @return id of this asset.
     */
    String getId();

    /**
     * @return key of this asset within the containing {@code DataItem}.
     */
    String getDataItemKey();
}

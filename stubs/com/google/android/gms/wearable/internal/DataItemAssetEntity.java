// Stand-in for the Play services wearable library's internal DataItemAssetEntity: the key and id
// (digest) of an asset attached to a data item.
package com.google.android.gms.wearable.internal;

import com.google.android.gms.wearable.DataItemAsset;

/**
 * An asset attached to a data item: its digest and its key in the item.
 */
public class DataItemAssetEntity implements DataItemAsset {
  private final String id;
  private final String key;

  public DataItemAssetEntity(String id, String key) {
    this.id = id;
    this.key = key;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getDataItemKey() {
    return key;
  }

  @Override
  public DataItemAsset freeze() {
    return this;
  }
}

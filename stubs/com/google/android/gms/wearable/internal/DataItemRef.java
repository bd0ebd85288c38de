// Stand-in for the Play services wearable library's internal DataItemRef: a data item read from
// the rows of a DataHolder (the item row, then one row per attached asset).
package com.google.android.gms.wearable.internal;

import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemAsset;

import java.util.HashMap;
import java.util.Map;

/**
 * A data item backed by holder rows: columns "path" (the item uri), "data", "asset_key" and
 * "asset_id".
 */
public class DataItemRef implements DataItem {
  private final DataHolder holder;
  private final int row;
  private final int numRows;

  public DataItemRef(DataHolder holder, int row, int numRows) {
    this.holder = holder;
    this.row = row;
    this.numRows = numRows;
  }

  @Override
  public Uri getUri() {
    return Uri.parse(holder.getString("path", row));
  }

  @Override
  public byte[] getData() {
    return holder.getByteArray("data", row);
  }

  @Override
  public Map<String, DataItemAsset> getAssets() {
    Map<String, DataItemAsset> assets = new HashMap<String, DataItemAsset>();
    for (int i = row; i < row + numRows; i++) {
      if (!holder.hasNull("asset_key", i)) {
        String key = holder.getString("asset_key", i);
        assets.put(key, new DataItemAssetEntity(holder.getString("asset_id", i), key));
      }
    }
    return assets;
  }

  @Override
  public DataItem freeze() {
    return new DataItemEntity(getUri(), getData(), getAssets());
  }

  @Override
  public String toString() {
    return "DataItemRef[" + getUri() + "]";
  }
}

// Stand-in for the Play services wearable library's internal DataItemEntity: a data item that
// holds its own values (a frozen copy, or an item of the in-memory store).
package com.google.android.gms.wearable.internal;

import android.net.Uri;

import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemAsset;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A data item with its own uri, bytes and assets.
 */
public class DataItemEntity implements DataItem {
  private final Uri uri;
  private final byte[] data;
  private final Map<String, DataItemAsset> assets;

  public DataItemEntity(Uri uri, byte[] data, Map<String, DataItemAsset> assets) {
    this.uri = uri;
    this.data = data;
    this.assets = Collections.unmodifiableMap(new HashMap<String, DataItemAsset>(assets));
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public byte[] getData() {
    return data;
  }

  @Override
  public Map<String, DataItemAsset> getAssets() {
    return assets;
  }

  @Override
  public DataItem freeze() {
    return this;
  }

  @Override
  public String toString() {
    return "DataItemEntity[" + uri + ", " + (data == null ? 0 : data.length) + " bytes, assets="
        + assets.keySet() + "]";
  }
}

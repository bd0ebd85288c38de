// Stand-in for the Play services wearable library's com.google.android.gms.wearable.DataMapItem: a
// data item read as a DataMap.
package com.google.android.gms.wearable;

import android.net.Uri;

/**
 * A data item whose bytes are a {@link DataMap}.
 */
public class DataMapItem {
  private final Uri uri;
  private final DataMap dataMap;

  private DataMapItem(Uri uri, DataMap dataMap) {
    this.uri = uri;
    this.dataMap = dataMap;
  }

  public static DataMapItem fromDataItem(DataItem dataItem) {
    byte[] data = dataItem.getData();
    return new DataMapItem(dataItem.getUri(),
        data == null ? new DataMap() : DataMap.fromByteArray(data));
  }

  public Uri getUri() {
    return uri;
  }

  public DataMap getDataMap() {
    return dataMap;
  }
}

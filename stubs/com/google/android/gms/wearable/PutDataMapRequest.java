// Stand-in for the Play services wearable library's
// com.google.android.gms.wearable.PutDataMapRequest: a data item to put, built as a DataMap.
package com.google.android.gms.wearable;

import android.net.Uri;

import java.util.Map;
import java.util.TreeMap;

/**
 * A data item built as a {@link DataMap}; {@link #asPutDataRequest} turns it into the request.
 */
public class PutDataMapRequest {
  private final PutDataRequest request;
  private final DataMap dataMap = new DataMap();

  private PutDataMapRequest(PutDataRequest request) {
    this.request = request;
  }

  /** @param path must start with a single / */
  public static PutDataMapRequest create(String path) {
    return new PutDataMapRequest(PutDataRequest.create(path));
  }

  public Uri getUri() {
    return request.getUri();
  }

  /** @return the map to fill */
  public DataMap getDataMap() {
    return dataMap;
  }

  /** The map's bytes become the item's data and its assets the item's assets. */
  public PutDataRequest asPutDataRequest() {
    request.setData(dataMap.toByteArray());
    Map<String, Asset> assets = new TreeMap<String, Asset>();
    dataMap.collectAssets("", assets);
    for (Map.Entry<String, Asset> entry : assets.entrySet()) {
      request.putAsset(entry.getKey(), entry.getValue());
    }
    return request;
  }
}

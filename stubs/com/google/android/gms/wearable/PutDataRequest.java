// Stand-in for the Play services wearable library's com.google.android.gms.wearable.PutDataRequest:
// the path, bytes and assets of a data item to store.
package com.google.android.gms.wearable;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A data item to put: path, bytes and assets by key.
 */
public class PutDataRequest {
  private final Uri uri;
  private byte[] data;
  private final Map<String, Asset> assets = new HashMap<String, Asset>();

  private PutDataRequest(Uri uri) {
    this.uri = uri;
  }

  /** @param path must start with a single / */
  public static PutDataRequest create(String path) {
    if (path == null || !path.startsWith("/") || path.startsWith("//")) {
      throw new IllegalArgumentException("A path must start with a single / .");
    }
    return new PutDataRequest(new Uri.Builder().scheme("wear").path(path).build());
  }

  public Uri getUri() {
    return uri;
  }

  public byte[] getData() {
    return data;
  }

  public PutDataRequest setData(byte[] data) {
    this.data = data;
    return this;
  }

  public PutDataRequest putAsset(String key, Asset asset) {
    assets.put(key, asset);
    return this;
  }

  public Map<String, Asset> getAssets() {
    return Collections.unmodifiableMap(assets);
  }

  @Override
  public String toString() {
    return "PutDataRequest[" + uri + "]";
  }
}

// Stand-in for the Play services wearable library's com.google.android.gms.wearable.DataItem: an
// item of the shared data store, at a wear://node/path uri.
package com.google.android.gms.wearable;

import android.net.Uri;

import com.google.android.gms.common.data.Freezable;

import java.util.Map;

/**
 * An item of the data store that the nodes share: its uri (wear://creator-node/path), its bytes and
 * the assets attached to it.
 */
public interface DataItem extends Freezable<DataItem> {
  /** @return wear://node-id/path */
  Uri getUri();

  /** @return the item's bytes */
  byte[] getData();

  /** @return the attached assets by key */
  Map<String, DataItemAsset> getAssets();
}

// Stand-in for the Play services wearable library's com.google.android.gms.wearable.Asset: a blob
// attached to a data item, known by the digest of its bytes.
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A blob of bytes attached to a data item. An asset created from bytes carries them; an asset read
 * back from a data item carries only its digest, and its bytes come from the data layer
 * ({@code DataApi.getFdForAsset}).
 */
public class Asset implements Parcelable {
  private final byte[] data;
  private final String digest;

  private Asset(byte[] data, String digest) {
    this.data = data;
    this.digest = digest;
  }

  /** Creates an asset holding the given bytes. */
  public static Asset createFromBytes(byte[] assetData) {
    if (assetData == null) {
      throw new IllegalArgumentException("Asset data cannot be null");
    }
    return new Asset(assetData.clone(), sha1(assetData));
  }

  /** Creates an asset that refers to stored bytes by their digest. */
  public static Asset createFromRef(String digest) {
    if (digest == null) {
      throw new IllegalArgumentException("Asset digest cannot be null");
    }
    return new Asset(null, digest);
  }

  /** @return the digest that names this asset's bytes */
  public String getDigest() {
    return digest;
  }

  /** @return the bytes, or null for an asset that only refers to them */
  public byte[] getData() {
    return data;
  }

  private static String sha1(byte[] bytes) {
    try {
      StringBuilder sb = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
        sb.append(String.format("%02x", b));
      }
      return sb.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByteArray(data);
    dest.writeString(digest);
  }

  public static final Creator<Asset> CREATOR = new Creator<Asset>() {
    @Override
    public Asset createFromParcel(Parcel source) {
      return new Asset(source.createByteArray(), source.readString());
    }

    @Override
    public Asset[] newArray(int size) {
      return new Asset[size];
    }
  };

  @Override
  public boolean equals(Object o) {
    return o instanceof Asset && digest.equals(((Asset) o).digest);
  }

  @Override
  public int hashCode() {
    return digest.hashCode();
  }

  @Override
  public String toString() {
    return "Asset[@" + digest + (data != null ? ", size=" + data.length : "") + "]";
  }
}

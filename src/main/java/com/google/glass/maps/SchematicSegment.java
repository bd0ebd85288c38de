/*
 * Holds one immutable segment of a schematic path, with its position type, color, dotted flag and
 * weight, and moves it across Android parcels. writeToParcel and the parcel constructor must keep
 * the same field order: the type name, then color, then the boolean, then the weight.
 */
package com.google.glass.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.glass.util.ParcelUtils;

/**
 * A segment of a schematic path.
 */
public class SchematicSegment implements Parcelable {

  public enum Type {
    START,
    TRANSFER,
    CONTINUE,
    END
  }

  public SchematicSegment(Type aType, int aColor, boolean aDotted, long aWeight) {
    type = aType;
    color = aColor;
    isDotted = aDotted;
    weight = aWeight;
  }

  public final Type type;
  public final int color;
  public final boolean isDotted;
  /**
   * writeToParcel always writes the weight, so parcels this class writes itself take the readLong
   * branch when read back.
   */
  public final long weight;

  public static final Parcelable.Creator<SchematicSegment> CREATOR =
      new Parcelable.Creator<SchematicSegment>() {
        @Override
        public SchematicSegment createFromParcel(Parcel in) {
          return new SchematicSegment(in);
        }

        @Override
        public SchematicSegment[] newArray(int size) {
          return new SchematicSegment[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type.name());
    dest.writeInt(color);
    ParcelUtils.writeBooleanToParcel(dest, isDotted);
    dest.writeLong(weight);
  }

  public SchematicSegment(Parcel in) {
    // valueOf throws IllegalArgumentException if the stored name matches no Type constant.
    type = Type.valueOf(in.readString());
    color = in.readInt();
    isDotted = ParcelUtils.readBooleanFromParcel(in);

    // Parcels written without a weight fall back to a weight of 1.
    if (in.dataAvail() > 0) {
      weight = in.readLong();
    } else {
      weight = 1L;
    }
  }
}

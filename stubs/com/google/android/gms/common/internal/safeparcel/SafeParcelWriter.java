// Stand-in for the Play services client library's safe parcel writer
// (com.google.android.gms.common.internal.safeparcel): writes an object as numbered fields, each
// with a header of field id and size, inside an object header, so that a reader can skip fields
// it does not know.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

import java.util.List;

/**
 * Writes safe parcel fields. A field header is one int: size in the high 16 bits and field id in
 * the low 16 bits; a size of 0xFFFF means the real size follows as a second int.
 */
public final class SafeParcelWriter {
  /** Field id of the object header. */
  static final int OBJECT_HEADER = 0x4F45;

  private SafeParcelWriter() {
  }

  private static int beginVariableHeader(Parcel parcel, int id) {
    parcel.writeInt(0xFFFF0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  private static void finishVariableHeader(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  /** Starts an object; returns the position to hand to {@link #finishObjectHeader}. */
  public static int beginObjectHeader(Parcel parcel) {
    return beginVariableHeader(parcel, OBJECT_HEADER);
  }

  /** Ends the object begun at the given position. */
  public static void finishObjectHeader(Parcel parcel, int start) {
    finishVariableHeader(parcel, start);
  }

  /** Writes an int field. */
  public static void writeInt(Parcel parcel, int id, int value) {
    parcel.writeInt((4 << 16) | id);
    parcel.writeInt(value);
  }

  /** Writes a String field; a null value is skipped unless writeNull is set. */
  public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    if (value == null) {
      if (writeNull) {
        parcel.writeInt(id);
      }
      return;
    }
    int start = beginVariableHeader(parcel, id);
    parcel.writeString(value);
    finishVariableHeader(parcel, start);
  }

  /** Writes a list of Strings; a null list is skipped unless writeNull is set. */
  public static void writeStringList(Parcel parcel, int id, List<String> value,
      boolean writeNull) {
    if (value == null) {
      if (writeNull) {
        parcel.writeInt(id);
      }
      return;
    }
    int start = beginVariableHeader(parcel, id);
    parcel.writeStringList(value);
    finishVariableHeader(parcel, start);
  }
}

// Stand-in for the Play services client library's
// com.google.android.gms.common.internal.safeparcel.SafeParcelReader: reads what SafeParcelWriter
// writes.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * Reads safe parcel fields (see {@link SafeParcelWriter} for the layout).
 */
public final class SafeParcelReader {

  /** Thrown when a parcel does not hold a well-formed safe parcel object. */
  public static class ParseException extends RuntimeException {
    /** Creates the exception, naming the parcel's position and size. */
    public ParseException(String message, Parcel parcel) {
      super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
  }

  private SafeParcelReader() {
  }

  /** Reads the next field header. */
  public static int readHeader(Parcel parcel) {
    return parcel.readInt();
  }

  /** @return the field id of a header */
  public static int getFieldId(int header) {
    return header & 0xFFFF;
  }

  /** @return the size of the field whose header was just read */
  public static int readSize(Parcel parcel, int header) {
    if ((header & 0xFFFF0000) != 0xFFFF0000) {
      return (header >> 16) & 0xFFFF;
    }
    return parcel.readInt();
  }

  /** Skips a field nobody reads. */
  public static void skipUnknownField(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  /** Reads the object header; returns the position where the object ends. */
  public static int validateObjectHeader(Parcel parcel) {
    int header = readHeader(parcel);
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (getFieldId(header) != SafeParcelWriter.OBJECT_HEADER) {
      throw new ParseException(
          "Expected object header. Got 0x" + Integer.toHexString(header), parcel);
    }
    int end = start + size;
    if (end < start || end > parcel.dataSize()) {
      throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
    }
    return end;
  }

  /** Reads an int field. */
  public static int readInt(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size != 4) {
      throw new ParseException("Expected size 4 got " + size, parcel);
    }
    return parcel.readInt();
  }

  /** Reads a String field; null when written empty. */
  public static String createString(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    String value = parcel.readString();
    parcel.setDataPosition(start + size);
    return value;
  }

  /** Reads a list of Strings; null when written empty. */
  public static ArrayList<String> createStringList(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    if (size == 0) {
      return null;
    }
    int start = parcel.dataPosition();
    ArrayList<String> value = parcel.createStringArrayList();
    parcel.setDataPosition(start + size);
    return value;
  }
}

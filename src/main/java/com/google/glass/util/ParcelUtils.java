/*
 * Stores booleans in a Parcel as ints, so a value must be read back with the matching method at
 * the same position.
 */
package com.google.glass.util;

import android.os.Parcel;

/**
 * Writes and reads values that {@link Parcel} has no method for.
 */
public final class ParcelUtils {

  private ParcelUtils() {}

  /** Writes {@code value} as an int: 1 for true, 0 for false. */
  public static void writeBooleanToParcel(Parcel dest, boolean value) {
    dest.writeInt(value ? 1 : 0);
  }

  /** Reads a boolean written by {@link #writeBooleanToParcel}. */
  public static boolean readBooleanFromParcel(Parcel in) {
    // Any nonzero int reads as true, not only 1.
    return in.readInt() != 0;
  }
}

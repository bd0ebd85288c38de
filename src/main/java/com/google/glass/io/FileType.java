/*
 * Classifies file ids by their leading prefix and sends each type through a Parcel by its constant
 * name. get checks the constants in declaration order and falls back to NONE, the only one without
 * a prefix.
 */
package com.google.glass.io;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Common APIs and convenient file type conversion functions.
 */
public enum FileType implements Parcelable {
  NONE(null),
  ATTACHMENT("a_"),
  AUDIO("o_"),
  BUG_REPORT("b_"),
  BUNDLE_STORE("bs_"),
  GLASSWARE_ICON("gi_"),
  HTML("h_"),
  ICON("i_"),
  PICTURE("p_"),
  PROTO_BUFFER("pb_"),
  SCREENSHOT("ss_"),
  SHARE("s_"),
  THUMBNAIL("t_"),
  VIDEO("v_");

  public String prefix;

  private FileType(String prefix) {
    this.prefix = prefix;
  }

  /**
   * Returns the first type whose prefix starts the given id, or {@link #NONE}.
   */
  public static FileType get(String id) {
    for (FileType fileType : values()) {
      // The null check skips NONE, and a null id throws here; for example, "pb_42" matches
      // PROTO_BUFFER and "x_1" gives NONE.
      if (fileType.prefix != null && id.startsWith(fileType.prefix)) {
        return fileType;
      }
    }
    return NONE;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The name written here is read back by valueOf in CREATOR, so renaming a constant breaks that
    // pairing.
    dest.writeString(name());
  }

  public static final Parcelable.Creator<FileType> CREATOR = new Parcelable.Creator<FileType>() {
    @Override
    public final FileType createFromParcel(Parcel src) {
      return FileType.valueOf(src.readString());
    }

    @Override
    public final FileType[] newArray(int size) {
      return new FileType[size];
    }
  };
}

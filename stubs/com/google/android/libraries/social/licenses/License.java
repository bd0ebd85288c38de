// Stand-in for the licenses library's com.google.android.libraries.social.licenses.License: one
// third-party license (name and text) of the app's bundled libraries.
package com.google.android.libraries.social.licenses;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LicenseInfo;

/**
 * A third-party license: the library's name and its license text.
 */
public final class License implements LicenseInfo, Parcelable {
  /** Recreates a License from a Parcel. */
  public static final Parcelable.Creator<License> CREATOR = new Parcelable.Creator<License>() {
    @Override
    public License createFromParcel(Parcel in) {
      return new License(in.readString(), in.readString());
    }

    @Override
    public License[] newArray(int size) {
      return new License[size];
    }
  };

  private final String title;
  private final String text;

  /** Creates a license of the named library. */
  public License(String title, String text) {
    this.title = title;
    this.text = text;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getText() {
    return text;
  }

  /** The list shows the library's name. */
  @Override
  public String toString() {
    return title;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(title);
    out.writeString(text);
  }
}

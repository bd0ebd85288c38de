/*
 * Writes the five fields as tagged safe-parcel entries inside one object header, and reads them
 * back by looping over headers until the header's end position. Reading matches fields by id, not
 * by position, so fields in any order and missing fields both work.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes {@link ClientSettings.ParcelableClientSettings} as a safe parcel: field 1
 * version code, 2 account name, 3 scopes, 4 gravity, 5 calling package.
 */
public final class ParcelableClientSettingsCreator
    implements Parcelable.Creator<ClientSettings.ParcelableClientSettings> {

  /**
   * Writes the settings; null strings are left out.
   */
  public static void writeToParcel(ClientSettings.ParcelableClientSettings settings, Parcel out,
      int flags) {
    // beginObjectHeader reserves room for the size and finishObjectHeader fills it in from start;
    // validateObjectHeader later reads that size to find the end.
    int start = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, settings.getVersionCode());
    SafeParcelWriter.writeString(out, 2, settings.getAccountName(), false);
    SafeParcelWriter.writeStringList(out, 3, settings.getScopes(), false);
    SafeParcelWriter.writeInt(out, 4, settings.getGravity());
    SafeParcelWriter.writeString(out, 5, settings.getCallingPackage(), false);
    SafeParcelWriter.finishObjectHeader(out, start);
  }

  @Override
  public ClientSettings.ParcelableClientSettings createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    // Defaults for fields absent from the parcel: zero for the ints, null for the strings and an
    // empty list for the scopes.
    int versionCode = 0;
    String accountName = null;
    List<String> scopes = new ArrayList<String>();
    int gravity = 0;
    String callingPackage = null;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          versionCode = SafeParcelReader.readInt(in, header);
          break;
        case 2:
          accountName = SafeParcelReader.createString(in, header);
          break;
        case 3:
          scopes = SafeParcelReader.createStringList(in, header);
          break;
        case 4:
          gravity = SafeParcelReader.readInt(in, header);
          break;
        case 5:
          callingPackage = SafeParcelReader.createString(in, header);
          break;
        default:
          // Unknown field ids are skipped by their encoded size, so a parcel with extra fields
          // still reads.
          SafeParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    // A field that runs past the header's end leaves the position beyond end and is rejected as a
    // parse error.
    if (in.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }
    return new ClientSettings.ParcelableClientSettings(versionCode, accountName, scopes, gravity,
        callingPackage);
  }

  @Override
  public ClientSettings.ParcelableClientSettings[] newArray(int size) {
    return new ClientSettings.ParcelableClientSettings[size];
  }
}

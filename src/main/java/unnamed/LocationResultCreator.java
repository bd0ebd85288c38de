/*
 * Reads and writes LocationResult in the SafeParcel layout. In that layout, each field is tagged
 * with an id (1 for the Location list, 1000 for the version code) inside a sized object header.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator
  implements Parcelable.Creator
{
  private static LocationResult readLocationResult(Parcel parcel)
  {
    // validateObjectHeader yields the end offset of this object, and the loop reads tagged fields
    // until it reaches that offset.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    // If field 1 never appears, the result keeps LocationResult.a as its location list.
    List locations = LocationResult.a;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        // Skipping unknown ids lets newer writers add fields without breaking this reader.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        locations = SafeParcelReader.createTypedList(parcel, header, Location.CREATOR);
        break;
      case 1000: 
        versionCode = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Landing past end means a field ran over the object's declared size, so parsing fails rather
    // than returning a partial result.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new LocationResult(versionCode, locations);
  }
  
  public static void writeLocationResult(LocationResult result, Parcel parcel, int flags)
  {
    int start = ParcelWriter.beginObjectHeader(parcel);
    // These ids must match the case labels in readLocationResult.
    ParcelWriter.writeTypedList(parcel, 1, result.a(), false);
    ParcelWriter.writeInt(parcel, 1000, result.b());
    ParcelWriter.finishObjectHeader(parcel, start);
  }
  
  private static LocationResult[] newLocationResultArray(int size)
  {
    return new LocationResult[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    return readLocationResult(parcel);
  }
  
  public final Object[] newArray(int size)
  {
    return newLocationResultArray(size);
  }
}

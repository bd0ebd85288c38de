/*
 * Converts VisibleRegion to and from a Parcel as an int at id 1, four nested LatLng values at ids
 * 2 to 5 and a LatLngBounds at id 6. The reader matches by id and the writer writes the public
 * fields in the same id slots; the Creator methods delegate to these helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class VisibleRegionCreator
  implements Parcelable.Creator
{

  /**
   * Each nested value is rebuilt through its type's CREATOR. Any id missing from the parcel leaves
   * null for that point or the bounds, and 0 for id 1. A repeated id overwrites the earlier value.
   */
  private static VisibleRegion readVisibleRegion(Parcel parcel)
  {
    int end = zza.b(parcel);
    int field1 = 0;
    LatLng field2 = null;
    LatLng field3 = null;
    LatLng field4 = null;
    LatLng field5 = null;
    LatLngBounds field6 = null;
    // Read the fields by id up to the end of the object; unknown ids are skipped
    do
    {
      if(parcel.dataPosition() >= end)
        break;
      int header = zza.a(parcel);
      switch(zza.a(header))
      {
      default:
        zza.a(parcel, header);
        break;

      case 1:
        field1 = zza.e(parcel, header);
        break;

      case 2:
        field2 = (LatLng)zza.a(parcel, header, LatLng.CREATOR);
        break;

      case 3:
        field3 = (LatLng)zza.a(parcel, header, LatLng.CREATOR);
        break;

      case 4:
        field4 = (LatLng)zza.a(parcel, header, LatLng.CREATOR);
        break;

      case 5:
        field5 = (LatLng)zza.a(parcel, header, LatLng.CREATOR);
        break;

      case 6:
        field6 = (LatLngBounds)zza.a(parcel, header, LatLngBounds.CREATOR);
        break;
      }
    } while(true);
    // The loop stops at or after end, so a differing position means a nested read ran past the
    // bound. For end 120 and a position of 124, this throws with a message ending in end=120.
    if(parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=").append(end);
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza(message.toString(), parcel);
    } else
    {
      // The constructor receives the four points and the bounds in id order 2 to 6, after the int
      // from id 1.
      return new VisibleRegion(field1, field2, field3, field4, field5, field6);
    }
  }

  /**
   * The five public fields are written as Parcelables under ids 2 to 6, each with the caller's
   * flags. All writes must fall between the begin and finish header calls.
   */
  public static void writeVisibleRegion(VisibleRegion region, Parcel parcel, int flags)
  {
    int position = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, region.a());
    ParcelWriter.writeParcelable(parcel, 2, region.a, flags, false);
    ParcelWriter.writeParcelable(parcel, 3, region.b, flags, false);
    ParcelWriter.writeParcelable(parcel, 4, region.c, flags, false);
    ParcelWriter.writeParcelable(parcel, 5, region.d, flags, false);
    ParcelWriter.writeParcelable(parcel, 6, region.e, flags, false);
    ParcelWriter.finishObjectHeader(parcel, position);
  }

  /**
   * Array of nulls with the given length; a negative size throws NegativeArraySizeException.
   */
  private static VisibleRegion[] newVisibleRegionArray(int size)
  {
    return new VisibleRegion[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readVisibleRegion(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newVisibleRegionArray(size);
  }
}

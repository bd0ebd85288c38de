/*
 * Converts StreetViewPanoramaLink to and from a Parcel with three id-tagged fields: an int, a
 * String and a float. The reader dispatches on the id, so field order is not fixed, and the
 * Creator methods just delegate.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;

public final class StreetViewPanoramaLinkCreator
  implements Parcelable.Creator
{

  /**
   * Missing ids keep their defaults: 0 for id 1, null for the id 2 string and 0.0F for id 3. A
   * repeated id overwrites the earlier value.
   */
  private static StreetViewPanoramaLink readStreetViewPanoramaLink(Parcel parcel)
  {
    int end = zza.b(parcel);
    int field1 = 0;
    float field3 = 0.0F;
    String field2 = null;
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
        field2 = zza.n(parcel, header);
        break;

      case 3:
        field3 = zza.j(parcel, header);
        break;
      }
    } while(true);
    // The loop leaves with the position at or past end, so a difference here means a read went
    // beyond the object. In that case the method throws rather than returning a link.
    if(parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=").append(end);
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza(message.toString(), parcel);
    } else
    {
      return new StreetViewPanoramaLink(field1, field2, field3);
    }
  }

  /**
   * The String field goes under id 2 and the float under id 3, matching the reader's cases. All
   * writes must fall between the begin and finish calls that bracket the object.
   */
  public static void writeStreetViewPanoramaLink(StreetViewPanoramaLink link, Parcel parcel, int flags)
  {
    int position = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, link.a());
    ParcelWriter.writeString(parcel, 2, link.a, false);
    ParcelWriter.writeFloat(parcel, 3, link.b);
    ParcelWriter.finishObjectHeader(parcel, position);
  }

  /**
   * Array of nulls of the requested length.
   */
  private static StreetViewPanoramaLink[] newStreetViewPanoramaLinkArray(int size)
  {
    return new StreetViewPanoramaLink[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readStreetViewPanoramaLink(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newStreetViewPanoramaLinkArray(size);
  }
}

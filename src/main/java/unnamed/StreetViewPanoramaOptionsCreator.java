/*
 * Converts StreetViewPanoramaOptions to and from a Parcel as id-tagged fields 1 to 10: an int, a
 * nested camera, a String, a nested LatLng, a boxed Integer and five bytes. The reader matches by
 * id, so writer and reader must pair each id with the same value and encoding.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaOptionsCreator
  implements Parcelable.Creator
{

  /**
   * Unknown ids are skipped and missing ones keep their start values. The five byte fields start
   * at 0 here, not at -1 as in GoogleMapOptionsCreator, so a missing byte id reaches the
   * constructor as 0.
   */
  private static StreetViewPanoramaOptions readStreetViewPanoramaOptions(Parcel parcel)
  {
    byte field10 = 0;
    int end = zza.b(parcel);
    byte field9 = 0;
    byte field8 = 0;
    byte field7 = 0;
    byte field6 = 0;
    LatLng field4 = null;
    String field3 = null;
    StreetViewPanoramaCamera field2 = null;
    int field1 = 0;
    // Id 5 is a boxed Integer, so an absent id 5 reaches the constructor as null rather than 0. It
    // is written with writeIntegerObject and read with a different call from the plain int at id
    // 1.
    Integer field5 = null;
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
        field2 = (StreetViewPanoramaCamera)zza.a(parcel, header, StreetViewPanoramaCamera.CREATOR);
        break;

      case 3:
        field3 = zza.n(parcel, header);
        break;

      case 4:
        field4 = (LatLng)zza.a(parcel, header, LatLng.CREATOR);
        break;

      case 5:
        field5 = zza.f(parcel, header);
        break;

      case 6:
        field6 = zza.c(parcel, header);
        break;

      case 7:
        field7 = zza.c(parcel, header);
        break;

      case 8:
        field8 = zza.c(parcel, header);
        break;

      case 9:
        field9 = zza.c(parcel, header);
        break;

      case 10:
        field10 = zza.c(parcel, header);
        break;
      }
    } while(true);
    // A position other than end after the loop can only mean it moved past end during a field
    // read, so the method throws with a message carrying end.
    if(parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=").append(end);
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza(message.toString(), parcel);
    } else
    {
      return new StreetViewPanoramaOptions(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10);
    }
  }

  /**
   * The nested camera at id 2 and the LatLng at id 4 are written with the caller's flags. The
   * String, the Integer object and the five bytes follow under the ids the reader expects, all
   * between the header begin and finish.
   */
  public static void writeStreetViewPanoramaOptions(StreetViewPanoramaOptions options, Parcel parcel, int flags)
  {
    int position = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, options.a());
    ParcelWriter.writeParcelable(parcel, 2, options.g(), flags, false);
    ParcelWriter.writeString(parcel, 3, options.j(), false);
    ParcelWriter.writeParcelable(parcel, 4, options.h(), flags, false);
    ParcelWriter.writeIntegerObject(parcel, 5, options.i(), false);
    ParcelWriter.writeByte(parcel, 6, options.b());
    ParcelWriter.writeByte(parcel, 7, options.c());
    ParcelWriter.writeByte(parcel, 8, options.d());
    ParcelWriter.writeByte(parcel, 9, options.e());
    ParcelWriter.writeByte(parcel, 10, options.f());
    ParcelWriter.finishObjectHeader(parcel, position);
  }

  /**
   * Array of nulls sized to the request; a negative size throws NegativeArraySizeException.
   */
  private static StreetViewPanoramaOptions[] newStreetViewPanoramaOptionsArray(int size)
  {
    return new StreetViewPanoramaOptions[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readStreetViewPanoramaOptions(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newStreetViewPanoramaOptionsArray(size);
  }
}

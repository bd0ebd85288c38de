/*
 * Converts StreetViewPanoramaCamera to and from a Parcel using four id-tagged fields: an int at id
 * 1 and floats at ids 2 to 4. The reader matches ids rather than positions, and the writer must
 * keep each value under the same id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaCameraCreator
  implements Parcelable.Creator
{

  /**
   * Starts every float at 0.0F and the int at 0, so a missing id yields zero for that value. A
   * repeated id keeps the last value read.
   */
  private static StreetViewPanoramaCamera readStreetViewPanoramaCamera(Parcel parcel)
  {
    float field3 = 0.0F;
    int end = zza.b(parcel);
    int field1 = 0;
    float field4 = 0.0F;
    float field2 = 0.0F;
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
        field2 = zza.j(parcel, header);
        break;

      case 3:
        field3 = zza.j(parcel, header);
        break;

      case 4:
        field4 = zza.j(parcel, header);
        break;
      }
    } while(true);
    // Because the loop stops at or past end, inequality means the final read overran. For end 40
    // and a position of 44, the exception message ends in end=40.
    if(parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=").append(end);
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza(message.toString(), parcel);
    } else
    {
      return new StreetViewPanoramaCamera(field1, field2, field3, field4);
    }
  }

  /**
   * The accessor result goes under id 1 and the three public float fields under ids 2, 3 and 4, in
   * the same slots the reader fills before calling the constructor.
   */
  public static void writeStreetViewPanoramaCamera(StreetViewPanoramaCamera camera, Parcel parcel, int flags)
  {
    int position = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, camera.a());
    ParcelWriter.writeFloat(parcel, 2, camera.a);
    ParcelWriter.writeFloat(parcel, 3, camera.b);
    ParcelWriter.writeFloat(parcel, 4, camera.c);
    ParcelWriter.finishObjectHeader(parcel, position);
  }

  /**
   * Returns a size-long array of nulls; negative sizes throw NegativeArraySizeException.
   */
  private static StreetViewPanoramaCamera[] newStreetViewPanoramaCameraArray(int size)
  {
    return new StreetViewPanoramaCamera[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readStreetViewPanoramaCamera(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newStreetViewPanoramaCameraArray(size);
  }
}

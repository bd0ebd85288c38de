/*
 * Converts StreetViewPanoramaOrientation to and from a Parcel with an int at id 1 and floats at
 * ids 2 and 3. The reader and writer must keep the same id per value, while the reader accepts the
 * fields in any order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public final class StreetViewPanoramaOrientationCreator
  implements Parcelable.Creator
{

  /**
   * Values start at 0 and 0.0F, so an absent id leaves zero in its place, and a repeated id
   * overwrites its earlier value. Other ids fall to the default branch and are skipped.
   */
  private static StreetViewPanoramaOrientation readStreetViewPanoramaOrientation(Parcel parcel)
  {
    float field3 = 0.0F;
    int end = zza.b(parcel);
    int field1 = 0;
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
      }
    } while(true);
    // The loop ends only at or after end, so a position past end means the last read overran. For
    // example, with end 28 and a position of 32, this throws with a message ending in end=28.
    if(parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=").append(end);
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza(message.toString(), parcel);
    } else
    {
      return new StreetViewPanoramaOrientation(field1, field2, field3);
    }
  }

  /**
   * The accessor result is written under id 1 and the two public float fields under ids 2 and 3,
   * in the same slots the reader passes to the constructor.
   */
  public static void writeStreetViewPanoramaOrientation(StreetViewPanoramaOrientation orientation, Parcel parcel, int flags)
  {
    int position = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, orientation.a());
    ParcelWriter.writeFloat(parcel, 2, orientation.a);
    ParcelWriter.writeFloat(parcel, 3, orientation.b);
    ParcelWriter.finishObjectHeader(parcel, position);
  }

  /**
   * Length-sized array of nulls.
   */
  private static StreetViewPanoramaOrientation[] newStreetViewPanoramaOrientationArray(int size)
  {
    return new StreetViewPanoramaOrientation[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readStreetViewPanoramaOrientation(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newStreetViewPanoramaOrientationArray(size);
  }
}

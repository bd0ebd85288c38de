/*
 * Converts PolylineOptions to and from a Parcel as id-tagged fields 1 to 8: ints, floats,
 * booleans, and a list at id 2 decoded with LatLng.CREATOR. The writer and reader share this id
 * map, and the Creator entry points only delegate to them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

public final class PolylineOptionsCreator
  implements Parcelable.Creator
{

  /**
   * Fields absent from the parcel keep their defaults: 0 for ints, 0.0F for floats, false for
   * booleans and null for the id 2 list. A repeated id replaces the earlier value.
   */
  private static PolylineOptions readPolylineOptions(Parcel parcel)
  {
    boolean field8 = false;
    int end = zza.b(parcel);
    boolean field7 = false;
    boolean field6 = false;
    int field4 = 0;
    float field5 = 0.0F;
    float field3 = 0.0F;
    ArrayList field2 = null;
    int field1 = 0;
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
        field2 = zza.c(parcel, header, LatLng.CREATOR);
        break;

      case 3:
        field3 = zza.j(parcel, header);
        break;

      case 4:
        field4 = zza.e(parcel, header);
        break;

      case 5:
        field5 = zza.j(parcel, header);
        break;

      case 6:
        field6 = zza.b(parcel, header);
        break;

      case 7:
        field7 = zza.b(parcel, header);
        break;

      case 8:
        field8 = zza.b(parcel, header);
        break;
      }
    } while(true);
    // The loop exits with the position at or beyond end, so inequality means a field read overran
    // the object's bound. The result is an exception naming end instead of a PolylineOptions.
    if(parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=").append(end);
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza(message.toString(), parcel);
    } else
    {
      // The constructor receives values in ascending id order, 1 through 8.
      return new PolylineOptions(field1, field2, field3, field4, field5, field6, field7, field8);
    }
  }

  /**
   * Write calls run in id order between the begin and finish header calls. The id and the write
   * method for each value must stay in step with the matching case in readPolylineOptions.
   */
  public static void writePolylineOptions(PolylineOptions options, Parcel parcel, int flags)
  {
    int position = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, options.a());
    ParcelWriter.writeTypedList(parcel, 2, options.b(), false);
    ParcelWriter.writeFloat(parcel, 3, options.c());
    ParcelWriter.writeInt(parcel, 4, options.d());
    ParcelWriter.writeFloat(parcel, 5, options.e());
    ParcelWriter.writeBoolean(parcel, 6, options.f());
    ParcelWriter.writeBoolean(parcel, 7, options.g());
    ParcelWriter.writeBoolean(parcel, 8, options.h());
    ParcelWriter.finishObjectHeader(parcel, position);
  }

  /**
   * Array of nulls with the given length.
   */
  private static PolylineOptions[] newPolylineOptionsArray(int size)
  {
    return new PolylineOptions[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readPolylineOptions(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newPolylineOptionsArray(size);
  }
}

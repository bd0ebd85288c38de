/*
 * Converts PolygonOptions to and from a Parcel as id-tagged fields 1 to 10. The reader dispatches
 * on ids, so field order is free, but each id must carry the same kind of value on both sides. The
 * Parcelable.Creator methods delegate to the private reader and the array helper.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;

public final class PolygonOptionsCreator
  implements Parcelable.Creator
{

  /**
   * Unlike the other readers, this one is an instance method, because the id 3 read needs this
   * class's loader from getClass(). Ids that never appear keep their start values: false, 0, 0.0F,
   * and null for id 2. A repeated id other than 3 overwrites its earlier value.
   */
  private PolygonOptions readPolygonOptions(Parcel parcel)
  {
    boolean field10 = false;
    int end = zza.b(parcel);
    boolean field9 = false;
    int field6 = 0;
    boolean field8 = false;
    int field5 = 0;
    float field7 = 0.0F;
    float field4 = 0.0F;
    ArrayList field2 = null;
    // Id 3 starts as an empty list rather than null and is handed into the read call instead of
    // being assigned. The constructor therefore gets this empty list when id 3 is absent.
    ArrayList field3 = new ArrayList();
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
        zza.a(parcel, header, field3, getClass().getClassLoader());
        break;

      case 4:
        field4 = zza.j(parcel, header);
        break;

      case 5:
        field5 = zza.e(parcel, header);
        break;

      case 6:
        field6 = zza.e(parcel, header);
        break;

      case 7:
        field7 = zza.j(parcel, header);
        break;

      case 8:
        field8 = zza.b(parcel, header);
        break;

      case 9:
        field9 = zza.b(parcel, header);
        break;

      case 10:
        field10 = zza.b(parcel, header);
        break;
      }
    } while(true);
    // Reached only when the position is at or past end. Inequality means the last field overran
    // the bound, so this throws instead of building a partial object.
    if(parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=").append(end);
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza(message.toString(), parcel);
    } else
    {
      return new PolygonOptions(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10);
    }
  }

  /**
   * Id 2 is written as a typed list, which the reader decodes with LatLng.CREATOR. Id 3 is written
   * as a plain list, which the reader decodes with a class loader. Swapping these two calls would
   * make the reader decode each list the wrong way.
   */
  public static void writePolygonOptions(PolygonOptions options, Parcel parcel, int flags)
  {
    int position = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, options.a());
    ParcelWriter.writeTypedList(parcel, 2, options.c(), false);
    ParcelWriter.writeList(parcel, 3, options.b(), false);
    ParcelWriter.writeFloat(parcel, 4, options.d());
    ParcelWriter.writeInt(parcel, 5, options.e());
    ParcelWriter.writeInt(parcel, 6, options.f());
    ParcelWriter.writeFloat(parcel, 7, options.g());
    ParcelWriter.writeBoolean(parcel, 8, options.h());
    ParcelWriter.writeBoolean(parcel, 9, options.i());
    ParcelWriter.writeBoolean(parcel, 10, options.j());
    ParcelWriter.finishObjectHeader(parcel, position);
  }

  /**
   * Length-sized array of nulls; a negative size throws NegativeArraySizeException.
   */
  private static PolygonOptions[] newPolygonOptionsArray(int size)
  {
    return new PolygonOptions[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readPolygonOptions(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newPolygonOptionsArray(size);
  }
}

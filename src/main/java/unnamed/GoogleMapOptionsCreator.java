/*
 * Converts GoogleMapOptions to and from an Android Parcel as a run of id-tagged fields inside a
 * bounded object. The writer emits ids 1 to 18 except 13. The reader switches on each field's id,
 * so the order of fields in the parcel does not matter, but writer and reader must agree on which
 * id carries which value and type. createFromParcel and newArray meet the Parcelable.Creator
 * contract by delegating to the private helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator
  implements Parcelable.Creator
{

  /**
   * Gathers fields from the current position up to the bound returned at the start. Any id that
   * never appears keeps its initial value, so an absent byte field arrives as -1 and an absent
   * camera position, zoom float or bounds arrives as null. If an id appears twice, the later value
   * overwrites the earlier one.
   */
  private static GoogleMapOptions readGoogleMapOptions(Parcel parcel)
  {
    int end = zza.b(parcel);
    int field1 = 0;
    byte field2 = -1;
    byte field3 = -1;
    int field4 = 0;
    CameraPosition field5 = null;
    byte field6 = -1;
    byte field7 = -1;
    byte field8 = -1;
    byte field9 = -1;
    byte field10 = -1;
    byte field11 = -1;
    byte field12 = -1;
    byte field14 = -1;
    byte field15 = -1;
    Float field16 = null;
    Float field17 = null;
    LatLngBounds field18 = null;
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
        field2 = zza.c(parcel, header);
        break;

      case 3:
        field3 = zza.c(parcel, header);
        break;

      case 4:
        field4 = zza.e(parcel, header);
        break;

      case 5:
        field5 = (CameraPosition)zza.a(parcel, header, CameraPosition.CREATOR);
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

      case 11:
        field11 = zza.c(parcel, header);
        break;

      case 12:
        field12 = zza.c(parcel, header);
        break;

      case 14:
        field14 = zza.c(parcel, header);
        break;

      case 15:
        field15 = zza.c(parcel, header);
        break;

      case 16:
        field16 = zza.k(parcel, header);
        break;

      case 17:
        field17 = zza.k(parcel, header);
        break;

      case 18:
        field18 = (LatLngBounds)zza.a(parcel, header, LatLngBounds.CREATOR);
        break;
      }
    } while(true);
    // The loop stops only once the position reaches or passes end, so inequality here means the
    // last read ran past the bound. For example, with end 200 and a final read leaving the
    // position at 208, this throws with a message ending in end=200.
    if(parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=").append(end);
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza(message.toString(), parcel);
    } else
    {
      // Arguments follow ascending id order and have no slot for id 13. The reader never assigns
      // id 13 and passes it through the default skip.
      return new GoogleMapOptions(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field14, field15, field16, field17, field18);
    }
  }

  /**
   * Each value goes under the id the reader expects, and the reader's type must match: int, byte,
   * Parcelable or Float object. The position from beginObjectHeader must reach finishObjectHeader
   * after the last field, so every write belongs between the two calls. flags is forwarded to the
   * nested Parcelable fields at ids 5 and 18.
   */
  public static void writeGoogleMapOptions(GoogleMapOptions options, Parcel parcel, int flags)
  {
    int position = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, options.a());
    ParcelWriter.writeByte(parcel, 2, options.b());
    ParcelWriter.writeByte(parcel, 3, options.c());
    ParcelWriter.writeInt(parcel, 4, options.m());
    ParcelWriter.writeParcelable(parcel, 5, options.n(), flags, false);
    ParcelWriter.writeByte(parcel, 6, options.d());
    ParcelWriter.writeByte(parcel, 7, options.e());
    ParcelWriter.writeByte(parcel, 8, options.f());
    ParcelWriter.writeByte(parcel, 9, options.g());
    ParcelWriter.writeByte(parcel, 10, options.h());
    ParcelWriter.writeByte(parcel, 11, options.i());
    ParcelWriter.writeByte(parcel, 12, options.j());
    ParcelWriter.writeByte(parcel, 14, options.k());
    ParcelWriter.writeByte(parcel, 15, options.l());
    ParcelWriter.writeFloatObject(parcel, 16, options.o(), false);
    ParcelWriter.writeFloatObject(parcel, 17, options.p(), false);
    ParcelWriter.writeParcelable(parcel, 18, options.q(), flags, false);
    ParcelWriter.finishObjectHeader(parcel, position);
  }

  /**
   * Gives an array of nulls of the requested length; a negative size throws
   * NegativeArraySizeException.
   */
  private static GoogleMapOptions[] newGoogleMapOptionsArray(int size)
  {
    return new GoogleMapOptions[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readGoogleMapOptions(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newGoogleMapOptionsArray(size);
  }
}

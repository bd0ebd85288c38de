/*
 * Converts TileOverlayOptions to and from a Parcel as id-tagged fields 1 to 6, including an
 * IBinder at id 2, two booleans and two floats. The reader matches on ids, so writer and reader
 * must keep the same id-to-type pairing.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.TileOverlayOptions;

public final class TileOverlayOptionsCreator
  implements Parcelable.Creator
{

  /**
   * Missing ids keep their start values: 0, a null binder, false for id 3 and 0.0F for the floats.
   * A repeated id overwrites the earlier value.
   */
  private static TileOverlayOptions readTileOverlayOptions(Parcel parcel)
  {
    boolean field3 = false;
    int end = zza.b(parcel);
    int field1 = 0;
    IBinder field2 = null;
    float field6 = 0.0F;
    // Id 5 starts at true, unlike the other boolean in this reader, so a parcel without id 5
    // builds options with true there.
    boolean field5 = true;
    float field4 = 0.0F;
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
        field2 = zza.o(parcel, header);
        break;

      case 3:
        field3 = zza.b(parcel, header);
        break;

      case 4:
        field4 = zza.j(parcel, header);
        break;

      case 5:
        field5 = zza.b(parcel, header);
        break;

      case 6:
        field6 = zza.j(parcel, header);
        break;
      }
    } while(true);
    // Reached with the position at or past end. Inequality means the last read overran, and the
    // method throws with a message naming end.
    if(parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=").append(end);
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza(message.toString(), parcel);
    } else
    {
      return new TileOverlayOptions(field1, field2, field3, field4, field5, field6);
    }
  }

  /**
   * The writes are listed in id order 1 to 6. The boolean under id 3 and the float under id 4 must
   * keep those ids, because the reader decodes id 3 as a boolean and id 4 as a float.
   */
  public static void writeTileOverlayOptions(TileOverlayOptions options, Parcel parcel, int flags)
  {
    int position = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, options.a());
    ParcelWriter.writeIBinder(parcel, 2, options.b(), false);
    ParcelWriter.writeBoolean(parcel, 3, options.d());
    ParcelWriter.writeFloat(parcel, 4, options.c());
    ParcelWriter.writeBoolean(parcel, 5, options.e());
    ParcelWriter.writeFloat(parcel, 6, options.f());
    ParcelWriter.finishObjectHeader(parcel, position);
  }

  /**
   * Array of nulls sized as requested.
   */
  private static TileOverlayOptions[] newTileOverlayOptionsArray(int size)
  {
    return new TileOverlayOptions[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readTileOverlayOptions(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newTileOverlayOptionsArray(size);
  }
}

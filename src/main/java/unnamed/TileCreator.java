/*
 * Converts Tile to and from a Parcel as three id-tagged ints (ids 1 to 3) and a byte array at id
 * 4. The reader matches fields by id, and the Creator methods delegate to it and to the array
 * helper.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.maps.model.Tile;

public final class TileCreator
  implements Parcelable.Creator
{

  /**
   * Missing ids leave 0 for the ints and null for the byte array. A repeated id keeps the last
   * value read.
   */
  private static Tile readTile(Parcel parcel)
  {
    int field3 = 0;
    int end = zza.b(parcel);
    byte field4[] = null;
    int field2 = 0;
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
        field2 = zza.e(parcel, header);
        break;

      case 3:
        field3 = zza.e(parcel, header);
        break;

      case 4:
        field4 = zza.q(parcel, header);
        break;
      }
    } while(true);
    // Inequality after the loop means a read moved past end. The method then throws instead of
    // building a Tile.
    if(parcel.dataPosition() != end)
    {
      StringBuilder message = new StringBuilder(37);
      message.append("Overread allowed size end=").append(end);
      throw new com.google.android.gms.common.internal.safeparcel.zza.zza(message.toString(), parcel);
    } else
    {
      return new Tile(field1, field2, field3, field4);
    }
  }

  /**
   * Ids 2 and 3 come from the two public int fields and id 4 from the public byte array. Each must
   * stay under the id and write method the reader's cases use.
   */
  public static void writeTile(Tile tile, Parcel parcel, int flags)
  {
    int position = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, tile.a());
    ParcelWriter.writeInt(parcel, 2, tile.a);
    ParcelWriter.writeInt(parcel, 3, tile.b);
    ParcelWriter.writeByteArray(parcel, 4, tile.c, false);
    ParcelWriter.finishObjectHeader(parcel, position);
  }

  /**
   * Array of nulls of the given size; a negative size throws NegativeArraySizeException.
   */
  private static Tile[] newTileArray(int size)
  {
    return new Tile[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readTile(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newTileArray(size);
  }
}

/*
 * Converts SleepSegmentEvent to and from the SafeParcel layout. The layout holds two longs under
 * ids 1 and 2, an int under id 3 and the version code under id 1000. The reader walks tagged
 * fields until the header's end offset and skips ids it does not know. It throws a ParseException
 * if the last field overran that offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepSegmentEvent;

public final class SleepSegmentEventCreator
  implements Parcelable.Creator
{
  private static SleepSegmentEvent readSleepSegmentEvent(Parcel parcel)
  {
    // Fields absent from the parcel keep these zero defaults.
    long longField2 = 0L;
    int intField3 = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    long longField1 = 0L;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        longField1 = SafeParcelReader.readLong(parcel, header);
        break;
      case 2: 
        longField2 = SafeParcelReader.readLong(parcel, header);
        break;
      case 3: 
        intField3 = SafeParcelReader.readInt(parcel, header);
        break;
      case 1000: 
        versionCode = SafeParcelReader.readInt(parcel, header);
      }
    }
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // The constructor takes the version first, while the writer emits it last. Field order in the
    // parcel does not matter, because the reader dispatches by id.
    return new SleepSegmentEvent(versionCode, longField1, longField2, intField3);
  }
  
  public static void writeSleepSegmentEvent(SleepSegmentEvent event, Parcel parcel, int flags)
  {
    int start = ParcelWriter.beginObjectHeader(parcel);
    // The ids must stay paired with the reader: a() is id 1 (longField1), b() is id 2
    // (longField2), c() is id 3 (intField3) and d() is id 1000 (versionCode).
    ParcelWriter.writeLong(parcel, 1, event.a());
    ParcelWriter.writeLong(parcel, 2, event.b());
    ParcelWriter.writeInt(parcel, 3, event.c());
    ParcelWriter.writeInt(parcel, 1000, event.d());
    ParcelWriter.finishObjectHeader(parcel, start);
  }
  
  private static SleepSegmentEvent[] newSleepSegmentEventArray(int size)
  {
    return new SleepSegmentEvent[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    return readSleepSegmentEvent(parcel);
  }
  
  public final Object[] newArray(int size)
  {
    return newSleepSegmentEventArray(size);
  }
}

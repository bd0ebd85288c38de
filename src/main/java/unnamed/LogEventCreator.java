/*
 * Writes and reads LogEvent as a safe parcel of six fields: an int, two longs, a string, a byte
 * array and a Bundle. writeToParcel emits ids 1 through 6 in order. readFromParcel gathers them in
 * any order before calling the constructor, with createFromParcel as the Creator entry point.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.playlog.internal.LogEvent;

public final class LogEventCreator implements Parcelable.Creator {
   public static void writeToParcel(LogEvent event, Parcel parcel, int flags) {
      int headerPosition = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 1, event.a);
      ParcelWriter.writeLong(parcel, 2, event.b);
      ParcelWriter.writeString(parcel, 3, event.d, false);
      ParcelWriter.writeByteArray(parcel, 4, event.e, false);
      ParcelWriter.writeBundle(parcel, 5, event.f, false);
      // event.c is stored under id 6, after the other fields, not next to event.b under id 2.
      ParcelWriter.writeLong(parcel, 6, event.c);
      ParcelWriter.finishObjectHeader(parcel, headerPosition);
   }

   private static LogEvent readFromParcel(Parcel parcel) {
      byte[] bytes = null;
      Bundle bundle = null;
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Both longs default to 0 and the objects to null when their ids are missing.
      long longField6 = 0L;
      String stringField3 = null;
      int intField1 = 0;
      long longField2 = 0L;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            intField1 = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            longField2 = SafeParcelReader.readLong(parcel, header);
            break;
         case 3:
            stringField3 = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            bytes = SafeParcelReader.createByteArray(parcel, header);
            break;
         case 5:
            bundle = SafeParcelReader.createBundle(parcel, header);
            break;
         case 6:
            // Id 6 carries the long that the constructor takes third.
            longField6 = SafeParcelReader.readLong(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Leaving the loop with the position past end means a field overran the header, which
      // throws.
      if(parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         throw new SafeParcelReader.ParseException(message.append("Overread allowed size end=").append(end).toString(), parcel);
      } else {
         // Argument order differs from id order: the long from id 6 comes before the id 3 string,
         // so keep this call in step if fields change.
         return new LogEvent(intField1, longField2, longField6, stringField3, bytes, bundle);
      }
   }

   private static LogEvent[] createArray(int size) {
      return new LogEvent[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return readFromParcel(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return createArray(size);
   }
}

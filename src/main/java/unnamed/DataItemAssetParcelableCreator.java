/*
 * Serializes DataItemAssetParcelable in the safe-parcel layout: an int as field 1 and two strings
 * as fields 2 and 3, each string written with false as its last argument. readFromParcel rebuilds
 * them in the same order for the constructor. createFromParcel and newArray are the
 * Parcelable.Creator entry points and only delegate to the private helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.DataItemAssetParcelable;

public final class DataItemAssetParcelableCreator implements Parcelable.Creator {
   public static void writeToParcel(DataItemAssetParcelable parcelable, Parcel parcel, int flags) {
      int headerPosition = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 1, parcelable.a);
      ParcelWriter.writeString(parcel, 2, parcelable.a(), false);
      ParcelWriter.writeString(parcel, 3, parcelable.b(), false);
      ParcelWriter.finishObjectHeader(parcel, headerPosition);
   }

   private static DataItemAssetParcelable readFromParcel(Parcel parcel) {
      // Reads the object header and keeps the position where this object's data ends.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int intField1 = 0;
      String stringField2 = null;
      String stringField3 = null;

      // Field order in the parcel does not matter, because each header's id picks the slot. A
      // string whose id never appears stays null.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            intField1 = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            stringField2 = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            stringField3 = SafeParcelReader.createString(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Reading a field may move past end; that case is rejected rather than returning a partly
      // read object.
      if(parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         throw new SafeParcelReader.ParseException(message.append("Overread allowed size end=").append(end).toString(), parcel);
      } else {
         return new DataItemAssetParcelable(intField1, stringField2, stringField3);
      }
   }

   private static DataItemAssetParcelable[] createArray(int size) {
      return new DataItemAssetParcelable[size];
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

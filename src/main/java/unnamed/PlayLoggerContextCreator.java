/*
 * Serializes PlayLoggerContext as a safe parcel of ten fields: ints under ids 1, 3, 4 and 10,
 * strings under 2, 5, 6 and 8, and booleans under 7 and 9. writeToParcel emits them in id order.
 * readFromParcel collects them by id in any order and passes them to the constructor in id order.
 * The write side, the read switch and the constructor argument list must therefore change
 * together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.playlog.internal.PlayLoggerContext;

public final class PlayLoggerContextCreator implements Parcelable.Creator {
   public static void writeToParcel(PlayLoggerContext context, Parcel parcel, int flags) {
      int headerPosition = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 1, context.a);
      ParcelWriter.writeString(parcel, 2, context.b, false);
      ParcelWriter.writeInt(parcel, 3, context.c);
      ParcelWriter.writeInt(parcel, 4, context.d);
      ParcelWriter.writeString(parcel, 5, context.e, false);
      ParcelWriter.writeString(parcel, 6, context.f, false);
      ParcelWriter.writeBoolean(parcel, 7, context.g);
      ParcelWriter.writeString(parcel, 8, context.h, false);
      ParcelWriter.writeBoolean(parcel, 9, context.i);
      ParcelWriter.writeInt(parcel, 10, context.j);
      ParcelWriter.finishObjectHeader(parcel, headerPosition);
   }

   private static PlayLoggerContext readFromParcel(Parcel parcel) {
      String stringField2 = null;
      int intField1 = 0;
      // End of this object's data, as read from its header.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int intField10 = 0;
      // Field 7 defaults to true when absent, unlike field 9 and every other field, which default
      // to false, 0 or null. A parcel lacking id 7 therefore yields true.
      boolean booleanField7 = true;
      boolean booleanField9 = false;
      String stringField6 = null;
      String stringField5 = null;
      int intField4 = 0;
      int intField3 = 0;
      String stringField8 = null;

      // One header per field. The id picks the local, and a later duplicate id overwrites an
      // earlier one.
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
            intField3 = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            intField4 = SafeParcelReader.readInt(parcel, header);
            break;
         case 5:
            stringField5 = SafeParcelReader.createString(parcel, header);
            break;
         case 6:
            stringField6 = SafeParcelReader.createString(parcel, header);
            break;
         case 7:
            booleanField7 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 8:
            stringField8 = SafeParcelReader.createString(parcel, header);
            break;
         case 9:
            booleanField9 = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 10:
            intField10 = SafeParcelReader.readInt(parcel, header);
            break;
         default:
            // Ids outside 1 to 10 are skipped by their encoded size, so extra fields from other
            // writers do not stop parsing.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Reading past end means a field overran this object, which throws ParseException rather
      // than returning.
      if(parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         throw new SafeParcelReader.ParseException(message.append("Overread allowed size end=").append(end).toString(), parcel);
      } else {
         // Arguments follow id order, 1 through 10.
         return new PlayLoggerContext(intField1, stringField2, intField3, intField4, stringField5, stringField6, booleanField7, stringField8, booleanField9, intField10);
      }
   }

   private static PlayLoggerContext[] createArray(int size) {
      return new PlayLoggerContext[size];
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

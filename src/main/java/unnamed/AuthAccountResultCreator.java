/*
 * Converts AuthAccountResult objects to and from the safe-parcel format. writeToParcel emits two
 * ints as ids 1 and 2 and an Intent as id 3. readFromParcel, reached through createFromParcel,
 * reads the same ids back into constructor arguments, so the ids on both sides must stay in step
 * or values land in the wrong argument.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.AuthAccountResult;

public final class AuthAccountResultCreator implements Parcelable.Creator {
   public static void writeToParcel(AuthAccountResult result, Parcel parcel, int flags) {
      int headerPosition = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 1, result.a);
      ParcelWriter.writeInt(parcel, 2, result.b());
      ParcelWriter.writeParcelable(parcel, 3, result.c(), flags, false);
      ParcelWriter.finishObjectHeader(parcel, headerPosition);
   }

   private static AuthAccountResult readFromParcel(Parcel parcel) {
      Intent intent = null;
      // Reads the object header and keeps the offset where this object's data ends; the loop below
      // must stop there.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int intField2 = 0;
      int intField1 = 0;

      // Fields may arrive in any order. A repeated id keeps the last value, and an absent id
      // leaves 0 or null.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            intField1 = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            intField2 = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            intent = (Intent)SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            break;
         default:
            // Unknown ids are skipped, so data carrying extra fields still parses.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // The loop exits at or past end, so inequality here means a field read past it.
      if(parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         throw new SafeParcelReader.ParseException(message.append("Overread allowed size end=").append(end).toString(), parcel);
      } else {
         return new AuthAccountResult(intField1, intField2, intent);
      }
   }

   private static AuthAccountResult[] createArray(int size) {
      return new AuthAccountResult[size];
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

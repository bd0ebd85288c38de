/*
 * Converts SignInResponse to and from the safe-parcel format: an int under id 1, a
 * ConnectionResult under id 2 and a ResolveAccountResponse under id 3, with each nested object
 * built by its own CREATOR on reading. writeToParcel takes ids 2 and 3 from response.a() and
 * response.b(), and readFromParcel passes them to the constructor in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.SignInResponse;

public final class SignInResponseCreator implements Parcelable.Creator {
   public static void writeToParcel(SignInResponse response, Parcel parcel, int flags) {
      int headerPosition = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 1, response.a);
      ParcelWriter.writeParcelable(parcel, 2, response.a(), flags, false);
      ParcelWriter.writeParcelable(parcel, 3, response.b(), flags, false);
      ParcelWriter.finishObjectHeader(parcel, headerPosition);
   }

   private static SignInResponse readFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int intField1 = 0;
      // Both nested objects stay null when their ids are missing, and the constructor receives
      // that null.
      ConnectionResult connectionResult = null;
      ResolveAccountResponse accountResponse = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Ids are matched per header, so the three fields may come in any order; unknown ids are
         // skipped.
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            intField1 = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            connectionResult = (ConnectionResult)SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
            break;
         case 3:
            accountResponse = (ResolveAccountResponse)SafeParcelReader.createParcelable(parcel, header, ResolveAccountResponse.CREATOR);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Ending beyond end signals that a read ran past this object's bounds, and a ParseException
      // reports end.
      if(parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         throw new SafeParcelReader.ParseException(message.append("Overread allowed size end=").append(end).toString(), parcel);
      } else {
         return new SignInResponse(intField1, connectionResult, accountResponse);
      }
   }

   private static SignInResponse[] createArray(int size) {
      return new SignInResponse[size];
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

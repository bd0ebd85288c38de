/*
 * Writes and reads GetAllCapabilitiesResponse as a safe parcel of two ints and a typed list. The
 * list under id 3 is rebuilt element by element with CapabilityInfoParcelable.CREATOR, so each
 * element must have been written as that type. readFromParcel returns through createFromParcel,
 * and newArray only allocates an empty array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.GetAllCapabilitiesResponse;

import java.util.ArrayList;

public final class GetAllCapabilitiesResponseCreator implements Parcelable.Creator {
   public static void writeToParcel(GetAllCapabilitiesResponse response, Parcel parcel, int flags) {
      int headerPosition = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 1, response.a);
      ParcelWriter.writeInt(parcel, 2, response.b);
      ParcelWriter.writeTypedList(parcel, 3, response.c, false);
      ParcelWriter.finishObjectHeader(parcel, headerPosition);
   }

   private static GetAllCapabilitiesResponse readFromParcel(Parcel parcel) {
      // Stays null when the parcel holds no field 3, so the response can carry a null list rather
      // than an empty one.
      ArrayList capabilities = null;
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int intField2 = 0;
      int intField1 = 0;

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
            capabilities = SafeParcelReader.createTypedList(parcel, header, CapabilityInfoParcelable.CREATOR);
            break;
         default:
            // Ids other than 1 to 3 are skipped using the size in their header, so writers that
            // add fields do not break this reader.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Any overrun past end throws ParseException instead of returning the object.
      if(parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         throw new SafeParcelReader.ParseException(message.append("Overread allowed size end=").append(end).toString(), parcel);
      } else {
         return new GetAllCapabilitiesResponse(intField1, intField2, capabilities);
      }
   }

   private static GetAllCapabilitiesResponse[] createArray(int size) {
      return new GetAllCapabilitiesResponse[size];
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

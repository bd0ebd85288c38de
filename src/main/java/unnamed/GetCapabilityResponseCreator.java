/*
 * Moves GetCapabilityResponse through a Parcel in the safe-parcel layout: two ints as ids 1 and 2,
 * and one nested CapabilityInfoParcelable as id 3 written with the caller's flags. Reading walks
 * the fields until the header's end and passes them to the constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.GetCapabilityResponse;

public final class GetCapabilityResponseCreator implements Parcelable.Creator {
   public static void writeToParcel(GetCapabilityResponse response, Parcel parcel, int flags) {
      int headerPosition = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 1, response.a);
      ParcelWriter.writeInt(parcel, 2, response.b);
      ParcelWriter.writeParcelable(parcel, 3, response.c, flags, false);
      ParcelWriter.finishObjectHeader(parcel, headerPosition);
   }

   private static GetCapabilityResponse readFromParcel(Parcel parcel) {
      // Position just past this object's data; nested object reads must finish inside it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Left null when id 3 is absent from the parcel.
      CapabilityInfoParcelable capability = null;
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
            // The nested object is built by CapabilityInfoParcelable.CREATOR within the bounds of
            // this field's header.
            capability = (CapabilityInfoParcelable)SafeParcelReader.createParcelable(parcel, header, CapabilityInfoParcelable.CREATOR);
            break;
         default:
            // A repeated id overwrites the earlier value, and unknown ids are skipped.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // If the position ends beyond end, a ParseException naming end is thrown.
      if(parcel.dataPosition() != end) {
         StringBuilder message = new StringBuilder(37);
         throw new SafeParcelReader.ParseException(message.append("Overread allowed size end=").append(end).toString(), parcel);
      } else {
         return new GetCapabilityResponse(intField1, intField2, capability);
      }
   }

   private static GetCapabilityResponse[] createArray(int size) {
      return new GetCapabilityResponse[size];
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

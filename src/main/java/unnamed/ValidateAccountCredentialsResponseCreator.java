/*
 * Converts ValidateAccountCredentialsResponse to and from a header-delimited tagged parcel of two
 * ints under ids 1 and 2 and a string under id 3. The reader fills these by id until the header's
 * end, defaulting the ints to 0 and the string to null. The writer emits them in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.dataservice.ValidateAccountCredentialsResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValidateAccountCredentialsResponseCreator implements Parcelable.Creator {

    private static ValidateAccountCredentialsResponse readFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int intField2 = 0;
        String stringField3 = null;
        // The loop is bounded by end, not by the parcel's size, so data after this object is left
        // for the caller to read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        if (parcel.dataPosition() == end) {
            // Constructor arguments follow id order 1, 2, 3.
            return new ValidateAccountCredentialsResponse(versionCode, intField2, stringField3);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }
    
    public static void writeToParcel(ValidateAccountCredentialsResponse object, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Ids here must match the cases in readFromParcel: 1 and 2 as ints, 3 as a string.
        ParcelWriter.writeInt(parcel, 1, object.a);
        ParcelWriter.writeInt(parcel, 2, object.b);
        ParcelWriter.writeString(parcel, 3, object.c, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only forwards to the private reader, so this Creator keeps no state.
        return ValidateAccountCredentialsResponseCreator.readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return ValidateAccountCredentialsResponseCreator.createArray(size);
    }

   private static ValidateAccountCredentialsResponse[] createArray(int size) {
        return new ValidateAccountCredentialsResponse[size];
    }

}

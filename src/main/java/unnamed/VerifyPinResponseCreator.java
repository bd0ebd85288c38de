/*
 * Converts VerifyPinResponse to and from a header-delimited tagged parcel of two ints under ids 1
 * and 2 and a string under id 3. The reader gathers fields by id until the header's end and builds
 * the response. The writer emits those ids in order between opening and closing the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.dataservice.VerifyPinResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VerifyPinResponseCreator implements Parcelable.Creator {

    private static VerifyPinResponse readFromParcel(Parcel parcel) {
        // A parcel holding only id 3 gives 0 for both ints and the parsed string.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int intField2 = 0;
        String stringField3 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    // break here ends only the switch; the loop goes on while the position is
                    // before end.
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new VerifyPinResponse(versionCode, intField2, stringField3);
        }
        // The message carries end so a bad field length can be traced.
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }
    
    public static void writeToParcel(VerifyPinResponse object, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, object.a);
        ParcelWriter.writeInt(parcel, 2, object.b);
        ParcelWriter.writeString(parcel, 3, object.c, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return VerifyPinResponseCreator.readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return VerifyPinResponseCreator.createArray(size);
    }

    /**
     * Sized as asked, every element null.
     */
    private static VerifyPinResponse[] createArray(int size) {
        return new VerifyPinResponse[size];
    }


}

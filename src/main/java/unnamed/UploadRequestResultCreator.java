/*
 * Serializes UploadRequestResult as two ints (ids 1 and 2) and a long (id 3) in a safe parcel with
 * no version field, and reads them back by id. createFromParcel delegates to readFromParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.reporting.UploadRequestResult;

public final class UploadRequestResultCreator implements Parcelable.Creator {
    public static void writeToParcel(UploadRequestResult uploadRequestResult, Parcel parcel, int flags) {
        // The start value from beginObjectHeader must be passed to finishObjectHeader after the
        // last field.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, uploadRequestResult.a());
        ParcelWriter.writeInt(parcel, 2, uploadRequestResult.b());
        ParcelWriter.writeLong(parcel, 3, uploadRequestResult.c());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UploadRequestResult[size];
    }

    /**
     * With no fields present the loop never runs, and the result is built from 0, 0 and 0L.
     */
    private static UploadRequestResult readFromParcel(Parcel parcel) {
        int end = SafeParcelReader.b(parcel);
        int intField1 = 0;
        int intField2 = 0;
        long longField3 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            // Ids other than 1, 2 and 3 reach the default branch, and field order inside the
            // parcel doesn't matter.
            switch (SafeParcelReader.a(header)) {
                case 1:
                    intField1 = SafeParcelReader.e(parcel, header);
                    break;
                case 2:
                    intField2 = SafeParcelReader.e(parcel, header);
                    break;
                case 3:
                    longField3 = SafeParcelReader.g(parcel, header);
                    break;
                default:
                    SafeParcelReader.a(parcel, header);
                    break;
            }
        }
        // The position must land exactly on end; overshooting it throws ParseException naming end.
        if (parcel.dataPosition() == end) {
            return new UploadRequestResult(intField1, intField2, longField3);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}

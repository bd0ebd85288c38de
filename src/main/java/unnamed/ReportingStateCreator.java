/*
 * Serializes ReportingState into a safe parcel of ints (1, 2, 3, 7, 9), flags (4, 5, 10) and an
 * Integer (8), and rebuilds it in readFromParcel by matching ids. No id 6 or 1000 is written.
 * createFromParcel delegates to readFromParcel, and newArray returns a typed array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.reporting.ReportingState;

public final class ReportingStateCreator implements Parcelable.Creator {
    public static void writeToParcel(ReportingState reportingState, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, reportingState.i());
        ParcelWriter.writeInt(parcel, 2, reportingState.a());
        ParcelWriter.writeInt(parcel, 3, reportingState.b());
        ParcelWriter.writeBoolean(parcel, 4, reportingState.c());
        ParcelWriter.writeBoolean(parcel, 5, reportingState.d());
        ParcelWriter.writeInt(parcel, 7, reportingState.e());
        // Field 8 is written as an Integer object and read back into an Integer local that starts
        // as null.
        ParcelWriter.writeIntegerObject(parcel, 8, reportingState.g(), false);
        ParcelWriter.writeInt(parcel, 9, reportingState.f());
        ParcelWriter.writeBoolean(parcel, 10, reportingState.h());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ReportingState[size];
    }

    /**
     * Absent ids leave the ints at 0, the flags false and the Integer null, so the constructor may
     * receive null for field 8.
     */
    private static ReportingState readFromParcel(Parcel parcel) {
        Integer integerField8 = null;
        boolean flagField10 = false;
        int end = SafeParcelReader.b(parcel);
        int intField9 = 0;
        int intField7 = 0;
        boolean flagField5 = false;
        boolean flagField4 = false;
        int intField3 = 0;
        int intField2 = 0;
        int intField1 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            // Id 6 has no case, so a parcel carrying it goes to the default branch along with any
            // other unknown id.
            switch (SafeParcelReader.a(header)) {
                case 1:
                    intField1 = SafeParcelReader.e(parcel, header);
                    break;
                case 2:
                    intField2 = SafeParcelReader.e(parcel, header);
                    break;
                case 3:
                    intField3 = SafeParcelReader.e(parcel, header);
                    break;
                case 4:
                    flagField4 = SafeParcelReader.b(parcel, header);
                    break;
                case 5:
                    flagField5 = SafeParcelReader.b(parcel, header);
                    break;
                case 7:
                    intField7 = SafeParcelReader.e(parcel, header);
                    break;
                case 8:
                    integerField8 = SafeParcelReader.f(parcel, header);
                    break;
                case 9:
                    intField9 = SafeParcelReader.e(parcel, header);
                    break;
                case 10:
                    flagField10 = SafeParcelReader.b(parcel, header);
                    break;
                default:
                    SafeParcelReader.a(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // Arguments follow ids 1, 2, 3, 4, 5 and 7, then 9 before 8, then 10; keep that swap
            // in mind when editing.
            return new ReportingState(intField1, intField2, intField3, flagField4, flagField5, intField7, intField9, integerField8, flagField10);
        }
        // Thrown only when the reads ended beyond end.
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}

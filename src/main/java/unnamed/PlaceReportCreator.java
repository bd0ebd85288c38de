/*
 * Writes PlaceReport as a safe parcel of one int and three strings under ids 1 to 4, and reads it
 * back by id in readFromParcel; it writes no field 1000. createFromParcel delegates to
 * readFromParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.places.PlaceReport;

public final class PlaceReportCreator implements Parcelable.Creator {
    public static void writeToParcel(PlaceReport placeReport, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, placeReport.a);
        ParcelWriter.writeString(parcel, 2, placeReport.a(), false);
        ParcelWriter.writeString(parcel, 3, placeReport.b(), false);
        ParcelWriter.writeString(parcel, 4, placeReport.c(), false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlaceReport[size];
    }

    /**
     * Strings default to null and the int to 0 when their ids are missing, so a section with no
     * fields gives PlaceReport(0, null, null, null).
     */
    private static PlaceReport readFromParcel(Parcel parcel) {
        String stringField4 = null;
        int end = SafeParcelReader.b(parcel);
        int intField1 = 0;
        String stringField3 = null;
        String stringField2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            // Any id other than 1 to 4, including 1000, goes to the default branch.
            switch (SafeParcelReader.a(header)) {
                case 1:
                    intField1 = SafeParcelReader.e(parcel, header);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.n(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.n(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.n(parcel, header);
                    break;
                default:
                    SafeParcelReader.a(parcel, header);
                    break;
            }
        }
        // A position beyond end throws ParseException instead of returning a report.
        if (parcel.dataPosition() == end) {
            return new PlaceReport(intField1, stringField2, stringField3, stringField4);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}

/*
 * Serializes LocationRequestUpdateData in safe-parcel form. It writes an int (1), a nested
 * LocationRequestInternal (2), a PendingIntent (4), three IBinder fields (3, 5, 6) and a version
 * (1000). readFromParcel reads them back by id and passes them to the constructor.
 * createFromParcel delegates to readFromParcel.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.internal.LocationRequestInternal;
import com.google.android.gms.location.internal.LocationRequestUpdateData;

public final class LocationRequestUpdateDataCreator implements Parcelable.Creator {
    public static void writeToParcel(LocationRequestUpdateData locationRequestUpdateData, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, locationRequestUpdateData.a);
        // The parcelable fields 2 and 4 receive flags, while the binder fields at 3, 5 and 6 are
        // written without them.
        ParcelWriter.writeParcelable(parcel, 2, locationRequestUpdateData.b, flags, false);
        ParcelWriter.writeIBinder(parcel, 3, locationRequestUpdateData.b(), false);
        ParcelWriter.writeParcelable(parcel, 4, locationRequestUpdateData.d, flags, false);
        ParcelWriter.writeIBinder(parcel, 5, locationRequestUpdateData.c(), false);
        ParcelWriter.writeIBinder(parcel, 6, locationRequestUpdateData.d(), false);
        ParcelWriter.writeInt(parcel, 1000, locationRequestUpdateData.a());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestUpdateData[size];
    }

    /**
     * Field 1 defaults to 1, not 0, when the parcel has no such id; every other value defaults to
     * null or 0.
     */
    private static LocationRequestUpdateData readFromParcel(Parcel parcel) {
        IBinder binderField6 = null;
        int end = SafeParcelReader.b(parcel);
        int versionCode = 0;
        IBinder binderField5 = null;
        PendingIntent pendingIntent = null;
        IBinder binderField3 = null;
        LocationRequestInternal requestInternal = null;
        int intField1 = 1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            // Unknown ids fall to the default branch, so field ids without a case never reach any
            // local here.
            switch (SafeParcelReader.a(header)) {
                case 1:
                    intField1 = SafeParcelReader.e(parcel, header);
                    break;
                case 2:
                    // The nested LocationRequestInternal, the PendingIntent and the binders each
                    // stay null if their id is missing, so the constructor may receive nulls.
                    requestInternal = (LocationRequestInternal) SafeParcelReader.a(parcel, header, LocationRequestInternal.CREATOR);
                    break;
                case 3:
                    binderField3 = SafeParcelReader.o(parcel, header);
                    break;
                case 4:
                    pendingIntent = (PendingIntent) SafeParcelReader.a(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    binderField5 = SafeParcelReader.o(parcel, header);
                    break;
                case 6:
                    binderField6 = SafeParcelReader.o(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.e(parcel, header);
                    break;
                default:
                    SafeParcelReader.a(parcel, header);
                    break;
            }
        }
        // Arguments go version first, then ids 1 to 6 in order; reading past end throws
        // ParseException instead.
        if (parcel.dataPosition() == end) {
            return new LocationRequestUpdateData(versionCode, intField1, requestInternal, binderField3, pendingIntent, binderField5, binderField6);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}

/*
 * Serializes GeofencingRequest as a safe parcel holding a typed list of ParcelableGeofence (field
 * 1), an int (field 2) and a version int (field 1000), and rebuilds it in readFromParcel by
 * reading fields by id. createFromParcel delegates to readFromParcel, and newArray gives a typed
 * array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.internal.ParcelableGeofence;

import java.util.ArrayList;

public final class GeofencingRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(GeofencingRequest geofencingRequest, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeTypedList(parcel, 1, geofencingRequest.b(), false);
        ParcelWriter.writeInt(parcel, 2, geofencingRequest.c());
        ParcelWriter.writeInt(parcel, 1000, geofencingRequest.a());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GeofencingRequest[size];
    }

    /**
     * If field 1 is absent, geofences stays null and the ints stay 0; field 1 is read with
     * ParcelableGeofence.CREATOR.
     */
    private static GeofencingRequest readFromParcel(Parcel parcel) {
        ArrayList geofences = null;
        int end = SafeParcelReader.b(parcel);
        int versionCode = 0;
        int intField2 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            switch (SafeParcelReader.a(header)) {
                case 1:
                    geofences = SafeParcelReader.c(parcel, header, ParcelableGeofence.CREATOR);
                    break;
                case 2:
                    intField2 = SafeParcelReader.e(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.e(parcel, header);
                    break;
                default:
                    SafeParcelReader.a(parcel, header);
                    break;
            }
        }
        // A position past end after the loop means an overread, and it raises ParseException
        // instead of returning a request.
        if (parcel.dataPosition() == end) {
            // The constructor takes the version first, then field 1, then field 2.
            return new GeofencingRequest(versionCode, geofences, intField2);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}

/*
 * Maps LocationRequestInternal to a safe parcel and back. writeToParcel stores a nested
 * LocationRequest (field 1), flags 4, 7 and 8, a ClientIdentity list (5), a string (6) and a
 * version (1000). readFromParcel restores these by id. Version 1000 is written before field 8,
 * which does no harm because the reader dispatches on ids, not on order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.internal.ClientIdentity;
import com.google.android.gms.location.internal.LocationRequestInternal;

import java.util.List;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    public static void writeToParcel(LocationRequestInternal locationRequestInternal, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        // The flags argument is forwarded to the nested parcelable write.
        ParcelWriter.writeParcelable(parcel, 1, locationRequestInternal.b, flags, false);
        ParcelWriter.writeBoolean(parcel, 4, locationRequestInternal.c);
        ParcelWriter.writeTypedList(parcel, 5, locationRequestInternal.d, false);
        ParcelWriter.writeString(parcel, 6, locationRequestInternal.e, false);
        ParcelWriter.writeBoolean(parcel, 7, locationRequestInternal.f);
        ParcelWriter.writeInt(parcel, 1000, locationRequestInternal.a());
        ParcelWriter.writeBoolean(parcel, 8, locationRequestInternal.g);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestInternal[size];
    }

    /**
     * Two defaults differ from the rest: flag 4 starts true and the identity list starts as
     * LocationRequestInternal.a, so a parcel lacking those ids still yields those values rather
     * than false or null.
     */
    private static LocationRequestInternal readFromParcel(Parcel parcel) {
        boolean flagField8 = false;
        String stringField6 = null;
        int end = SafeParcelReader.b(parcel);
        boolean flagField4 = true;
        List clientIdentities = LocationRequestInternal.a;
        boolean flagField7 = false;
        LocationRequest locationRequest = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            // Ids 2 and 3 have no case here and go to the default branch like any other unknown
            // id.
            switch (SafeParcelReader.a(header)) {
                case 1:
                    // The nested LocationRequest is read with its own CREATOR and stays null if
                    // field 1 is missing.
                    locationRequest = (LocationRequest) SafeParcelReader.a(parcel, header, LocationRequest.CREATOR);
                    break;
                case 4:
                    flagField4 = SafeParcelReader.b(parcel, header);
                    break;
                case 5:
                    clientIdentities = SafeParcelReader.c(parcel, header, ClientIdentity.CREATOR);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.n(parcel, header);
                    break;
                case 7:
                    flagField7 = SafeParcelReader.b(parcel, header);
                    break;
                case 8:
                    flagField8 = SafeParcelReader.b(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.e(parcel, header);
                    break;
                default:
                    SafeParcelReader.a(parcel, header);
                    break;
            }
        }
        // The constructor order is version, request, flag 4, list 5, string 6, flag 7, flag 8; a
        // position beyond end throws ParseException instead.
        if (parcel.dataPosition() == end) {
            return new LocationRequestInternal(versionCode, locationRequest, flagField4, clientIdentities, stringField6, flagField7, flagField8);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}

/*
 * Converts GetConfigResponse to and from a Parcel, with two ints in fields 1 and 2 and a
 * ConnectionConfiguration in field 3. createFromParcel rebuilds field 3 through
 * ConnectionConfiguration.CREATOR. It then checks that the read ended exactly on the bound from
 * zza.b before constructing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.GetConfigResponse;

public final class GetConfigResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(GetConfigResponse getConfigResponse, Parcel out, int flags) {
        int headerStart;
        headerStart = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, getConfigResponse.a);
        ParcelWriter.writeInt(out, 2, getConfigResponse.b);
        // Field 3 is written with the caller's flags, which writeToParcel receives and passes
        // through unchanged.
        ParcelWriter.writeParcelable(out, 3, getConfigResponse.c, flags, false);
        ParcelWriter.finishHeader(out, headerStart);
    }

    private static GetConfigResponse[] createArray(int size) {
        return new GetConfigResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int statusCode = 0;
        int valid = zza.b(parcel);
        // configuration stays null when field 3 never appears, and the response is then built with
        // null.
        ConnectionConfiguration configuration = null;
        while (parcel.dataPosition() < valid) {
            int parcelableSize = zza.a(parcel);
            switch (zza.a(parcelableSize)) {
                case 1:
                    i = zza.e(parcel, parcelableSize);
                    break;
                case 2:
                    statusCode = zza.e(parcel, parcelableSize);
                    break;
                case 3:
                    // The cast relies on ConnectionConfiguration.CREATOR producing a
                    // ConnectionConfiguration; any other type would throw ClassCastException here.
                    configuration = (ConnectionConfiguration)zza.a(parcel, parcelableSize, ConnectionConfiguration.CREATOR);
                    break;
                default:
                    zza.a(parcel,parcelableSize);
                    break;
            }
        }
        // The loop ends only with the position at or beyond the bound, so a mismatch means an
        // overrun and zza.zza is thrown.
        if (parcel.dataPosition() != valid) {
            throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(valid).toString(), parcel);
        }
        return new GetConfigResponse(i, statusCode, configuration);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}

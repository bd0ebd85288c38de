/*
 * Parcels a GetConfigsResponse as two ints plus an array of ConnectionConfiguration under field
 * numbers 1 to 3, and rebuilds it. writeToParcel hands the array to writeTypedArray with the
 * caller's flags. createFromParcel rebuilds the array through ConnectionConfiguration.CREATOR and
 * passes it on with the ints in field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.ConnectionConfiguration;
import com.google.android.gms.wearable.internal.GetConfigsResponse;

public final class GetConfigsResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(GetConfigsResponse getConfigsResponse, Parcel out, int flags) {
        int headerStart;
        headerStart = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, getConfigsResponse.a);
        ParcelWriter.writeInt(out, 2, getConfigsResponse.b);
        ParcelWriter.writeTypedArray(out, 3, getConfigsResponse.c, flags, false);
        ParcelWriter.finishHeader(out, headerStart);
    }

    private static GetConfigsResponse[] createArray(int size) {
        return new GetConfigsResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int statusCode = 0;
        int valid = zza.b(parcel);
        // Stays null if field 3 is missing, so GetConfigsResponse can receive a null array rather
        // than an empty one.
        ConnectionConfiguration[] configurationArray = null;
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
                    configurationArray = (ConnectionConfiguration[])zza.b(parcel, parcelableSize, ConnectionConfiguration.CREATOR);
                    break;
                // Field numbers other than 1 to 3 leave every local as it was.
                default:
                    zza.a(parcel,parcelableSize);
                    break;
            }
        }
        // An exit with the position past the bound throws zza.zza; the capacity 37 is the
        // 26-character prefix plus 11 for the longest int.
        if (parcel.dataPosition() != valid) {
            throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(valid).toString(), parcel);
        }
        return new GetConfigsResponse(i, statusCode, configurationArray);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}

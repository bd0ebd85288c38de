/*
 * Maps a GetCloudSyncOptInStatusResponse onto four numbered Parcel fields, ints in 1 and 2 and
 * booleans in 3 and 4, and back. writeToParcel and the switch in createFromParcel share these
 * numbers. The two boolean fields are told apart only by number, so swapping their labels would
 * swap firstFlag and secondFlag without any error.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.GetCloudSyncOptInStatusResponse;

public final class GetCloudSyncOptInStatusResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(GetCloudSyncOptInStatusResponse getCloudSyncOptInStatusResponse, Parcel out, int flags) {
        int headerStart;
        headerStart = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, getCloudSyncOptInStatusResponse.a);
        ParcelWriter.writeInt(out, 2, getCloudSyncOptInStatusResponse.b);
        ParcelWriter.writeBoolean(out, 3, getCloudSyncOptInStatusResponse.c);
        ParcelWriter.writeBoolean(out, 4, getCloudSyncOptInStatusResponse.d);
        ParcelWriter.finishHeader(out, headerStart);
    }

    private static GetCloudSyncOptInStatusResponse[] createArray(int size) {
        return new GetCloudSyncOptInStatusResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        // Locals are declared out of field order, but the constructor call restores the order i,
        // statusCode, firstFlag, secondFlag.
        boolean firstFlag = false;
        int statusCode = 0;
        int valid = zza.b(parcel);
        boolean secondFlag = false;
        // A number appearing twice keeps its later value, since each case simply assigns.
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
                    firstFlag = zza.b(parcel, parcelableSize);
                    break;
                case 4:
                    secondFlag = zza.b(parcel, parcelableSize);
                    break;
                default:
                    zza.a(parcel,parcelableSize);
                    break;
            }
        }
        // The loop leaves only once the position is at least the bound, so inequality here means
        // an overrun.
        if (parcel.dataPosition() != valid) {
            throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(valid).toString(), parcel);
        }
        return new GetCloudSyncOptInStatusResponse(i, statusCode, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}

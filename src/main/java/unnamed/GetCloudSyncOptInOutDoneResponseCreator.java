/*
 * Writes a GetCloudSyncOptInOutDoneResponse to a Parcel as two ints and a boolean under field
 * numbers 1 to 3, and rebuilds one from that layout. createFromParcel starts every local at a
 * default and overwrites only those whose numbers it meets before the bound from zza.b.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.GetCloudSyncOptInOutDoneResponse;

public final class GetCloudSyncOptInOutDoneResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(GetCloudSyncOptInOutDoneResponse getCloudSyncOptInOutDoneResponse, Parcel out, int flags) {
        int headerStart;
        headerStart = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, getCloudSyncOptInOutDoneResponse.a);
        ParcelWriter.writeInt(out, 2, getCloudSyncOptInOutDoneResponse.b);
        ParcelWriter.writeBoolean(out, 3, getCloudSyncOptInOutDoneResponse.c);
        ParcelWriter.finishHeader(out, headerStart);
    }

    private static GetCloudSyncOptInOutDoneResponse[] createArray(int size) {
        return new GetCloudSyncOptInOutDoneResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // With no field 3 in the data, flag stays false; likewise i and statusCode stay 0.
        boolean flag = false;
        int i = 0;
        int statusCode = 0;
        int valid = zza.b(parcel);
        // If the bound equals the starting position, no field is read and the object gets all
        // defaults.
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
                    flag = zza.b(parcel, parcelableSize);
                    break;
                default:
                    zza.a(parcel,parcelableSize);
                    break;
            }
        }
        // Reaching here with the position past the bound throws zza.zza, naming the bound in its
        // message.
        if (parcel.dataPosition() != valid) {
            throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(valid).toString(), parcel);
        }
        return new GetCloudSyncOptInOutDoneResponse(i, statusCode, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}

/*
 * Parcels a GetCloudSyncSettingResponse as ints in fields 1 and 2 and a boolean in field 3, and
 * rebuilds it field by field. writeToParcel wraps the three writes between ParcelWriter header
 * calls. createFromParcel walks the data up to the bound from zza.b and passes what it found to
 * the constructor in field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.GetCloudSyncSettingResponse;

public final class GetCloudSyncSettingResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(GetCloudSyncSettingResponse getCloudSyncSettingResponse, Parcel out, int flags) {
        int headerStart;
        headerStart = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, getCloudSyncSettingResponse.a);
        ParcelWriter.writeInt(out, 2, getCloudSyncSettingResponse.b);
        ParcelWriter.writeBoolean(out, 3, getCloudSyncSettingResponse.c);
        ParcelWriter.finishHeader(out, headerStart);
    }

    private static GetCloudSyncSettingResponse[] createArray(int size) {
        return new GetCloudSyncSettingResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        // enabled stays false when field 3 is absent from the data.
        boolean enabled = false;
        int statusCode = 0;
        int valid = zza.b(parcel);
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
                    enabled = zza.b(parcel, parcelableSize);
                    break;
                // Any other field number is passed to zza.a and assigns nothing here.
                default:
                    zza.a(parcel,parcelableSize);
                    break;
            }
        }
        // Capacity 37 equals the 26 characters of the prefix plus 11 for the longest int, so
        // building the message never grows the buffer.
        if (parcel.dataPosition() != valid) {
            throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(valid).toString(), parcel);
        }
        return new GetCloudSyncSettingResponse(i, statusCode, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}

/*
 * Parcels a GetLocalNodeResponse as ints in fields 1 and 2 and a NodeParcelable in field 3, and
 * reconstructs it. createFromParcel starts every local at its default and loops while the position
 * is below the bound from zza.b. It fills locals by field number, then checks that the bound was
 * hit exactly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.GetLocalNodeResponse;
import com.google.android.gms.wearable.internal.NodeParcelable;

public final class GetLocalNodeResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(GetLocalNodeResponse getLocalNodeResponse, Parcel out, int flags) {
        int headerStart;
        headerStart = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, getLocalNodeResponse.a);
        ParcelWriter.writeInt(out, 2, getLocalNodeResponse.b);
        // The caller's flags travel on to the nested NodeParcelable write.
        ParcelWriter.writeParcelable(out, 3, getLocalNodeResponse.c, flags, false);
        ParcelWriter.finishHeader(out, headerStart);
    }

    private static GetLocalNodeResponse[] createArray(int size) {
        return new GetLocalNodeResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int statusCode = 0;
        int valid = zza.b(parcel);
        // parcelable stays null when the data has no field 3.
        NodeParcelable parcelable = null;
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
                    parcelable = (NodeParcelable)zza.a(parcel, parcelableSize, NodeParcelable.CREATOR);
                    break;
                // Unknown numbers reach here and leave i, statusCode and parcelable unchanged.
                default:
                    zza.a(parcel,parcelableSize);
                    break;
            }
        }
        // Any inequality here means the read overran the bound, because the loop ends only at or
        // past it.
        if (parcel.dataPosition() != valid) {
            throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(valid).toString(), parcel);
        }
        return new GetLocalNodeResponse(i, statusCode, parcelable);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}

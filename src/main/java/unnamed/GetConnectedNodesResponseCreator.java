/*
 * Parcels a GetConnectedNodesResponse as two ints and a list of NodeParcelable under field numbers
 * 1 to 3, and rebuilds it. writeTypedList gets no flags argument, unlike the single-object writes
 * in the other creators. On reading, field 3 becomes an ArrayList built with
 * NodeParcelable.CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.GetConnectedNodesResponse;
import com.google.android.gms.wearable.internal.NodeParcelable;

import java.util.ArrayList;

public final class GetConnectedNodesResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(GetConnectedNodesResponse getConnectedNodesResponse, Parcel out, int flags) {
        int headerStart;
        headerStart = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, getConnectedNodesResponse.a);
        ParcelWriter.writeInt(out, 2, getConnectedNodesResponse.b);
        ParcelWriter.writeTypedList(out, 3, getConnectedNodesResponse.c, false);
        ParcelWriter.finishHeader(out, headerStart);
    }

    private static GetConnectedNodesResponse[] createArray(int size) {
        return new GetConnectedNodesResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int statusCode = 0;
        int valid = zza.b(parcel);
        // Raw ArrayList: the element type is not checked at compile time, and the value stays null
        // when field 3 is absent.
        ArrayList nodes = null;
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
                    // A second field 3 would replace the first list rather than extend it.
                    nodes = zza.c(parcel, parcelableSize, NodeParcelable.CREATOR);
                    break;
                default:
                    zza.a(parcel,parcelableSize);
                    break;
            }
        }
        // Since the loop exits only at or past the bound, inequality marks an overrun and the
        // parcel is rejected with zza.zza.
        if (parcel.dataPosition() != valid) {
            throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(valid).toString(), parcel);
        }
        return new GetConnectedNodesResponse(i, statusCode, nodes);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}

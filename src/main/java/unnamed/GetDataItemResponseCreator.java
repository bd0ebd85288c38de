/*
 * Converts GetDataItemResponse to and from a Parcel, with ints in fields 1 and 2 and a
 * DataItemParcelable in field 3. writeToParcel emits the fields between paired ParcelWriter header
 * calls. createFromParcel reads numbered values up to the bound from zza.b, keeps the last value
 * for each known number and builds the response in field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.DataItemParcelable;
import com.google.android.gms.wearable.internal.GetDataItemResponse;

public final class GetDataItemResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(GetDataItemResponse getDataItemResponse, Parcel out, int flags) {
        int headerStart;
        headerStart = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, getDataItemResponse.a);
        ParcelWriter.writeInt(out, 2, getDataItemResponse.b);
        ParcelWriter.writeParcelable(out, 3, getDataItemResponse.c, flags, false);
        ParcelWriter.finishHeader(out, headerStart);
    }

    private static GetDataItemResponse[] createArray(int size) {
        return new GetDataItemResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int statusCode = 0;
        int valid = zza.b(parcel);
        // Remains null unless field 3 is read, so the response may carry no data item.
        DataItemParcelable parcelable = null;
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
                    // The nested object is rebuilt by DataItemParcelable.CREATOR and cast to that
                    // type.
                    parcelable = (DataItemParcelable)zza.a(parcel, parcelableSize, DataItemParcelable.CREATOR);
                    break;
                default:
                    zza.a(parcel,parcelableSize);
                    break;
            }
        }
        // A position past the bound after the loop is treated as an overrun and throws.
        if (parcel.dataPosition() != valid) {
            throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(valid).toString(), parcel);
        }
        return new GetDataItemResponse(i, statusCode, parcelable);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}

/*
 * Moves a GetFdForAssetResponse through a Parcel as two ints and a ParcelFileDescriptor in fields
 * 1 to 3. The layout written by writeToParcel is the one createFromParcel expects, with the same
 * numbers and the same kinds. Adding a field therefore needs a new ParcelWriter call and a new
 * case together.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.GetFdForAssetResponse;

public final class GetFdForAssetResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(GetFdForAssetResponse getFdForAssetResponse, Parcel out, int flags) {
        int headerStart;
        headerStart = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, getFdForAssetResponse.a);
        ParcelWriter.writeInt(out, 2, getFdForAssetResponse.b);
        ParcelWriter.writeParcelable(out, 3, getFdForAssetResponse.c, flags, false);
        ParcelWriter.finishHeader(out, headerStart);
    }

    private static GetFdForAssetResponse[] createArray(int size) {
        return new GetFdForAssetResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int statusCode = 0;
        int valid = zza.b(parcel);
        // fd is null unless field 3 arrives, and the response is then built with no descriptor.
        ParcelFileDescriptor fd = null;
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
                    // The descriptor comes from ParcelFileDescriptor.CREATOR, and this same
                    // reference is passed to the constructor.
                    fd = (ParcelFileDescriptor)zza.a(parcel, parcelableSize, ParcelFileDescriptor.CREATOR);
                    break;
                default:
                    zza.a(parcel,parcelableSize);
                    break;
            }
        }
        // A mismatch after the loop can only mean the position went past the bound; the message's
        // capacity of 37 fits the 26-character prefix and an 11-character int.
        if (parcel.dataPosition() != valid) {
            throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(valid).toString(), parcel);
        }
        return new GetFdForAssetResponse(i, statusCode, fd);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}

/*
 * Turns a GetChannelInputStreamResponse into Parcel data and back as three numbered fields: two
 * ints and a ParcelFileDescriptor. writeToParcel writes fields 1 to 3 between matching
 * ParcelWriter header calls, and createFromParcel reads until the bound from zza.b, routing each
 * value by its number into a constructor argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.GetChannelInputStreamResponse;

public final class GetChannelInputStreamResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(GetChannelInputStreamResponse getChannelInputStreamResponse, Parcel out, int flags) {
        int headerStart;
        headerStart = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, getChannelInputStreamResponse.a);
        ParcelWriter.writeInt(out, 2, getChannelInputStreamResponse.b);
        ParcelWriter.writeParcelable(out, 3, getChannelInputStreamResponse.c, flags, false);
        ParcelWriter.finishHeader(out, headerStart);
    }

    private static GetChannelInputStreamResponse[] createArray(int size) {
        return new GetChannelInputStreamResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int statusCode = 0;
        int valid = zza.b(parcel);
        ParcelFileDescriptor fd = null;
        // Each pass handles one field; a number never seen leaves its local at 0 or null, and a
        // repeated number keeps the value read last.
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
                    fd = (ParcelFileDescriptor)zza.a(parcel, parcelableSize, ParcelFileDescriptor.CREATOR);
                    break;
                default:
                    zza.a(parcel,parcelableSize);
                    break;
            }
        }
        // The loop stops only at or past the bound, so any mismatch means reading overran it and
        // the parcel is rejected.
        if (parcel.dataPosition() != valid) {
            throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(valid).toString(), parcel);
        }
        return new GetChannelInputStreamResponse(i, statusCode, fd);
    }

    @Override
    public final Object[] newArray(int size) {
        // Entries start null, and a negative size throws NegativeArraySizeException.
        return createArray(size);
    }
}

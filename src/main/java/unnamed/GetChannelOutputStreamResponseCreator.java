/*
 * Serializes a GetChannelOutputStreamResponse to a Parcel and rebuilds it, as ints in fields 1 and
 * 2 plus a ParcelFileDescriptor in field 3. The field numbers passed to ParcelWriter in
 * writeToParcel are the case labels createFromParcel switches on, so the two methods must change
 * together.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.GetChannelOutputStreamResponse;

public final class GetChannelOutputStreamResponseCreator implements Parcelable.Creator {
    public static void writeToParcel(GetChannelOutputStreamResponse getChannelOutputStreamResponse, Parcel out, int flags) {
        int headerStart;
        // headerStart is handed to finishHeader only after every field write, so all three fields
        // sit inside the one header.
        headerStart = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, getChannelOutputStreamResponse.a);
        ParcelWriter.writeInt(out, 2, getChannelOutputStreamResponse.b);
        ParcelWriter.writeParcelable(out, 3, getChannelOutputStreamResponse.c, flags, false);
        ParcelWriter.finishHeader(out, headerStart);
    }

    private static GetChannelOutputStreamResponse[] createArray(int size) {
        return new GetChannelOutputStreamResponse[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int statusCode = 0;
        int valid = zza.b(parcel);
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
                    fd = (ParcelFileDescriptor)zza.a(parcel, parcelableSize, ParcelFileDescriptor.CREATOR);
                    break;
                // Unmatched numbers land here without touching any local, so the rebuilt object
                // ignores them.
                default:
                    zza.a(parcel,parcelableSize);
                    break;
            }
        }
        if (parcel.dataPosition() != valid) {
            // Capacity 37 covers the 26-character prefix plus the 11 characters of the longest int
            // text, -2147483648.
            throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(valid).toString(), parcel);
        }
        // Constructor arguments follow field order 1, 2, 3.
        return new GetChannelOutputStreamResponse(i, statusCode, fd);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}

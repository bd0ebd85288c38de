/*
 * Parcel writer and reader for NlpTestingRequest with two fields. Id 1 holds the long from b() and
 * id 1000 the int from a(), and the reader passes them to the constructor as (versionCode, value).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.location.internal.NlpTestingRequest;

public final class NlpTestingRequestCreator implements Parcelable.Creator {
    public static void writeNlpTestingRequest(NlpTestingRequest request, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, request.b());
        ParcelWriter.writeInt(parcel, 1000, request.a());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    private static NlpTestingRequest readNlpTestingRequest(Parcel parcel) {
        int end = zza.b(parcel);
        int versionCode = 0;
        // Both fields default to 0, so a parcel with neither id still yields NlpTestingRequest(0,
        // 0).
        long value = 0L;

        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    value = zza.g(parcel, header);
                    break;
                case 1000:
                    versionCode = zza.e(parcel, header);
                    break;
                default:
                    zza.a(parcel, header);
            }
        }

        // Ending past end rather than exactly at it throws with the end position in the message,
        // so a request is never returned in that case.
        if (parcel.dataPosition() != end) {
            throw new zza.zza("Overread allowed size end=" + end, parcel);
        } else {
            return new NlpTestingRequest(versionCode, value);
        }
    }

    private static NlpTestingRequest[] newNlpTestingRequestArray(int size) {
        return new NlpTestingRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readNlpTestingRequest(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newNlpTestingRequestArray(size);
    }
}

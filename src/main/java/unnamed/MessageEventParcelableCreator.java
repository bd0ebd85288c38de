/*
 * Writes a MessageEventParcelable to a Parcel as five numbered fields (two ints, a String, a byte
 * array and another String) and reads them back into the five-argument constructor. Field 1 comes
 * from field a, field 2 from method a(), and fields 3 to 5 from b(), c() and d(). createFromParcel
 * maps 3, 4 and 5 to path, payload and sourceNodeId.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.MessageEventParcelable;

public final class MessageEventParcelableCreator implements Parcelable.Creator {
    public static void writeToParcel(MessageEventParcelable messageEventParcelable, Parcel out, int flags) {
        int headerStart;
        headerStart = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, messageEventParcelable.a);
        ParcelWriter.writeInt(out, 2, messageEventParcelable.a());
        ParcelWriter.writeString(out, 3, messageEventParcelable.b(), false);
        ParcelWriter.writeByteArray(out, 4, messageEventParcelable.c(), false);
        ParcelWriter.writeString(out, 5, messageEventParcelable.d(), false);
        ParcelWriter.finishHeader(out, headerStart);
    }

    private static MessageEventParcelable[] createArray(int size) {
        return new MessageEventParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int statusCode = 0;
        int valid = zza.b(parcel);
        // All three reference locals start null, so a missing field 3, 4 or 5 gives a null path,
        // payload or sourceNodeId.
        String sourceNodeId = null;
        byte[] payload = null;
        String path = null;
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
                    // Fields 3 and 5 use the same reader, so only the number tells path from
                    // sourceNodeId.
                    path = zza.n(parcel, parcelableSize);
                    break;
                case 4:
                    payload = zza.q(parcel, parcelableSize);
                    break;
                case 5:
                    sourceNodeId = zza.n(parcel, parcelableSize);
                    break;
                default:
                    zza.a(parcel,parcelableSize);
                    break;
            }
        }
        // The loop exits only at or past the bound, so inequality here is an overrun and zza.zza
        // is thrown.
        if (parcel.dataPosition() != valid) {
            throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(valid).toString(), parcel);
        }
        // Argument order follows field numbers 1 to 5, not the order in which the locals were
        // declared.
        return new MessageEventParcelable(i, statusCode, path, payload, sourceNodeId);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}

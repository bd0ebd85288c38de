/*
 * Writes ClientIdentity objects into a Parcel and rebuilds them from one, keyed by field ids 1, 2
 * and 1000. writeClientIdentity and readClientIdentity must therefore keep the same ids.
 * createFromParcel and newArray hand the reader to Android's Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.location.internal.ClientIdentity;

public final class ClientIdentityCreator implements Parcelable.Creator {
    public static void writeClientIdentity(ClientIdentity identity, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, identity.a);
        ParcelWriter.writeString(parcel, 2, identity.b, false);
        // Field 1000 carries identity.a(), and the reader passes it back as the first constructor
        // argument.
        ParcelWriter.writeInt(parcel, 1000, identity.a());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    private static ClientIdentity readClientIdentity(Parcel parcel) {
        int end = zza.b(parcel);
        int uid = 0;
        String packageName = null;
        int versionCode = 0;

        // Fields are matched by id, not by position, so their order in the parcel does not matter;
        // any id absent from the parcel keeps its default of 0, null or 0.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    uid = zza.e(parcel, header);
                    break;
                case 2:
                    packageName = zza.n(parcel, header);
                    break;
                case 1000:
                    versionCode = zza.e(parcel, header);
                    break;
                default:
                    zza.a(parcel, header);
            }
        }

        // The loop stops once the position reaches end, so any mismatch here means the position
        // has passed end, and that throws instead of returning an identity.
        if (parcel.dataPosition() != end) {
            throw new zza.zza("Overread allowed size end=" + end, parcel);
        } else {
            return new ClientIdentity(versionCode, uid, packageName);
        }
    }

    private static ClientIdentity[] newClientIdentityArray(int size) {
        return new ClientIdentity[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readClientIdentity(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newClientIdentityArray(size);
    }
}

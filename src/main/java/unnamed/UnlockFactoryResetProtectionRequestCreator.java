/*
 * Parcels UnlockFactoryResetProtectionRequest as four numbered fields: an int followed by three
 * strings. readFromParcel reads the fields by number until the end bound, rejects an overread, and
 * then constructs the request. writeToParcel writes fields 1 to 4 in that order, and the Creator
 * methods only delegate to these helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.frp.UnlockFactoryResetProtectionRequest;
import com.google.android.gms.common.internal.safeparcel.zza;

public final class UnlockFactoryResetProtectionRequestCreator
        implements Parcelable.Creator {

    private static UnlockFactoryResetProtectionRequest readFromParcel(Parcel in) {

        int fieldSize = zza.b(in);

        int fieldNumber = 0;
        // Each string stays null when its field is missing, so a partial parcel still produces a
        // request.
        String token = null;
        String deviceId = null;
        String provisioningToken = null;

        while (in.dataPosition() < fieldSize) {

            int f = zza.a(in);

            // Matching is by field number, so the strings may arrive in any order, and a repeated
            // number overwrites the earlier value.
            switch (zza.a(f)) {

                case 1:
                    fieldNumber = zza.e(in, f);
                    break;
                case 2:
                    token = zza.n(in, f);
                    break;
                case 3:
                    deviceId = zza.n(in, f);
                    break;
                case 4:
                    provisioningToken = zza.n(in, f);
                    break;
                default:
                    zza.a(in, f);
                    break;
            }
        }

        // The loop leaves at or past the end, so inequality means an overread.
        if (in.dataPosition() != fieldSize)
            throw new zza.zza("Overread allowed size end=" + fieldSize, in);

        return new UnlockFactoryResetProtectionRequest(fieldNumber, token, deviceId, provisioningToken);
    }

    public static void writeToParcel(UnlockFactoryResetProtectionRequest request, Parcel out, int flags) {

        // All four writes must sit between this call and finishObjectHeader.
        int dataPos = ParcelWriter.beginObjectHeader(out);

        ParcelWriter.writeInt(out, 1, request.a);
        ParcelWriter.writeString(out, 2, request.b, false);
        ParcelWriter.writeString(out, 3, request.c, false);
        ParcelWriter.writeString(out, 4, request.d, false);

        ParcelWriter.finishObjectHeader(out, dataPos);
    }

    /**
     * The new array holds null elements, and a negative length throws NegativeArraySizeException.
     */
    private static UnlockFactoryResetProtectionRequest[] createArray(int children) {
        return new UnlockFactoryResetProtectionRequest[children];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return readFromParcel(in);
    }

    @Override
    public final Object[] newArray(int i) {
        return createArray(i);
    }
}

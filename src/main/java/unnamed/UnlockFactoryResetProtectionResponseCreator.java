/*
 * Parcels UnlockFactoryResetProtectionResponse as two numbered int fields. readFromParcel reads
 * them by number until the end bound and then builds the response, and writeToParcel writes fields
 * 1 and 2 the same way.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.frp.UnlockFactoryResetProtectionResponse;
import com.google.android.gms.common.internal.safeparcel.zza;

public final class UnlockFactoryResetProtectionResponseCreator
        implements Parcelable.Creator {

    private static UnlockFactoryResetProtectionResponse readFromParcel(Parcel in) {

        int fieldSize = zza.b(in);

        int fieldNumber = 0;
        // This defaults to 0 when field 2 is absent.
        int status = 0;

        while (in.dataPosition() < fieldSize) {

            int f = zza.a(in);

            // Field numbers other than 1 and 2 take the default branch.
            switch (zza.a(f)) {

                case 1:
                    fieldNumber = zza.e(in, f);
                    break;
                case 2:
                    status = zza.e(in, f);
                    break;
                default:
                    zza.a(in, f);
                    break;
            }
        }

        // The loop exits at or past the end, so inequality means a read overran it.
        if (in.dataPosition() != fieldSize)
            throw new zza.zza("Overread allowed size end=" + fieldSize, in);

        return new UnlockFactoryResetProtectionResponse(fieldNumber, status);
    }

    public static void writeToParcel(UnlockFactoryResetProtectionResponse response, Parcel out, int flags) {

        // The returned position must be passed to finishObjectHeader after both writes.
        int dataPos = ParcelWriter.beginObjectHeader(out);

        ParcelWriter.writeInt(out, 1, response.a);
        ParcelWriter.writeInt(out, 2, response.b);

        ParcelWriter.finishObjectHeader(out, dataPos);
    }

    /**
     * The array elements start out null.
     */
    private static UnlockFactoryResetProtectionResponse[] createArray(int children) {
        return new UnlockFactoryResetProtectionResponse[children];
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

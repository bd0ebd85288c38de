/*
 * Parcels PACLConfig as three numbered fields: an int and two strings. readFromParcel reads fields
 * by number until the end bound, rejects an overread, and then constructs the config.
 * writeToParcel writes fields 1 to 3 in the same layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.PACLConfig;
import com.google.android.gms.common.internal.safeparcel.zza;

public final class PaclConfigCreator
        implements Parcelable.Creator {

    private static PACLConfig readFromParcel(Parcel in) {

        int fieldSize = zza.b(in);

        int fieldNumber = 0;
        // Both strings stay null if their fields are absent, and the config is then built with
        // nulls.
        String androidPackageName = null;
        String androidPackageSignature = null;

        while (in.dataPosition() < fieldSize) {

            int f = zza.a(in);

            // Unknown field numbers take the default branch, so only numbers 1 to 3 fill locals.
            switch (zza.a(f)) {

                case 1:
                    fieldNumber = zza.e(in, f);
                    break;
                case 2:
                    androidPackageName = zza.n(in, f);
                    break;
                case 3:
                    androidPackageSignature = zza.n(in, f);
                    break;
                default:
                    zza.a(in, f);
                    break;
            }
        }

        // The loop exits at or past the end, so inequality means a read went too far.
        if (in.dataPosition() != fieldSize)
            throw new zza.zza("Overread allowed size end=" + fieldSize, in);

        return new PACLConfig(fieldNumber, androidPackageName, androidPackageSignature);
    }

    public static void writeToParcel(PACLConfig config, Parcel out, int flags) {

        // The returned position must be handed to finishObjectHeader after the three writes.
        int dataPos = ParcelWriter.beginObjectHeader(out);

        ParcelWriter.writeInt(out, 1, config.a);
        ParcelWriter.writeString(out, 2, config.b, false);
        ParcelWriter.writeString(out, 3, config.c, false);

        ParcelWriter.finishObjectHeader(out, dataPos);
    }

    private static PACLConfig[] createArray(int children) {
        return new PACLConfig[children];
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

/*
 * Parcels FACLConfig as seven numbered fields: an int, a string and five booleans. readFromParcel
 * fills locals by field number until the end bound, rejects an overread, and then passes the
 * values to the constructor in field-number order. writeToParcel writes fields 1 to 7 in that same
 * order. Both sides have to agree on which boolean goes with which number.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.FACLConfig;
import com.google.android.gms.common.internal.safeparcel.zza;

public final class FaclConfigCreator
        implements Parcelable.Creator {

    private static FACLConfig readFromParcel(Parcel in) {

        int fieldSize = zza.b(in);

        int fieldNumber = 0;
        // Every boolean defaults to false, so an absent field is read as false.
        boolean enabled = false;
        String androidPackageName = null;
        // The declaration order differs from the field numbers: shareable is field 4 and logging
        // is field 5.
        boolean logging = false;
        boolean shareable = false;
        boolean encrypted = false;
        boolean restricted = false;

        while (in.dataPosition() < fieldSize) {

            int f = zza.a(in);

            switch (zza.a(f)) {

                case 1:
                    fieldNumber = zza.e(in, f);
                    break;
                case 2:
                    enabled = zza.b(in, f);
                    break;
                case 3:
                    androidPackageName = zza.n(in, f);
                    break;
                case 4:
                    // Field 4 goes to shareable even though logging is declared first, and it
                    // matches the fourth constructor argument.
                    shareable = zza.b(in, f);
                    break;
                case 5:
                    logging = zza.b(in, f);
                    break;
                case 6:
                    encrypted = zza.b(in, f);
                    break;
                case 7:
                    restricted = zza.b(in, f);
                    break;
                default:
                    zza.a(in, f);
                    break;
            }
        }

        // The loop exits at or past the end, so an unequal position means a read overran it.
        if (in.dataPosition() != fieldSize)
            throw new zza.zza("Overread allowed size end=" + fieldSize, in);

        // The arguments follow field numbers 1 to 7, not the declaration order of the locals.
        return new FACLConfig(fieldNumber, enabled, androidPackageName, shareable, logging, encrypted, restricted);
    }

    public static void writeToParcel(FACLConfig config, Parcel out, int flags) {

        int dataPos = ParcelWriter.beginObjectHeader(out);

        ParcelWriter.writeInt(out, 1, config.a);
        // Fields 2 and 4 to 7 are written with writeBoolean, and the reader reads those same
        // numbers through zza.b.
        ParcelWriter.writeBoolean(out, 2, config.b);
        ParcelWriter.writeString(out, 3, config.c, false);
        ParcelWriter.writeBoolean(out, 4, config.d);
        ParcelWriter.writeBoolean(out, 5, config.e);
        ParcelWriter.writeBoolean(out, 6, config.f);
        ParcelWriter.writeBoolean(out, 7, config.g);

        ParcelWriter.finishObjectHeader(out, dataPos);
    }

    private static FACLConfig[] createArray(int children) {
        return new FACLConfig[children];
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

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.FACLConfig;
import com.google.android.gms.auth.firstparty.shared.FACLData;
import com.google.android.gms.common.internal.safeparcel.zza;

/**
 * Parcels FACLData as five numbered fields, including a nested FACLConfig. readFromParcel matches
 * fields by number up to an end bound and then calls the constructor in field-number order.
 * writeToParcel emits fields 1 to 5 in the same order, so both sides must change together.
 */
public final class FaclDataCreator
        implements Parcelable.Creator {

    private static FACLData readFromParcel(Parcel in) {

        int fieldSize = zza.b(in);

        int fieldNumber = 0;
        // accountName is declared first but is field 5, which makes it the last constructor
        // argument.
        String accountName = null;
        String packageName = null;
        // This stays null when field 2 is absent, and the data is then built without a config.
        FACLConfig config = null;
        boolean sensitive = false;

        while (in.dataPosition() < fieldSize) {

            int f = zza.a(in);

            switch (zza.a(f)) {

                case 1:
                    fieldNumber = zza.e(in, f);
                    break;
                case 2:
                    // The nested config is rebuilt through FACLConfig.CREATOR and cast back to
                    // FACLConfig.
                    config = (FACLConfig) zza.a(in, f, FACLConfig.CREATOR);
                    break;
                case 3:
                    packageName = zza.n(in, f);
                    break;
                case 4:
                    sensitive = zza.b(in, f);
                    break;
                case 5:
                    accountName = zza.n(in, f);
                    break;
                default:
                    zza.a(in, f);
                    break;
            }
        }

        // The loop only ends at or beyond the end, so inequality signals an overread.
        if (in.dataPosition() != fieldSize)
            throw new zza.zza("Overread allowed size end=" + fieldSize, in);

        // The arguments follow field numbers 1 to 5: int, config, package name, flag, then account
        // name.
        return new FACLData(fieldNumber, config, packageName, sensitive, accountName);
    }

    public static void writeToParcel(FACLData data, Parcel out, int flags) {

        int dataPos = ParcelWriter.beginObjectHeader(out);

        ParcelWriter.writeInt(out, 1, data.a);
        // The caller's flags are passed on only for the nested config in field 2.
        ParcelWriter.writeParcelable(out, 2, data.b, flags, false);
        ParcelWriter.writeString(out, 3, data.c, false);
        ParcelWriter.writeBoolean(out, 4, data.d);
        ParcelWriter.writeString(out, 5, data.e, false);

        ParcelWriter.finishObjectHeader(out, dataPos);
    }

    private static FACLData[] createArray(int children) {
        return new FACLData[children];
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

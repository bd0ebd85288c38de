/*
 * Parcels TokenData as six numbered fields: an int, a token string, a boxed Long, two booleans and
 * a string list. readFromParcel fills locals by field number up to an end bound and then builds
 * the token data. writeToParcel writes field 1 from a field and fields 2 to 6 from method calls,
 * using the same numbers and types.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.common.internal.safeparcel.zza;

import java.util.ArrayList;

public final class TokenDataCreator
        implements Parcelable.Creator {

    private static TokenData readFromParcel(Parcel in) {

        int fieldSize = zza.b(in);

        int fieldNumber = 0;
        String token = null;
        // The boxed Long lets an absent field 3 stay null rather than 0, and writeLongObject
        // writes it back.
        Long expirationTime = null;
        boolean syncEnabled = false;
        boolean notifyOnChange = false;
        // Unlike ScopeDetailCreator, this defaults to null, so a missing field 6 gives a null
        // list.
        ArrayList<String> scopes = null;

        while (in.dataPosition() < fieldSize) {

            int f = zza.a(in);

            // Numbers outside 1 to 6 take the default branch, and a repeated number keeps the last
            // value read.
            switch (zza.a(f)) {

                case 1:
                    fieldNumber = zza.e(in, f);
                    break;
                case 2:
                    token = zza.n(in, f);
                    break;
                case 3:
                    expirationTime = zza.h(in, f);
                    break;
                case 4:
                    syncEnabled = zza.b(in, f);
                    break;
                case 5:
                    notifyOnChange = zza.b(in, f);
                    break;
                case 6:
                    scopes = zza.B(in, f);
                    break;
                default:
                    zza.a(in, f);
                    break;
            }
        }

        // Inequality here means the loop read beyond the end.
        if (in.dataPosition() != fieldSize)
            throw new zza.zza("Overread allowed size end=" + fieldSize, in);

        return new TokenData(fieldNumber, token, expirationTime, syncEnabled, notifyOnChange, scopes);
    }

    public static void writeToParcel(TokenData data, Parcel out, int flags) {

        int dataPos = ParcelWriter.beginObjectHeader(out);

        // Field 1 comes from the field a, while the following writes use the method calls a()
        // through e().
        ParcelWriter.writeInt(out, 1, data.a);
        ParcelWriter.writeString(out, 2, data.a(), false);
        ParcelWriter.writeLongObject(out, 3, data.b(), false);
        ParcelWriter.writeBoolean(out, 4, data.c());
        ParcelWriter.writeBoolean(out, 5, data.d());
        // The list is written with writeStringList, matching the list read from field 6.
        ParcelWriter.writeStringList(out, 6, data.e(), false);

        ParcelWriter.finishObjectHeader(out, dataPos);
    }

    private static TokenData[] createArray(int children) {
        return new TokenData[children];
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

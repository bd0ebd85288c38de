/*
 * Converts CaptchaSolution to and from a Parcel as three numbered fields: an int and two strings.
 * The Creator methods delegate to readFromParcel, which matches fields by number up to an end
 * bound and then builds the solution. writeToParcel writes fields 1 to 3 with the same numbers and
 * types.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.common.internal.safeparcel.zza;

public final class CaptchaSolutionCreator
        implements Parcelable.Creator {

    private static CaptchaSolution readFromParcel(Parcel in) {

        int fieldSize = zza.b(in);

        // A field that is missing from the parcel leaves its local at 0 or null.
        int fieldNumber = 0;
        String token = null;
        String url = null;

        // Field order in the parcel does not matter, because each header is matched by its number,
        // and a repeated number keeps the last value read.
        while (in.dataPosition() < fieldSize) {

            int f = zza.a(in);

            switch (zza.a(f)) {

                case 1:
                    fieldNumber = zza.e(in, f);
                    break;
                case 2:
                    token = zza.n(in, f);
                    break;
                case 3:
                    url = zza.n(in, f);
                    break;
                default:
                    zza.a(in, f);
                    break;
            }
        }

        // The loop stops once the position reaches or passes the end, so inequality means an
        // overread.
        if (in.dataPosition() != fieldSize)
            throw new zza.zza("Overread allowed size end=" + fieldSize, in);

        return new CaptchaSolution(fieldNumber, token, url);
    }

    public static void writeToParcel(CaptchaSolution captchaSolution, Parcel out, int flags) {

        // All three writes must fall between this call and finishObjectHeader, which takes the
        // returned position.
        int dataPos = ParcelWriter.beginObjectHeader(out);

        ParcelWriter.writeInt(out, 1, captchaSolution.a);
        ParcelWriter.writeString(out, 2, captchaSolution.b, false);
        ParcelWriter.writeString(out, 3, captchaSolution.c, false);

        ParcelWriter.finishObjectHeader(out, dataPos);
    }

    private static CaptchaSolution[] createArray(int children) {
        return new CaptchaSolution[children];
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

/*
 * Parcels CaptchaChallenge as four numbered fields: an int, two strings and a nested Bitmap.
 * readFromParcel collects values by field number until the end bound, checks that it did not read
 * past that bound, and then constructs the challenge. writeToParcel writes numbers 1 to 4 in the
 * same layout, and the Creator methods only delegate.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.CaptchaChallenge;
import com.google.android.gms.common.internal.safeparcel.zza;

public final class CaptchaChallengeCreator
        implements Parcelable.Creator {

    private static CaptchaChallenge readFromParcel(Parcel in) {

        int fieldSize = zza.b(in);

        int fieldNumber = 0;
        String token = null;
        String url = null;

        // This stays null if field 4 never appears, so a challenge can be rebuilt without an
        // image.
        Bitmap image = null;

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
                case 4:
                    // Bitmap.CREATOR rebuilds the nested image, and the result is cast back to
                    // Bitmap.
                    image = (Bitmap) zza.a(in, f, Bitmap.CREATOR);
                    break;
                default:
                    zza.a(in, f);
                    break;
            }
        }

        // The loop leaves only at or beyond the end, so an unequal position means a read went past
        // it.
        if (in.dataPosition() != fieldSize)
            throw new zza.zza("Overread allowed size end=" + fieldSize, in);

        return new CaptchaChallenge(fieldNumber, token, url, image);
    }

    public static void writeToParcel(CaptchaChallenge challenge, Parcel out, int flags) {

        int dataPos = ParcelWriter.beginObjectHeader(out);

        ParcelWriter.writeInt(out, 1, challenge.a);
        ParcelWriter.writeString(out, 2, challenge.b, false);
        ParcelWriter.writeString(out, 3, challenge.c, false);
        // The flags given to writeToParcel are used only for the nested Bitmap.
        ParcelWriter.writeParcelable(out, 4, challenge.d, flags, false);

        ParcelWriter.finishObjectHeader(out, dataPos);
    }

    /**
     * The elements of the new array are null until they are filled in.
     */
    private static CaptchaChallenge[] createArray(int children) {
        return new CaptchaChallenge[children];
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

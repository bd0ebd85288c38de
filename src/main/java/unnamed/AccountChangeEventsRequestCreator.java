/*
 * Reads and writes AccountChangeEventsRequest as four numbered parcel fields: two ints, a string
 * and a nested Account. The Creator methods go through readFromParcel, which fills locals by field
 * number up to an end bound and then builds the request. writeToParcel emits fields 1 to 4 in the
 * same numbering and types that the reader expects.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.internal.safeparcel.zza;

public final class AccountChangeEventsRequestCreator
        implements Parcelable.Creator {

    private static AccountChangeEventsRequest readFromParcel(Parcel in) {

        int fieldSize = zza.b(in);

        int fieldNumber = 0;
        int eventIndex = 0;
        String accountName = null;
        // This stays null when field 4 is absent, and the request is then built with a null
        // account.
        Account account = null;

        while (in.dataPosition() < fieldSize) {

            int f = zza.a(in);

            switch (zza.a(f)) {

                case 1:
                    fieldNumber = zza.e(in, f);
                    break;
                case 2:
                    eventIndex = zza.e(in, f);
                    break;
                case 3:
                    accountName = zza.n(in, f);
                    break;
                case 4:
                    // Field 4 is a nested object, so Account.CREATOR is passed along to rebuild
                    // it, and the result is cast back to Account.
                    account = (Account) zza.a(in, f, Account.CREATOR);
                    break;
                default:
                    zza.a(in, f);
                    break;
            }
        }

        // The loop only stops at or beyond the end, so a position that is not equal to the end
        // means the read ran past it.
        if (in.dataPosition() != fieldSize)
            throw new zza.zza("Overread allowed size end=" + fieldSize, in);

        return new AccountChangeEventsRequest(fieldNumber, eventIndex, accountName, account);
    }

    public static void writeToParcel(AccountChangeEventsRequest request, Parcel out, int flags) {

        int dataPos = ParcelWriter.beginObjectHeader(out);

        ParcelWriter.writeInt(out, 1, request.a);
        ParcelWriter.writeInt(out, 2, request.b);
        ParcelWriter.writeString(out, 3, request.c, false);
        // The caller's flags are passed on for the nested Account, unlike the plain int and string
        // fields.
        ParcelWriter.writeParcelable(out, 4, request.d, flags, false);

        ParcelWriter.finishObjectHeader(out, dataPos);
    }

    /**
     * The elements of the new array start out null, and a negative length throws
     * NegativeArraySizeException.
     */
    private static AccountChangeEventsRequest[] createArray(int i) {
        return new AccountChangeEventsRequest[i];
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

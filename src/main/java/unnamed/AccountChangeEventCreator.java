/*
 * Converts AccountChangeEvent objects to and from a Parcel as six numbered fields. Both
 * Parcelable.Creator methods delegate to private helpers. readFromParcel reads fields by number
 * until the end bound and then builds the event. writeToParcel writes the same numbers 1 to 6
 * between a begin and a finish header call, so a number or type changed on one side must be
 * changed on the other.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.common.internal.safeparcel.zza;

public final class AccountChangeEventCreator
        implements Parcelable.Creator {

    private static AccountChangeEvent readFromParcel(Parcel in) {

        // The returned value serves as the end position, because the loop below reads only while
        // the parcel position is under it.
        int fieldSize = zza.b(in);

        // A local keeps its default of 0 or null when its field number never appears, so a missing
        // field does not cause an error.
        int fieldNumber = 0;
        long eventId = 0;
        String accountName = null;
        int changeType = 0;
        int changeData = 0;
        String eventName = null;

        while (in.dataPosition() < fieldSize) {

            int f = zza.a(in);

            // Fields are matched by number, not by order, so they may arrive in any sequence. A
            // repeated number overwrites the earlier value, and numbers outside 1 to 6 take the
            // default branch.
            switch (zza.a(f)) {

                case 1:
                    fieldNumber = zza.e(in, f);;
                    break;
                case 2:
                    eventId = zza.g(in, f);;
                    break;
                case 3:
                    accountName = zza.n(in, f);;
                    break;
                case 4:
                    changeType = zza.e(in, f);;
                    break;
                case 5:
                    changeData = zza.e(in, f);;
                    break;
                case 6:
                    eventName = zza.n(in, f);;
                    break;
                default:
                    zza.a(in, f);
                    break;
            }
        }

        // The loop exits once the position reaches or passes the end, so any inequality here means
        // a read went past it.
        if (in.dataPosition() != fieldSize)
            throw new zza.zza("Overread allowed size end=" + fieldSize, in);

        return new AccountChangeEvent(fieldNumber, eventId, accountName, changeType, changeData, eventName);
    }

    public static void writeToParcel(AccountChangeEvent event, Parcel out, int flags) {

        // The position returned here must reach finishObjectHeader, and every field write has to
        // come between the two calls.
        int dataPos = ParcelWriter.beginObjectHeader(out);

        ParcelWriter.writeInt(out, 1, event.a);
        ParcelWriter.writeLong(out, 2, event.b);
        ParcelWriter.writeString(out, 3, event.c, false);
        ParcelWriter.writeInt(out, 4, event.d);
        ParcelWriter.writeInt(out, 5, event.e);
        ParcelWriter.writeString(out, 6, event.f, false);

        ParcelWriter.finishObjectHeader(out, dataPos);
    }

    private static AccountChangeEvent[] createArray(int children) {
        return new AccountChangeEvent[children];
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

/*
 * Converts LatencyTracker to and from a Parcel as four numbered fields: an int, a name, a long and
 * another LatencyTracker nested as field 4. readFromParcel reads by field number up to an end
 * bound and then builds the tracker. writeToParcel writes the same four numbers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.LatencyTracker;
import com.google.android.gms.common.internal.safeparcel.zza;

public final class LatencyTrackerCreator
        implements Parcelable.Creator {

    private static LatencyTracker readFromParcel(Parcel in) {

        int fieldSize = zza.b(in);

        int fieldNumber = 0;
        String name = null;
        // This defaults to 0 when field 3 is missing, and it is written back with writeLong.
        long elapsedTime = 0;
        // This stays null when field 4 is absent, so the tracker is built without a nested one.
        LatencyTracker child = null;

        while (in.dataPosition() < fieldSize) {

            int f = zza.a(in);

            switch (zza.a(f)) {

                case 1:
                    fieldNumber = zza.e(in, f);
                    break;
                case 2:
                    name = zza.n(in, f);
                    break;
                case 3:
                    elapsedTime = zza.g(in, f);
                    break;
                case 4:
                    // The nested tracker is rebuilt through LatencyTracker.CREATOR and cast back
                    // to LatencyTracker.
                    child = (LatencyTracker) zza.a(in, f, LatencyTracker.CREATOR);
                    break;
                default:
                    zza.a(in, f);
                    break;
            }
        }

        // An unequal position means the loop read past the end.
        if (in.dataPosition() != fieldSize)
            throw new zza.zza("Overread allowed size end=" + fieldSize, in);

        return new LatencyTracker(fieldNumber, name, elapsedTime, child);
    }

    public static void writeToParcel(LatencyTracker tracker, Parcel out, int flags) {

        int dataPos = ParcelWriter.beginObjectHeader(out);

        ParcelWriter.writeInt(out, 1, tracker.a);
        ParcelWriter.writeString(out, 2, tracker.b, false);
        ParcelWriter.writeLong(out, 3, tracker.c);
        // Flags are passed on for the nested tracker in field 4.
        ParcelWriter.writeParcelable(out, 4, tracker.d, flags, false);

        ParcelWriter.finishObjectHeader(out, dataPos);
    }

    private static LatencyTracker[] createArray(int children) {
        return new LatencyTracker[children];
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

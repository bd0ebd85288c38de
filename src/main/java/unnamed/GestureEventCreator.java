/*
 * Reads and writes GestureEvent in the safe-parcel format. writeToParcel stores two ints, two
 * longs and two flags as fields 1 to 6, plus a version at 1000. readFromParcel collects those ids
 * in any order before building the event. createFromParcel delegates to readFromParcel, and
 * newArray returns a GestureEvent array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.GestureEvent;

public final class GestureEventCreator implements Parcelable.Creator {
    public static void writeToParcel(GestureEvent gestureEvent, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, gestureEvent.b());
        ParcelWriter.writeLong(parcel, 2, gestureEvent.c());
        ParcelWriter.writeLong(parcel, 3, gestureEvent.d());
        ParcelWriter.writeInt(parcel, 4, gestureEvent.e());
        ParcelWriter.writeBoolean(parcel, 5, gestureEvent.f());
        ParcelWriter.writeBoolean(parcel, 6, gestureEvent.g());
        ParcelWriter.writeInt(parcel, 1000, gestureEvent.a());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GestureEvent[size];
    }

    /**
     * Missing fields default to 0 or false, so a section with no fields yields an event that is
     * all zeros with version 0.
     */
    private static GestureEvent readFromParcel(Parcel parcel) {
        boolean flagField6 = false;
        int end = SafeParcelReader.b(parcel);
        boolean flagField5 = false;
        int versionCode = 0;
        long longField3 = 0;
        long longField2 = 0;
        int intField4 = 0;
        int intField1 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            // Each case number matches the id used for the same value in writeToParcel; changing
            // one side without the other would send a value to the wrong constructor argument.
            switch (SafeParcelReader.a(header)) {
                case 1:
                    intField1 = SafeParcelReader.e(parcel, header);
                    break;
                case 2:
                    longField2 = SafeParcelReader.g(parcel, header);
                    break;
                case 3:
                    longField3 = SafeParcelReader.g(parcel, header);
                    break;
                case 4:
                    intField4 = SafeParcelReader.e(parcel, header);
                    break;
                case 5:
                    flagField5 = SafeParcelReader.b(parcel, header);
                    break;
                case 6:
                    flagField6 = SafeParcelReader.b(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.e(parcel, header);
                    break;
                default:
                    SafeParcelReader.a(parcel, header);
                    break;
            }
        }
        // The read must end exactly on end; overshooting it throws ParseException with end in the
        // message.
        if (parcel.dataPosition() == end) {
            // The version goes first, followed by fields 1 through 6 in order.
            return new GestureEvent(versionCode, intField1, longField2, longField3, intField4, flagField5, flagField6);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}

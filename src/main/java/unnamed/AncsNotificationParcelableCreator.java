/*
 * Converts AncsNotificationParcelable objects, thirteen fields of ints, strings and bytes, to and
 * from parcel data. readFromParcel assigns each field number 1 to 13 to its local until the parcel
 * reaches ordinal, then passes them to the constructor in id order. writeToParcel writes ids 1 to
 * 13 from the object's field and accessors a() through l(), so id, accessor order and constructor
 * argument order must all stay aligned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.AncsNotificationParcelable;

public final class AncsNotificationParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
		return new AncsNotificationParcelable[size];
	}
    private static AncsNotificationParcelable readFromParcel(Parcel dataPosition) {
        // Every local starts at 0 or null. A parcel carrying only fields 1 to 8 still builds an
        // object, with the four bytes at 0 and title null.
        int versionCode = 0;
        int ordinal = zza.b(dataPosition);
        int notificationId = 0;
        String category = null;
        String subtitle = null;
        String message = null;
        String messageSize = null;
        String date = null;
        String negativeAction = null;
        byte categoryCount = 0;
        byte positiveAction = 0;
        byte important = 0;
        byte preExisting = 0;
        String title = null;
    	while (dataPosition.dataPosition() < ordinal) {
            int readInt = zza.a(dataPosition);
            switch (zza.a(readInt)) {
                case 1:
                    versionCode = zza.e(dataPosition, readInt);
                    break;
                case 2:
                    notificationId = zza.e(dataPosition, readInt);
                    break;
                case 3:
                    category = zza.n(dataPosition, readInt);
                    break;
                case 4:
                    subtitle = zza.n(dataPosition, readInt);
                    break;
                case 5:
                    message = zza.n(dataPosition, readInt);
                    break;
                case 6:
                    // messageSize is read as a string, not a number, so field 6 must be written
                    // with writeString as writeToParcel does.
                    messageSize = zza.n(dataPosition, readInt);
                    break;
                case 7:
                    date = zza.n(dataPosition, readInt);
                    break;
                case 8:
                    negativeAction = zza.n(dataPosition, readInt);
                    break;
                case 9:
                    // Fields 9 to 12 are single bytes, written from accessors h() to k() on the
                    // other side.
                    categoryCount = zza.c(dataPosition, readInt);
                    break;
                case 10:
                    positiveAction = zza.c(dataPosition, readInt);
                    break;
                case 11:
                    important = zza.c(dataPosition, readInt);
                    break;
                case 12:
                    preExisting = zza.c(dataPosition, readInt);
                    break;
                case 13:
                    title = zza.n(dataPosition, readInt);
                    break;
                // Numbers above 13, or 0, go to the default branch and leave every local
                // unchanged.
                default:
                	zza.a(dataPosition, readInt);
                    break;
            }
        }
        // Only an exact stop at ordinal builds the object. Overshooting by even one position
        // throws with the bound in the message.
        if (dataPosition.dataPosition() == ordinal) {
        	return new AncsNotificationParcelable(versionCode, notificationId, category, subtitle, message, messageSize, date, negativeAction, categoryCount, positiveAction, important, preExisting, title);
        }
        throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(ordinal).toString(), dataPosition);
    }

    /**
     * Writes ids in ascending order 1 to 13. The reader does not depend on that order, but each id
     * must stay paired with the accessor whose type its case reads.
     */
    public static void writeToParcel(AncsNotificationParcelable dataChanged, Parcel dest, int flags) {
        int fieldPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, dataChanged.a);
        ParcelWriter.writeInt(dest, 2, dataChanged.a());
        ParcelWriter.writeString(dest, 3, dataChanged.b(), false);
        ParcelWriter.writeString(dest, 4, dataChanged.c(), false);
        ParcelWriter.writeString(dest, 5, dataChanged.d(), false);
        ParcelWriter.writeString(dest, 6, dataChanged.e(), false);
        ParcelWriter.writeString(dest, 7, dataChanged.f(), false);
        ParcelWriter.writeString(dest, 8, dataChanged.g(), false);
        ParcelWriter.writeByte(dest, 9, dataChanged.h());
        ParcelWriter.writeByte(dest, 10, dataChanged.i());
        ParcelWriter.writeByte(dest, 11, dataChanged.j());
        ParcelWriter.writeByte(dest, 12, dataChanged.k());
        ParcelWriter.writeString(dest, 13, dataChanged.l(), false);
        ParcelWriter.finishObjectHeader(dest, fieldPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	    return readFromParcel(parcel);
	}
}

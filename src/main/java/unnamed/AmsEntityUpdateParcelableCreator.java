/*
 * Converts AmsEntityUpdateParcelable objects to and from parcel data: a version int, two bytes and
 * a string. readFromParcel matches field numbers 1 to 4 until the parcel reaches ordinal and
 * builds the object only when it stops exactly there. writeToParcel emits the same ids in order
 * from the object's field and accessors.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;

public final class AmsEntityUpdateParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
		return new AmsEntityUpdateParcelable[size];
	}
    private static AmsEntityUpdateParcelable readFromParcel(Parcel dataPosition) {
        int versionCode = 0;
        int ordinal = zza.b(dataPosition);
        String value = null;
        // Both byte locals default to 0, and value to null, when their field number never appears.
        byte updateFlags = 0;
        byte entityId = 0;
    	while (dataPosition.dataPosition() < ordinal) {
            int readInt = zza.a(dataPosition);
            switch (zza.a(readInt)) {
                case 1:
                    versionCode = zza.e(dataPosition, readInt);
                    break;
                case 2:
                    // Field 2 feeds entityId and field 3 updateFlags, matching accessors a() and
                    // b() in writeToParcel.
                    entityId = zza.c(dataPosition, readInt);
                    break;
                case 3:
                    updateFlags = zza.c(dataPosition, readInt);
                    break;
                case 4:
                    value = zza.n(dataPosition, readInt);
                    break;
                default:
                	zza.a(dataPosition, readInt);
                    break;
            }
        }
        // Reaching past ordinal, for example a field whose data ends at 36 when the bound is 32,
        // fails here instead of returning an object.
        if (dataPosition.dataPosition() == ordinal) {
        	return new AmsEntityUpdateParcelable(versionCode, entityId, updateFlags, value);
        }
        throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(ordinal).toString(), dataPosition);
    }

    public static void writeToParcel(AmsEntityUpdateParcelable amsEntityUpdateParcelable, Parcel dest, int flags) {
        int fieldPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, amsEntityUpdateParcelable.a);
        ParcelWriter.writeByte(dest, 2, amsEntityUpdateParcelable.a());
        ParcelWriter.writeByte(dest, 3, amsEntityUpdateParcelable.b());
        ParcelWriter.writeString(dest, 4, amsEntityUpdateParcelable.c(), false);
        ParcelWriter.finishObjectHeader(dest, fieldPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	    return readFromParcel(parcel);
	}
}

/*
 * Converts CapabilityInfoParcelable objects to and from parcel data: a version int, a string and a
 * list of NodeParcelable entries. readFromParcel collects fields 1 to 3 until the parcel reaches
 * ordinal, building list elements with NodeParcelable.CREATOR. writeToParcel writes the same ids
 * from the object's field and accessors a() and b().
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.NodeParcelable;

import java.util.ArrayList;

public final class CapabilityInfoParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
		return new CapabilityInfoParcelable[size];
	}
    private static CapabilityInfoParcelable readFromParcel(Parcel dataPosition) {
        int versionCode = 0;
        int ordinal = zza.b(dataPosition);
        String value = null;
        // Stays null when field 3 is absent, so the constructor can receive a null list rather
        // than an empty one.
        ArrayList<NodeParcelable> nodes = null;
        // A repeated field 3 replaces the earlier list rather than appending to it.
        while (dataPosition.dataPosition() < ordinal) {
            int readInt = zza.a(dataPosition);
            switch (zza.a(readInt)) {
                case 1:
                    versionCode = zza.e(dataPosition, readInt);
                    break;
                case 2:
                    value = zza.n(dataPosition, readInt);
                    break;
                case 3:
                    nodes = zza.c(dataPosition, readInt, NodeParcelable.CREATOR);
                    break;
                default:
                	zza.a(dataPosition, readInt);
                    break;
            }
        }
        // An exact stop at ordinal is required. A list whose data runs past the bound throws here.
        if (dataPosition.dataPosition() == ordinal) {
            return new CapabilityInfoParcelable(versionCode, value, nodes);
        }
        throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(ordinal).toString(), dataPosition);
    }

    public static void writeToParcel(CapabilityInfoParcelable capabilityInfoParcelable, Parcel dest, int flags) {
        int fieldPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, capabilityInfoParcelable.a);
        ParcelWriter.writeString(dest, 2, capabilityInfoParcelable.a(), false);
        ParcelWriter.writeTypedList(dest, 3, capabilityInfoParcelable.b(), false);
        ParcelWriter.finishObjectHeader(dest, fieldPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	    return readFromParcel(parcel);
	}
}

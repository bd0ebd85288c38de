/*
 * Converts NodeParcelable objects to and from parcel data: a version int, two strings, an int and
 * a boolean. readFromParcel reads fields 1 to 5 until the parcel reaches the bound
 * confirmedObjectSize, and writeToParcel writes the same ids. Id 2 feeds id and id 3 feeds
 * displayName, matching accessors a() and b().
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.NodeParcelable;

public final class NodeParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
		return new NodeParcelable[size];
	}
    private static NodeParcelable readFromParcel(Parcel in) {
        int parcelableVersion = 0;
        String displayName = null;
        String id = null;
        int hops = 0;
        // isNearby defaults to false, and hops to 0, when their fields are missing.
        boolean isNearby = false;
        int confirmedObjectSize = zza.b(in);
        while (in.dataPosition() < confirmedObjectSize) {
            int header = zza.a(in);
            switch (zza.a(header)) {
                case 1:
                    parcelableVersion = zza.e(in, header);
                    break;
                case 2:
                    id = zza.n(in, header);
                    break;
                case 3:
                    displayName = zza.n(in, header);
                    break;
                case 4:
                    hops = zza.e(in, header);
                    break;
                case 5:
                    isNearby = zza.b(in, header);
                    break;
                default:
                    zza.a(in, header);
                    break;
            }
        }
        // The check is written as inequality, unlike the other readers, but means the same thing.
        // Finishing anywhere other than confirmedObjectSize, e.g. 52 against 48, throws, and only
        // an exact stop reaches the constructor.
        if (in.dataPosition() != confirmedObjectSize) {
            throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(confirmedObjectSize).toString(), in);
        }
        return new NodeParcelable(parcelableVersion, id, displayName, hops, isNearby);
    }

    public static void writeToParcel(NodeParcelable nodeParcelable, Parcel dest, int flags) {
        int fieldPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, nodeParcelable.a);
        // One shared writeNull value keeps both string writes on the same null setting.
        boolean writeNull = false;
        ParcelWriter.writeString(dest, 2, nodeParcelable.a(), writeNull);
        ParcelWriter.writeString(dest, 3, nodeParcelable.b(), writeNull);
        ParcelWriter.writeInt(dest, 4, nodeParcelable.c());
        ParcelWriter.writeBoolean(dest, 5, nodeParcelable.d());
        ParcelWriter.finishObjectHeader(dest, fieldPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	    return readFromParcel(parcel);
	}
}

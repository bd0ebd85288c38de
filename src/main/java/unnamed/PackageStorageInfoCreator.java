/*
 * Converts PackageStorageInfo objects to and from parcel data: a version int, two strings and a
 * long. readFromParcel fills fields 1 to 4 until the parcel reaches ordinal, and writeToParcel
 * writes the same ids from fields a to d, so each id must keep its type on both sides.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.PackageStorageInfo;

public final class PackageStorageInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
		return new PackageStorageInfo[size];
	}
    private static PackageStorageInfo readFromParcel(Parcel dataPosition) {
        int versionCode = 0;
        int ordinal = zza.b(dataPosition);
        // index comes from field 4 and stays 0 when absent. Being a long, it is read with a
        // different call than the int version field.
        long index = 0;
    	String packageName = null;
        String label = null;
        while (dataPosition.dataPosition() < ordinal) {
            int readInt = zza.a(dataPosition);
            switch (zza.a(readInt)) {
                case 1:
                    versionCode = zza.e(dataPosition, readInt);
                    break;
                case 2:
                    packageName = zza.n(dataPosition, readInt);
                    break;
                case 3:
                    label = zza.n(dataPosition, readInt);
                    break;
                case 4:
                    index = zza.g(dataPosition, readInt);
                    break;
                default:
                	zza.a(dataPosition, readInt);
                    break;
            }
        }
        if (dataPosition.dataPosition() == ordinal) {
        	// The constructor takes packageName, label, then index, the same order as ids 2, 3 and
        	// 4.
        	return new PackageStorageInfo(versionCode, packageName, label, index);
        }
        // Reached when the position ends past ordinal, such as 60 against a bound of 56.
        throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(ordinal).toString(), dataPosition);
    }

    public static void writeToParcel(PackageStorageInfo packageStorageInfo, Parcel dest, int flags) {
        int fieldPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, packageStorageInfo.a);
        ParcelWriter.writeString(dest, 2, packageStorageInfo.b, false);
        ParcelWriter.writeString(dest, 3, packageStorageInfo.c, false);
        ParcelWriter.writeLong(dest, 4, packageStorageInfo.d);
        ParcelWriter.finishObjectHeader(dest, fieldPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	    return readFromParcel(parcel);
	}
}

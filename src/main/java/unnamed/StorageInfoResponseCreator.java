/*
 * Converts StorageInfoResponse objects to and from parcel data: two ints, a long and a list of
 * PackageStorageInfo entries. readFromParcel fills fields 1 to 4 until the parcel reaches ordinal,
 * building list elements with PackageStorageInfo.CREATOR. writeToParcel writes the same ids from
 * fields a to d.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.PackageStorageInfo;
import com.google.android.gms.wearable.internal.StorageInfoResponse;

import java.util.ArrayList;

public final class StorageInfoResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
		return new StorageInfoResponse[size];
	}
    private static StorageInfoResponse readFromParcel(Parcel dataPosition) {
        int statusCode = 0;
        int ordinal = zza.b(dataPosition);
        long index = 0;
    	// Declared as a raw ArrayList and left null when field 4 is absent, so the constructor may
    	// get null instead of an empty list.
    	ArrayList arrayList = null;
        int versionCode = 0;
        while (dataPosition.dataPosition() < ordinal) {
            int readInt = zza.a(dataPosition);
            switch (zza.a(readInt)) {
                case 1:
                    versionCode = zza.e(dataPosition, readInt);
                    break;
                case 2:
                    statusCode = zza.e(dataPosition, readInt);
                    break;
                case 3:
                    // Field 3 is a long, read separately from the int fields 1 and 2.
                    index = zza.g(dataPosition, readInt);
                    break;
                case 4:
                    arrayList = zza.c(dataPosition, readInt, PackageStorageInfo.CREATOR);
                    break;
                default:
                	zza.a(dataPosition, readInt);
                    break;
            }
        }
        // An exact stop at ordinal is required. A list whose data ends past the bound throws here.
        if (dataPosition.dataPosition() == ordinal) {
            return new StorageInfoResponse(versionCode, statusCode, index, arrayList);
        }
        throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(ordinal).toString(), dataPosition);
    }

    public static void writeToParcel(StorageInfoResponse storageInfoResponse, Parcel dest, int flags) {
        int fieldPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, storageInfoResponse.a);
        ParcelWriter.writeInt(dest, 2, storageInfoResponse.b);
        ParcelWriter.writeLong(dest, 3, storageInfoResponse.c);
        ParcelWriter.writeTypedList(dest, 4, storageInfoResponse.d, false);
        ParcelWriter.finishObjectHeader(dest, fieldPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	    return readFromParcel(parcel);
	}
}

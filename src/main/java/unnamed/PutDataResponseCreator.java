/*
 * Converts PutDataResponse objects to and from parcel data: two ints and a nested
 * DataItemParcelable. readFromParcel reads fields 1 to 3 until the parcel reaches ordinal,
 * decoding field 3 with DataItemParcelable.CREATOR. writeToParcel writes the same ids and passes
 * its flags on to the nested item.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.DataItemParcelable;
import com.google.android.gms.wearable.internal.PutDataResponse;

public final class PutDataResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
		return new PutDataResponse[size];
	}
    private static PutDataResponse readFromParcel(Parcel dataPosition) {
        int statusCode = 0;
        int ordinal = zza.b(dataPosition);
        // Left null when field 3 is missing, so the response can carry no data item.
        DataItemParcelable dataItemParcelable = null;
        int versionCode = 0;
        while (dataPosition.dataPosition() < ordinal) {
            int readInt = zza.a(dataPosition);
            // A repeated field number replaces the earlier value, and unknown numbers go to the
            // default branch.
            switch (zza.a(readInt)) {
                case 1:
                    versionCode = zza.e(dataPosition, readInt);
                    break;
                case 2:
                    statusCode = zza.e(dataPosition, readInt);
                    break;
                case 3:
                    dataItemParcelable = (DataItemParcelable) zza.a(dataPosition, readInt, DataItemParcelable.CREATOR);
                    break;
                default:
                	zza.a(dataPosition, readInt);
                    break;
            }
        }
        // Only an exact stop at ordinal builds the response. Running past it throws with the bound
        // in the message.
        if (dataPosition.dataPosition() == ordinal) {
            return new PutDataResponse(versionCode, statusCode, dataItemParcelable);
        }
        throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(ordinal).toString(), dataPosition);
    }

    public static void writeToParcel(PutDataResponse putDataResponse, Parcel dest, int flags) {
        int fieldPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, putDataResponse.a);
        ParcelWriter.writeInt(dest, 2, putDataResponse.b);
        ParcelWriter.writeParcelable(dest, 3, putDataResponse.c, flags, false);
        ParcelWriter.finishObjectHeader(dest, fieldPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	    return readFromParcel(parcel);
	}
}

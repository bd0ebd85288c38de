/*
 * Converts AddLocalCapabilityResponse objects, which carry two ints, to and from parcel data.
 * readFromParcel fills versionCode from field 1 and statusCode from field 2 until the parcel
 * reaches the ordinal bound, and writeToParcel writes the same two ids between a begin and a
 * finish header call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.AddLocalCapabilityResponse;

public final class AddLocalCapabilityResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
		return new AddLocalCapabilityResponse[size];
	}
    private static AddLocalCapabilityResponse readFromParcel(Parcel dataPosition) {
        int versionCode = 0;
        int ordinal = zza.b(dataPosition);
        int statusCode = 0;
        // Absent fields stay 0, so a body holding only field 1 yields statusCode 0. Other field
        // numbers fall to the default branch.
        while (dataPosition.dataPosition() < ordinal) {
            int readInt = zza.a(dataPosition);
            switch (zza.a(readInt)) {
                case 1:
                    versionCode = zza.e(dataPosition, readInt);
                    break;
                case 2:
                    statusCode = zza.e(dataPosition, readInt);
                    break;
                default:
                	zza.a(dataPosition, readInt);
                    break;
            }
        }
        // Equality confirms the last field ended exactly at ordinal. A position past it makes the
        // read throw with that bound in the message.
        if (dataPosition.dataPosition() == ordinal) {
        	return new AddLocalCapabilityResponse(versionCode, statusCode);
        }
        throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(ordinal).toString(), dataPosition);
    }

    public static void writeToParcel(AddLocalCapabilityResponse addLocalCapabilityResponse, Parcel dest, int flags) {
        int fieldPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, addLocalCapabilityResponse.a);
        ParcelWriter.writeInt(dest, 2, addLocalCapabilityResponse.b);
        ParcelWriter.finishObjectHeader(dest, fieldPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	    return readFromParcel(parcel);
	}
}

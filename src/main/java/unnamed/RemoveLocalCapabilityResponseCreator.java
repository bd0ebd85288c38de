/*
 * Converts RemoveLocalCapabilityResponse objects, two ints, to and from parcel data.
 * readFromParcel stores field 1 in versionCode and field 2 in statusCode until the parcel reaches
 * ordinal. writeToParcel writes fields a and b under the same ids between a begin and a finish
 * header call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.RemoveLocalCapabilityResponse;

public final class RemoveLocalCapabilityResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
		return new RemoveLocalCapabilityResponse[size];
	}
    private static RemoveLocalCapabilityResponse readFromParcel(Parcel dataPosition) {
        int versionCode = 0;
        int ordinal = zza.b(dataPosition);
        // Stays 0 if field 2 never appears, so the response then reports status 0.
        int statusCode = 0;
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
        // Loop exit guarantees the position is at or past ordinal. Only equality builds the
        // response, and anything past it throws.
        if (dataPosition.dataPosition() == ordinal) {
            return new RemoveLocalCapabilityResponse(versionCode, statusCode);
        }
        throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(ordinal).toString(), dataPosition);
    }

    public static void writeToParcel(RemoveLocalCapabilityResponse removeLocalCapabilityResponse, Parcel dest, int flags) {
        int fieldPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, removeLocalCapabilityResponse.a);
        ParcelWriter.writeInt(dest, 2, removeLocalCapabilityResponse.b);
        ParcelWriter.finishObjectHeader(dest, fieldPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	    return readFromParcel(parcel);
	}
}

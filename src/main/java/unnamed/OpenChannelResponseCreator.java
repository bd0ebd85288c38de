/*
 * Converts OpenChannelResponse objects to and from parcel data: two ints and a nested ChannelImpl.
 * readFromParcel reads fields 1 to 3 until the parcel reaches ordinal, and writeToParcel writes
 * the same ids, passing flags to the nested channel write.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.ChannelImpl;
import com.google.android.gms.wearable.internal.OpenChannelResponse;

public final class OpenChannelResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
		return new OpenChannelResponse[size];
	}
    private static OpenChannelResponse readFromParcel(Parcel dataPosition) {
        // channelImpl is a per-iteration scratch value. Every branch assigns it, which Java's
        // definite assignment rule requires before it is copied into channel below.
        ChannelImpl channelImpl;
        int channelId = 0;
        int ordinal = zza.b(dataPosition);
        ChannelImpl channel = null;
        int versionCode = 0;
        while (dataPosition.dataPosition() < ordinal) {
            int readInt = zza.a(dataPosition);
            switch (zza.a(readInt)) {
                case 1:
                    versionCode = zza.e(dataPosition, readInt);
                    // Branches other than case 3 copy the current channel back. channel therefore
                    // changes only when field 3 is read, and stays null if field 3 never appears.
                    channelImpl = channel;
                    break;
                case 2:
                    channelId = zza.e(dataPosition, readInt);
                    channelImpl = channel;
                    break;
                case 3:
                    channelImpl = (ChannelImpl) zza.a(dataPosition, readInt, ChannelImpl.CREATOR);
                    break;
                default:
                    zza.a(dataPosition, readInt);
                    channelImpl = channel;
                    break;
            }
            // Carries this iteration's result into the value used after the loop.
            channel = channelImpl;
        }
        // An overshoot past ordinal throws instead of building the response.
        if (dataPosition.dataPosition() == ordinal) {
            return new OpenChannelResponse(versionCode, channelId, channel);
        }
        throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(ordinal).toString(), dataPosition);
    }

    public static void writeToParcel(OpenChannelResponse openChannelResponse, Parcel dest, int flags) {
        int fieldPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, openChannelResponse.a);
        ParcelWriter.writeInt(dest, 2, openChannelResponse.b);
        ParcelWriter.writeParcelable(dest, 3, openChannelResponse.c, flags, false);
        ParcelWriter.finishObjectHeader(dest, fieldPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	    return readFromParcel(parcel);
	}
}

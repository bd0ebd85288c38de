/*
 * Converts ChannelEventParcelable objects to and from parcel data: a version int, a nested
 * ChannelImpl and three ints. readFromParcel fills fields 1 to 5 until the parcel reaches ordinal,
 * reading the channel through ChannelImpl.CREATOR. writeToParcel writes the same ids and passes
 * its flags on to the nested channel write.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.ChannelImpl;

public final class ChannelEventParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
		return new ChannelEventParcelable[size];
	}
    private static ChannelEventParcelable readFromParcel(Parcel dataPosition) {
        int versionCode = 0;
        int ordinal = zza.b(dataPosition);
        // Remains null when field 2 is absent, and the event is still built with that null
        // channel.
        ChannelImpl channelImpl = null;
        int type = 0;
        int parcelVersion = 0;
        int errorCode = 0;
    	while (dataPosition.dataPosition() < ordinal) {
            int readInt = zza.a(dataPosition);
            switch (zza.a(readInt)) {
                case 1:
                    versionCode = zza.e(dataPosition, readInt);
                    break;
                case 2:
                    // Field 2 is the only nested object here. It is decoded with
                    // ChannelImpl.CREATOR and cast back to ChannelImpl.
                    channelImpl = (ChannelImpl)zza.a(dataPosition, readInt, ChannelImpl.CREATOR);
                    break;
                case 3:
                    // Fields 3, 4 and 5 are plain ints, and the constructor takes them in that
                    // same order after the channel.
                    type = zza.e(dataPosition, readInt);
                    break;
                case 4:
                    parcelVersion = zza.e(dataPosition, readInt);
                    break;
                case 5:
                    errorCode = zza.e(dataPosition, readInt);
                    break;
                default:
                	zza.a(dataPosition, readInt);
                    break;
            }
        }
        // Any overshoot past ordinal throws with the bound in the message instead of building the
        // event.
        if (dataPosition.dataPosition() == ordinal) {
            return new ChannelEventParcelable(versionCode, channelImpl, type, parcelVersion, errorCode);
        }
        throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(ordinal).toString(), dataPosition);
    }

    public static void writeToParcel(ChannelEventParcelable channelEventParcelable, Parcel dest, int flags) {
        int fieldPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, channelEventParcelable.a);
        ParcelWriter.writeParcelable(dest, 2, channelEventParcelable.b, flags, false);
        ParcelWriter.writeInt(dest, 3, channelEventParcelable.c);
        ParcelWriter.writeInt(dest, 4, channelEventParcelable.d);
        ParcelWriter.writeInt(dest, 5, channelEventParcelable.e);
        ParcelWriter.finishObjectHeader(dest, fieldPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	    return readFromParcel(parcel);
	}
}

/*
 * Writes LocationRequest objects to a Parcel and reads them back, using field ids 1 to 8 plus
 * 1000. writeLocationRequest and readLocationRequest must agree on every id and type for a round
 * trip to restore the same values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    public static void writeLocationRequest(LocationRequest request, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, request.a);
        ParcelWriter.writeLong(parcel, 2, request.b);
        ParcelWriter.writeLong(parcel, 3, request.c);
        ParcelWriter.writeBoolean(parcel, 4, request.d);
        ParcelWriter.writeLong(parcel, 5, request.e);
        ParcelWriter.writeInt(parcel, 6, request.f);
        ParcelWriter.writeFloat(parcel, 7, request.g);
        // Field 1000 is written between 7 and 8, but the reader dispatches on id, not position, so
        // this order does not affect reading.
        ParcelWriter.writeInt(parcel, 1000, request.b());
        ParcelWriter.writeLong(parcel, 8, request.h);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    private static LocationRequest readLocationRequest(Parcel parcel) {
        int end = zza.b(parcel);
        int versionCode = 0;
        // These starting values are what the request gets for any id missing from the parcel. A
        // parcel holding only field 2 with 5000 gives interval 5000, priority 102, fastestInterval
        // 600000, expireAt Long.MAX_VALUE, numUpdates Integer.MAX_VALUE, and zero or false for the
        // rest.
        int priority = 102;
        long interval = 3600000L;
        long fastestInterval = 600000L;
        boolean explicitFastestInterval = false;
        long expireAt = Long.MAX_VALUE;
        int numUpdates = Integer.MAX_VALUE;
        float smallestDisplacement = 0.0F;
        long maxWaitTime = 0L;

        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    priority = zza.e(parcel, header);
                    break;
                case 2:
                    interval = zza.g(parcel, header);
                    break;
                case 3:
                    fastestInterval = zza.g(parcel, header);
                    break;
                case 4:
                    explicitFastestInterval = zza.b(parcel, header);
                    break;
                case 5:
                    expireAt = zza.g(parcel, header);
                    break;
                case 6:
                    numUpdates = zza.e(parcel, header);
                    break;
                case 7:
                    smallestDisplacement = zza.j(parcel, header);
                    break;
                case 8:
                    maxWaitTime = zza.g(parcel, header);
                    break;
                case 1000:
                    versionCode = zza.e(parcel, header);
                    break;
                default:
                    zza.a(parcel, header);
            }
        }

        // The loop exits once the position reaches end, so a mismatch can only be a position past
        // end, and that throws with the end value in the message.
        if (parcel.dataPosition() != end) {
            throw new zza.zza("Overread allowed size end=" + end, parcel);
        } else {
            // versionCode comes first among the constructor arguments, although the parcel gives
            // it id 1000.
            return new LocationRequest(versionCode, priority, interval, fastestInterval, explicitFastestInterval, expireAt, numUpdates, smallestDisplacement, maxWaitTime);
        }
    }

    private static LocationRequest[] newLocationRequestArray(int size) {
        return new LocationRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readLocationRequest(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return newLocationRequestArray(size);
    }
}

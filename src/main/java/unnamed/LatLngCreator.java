/*
 * Packs a LatLng into a three-field tagged parcel record and unpacks it. writeToParcel writes an
 * int and two doubles inside an object header. readFromParcel walks fields by number until the
 * record's end, then constructs the LatLng. Keep tag numbers identical on both sides.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zza$zza;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    public static void writeToParcel(LatLng latLng, Parcel parcel, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // On reading, tag 2 becomes latitude and tag 3 becomes longitude. Reversing the two
        // numbers here would swap the coordinates.
        ParcelWriter.writeInt(parcel, 1, latLng.a());
        ParcelWriter.writeDouble(parcel, 2, latLng.a);
        ParcelWriter.writeDouble(parcel, 3, latLng.b);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    private static LatLng readFromParcel(Parcel parcel) {
        int end = zza.b(parcel);
        int versionCode = 0;
        double longitude = 0.0d;
        double latitude = 0.0d;
        // A record missing tags 2 and 3 produces a LatLng at latitude 0 and longitude 0.
        // Unrecognised field numbers go through the default branch.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    versionCode = zza.e(parcel, header);
                    break;
                case 2:
                    latitude = zza.l(parcel, header);
                    break;
                case 3:
                    longitude = zza.l(parcel, header);
                    break;
                default:
                    zza.a(parcel, header);
                    break;
            }
        }
        // A final position past end means a field overran the record, so the method throws rather
        // than return a half-read point.
        if (parcel.dataPosition() == end) {
            return new LatLng(versionCode, latitude, longitude);
        }
        throw new zza$zza("Overread allowed size end=" + end, parcel);
    }

    private static LatLng[] createArray(int size) {
        return new LatLng[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}

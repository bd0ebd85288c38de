/*
 * Converts a CameraPosition to and from a tagged parcel record. writeToParcel writes five numbered
 * fields between a begin call and a finish call on ParcelWriter. readFromParcel reads fields back
 * by number until the record's end, so the writer's tag numbers and the reader's case numbers must
 * stay in step. createFromParcel and newArray only hand off to the private helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zza$zza;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    public static void writeToParcel(CameraPosition cameraPosition, Parcel parcel, int flags) {
        // The value returned here must be passed to finishObjectHeader after the last field. On
        // reading, tag 2 becomes the LatLng target and tags 3, 4 and 5 become zoom, tilt and
        // bearing.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, cameraPosition.a());
        ParcelWriter.writeParcelable(parcel, 2, cameraPosition.a, flags, false);
        ParcelWriter.writeFloat(parcel, 3, cameraPosition.b);
        ParcelWriter.writeFloat(parcel, 4, cameraPosition.c);
        ParcelWriter.writeFloat(parcel, 5, cameraPosition.d);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    private static CameraPosition readFromParcel(Parcel parcel) {
        float bearing = 0.0f;
        int end = zza.b(parcel);
        int versionCode = 0;
        LatLng target = null;
        float zoom = 0.0f;
        float tilt = 0.0f;
        // A tag that never appears leaves its local at 0 or null, so a record holding only tags 1
        // and 2 yields zoom, tilt and bearing of 0. A repeated tag overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    versionCode = zza.e(parcel, header);
                    break;
                case 2:
                    target = (LatLng) zza.a(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = zza.j(parcel, header);
                    break;
                case 4:
                    tilt = zza.j(parcel, header);
                    break;
                case 5:
                    bearing = zza.j(parcel, header);
                    break;
                default:
                    zza.a(parcel, header);
                    break;
            }
        }
        // The loop exits once the position reaches end, so a position beyond it means a field ran
        // past the record, and an exception is thrown instead.
        if (parcel.dataPosition() == end) {
            return new CameraPosition(versionCode, target, zoom, tilt, bearing);
        }
        throw new zza$zza("Overread allowed size end=" + end, parcel);
    }

    private static CameraPosition[] createArray(int size) {
        return new CameraPosition[size];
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

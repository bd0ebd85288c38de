/*
 * Turns CircleOptions into a nine-field tagged parcel record and rebuilds it from one. The writer
 * emits tags 1 to 9 inside an object header. The reader loops over tags up to the record's end and
 * passes the collected values to the CircleOptions constructor. The case numbers in readFromParcel
 * must match the tag numbers in writeToParcel. The Parcelable.Creator methods only forward to the
 * private helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zza$zza;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

public final class CircleOptionsCreator implements Parcelable.Creator {
    public static void writeToParcel(CircleOptions circleOptions, Parcel parcel, int flags) {
        // On reading, tag 2 is the LatLng center and tag 3 the double radius. Tags 5 and 6 are
        // ints that land in strokeColor and fillColor, and tags 8 and 9 are booleans that land in
        // visible and clickable. Swapping two tag numbers here without changing the reader would
        // silently exchange those values.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, circleOptions.a());
        ParcelWriter.writeParcelable(parcel, 2, circleOptions.b(), flags, false);
        ParcelWriter.writeDouble(parcel, 3, circleOptions.c());
        ParcelWriter.writeFloat(parcel, 4, circleOptions.d());
        ParcelWriter.writeInt(parcel, 5, circleOptions.e());
        ParcelWriter.writeInt(parcel, 6, circleOptions.f());
        ParcelWriter.writeFloat(parcel, 7, circleOptions.g());
        ParcelWriter.writeBoolean(parcel, 8, circleOptions.h());
        ParcelWriter.writeBoolean(parcel, 9, circleOptions.i());
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    private static CircleOptions readFromParcel(Parcel parcel) {
        int versionCode = 0;
        float zIndex = 0.0f;
        int end = zza.b(parcel);
        LatLng center = null;
        int fillColor = 0;
        int strokeColor = 0;
        double radius = 0.0d;
        float strokeWidth = 0.0f;
        boolean clickable = false;
        boolean visible = false;
        // Each pass handles one field. Unknown field numbers go to the default branch, so a record
        // carrying extra tags is still read. Absent tags keep the starting values, so a record
        // without tags 8 and 9 yields a circle with visible and clickable both false. When a tag
        // appears twice, the last copy wins.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    versionCode = zza.e(parcel, header);
                    break;
                case 2:
                    center = (LatLng) zza.a(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    radius = zza.l(parcel, header);
                    break;
                case 4:
                    strokeWidth = zza.j(parcel, header);
                    break;
                case 5:
                    strokeColor = zza.e(parcel, header);
                    break;
                case 6:
                    fillColor = zza.e(parcel, header);
                    break;
                case 7:
                    zIndex = zza.j(parcel, header);
                    break;
                case 8:
                    visible = zza.b(parcel, header);
                    break;
                case 9:
                    clickable = zza.b(parcel, header);
                    break;
                default:
                    zza.a(parcel, header);
                    break;
            }
        }
        // Reaching exactly end proves every field stayed inside the record. Anything further means
        // an overread, which throws with the end value in the message.
        if (parcel.dataPosition() == end) {
            return new CircleOptions(versionCode, center, radius, strokeWidth, strokeColor, fillColor, zIndex, visible, clickable);
        }
        throw new zza$zza("Overread allowed size end=" + end, parcel);
    }

    private static CircleOptions[] createArray(int size) {
        return new CircleOptions[size];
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

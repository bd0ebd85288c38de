/*
 * Serialises MarkerOptions as a fifteen-field tagged parcel record and deserialises it. Fields
 * include a LatLng position, title and snippet strings, an icon binder, floats and booleans.
 * writeToParcel brackets them in an object header. readFromParcel loops over field numbers until
 * the record's end and passes the values to the fifteen-argument constructor. The reader assigns
 * meaning only by number, so writer tags and reader cases have to change together.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zza$zza;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    public static void writeToParcel(MarkerOptions markerOptions, Parcel parcel, int flags) {
        // Tag 5, the icon binder, comes from b() although it is written after the strings. On
        // reading, tags 6 and 7 are anchorU and anchorV, tags 8 to 10 are draggable, visible and
        // flat, tag 11 is rotation, tags 12 and 13 are the info window anchor, tag 14 is alpha and
        // tag 15 is zIndex.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, markerOptions.a());
        ParcelWriter.writeParcelable(parcel, 2, markerOptions.c(), flags, false);
        ParcelWriter.writeString(parcel, 3, markerOptions.d(), false);
        ParcelWriter.writeString(parcel, 4, markerOptions.e(), false);
        ParcelWriter.writeBinder(parcel, 5, markerOptions.b(), false);
        ParcelWriter.writeFloat(parcel, 6, markerOptions.f());
        ParcelWriter.writeFloat(parcel, 7, markerOptions.g());
        ParcelWriter.writeBoolean(parcel, 8, markerOptions.h());
        ParcelWriter.writeBoolean(parcel, 9, markerOptions.i());
        ParcelWriter.writeBoolean(parcel, 10, markerOptions.j());
        ParcelWriter.writeFloat(parcel, 11, markerOptions.k());
        ParcelWriter.writeFloat(parcel, 12, markerOptions.l());
        ParcelWriter.writeFloat(parcel, 13, markerOptions.m());
        ParcelWriter.writeFloat(parcel, 14, markerOptions.n());
        ParcelWriter.writeFloat(parcel, 15, markerOptions.o());
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    private static MarkerOptions readFromParcel(Parcel parcel) {
        // Most locals start at 0, null or false, which is what the marker gets for any tag left
        // out of the record.
        float infoWindowAnchorV = 0.0f;
        int end = zza.b(parcel);
        int versionCode = 0;
        LatLng position = null;
        String title = null;
        String snippet = null;
        IBinder iconBinder = null;
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        boolean draggable = false;
        boolean visible = false;
        boolean flat = false;
        float rotation = 0.0f;
        // Not every default is zero. A record lacking tags 12 and 13 yields an info window anchor
        // of 0.5 and 0, because only the U coordinate starts at 0.5.
        float infoWindowAnchorU = 0.5f;

        // Without tag 14, alpha comes out as 1.0 rather than 0.
        float alpha = 1.0f;
        float zIndex = 0.0f;

        // The default branch skips unknown field numbers, and a repeated tag replaces the earlier
        // value.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    versionCode = zza.e(parcel, header);
                    break;
                case 2:
                    position = (LatLng) zza.a(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    title = zza.n(parcel, header);
                    break;
                case 4:
                    snippet = zza.n(parcel, header);
                    break;
                case 5:
                    iconBinder = zza.o(parcel, header);
                    break;
                case 6:
                    anchorU = zza.j(parcel, header);
                    break;
                case 7:
                    anchorV = zza.j(parcel, header);
                    break;
                case 8:
                    draggable = zza.b(parcel, header);
                    break;
                case 9:
                    visible = zza.b(parcel, header);
                    break;
                case 10:
                    flat = zza.b(parcel, header);
                    break;
                case 11:
                    rotation = zza.j(parcel, header);
                    break;
                case 12:
                    infoWindowAnchorU = zza.j(parcel, header);
                    break;
                case 13:
                    infoWindowAnchorV = zza.j(parcel, header);
                    break;
                case 14:
                    alpha = zza.j(parcel, header);
                    break;
                case 15:
                    zIndex = zza.j(parcel, header);
                    break;
                default:
                    zza.a(parcel, header);
                    break;
            }
        }
        // Only a position exactly at end counts as a complete read. A larger value means a field
        // overran the record, and the method throws.
        if (parcel.dataPosition() == end) {
            return new MarkerOptions(versionCode, position, title, snippet, iconBinder, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
        }
        throw new zza$zza("Overread allowed size end=" + end, parcel);
    }

    private static MarkerOptions[] createArray(int size) {
        return new MarkerOptions[size];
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

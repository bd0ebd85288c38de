/*
 * Writes GroundOverlayOptions as a thirteen-field tagged parcel record and reads it back. The
 * record holds an image binder, a LatLng location and a LatLngBounds, with the remaining fields
 * floats and booleans. writeToParcel brackets the fields with begin and finish calls.
 * readFromParcel dispatches on each field number until the record's end and then builds the
 * options through the thirteen-argument constructor. Tag numbers on both sides must stay paired,
 * since the reader decides each field's meaning only by its number.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.common.internal.safeparcel.zza$zza;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GroundOverlayOptionsCreator implements Parcelable.Creator {
    public static void writeToParcel(GroundOverlayOptions groundOverlayOptions, Parcel parcel, int flags) {
        // Field order here does not follow accessor names: tag 1 comes from b() and tag 2, the
        // binder, from a(). The reader treats tag 3 as location, tags 4 and 5 as width and height,
        // tag 6 as bounds, and tags 10 to 12 as transparency, anchorU and anchorV.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, groundOverlayOptions.b());
        ParcelWriter.writeBinder(parcel, 2, groundOverlayOptions.a(), false);
        ParcelWriter.writeParcelable(parcel, 3, groundOverlayOptions.c(), flags, false);
        ParcelWriter.writeFloat(parcel, 4, groundOverlayOptions.d());
        ParcelWriter.writeFloat(parcel, 5, groundOverlayOptions.e());
        ParcelWriter.writeParcelable(parcel, 6, groundOverlayOptions.f(), flags, false);
        ParcelWriter.writeFloat(parcel, 7, groundOverlayOptions.g());
        ParcelWriter.writeFloat(parcel, 8, groundOverlayOptions.h());
        ParcelWriter.writeBoolean(parcel, 9, groundOverlayOptions.l());
        ParcelWriter.writeFloat(parcel, 10, groundOverlayOptions.i());
        ParcelWriter.writeFloat(parcel, 11, groundOverlayOptions.j());
        ParcelWriter.writeFloat(parcel, 12, groundOverlayOptions.k());
        ParcelWriter.writeBoolean(parcel, 13, groundOverlayOptions.m());
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    private static GroundOverlayOptions readFromParcel(Parcel parcel) {
        float width = 0.0f;
        int end = zza.b(parcel);
        float height = 0.0f;
        float bearing = 0.0f;
        float zIndex = 0.0f;
        float transparency = 0.0f;
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        IBinder imageBinder = null;
        LatLng location = null;
        LatLngBounds bounds = null;
        boolean visible = false;
        boolean clickable = false;
        int versionCode = 0;
        // Missing tags leave floats at 0, objects at null and booleans at false. So a record with
        // only tags 1, 2 and 3 gives zero width and height, null bounds, and an overlay that is
        // neither visible nor clickable. Field numbers not listed are skipped by the default
        // branch.
        while (parcel.dataPosition() < end) {
            int header = zza.a(parcel);
            switch (zza.a(header)) {
                case 1:
                    versionCode = zza.e(parcel, header);
                    break;
                case 2:
                    // The image arrives as a raw IBinder, passed to the constructor unchanged,
                    // rather than as a parceled object.
                    imageBinder = zza.o(parcel, header);
                    break;
                case 3:
                    location = (LatLng) zza.a(parcel, header, LatLng.CREATOR);
                    break;
                case 4:
                    width = zza.j(parcel, header);
                    break;
                case 5:
                    height = zza.j(parcel, header);
                    break;
                case 6:
                    bounds = (LatLngBounds) zza.a(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 7:
                    bearing = zza.j(parcel, header);
                    break;
                case 8:
                    zIndex = zza.j(parcel, header);
                    break;
                case 9:
                    visible = zza.b(parcel, header);
                    break;
                case 10:
                    transparency = zza.j(parcel, header);
                    break;
                case 11:
                    anchorU = zza.j(parcel, header);
                    break;
                case 12:
                    anchorV = zza.j(parcel, header);
                    break;
                case 13:
                    clickable = zza.b(parcel, header);
                    break;
                default:
                    zza.a(parcel, header);
                    break;
            }
        }
        // The loop stops at or after end. Only an exact match is accepted; a position past end
        // throws.
        if (parcel.dataPosition() == end) {
            return new GroundOverlayOptions(versionCode, imageBinder, location, width, height, bounds, bearing, zIndex, visible, transparency, anchorU, anchorV, clickable);
        }
        throw new zza$zza("Overread allowed size end=" + end, parcel);
    }

    private static GroundOverlayOptions[] createArray(int size) {
        return new GroundOverlayOptions[size];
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

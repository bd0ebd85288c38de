/*
 * Parcels ScopeDetail as eight numbered fields: an int, five strings, a string list and a nested
 * FACLData. readFromParcel matches each field by number up to an end bound and then builds the
 * detail in field-number order. writeToParcel emits fields 1 to 8 the same way, using
 * writeStringList for the list and writeParcelable for the nested data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.FACLData;
import com.google.android.gms.auth.firstparty.shared.ScopeDetail;
import com.google.android.gms.common.internal.safeparcel.zza;

import java.util.ArrayList;

public final class ScopeDetailCreator
        implements Parcelable.Creator {

    private static ScopeDetail readFromParcel(Parcel in) {

        int fieldSize = zza.b(in);

        int fieldNumber = 0;
        String scopeName = null;
        String title = null;
        String description = null;
        String iconUrl = null;
        String detailUrl = null;
        // Unlike the other references, this starts as an empty list, so a missing field 7 yields
        // an empty list rather than null.
        ArrayList<String> nested = new ArrayList<>();
        // This stays null if field 8 is absent.
        FACLData facl = null;

        while (in.dataPosition() < fieldSize) {

            int f = zza.a(in);

            switch (zza.a(f)) {

                case 1:
                    fieldNumber = zza.e(in, f);
                    break;
                case 2:
                    scopeName = zza.n(in, f);
                    break;
                case 3:
                    title = zza.n(in, f);
                    break;
                case 4:
                    description = zza.n(in, f);
                    break;
                case 5:
                    iconUrl = zza.n(in, f);
                    break;
                case 6:
                    detailUrl = zza.n(in, f);
                    break;
                case 7:
                    // A present field 7 replaces the empty default with the list that was read.
                    nested = zza.B(in, f);
                    break;
                case 8:
                    // The nested data is rebuilt through FACLData.CREATOR and cast back to
                    // FACLData.
                    facl = (FACLData) zza.a(in, f, FACLData.CREATOR);
                    break;
                default:
                    zza.a(in, f);
                    break;
            }
        }

        // The loop ends at or beyond the end, so an unequal position means an overread.
        if (in.dataPosition() != fieldSize)
            throw new zza.zza("Overread allowed size end=" + fieldSize, in);

        return new ScopeDetail(fieldNumber, scopeName, title, description, iconUrl, detailUrl, nested, facl);
    }

    public static void writeToParcel(ScopeDetail detail, Parcel out, int flags) {

        int dataPos = ParcelWriter.beginObjectHeader(out);

        ParcelWriter.writeInt(out, 1, detail.a);
        ParcelWriter.writeString(out, 2, detail.b, false);
        ParcelWriter.writeString(out, 3, detail.c, false);
        ParcelWriter.writeString(out, 4, detail.d, false);
        ParcelWriter.writeString(out, 5, detail.e, false);
        ParcelWriter.writeString(out, 6, detail.f, false);
        ParcelWriter.writeStringList(out, 7, detail.g, false);
        // Flags are passed on only for the nested FACLData in field 8.
        ParcelWriter.writeParcelable(out, 8, detail.h, flags, false);

        ParcelWriter.finishObjectHeader(out, dataPos);
    }

    /**
     * The array elements start out null.
     */
    private static ScopeDetail[] createArray(int children) {
        return new ScopeDetail[children];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return readFromParcel(in);
    }

    @Override
    public final Object[] newArray(int i) {
        return createArray(i);
    }
}

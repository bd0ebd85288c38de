/*
 * Reads and writes ReauthSettingsResponse in the same header-and-tagged-field layout: two ints
 * under ids 1 and 2 and two nested parcelables under ids 3 and 4. readFromParcel collects whatever
 * fields appear before the header's end and then builds the response. writeToParcel emits them in
 * id order between an opened and a closed header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.dataservice.PasswordSettings;
import com.google.android.gms.auth.firstparty.dataservice.PinSettings;
import com.google.android.gms.auth.firstparty.dataservice.ReauthSettingsResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ReauthSettingsResponseCreator implements Parcelable.Creator {

    /**
     * Missing fields stay at their defaults, 0 for the ints and null for both nested settings
     * objects. A repeated id keeps the last value read.
     */
    private static ReauthSettingsResponse readFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int intField2 = 0;
        PasswordSettings passwordSettings = null;
        PinSettings pinSettings = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    // break leaves only the switch, so the while loop still goes on to the next
                    // header.
                    break;
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    passwordSettings = (PasswordSettings) SafeParcelReader.createParcelable(parcel, header, PasswordSettings.CREATOR);
                    break;
                case 4:
                    pinSettings = (PinSettings) SafeParcelReader.createParcelable(parcel, header, PinSettings.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new ReauthSettingsResponse(versionCode, intField2, passwordSettings, pinSettings);
        }
        // Thrown when the position passed end, with end in the message to help find the bad
        // length.
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }
    
    public static void writeToParcel(ReauthSettingsResponse object, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, object.a);
        ParcelWriter.writeInt(parcel, 2, object.b);
        // Passing flags through lets the nested objects see the same write flags as the outer
        // call.
        ParcelWriter.writeParcelable(parcel, 3, object.c, flags, false);
        ParcelWriter.writeParcelable(parcel, 4, object.d, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return ReauthSettingsResponseCreator.readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return ReauthSettingsResponseCreator.createArray(size);
    }

   private static ReauthSettingsResponse[] createArray(int size) {
        return new ReauthSettingsResponse[size];
    }

}

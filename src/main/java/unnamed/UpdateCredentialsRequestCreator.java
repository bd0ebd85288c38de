/*
 * Converts UpdateCredentialsRequest to and from a header-delimited tagged parcel with three
 * fields: an int under id 1, an AccountCredentials under id 2 and a CaptchaSolution under id 3.
 * writeToParcel writes them in id order inside an object header. readFromParcel reads fields by id
 * until the header's end and builds the request from them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.dataservice.UpdateCredentialsRequest;
import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UpdateCredentialsRequestCreator implements Parcelable.Creator {
	
	private static UpdateCredentialsRequest readFromParcel(Parcel parcel) {
        // Both nested objects stay null when their ids are absent; only a field 1 changes
        // versionCode from 0.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        AccountCredentials accountCredentials = null;
        CaptchaSolution captchaSolution = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountCredentials = (AccountCredentials) SafeParcelReader.createParcelable(parcel, header, AccountCredentials.CREATOR);
                    break;
                case 3:
                    captchaSolution = (CaptchaSolution) SafeParcelReader.createParcelable(parcel, header, CaptchaSolution.CREATOR);
                    break;
                default:
                    // Any id other than 1 to 3 is skipped by its stored size.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new UpdateCredentialsRequest(versionCode, accountCredentials, captchaSolution);
        }
        // Reached only when the loop ended past end rather than on it.
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }
	
	public static void writeToParcel(UpdateCredentialsRequest object, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, object.a);
        // flags is handed on so each nested object is written with the caller's flags.
        ParcelWriter.writeParcelable(parcel, 2, object.b, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, object.c, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
	
	 @Override
	 public final Object createFromParcel(Parcel parcel) {
	        return UpdateCredentialsRequestCreator.readFromParcel(parcel);
	    }

	    @Override
	    public final Object[] newArray(int size) {
	        return UpdateCredentialsRequestCreator.createArray(size);
	    }

    /**
     * Backs newArray; the new array holds only nulls.
     */
    private static UpdateCredentialsRequest[] createArray(int size) {
        return new UpdateCredentialsRequest[size];
    }

}

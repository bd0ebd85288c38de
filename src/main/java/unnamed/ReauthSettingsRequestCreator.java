/*
 * Converts ReauthSettingsRequest objects to and from a tagged-field parcel layout. writeToParcel
 * wraps five fields, ids 1 to 5, in an object header. readFromParcel reads that header to learn
 * where the object ends, then assigns fields by id until it gets there. The Creator methods only
 * forward to these private helpers.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.dataservice.ReauthSettingsRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ReauthSettingsRequestCreator implements Parcelable.Creator {
	
	/**
	 * Fields may come in any order. Any id that is absent keeps the default set here, so a parcel
	 * holding only ids 1 and 4 yields null strings and false for id 3.
	 */
	private static ReauthSettingsRequest readFromParcel(Parcel parcel) {
        boolean booleanField3 = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Account account = null;
        String stringField2 = null;
        String stringField5 = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    booleanField3 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 4:
                    account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    // Unknown ids are stepped over, so data written with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Reading must stop exactly at end; landing past it means a field ran over the size the
        // header gave.
        if (parcel.dataPosition() == end) {
            return new ReauthSettingsRequest(versionCode, stringField2, booleanField3, account, stringField5);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }
	
	public static void writeToParcel(ReauthSettingsRequest object, Parcel parcel, int flags) {
        // The start returned here must be passed to finishObjectHeader after the last field.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, object.a);
        ParcelWriter.writeString(parcel, 2, object.b, false);
        ParcelWriter.writeBoolean(parcel, 3, object.c);
        ParcelWriter.writeParcelable(parcel, 4, object.d, flags, false);
        ParcelWriter.writeString(parcel, 5, object.e, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
	
	 @Override
	 public final Object createFromParcel(Parcel parcel) {
	        return ReauthSettingsRequestCreator.readFromParcel(parcel);
	    }

	    @Override
	    public final Object[] newArray(int size) {
	        return ReauthSettingsRequestCreator.createArray(size);
	    }

    private static ReauthSettingsRequest[] createArray(int size) {
        return new ReauthSettingsRequest[size];
    }

}

/*
 * Converts VerifyPinRequest to and from a header-delimited tagged parcel: an int under id 1,
 * strings under ids 2, 3 and 5, and an Account under id 4. readFromParcel collects fields by id
 * until the header's end and then builds the request. writeToParcel emits the same ids in
 * ascending order inside an opened and closed header.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.dataservice.VerifyPinRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VerifyPinRequestCreator implements Parcelable.Creator {
	
	 /**
	  * Locals are declared in a different order from the ids, but the constructor call below puts
	  * them back in id order: versionCode, 2, 3, account, 5.
	  */
	 private static VerifyPinRequest readFromParcel(Parcel parcel) {
	        int end = SafeParcelReader.validateObjectHeader(parcel);
	        int versionCode = 0;
	        Account account = null;
	        String stringField2 = null;
	        String stringField3 = null;
	        String stringField5 = null;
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
	                    stringField3 = SafeParcelReader.createString(parcel, header);
	                    continue;
	                case 4:
	                    // The Account is rebuilt by Account.CREATOR; without id 4 it stays null.
	                    account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
	                    continue;
	                case 5:
	                    stringField5 = SafeParcelReader.createString(parcel, header);
	                    continue;
	                default:
	                    SafeParcelReader.skipUnknownField(parcel, header);
	                    continue;
	            }
	        }
	        // The loop only exits at or past end, so a position short of end can't occur here;
	        // this check separates an exact finish from an overread.
	        if (parcel.dataPosition() == end) {
	            return new VerifyPinRequest(versionCode, stringField2, stringField3, account, stringField5);
	        }
	        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
	    }
	 
	 public static void writeToParcel(VerifyPinRequest object, Parcel parcel, int flags) {
	        int start = ParcelWriter.beginObjectHeader(parcel);
	        ParcelWriter.writeInt(parcel, 1, object.a);
	        ParcelWriter.writeString(parcel, 2, object.b, false);
	        ParcelWriter.writeString(parcel, 3, object.c, false);
	        // Id 4 is written as a nested parcelable, read back through Account.CREATOR.
	        ParcelWriter.writeParcelable(parcel, 4, object.d, flags, false);
	        ParcelWriter.writeString(parcel, 5, object.e, false);
	        ParcelWriter.finishObjectHeader(parcel, start);
	    }
	 
	 @Override
	 public final Object createFromParcel(Parcel parcel) {
	     return VerifyPinRequestCreator.readFromParcel(parcel);
	 }

	 @Override
	 public final Object[] newArray(int size) {
	     return VerifyPinRequestCreator.createArray(size);
	 }

     private static VerifyPinRequest[] createArray(int size) {
        return new VerifyPinRequest[size];
    }


}

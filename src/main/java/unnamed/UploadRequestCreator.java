/*
 * Converts UploadRequest to and from a safe parcel with an int (1), an Account (2), two strings
 * (3, 7) and three longs (4, 5, 6). readFromParcel gathers those ids in any order and then calls
 * the constructor. No version id 1000 is used. createFromParcel delegates to readFromParcel.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.reporting.UploadRequest;

public final class UploadRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(UploadRequest uploadRequest, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, uploadRequest.a());
        // The Account is written as a nested parcelable with the caller's flags and read back
        // through Account.CREATOR.
        ParcelWriter.writeParcelable(parcel, 2, uploadRequest.b(), flags, false);
        ParcelWriter.writeString(parcel, 3, uploadRequest.c(), false);
        ParcelWriter.writeLong(parcel, 4, uploadRequest.d());
        ParcelWriter.writeLong(parcel, 5, uploadRequest.e());
        ParcelWriter.writeLong(parcel, 6, uploadRequest.f());
        ParcelWriter.writeString(parcel, 7, uploadRequest.g(), false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UploadRequest[size];
    }

    /**
     * Absent ids leave the Account and the strings null and the numbers 0, and the constructor
     * receives them as they are.
     */
    private static UploadRequest readFromParcel(Parcel parcel) {
        String stringField7 = null;
        int end = SafeParcelReader.b(parcel);
        long longField6 = 0;
        long longField5 = 0;
        long longField4 = 0;
        String stringField3 = null;
        Account account = null;
        int intField1 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            // Longs 4, 5 and 6 share one reader call, so only the case number keeps them apart;
            // mixing up two cases would silently swap values.
            switch (SafeParcelReader.a(header)) {
                case 1:
                    intField1 = SafeParcelReader.e(parcel, header);
                    break;
                case 2:
                    account = (Account) SafeParcelReader.a(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.n(parcel, header);
                    break;
                case 4:
                    longField4 = SafeParcelReader.g(parcel, header);
                    break;
                case 5:
                    longField5 = SafeParcelReader.g(parcel, header);
                    break;
                case 6:
                    longField6 = SafeParcelReader.g(parcel, header);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.n(parcel, header);
                    break;
                default:
                    SafeParcelReader.a(parcel, header);
                    break;
            }
        }
        // Constructor arguments follow ids 1 to 7 in order; a position past end throws
        // ParseException.
        if (parcel.dataPosition() == end) {
            return new UploadRequest(intField1, account, stringField3, longField4, longField5, longField6, stringField7);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}

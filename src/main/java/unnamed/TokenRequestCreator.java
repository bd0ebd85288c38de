/*
 * Serializes TokenRequest to and from a header-delimited parcel of tagged fields with ids 1 to 18,
 * skipping 12. readFromParcel starts every local at a default, replaces each one whose id appears
 * before the header's end, and passes all seventeen values to the TokenRequest constructor in id
 * order. writeToParcel writes the same ids in ascending order from the object's fields, and the
 * Creator methods forward to these two paths. The reader and writer must agree on each id and its
 * type, so a change to one side needs the matching change on the other.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.dataservice.TokenRequest;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.auth.firstparty.shared.FACLConfig;
import com.google.android.gms.auth.firstparty.shared.PACLConfig;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenRequestCreator implements Parcelable.Creator {

    private static TokenRequest readFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String stringField2 = null;
        String stringField3 = null;
        // Starts as an empty Bundle rather than null, so a parcel without id 4 still gives the
        // request a non-null bundle.
        Bundle bundle = new Bundle();
        FACLConfig faclConfig = null;
        PACLConfig paclConfig = null;
        boolean booleanField7 = false;
        boolean booleanField8 = false;
        // Defaults to the text form of Consent.UNKNOWN; only a field 9 in the parcel replaces it.
        String consent = TokenRequest.Consent.UNKNOWN.toString();
        AppDescription appDescription = null;
        CaptchaSolution captchaSolution = null;
        boolean booleanField13 = false;
        // Unlike the other flags this one defaults to true, so a parcel that omits id 14 reads as
        // true, not false.
        boolean booleanField14 = true;
        // Used as the account type when id 15 is absent.
        String accountType = "com.google";
        int intField16 = 0;
        String stringField17 = null;
        String stringField18 = null;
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
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    continue;
                case 5:
                    faclConfig = (FACLConfig) SafeParcelReader.createParcelable(parcel, header, FACLConfig.CREATOR);
                    continue;
                case 6:
                    paclConfig = (PACLConfig) SafeParcelReader.createParcelable(parcel, header, PACLConfig.CREATOR);
                    continue;
                case 7:
                    booleanField7 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 8:
                    booleanField8 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 9:
                    consent = SafeParcelReader.createString(parcel, header);
                    continue;
                case 10:
                    appDescription = (AppDescription) SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
                    continue;
                case 11:
                    captchaSolution = (CaptchaSolution) SafeParcelReader.createParcelable(parcel, header, CaptchaSolution.CREATOR);
                    continue;
                case 13:
                    booleanField13 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 14:
                    booleanField14 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 15:
                    accountType = SafeParcelReader.createString(parcel, header);
                    continue;
                case 16:
                    intField16 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 17:
                    stringField17 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 18:
                    stringField18 = SafeParcelReader.createString(parcel, header);
                    continue;
                // Id 12 has no case and lands here along with any other unknown id, so its bytes
                // are skipped.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Both the skip path and every typed read must leave the position exactly on end for the
        // request to be built.
        if (parcel.dataPosition() == end) {
            return new TokenRequest(versionCode, stringField2, stringField3, bundle, faclConfig, paclConfig, booleanField7, booleanField8, consent, appDescription, captchaSolution, booleanField13, booleanField14, accountType, intField16, stringField17, stringField18);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    public static void writeToParcel(TokenRequest object, Parcel parcel, int flags) {
        // Field order here follows the ids, though the reader accepts them in any order.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, object.a);
        ParcelWriter.writeString(parcel, 2, object.b, false);
        ParcelWriter.writeString(parcel, 3, object.c, false);
        // Field 4 goes through writeBundle, matching the createBundle call that reads it back.
        ParcelWriter.writeBundle(parcel, 4, object.d, false);
        ParcelWriter.writeParcelable(parcel, 5, object.e, flags, false);
        ParcelWriter.writeParcelable(parcel, 6, object.f, flags, false);
        ParcelWriter.writeBoolean(parcel, 7, object.g);
        ParcelWriter.writeBoolean(parcel, 8, object.h);
        ParcelWriter.writeString(parcel, 9, object.i, false);
        ParcelWriter.writeParcelable(parcel, 10, object.j, flags, false);
        ParcelWriter.writeParcelable(parcel, 11, object.k, flags, false);
        // No field 12 is written, matching the reader, which has no case for it.
        ParcelWriter.writeBoolean(parcel, 13, object.l);
        ParcelWriter.writeBoolean(parcel, 14, object.m);
        ParcelWriter.writeString(parcel, 15, object.n, false);
        ParcelWriter.writeInt(parcel, 16, object.o);
        ParcelWriter.writeString(parcel, 17, object.p, false);
        ParcelWriter.writeString(parcel, 18, object.q, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
    
    /**
     * Called by the Parcelable framework; returns Object because the Creator is implemented
     * without a type argument.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return TokenRequestCreator.readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return TokenRequestCreator.createArray(size);
    }


    /**
     * Returns an array of the requested size whose slots are all null, for the framework to fill.
     */
    private static TokenRequest[] createArray(int size) {
        return new TokenRequest[size];
    }

}

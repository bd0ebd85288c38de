/*
 * Serializes TokenResponse to and from a header-delimited parcel of tagged fields. The ids in use
 * are 1 to 17, 19 to 22 and 26 to 29. readFromParcel has no case for 18 or 23 to 25, so those are
 * skipped like any unknown id, and writeToParcel never writes them. The reader fills twenty-five
 * locals from defaults and parcel fields, then passes them to the TokenResponse constructor in
 * ascending id order. The writer emits the object's fields in that same order inside an opened and
 * closed header.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.firstparty.dataservice.PostSignInData;
import com.google.android.gms.auth.firstparty.dataservice.TokenResponse;
import com.google.android.gms.auth.firstparty.shared.CaptchaChallenge;
import com.google.android.gms.auth.firstparty.shared.ScopeDetail;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TokenResponseCreator implements Parcelable.Creator {

    private static TokenResponse readFromParcel(Parcel parcel) {
        // Marks where this response's data stops; each loop pass consumes one whole field, header
        // included.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField7 = null;
        String stringField8 = null;
        String stringField9 = null;
        boolean booleanField10 = false;
        boolean booleanField11 = false;
        boolean booleanField12 = false;
        boolean booleanField13 = false;
        CaptchaChallenge captchaChallenge = null;
        // Starts as an empty list, so a parcel with no id 15 still hands the constructor a
        // non-null list.
        ArrayList scopeDetails = new ArrayList();
        String stringField16 = null;
        String stringField17 = null;
        boolean booleanField19 = false;
        int intField20 = 0;
        PostSignInData postSignInData = null;
        Account account = null;
        String stringField26 = null;
        TokenData tokenData = null;
        // Also non-null by default, for the same reason when id 28 is missing.
        Bundle bundle = new Bundle();
        String stringField29 = null;
        // Each pass reads one header, whose id picks the case, then the case consumes that field's
        // payload.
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
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 9:
                    stringField9 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 10:
                    booleanField10 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 11:
                    booleanField11 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 12:
                    booleanField12 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 13:
                    booleanField13 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 14:
                    captchaChallenge = (CaptchaChallenge) SafeParcelReader.createParcelable(parcel, header, CaptchaChallenge.CREATOR);
                    continue;
                case 15:
                    // Replaces the default list with one whose elements are each built by
                    // ScopeDetail.CREATOR.
                    scopeDetails = SafeParcelReader.createTypedList(parcel, header, ScopeDetail.CREATOR);
                    continue;
                case 16:
                    stringField16 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 17:
                    stringField17 = SafeParcelReader.createString(parcel, header);
                    continue;
                // There is no case 18, so an id 18 field falls to the default branch and is
                // skipped.
                case 19:
                    booleanField19 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 20:
                    intField20 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 21:
                    postSignInData = (PostSignInData) SafeParcelReader.createParcelable(parcel, header, PostSignInData.CREATOR);
                    continue;
                case 22:
                    account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                // Ids 23 to 25 have no cases either and are skipped as well.
                case 26:
                    stringField26 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 27:
                    tokenData = (TokenData) SafeParcelReader.createParcelable(parcel, header, TokenData.CREATOR);
                    continue;
                case 28:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    continue;
                case 29:
                    stringField29 = SafeParcelReader.createString(parcel, header);
                    continue;
                // Skipping uses the size stored in the header, so the reader never needs to know
                // an unknown field's type.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // If any field's size overshoots, the position ends past end and the response is not
        // built.
        if (parcel.dataPosition() == end) {
            // Argument order matches the ids in ascending order and must keep in step with the
            // TokenResponse constructor.
            return new TokenResponse(versionCode, stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, stringField9, booleanField10, booleanField11, booleanField12, booleanField13, captchaChallenge, scopeDetails, stringField16, stringField17, booleanField19, intField20, postSignInData, account, stringField26, tokenData, bundle, stringField29);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    public static void writeToParcel(TokenResponse object, Parcel parcel, int flags) {
        // All writes below land between this call and finishObjectHeader, which takes the start
        // returned here.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, object.a);
        ParcelWriter.writeString(parcel, 2, object.b, false);
        ParcelWriter.writeString(parcel, 3, object.c, false);
        ParcelWriter.writeString(parcel, 4, object.d, false);
        ParcelWriter.writeString(parcel, 5, object.e, false);
        ParcelWriter.writeString(parcel, 6, object.f, false);
        ParcelWriter.writeString(parcel, 7, object.g, false);
        ParcelWriter.writeString(parcel, 8, object.h, false);
        ParcelWriter.writeString(parcel, 9, object.i, false);
        ParcelWriter.writeBoolean(parcel, 10, object.j);
        ParcelWriter.writeBoolean(parcel, 11, object.k);
        ParcelWriter.writeBoolean(parcel, 12, object.l);
        ParcelWriter.writeBoolean(parcel, 13, object.m);
        ParcelWriter.writeParcelable(parcel, 14, object.n, flags, false);
        // The list goes out with writeTypedList, the counterpart of createTypedList on the read
        // side.
        ParcelWriter.writeTypedList(parcel, 15, object.o, false);
        ParcelWriter.writeString(parcel, 16, object.p, false);
        ParcelWriter.writeString(parcel, 17, object.q, false);
        // Id 18 is skipped here, just as the reader has no case for it.
        ParcelWriter.writeBoolean(parcel, 19, object.r);
        ParcelWriter.writeInt(parcel, 20, object.s);
        ParcelWriter.writeParcelable(parcel, 21, object.t, flags, false);
        ParcelWriter.writeParcelable(parcel, 22, object.u, flags, false);
        // Jumps from 22 to 26; ids 23 to 25 are neither written nor read.
        ParcelWriter.writeString(parcel, 26, object.v, false);
        ParcelWriter.writeParcelable(parcel, 27, object.w, flags, false);
        // The bundle is written with writeBundle and read back with createBundle.
        ParcelWriter.writeBundle(parcel, 28, object.x, false);
        ParcelWriter.writeString(parcel, 29, object.y, false);
        // Closing the header here is what lets a reader find end; anything written after it falls
        // outside this object.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Entry point for the Parcelable framework; all parsing happens in readFromParcel.
        return TokenResponseCreator.readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return TokenResponseCreator.createArray(size);
    }


    /**
     * Every slot of the returned array is null until the caller fills it.
     */
    private static TokenResponse[] createArray(int size) {
        return new TokenResponse[size];
    }

}

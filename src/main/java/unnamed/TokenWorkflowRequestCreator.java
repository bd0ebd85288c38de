/*
 * Converts TokenWorkflowRequest to and from the safe-parcel layout under ten ids. These carry a
 * version int, two strings, a Bundle, a FACLConfig, a PACLConfig, a boolean, a nested
 * AppDescription, an Account and an AccountAuthenticatorResponse. Five of these are nested
 * parcelables, each decoded with its own CREATOR within its field's size and written with the
 * caller's flags.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.delegate.TokenWorkflowRequest;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.FACLConfig;
import com.google.android.gms.auth.firstparty.shared.PACLConfig;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Reads and writes TokenWorkflowRequest as a safe parcel.
public final class TokenWorkflowRequestCreator
  implements Parcelable.Creator
{
  /**
   * Locals are declared out of id order, but each case assigns by id, so the declaration order has
   * no effect on the result. Absent ids keep their defaults, and a repeated id keeps its last
   * value.
   */
  private static TokenWorkflowRequest readFromParcel(Parcel parcel)
  {
    boolean booleanField7 = false;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    AccountAuthenticatorResponse response = null;
    // A missing id 4 still yields an empty, non-null Bundle; every other reference defaults to
    // null.
    Bundle bundle = new Bundle();
    Account account = null;
    AppDescription description = null;
    // PACLConfig and FACLConfig are easy to swap. Id 5 is the FACLConfig and id 6 the PACLConfig,
    // in both the reader and the constructor call.
    PACLConfig paclConfig = null;
    FACLConfig faclConfig = null;
    String stringField2 = null;
    String stringField3 = null;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        // Unrecognised ids are skipped by their recorded size, so extra fields do not break the
        // read.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        stringField2 = SafeParcelReader.createString(parcel, header);
        break;
      case 3: 
        stringField3 = SafeParcelReader.createString(parcel, header);
        break;
      case 4: 
        bundle = SafeParcelReader.createBundle(parcel, header);
        break;
      case 5: 
        faclConfig = (FACLConfig)SafeParcelReader.createParcelable(parcel, header, FACLConfig.CREATOR);
        break;
      case 6: 
        paclConfig = (PACLConfig)SafeParcelReader.createParcelable(parcel, header, PACLConfig.CREATOR);
        break;
      case 7: 
        booleanField7 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 8: 
        description = (AppDescription)SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
        break;
      case 9: 
        account = (Account)SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
        break;
      case 10: 
        response = (AccountAuthenticatorResponse)SafeParcelReader.createParcelable(parcel, header, AccountAuthenticatorResponse.CREATOR);
      }
    }
    // Ending past the payload means a field overran the object; the read fails instead of
    // returning a request built from misaligned data.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // Arguments follow id order 1 to 10, with faclConfig before paclConfig.
    return new TokenWorkflowRequest(versionCode, stringField2, stringField3, bundle, faclConfig, paclConfig, booleanField7, description, account, response);
  }
  
  /**
   * Each write uses the same id its value is read under; ids 5, 6, 8, 9 and 10 forward flags to
   * their nested parcelables.
   */
  public static void writeToParcel(TokenWorkflowRequest request, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.a);
    ParcelWriter.writeString(parcel, 2, request.b, false);
    ParcelWriter.writeString(parcel, 3, request.c, false);
    ParcelWriter.writeBundle(parcel, 4, request.d, false);
    ParcelWriter.writeParcelable(parcel, 5, request.e, flags, false);
    ParcelWriter.writeParcelable(parcel, 6, request.f, flags, false);
    ParcelWriter.writeBoolean(parcel, 7, request.g);
    ParcelWriter.writeParcelable(parcel, 8, request.h, flags, false);
    ParcelWriter.writeParcelable(parcel, 9, request.i, flags, false);
    ParcelWriter.writeParcelable(parcel, 10, request.j, flags, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  private static TokenWorkflowRequest[] createArray(int size)
  {
    return new TokenWorkflowRequest[size];
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readFromParcel(parcel);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return createArray(size);
  }
}

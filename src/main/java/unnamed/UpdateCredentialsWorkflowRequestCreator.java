/*
 * Converts UpdateCredentialsWorkflowRequest to and from the safe-parcel layout. It uses the same
 * six-id arrangement as ConfirmCredentialsWorkflowRequestCreator: a version int, a string, a
 * nested AppDescription, a Bundle, an Account and an AccountAuthenticatorResponse.
 * createFromParcel and newArray expose the static reader and a typed array factory to Android.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.delegate.UpdateCredentialsWorkflowRequest;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Reads and writes UpdateCredentialsWorkflowRequest as a safe parcel.
public final class UpdateCredentialsWorkflowRequestCreator
  implements Parcelable.Creator
{
  /**
   * Ids may arrive in any order, and missing ones keep their defaults. A parcel with only ids 1
   * and 2 gives a request with a null AppDescription, Account and response and an empty bundle.
   */
  private static UpdateCredentialsWorkflowRequest readFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    // Starting from an empty Bundle means a missing id 4 never produces a null bundle.
    Bundle bundle = new Bundle();
    Account account = null;
    AppDescription description = null;
    String stringField2 = null;
    AccountAuthenticatorResponse response = null;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        // Unrecognised ids are skipped by their recorded size, so a parcel with extra fields still
        // decodes.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        stringField2 = SafeParcelReader.createString(parcel, header);
        break;
      case 3: 
        description = (AppDescription)SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
        break;
      case 4: 
        bundle = SafeParcelReader.createBundle(parcel, header);
        break;
      case 5: 
        account = (Account)SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
        break;
      case 6: 
        response = (AccountAuthenticatorResponse)SafeParcelReader.createParcelable(parcel, header, AccountAuthenticatorResponse.CREATOR);
      }
    }
    // A position past end shows the last field overran the object, which is rejected with
    // ParseException.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // Constructor arguments follow id order, not the declaration order of the locals.
    return new UpdateCredentialsWorkflowRequest(versionCode, stringField2, description, bundle, account, response);
  }
  
  /**
   * Ids must stay aligned with readFromParcel. Only the three nested parcelables receive the
   * caller's flags.
   */
  public static void writeToParcel(UpdateCredentialsWorkflowRequest request, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.a);
    ParcelWriter.writeString(parcel, 2, request.b, false);
    ParcelWriter.writeParcelable(parcel, 3, request.c, flags, false);
    ParcelWriter.writeBundle(parcel, 4, request.d, false);
    ParcelWriter.writeParcelable(parcel, 5, request.e, flags, false);
    ParcelWriter.writeParcelable(parcel, 6, request.f, flags, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  private static UpdateCredentialsWorkflowRequest[] createArray(int size)
  {
    return new UpdateCredentialsWorkflowRequest[size];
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

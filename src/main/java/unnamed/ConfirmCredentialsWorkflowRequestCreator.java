/*
 * Converts ConfirmCredentialsWorkflowRequest to and from the safe-parcel layout. Ids 1 to 6 carry
 * a version int, a string, a nested AppDescription, a Bundle, an Account and an
 * AccountAuthenticatorResponse. Nested objects are decoded through their own type's CREATOR within
 * the size recorded for their field. The writer forwards its flags only to those nested
 * parcelables.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.delegate.ConfirmCredentialsWorkflowRequest;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Reads and writes ConfirmCredentialsWorkflowRequest as a safe parcel.
public final class ConfirmCredentialsWorkflowRequestCreator
  implements Parcelable.Creator
{
  /**
   * The bundle starts as an empty Bundle, so a parcel without id 4 still yields a non-null bundle.
   * The string, AppDescription, Account and response stay null when their ids are absent.
   */
  private static ConfirmCredentialsWorkflowRequest readFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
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
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        stringField2 = SafeParcelReader.createString(parcel, header);
        break;
      case 3: 
        // The cast must name the same type as the CREATOR passed in, or the assignment fails with
        // ClassCastException.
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
    // Reading past the payload end means a field overran its object, so the parse is rejected.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // Arguments follow field-id order, not the order the locals were declared in; keep that order
    // when adding a field.
    return new ConfirmCredentialsWorkflowRequest(versionCode, stringField2, description, bundle, account, response);
  }
  
  /**
   * Ids must match readFromParcel's cases; the three writeParcelable calls pass flags through to
   * the nested objects.
   */
  public static void writeToParcel(ConfirmCredentialsWorkflowRequest request, Parcel parcel, int flags)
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
  
  private static ConfirmCredentialsWorkflowRequest[] createArray(int size)
  {
    return new ConfirmCredentialsWorkflowRequest[size];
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

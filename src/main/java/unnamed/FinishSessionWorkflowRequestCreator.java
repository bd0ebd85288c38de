/*
 * Converts FinishSessionWorkflowRequest to and from the safe-parcel layout. Ids 1 to 5 carry a
 * version int, a Bundle, a nested AppDescription, a string and an AccountAuthenticatorResponse.
 * The writer takes most values from accessor methods, so the id each call uses is what links a
 * getter to a constructor argument.
 */
package unnamed;

import android.accounts.AccountAuthenticatorResponse;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.delegate.FinishSessionWorkflowRequest;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Reads and writes FinishSessionWorkflowRequest as a safe parcel.
public final class FinishSessionWorkflowRequestCreator
  implements Parcelable.Creator
{
  private static FinishSessionWorkflowRequest readFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    AppDescription description = null;
    String stringField4 = null;
    // Unlike the bundle defaults in the other workflow request creators here, this one is null. A
    // parcel without id 2 therefore produces a request whose bundle is null.
    Bundle bundle = null;
    AccountAuthenticatorResponse response = null;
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
        bundle = SafeParcelReader.createBundle(parcel, header);
        break;
      case 3: 
        description = (AppDescription)SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
        break;
      case 4: 
        stringField4 = SafeParcelReader.createString(parcel, header);
        break;
      case 5: 
        response = (AccountAuthenticatorResponse)SafeParcelReader.createParcelable(parcel, header, AccountAuthenticatorResponse.CREATOR);
      }
    }
    // A position beyond end means the last field overran the object, and this raises
    // ParseException.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new FinishSessionWorkflowRequest(versionCode, bundle, description, stringField4, response);
  }
  
  /**
   * c() under 2 is read back as the bundle, a() under 3 as the AppDescription, b() under 4 as the
   * string and d() under 5 as the response. Swapping an id here silently moves a value into
   * another constructor argument.
   */
  public static void writeToParcel(FinishSessionWorkflowRequest request, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.a);
    ParcelWriter.writeBundle(parcel, 2, request.c(), false);
    ParcelWriter.writeParcelable(parcel, 3, request.a(), flags, false);
    ParcelWriter.writeString(parcel, 4, request.b(), false);
    ParcelWriter.writeParcelable(parcel, 5, request.d(), flags, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  private static FinishSessionWorkflowRequest[] createArray(int size)
  {
    return new FinishSessionWorkflowRequest[size];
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

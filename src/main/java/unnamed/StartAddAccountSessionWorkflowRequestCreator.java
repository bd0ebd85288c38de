/*
 * Converts StartAddAccountSessionWorkflowRequest to and from the safe-parcel layout under ten ids.
 * These carry a version int, a string list, a Bundle, a nested AppDescription, a string, an
 * AccountAuthenticatorResponse, two booleans and two more strings. The reader decodes by id into
 * locals. The writer pulls the values mostly from accessor methods, so the id in each write call
 * decides which constructor argument receives the value.
 */
package unnamed;

import android.accounts.AccountAuthenticatorResponse;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.delegate.StartAddAccountSessionWorkflowRequest;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

// Reads and writes StartAddAccountSessionWorkflowRequest as a safe parcel.
public final class StartAddAccountSessionWorkflowRequestCreator
  implements Parcelable.Creator
{
  private static StartAddAccountSessionWorkflowRequest readFromParcel(Parcel parcel)
  {
    // The returned offset marks the end of this object's payload; reading stops there.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    ArrayList stringList = null;
    // A missing id 3 still yields an empty Bundle, while the list, AppDescription, string 5 and
    // response default to null.
    Bundle bundle = new Bundle();
    AppDescription description = null;
    String stringField5 = null;
    AccountAuthenticatorResponse response = null;
    boolean booleanField7 = false;
    boolean booleanField8 = false;
    // Strings 9 and 10 default to the text "null", a non-null four-character string, when their
    // ids are absent.
    String stringField9 = "null";
    String stringField10 = "null";
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        // Unknown ids are skipped by their recorded size, so newer writers with extra fields stay
        // readable.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        stringList = SafeParcelReader.createStringList(parcel, header);
        break;
      case 3: 
        bundle = SafeParcelReader.createBundle(parcel, header);
        break;
      case 4: 
        description = (AppDescription)SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
        break;
      case 5: 
        stringField5 = SafeParcelReader.createString(parcel, header);
        break;
      case 6: 
        response = (AccountAuthenticatorResponse)SafeParcelReader.createParcelable(parcel, header, AccountAuthenticatorResponse.CREATOR);
        break;
      case 7: 
        booleanField7 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 8: 
        booleanField8 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 9: 
        stringField9 = SafeParcelReader.createString(parcel, header);
        break;
      case 10: 
        stringField10 = SafeParcelReader.createString(parcel, header);
      }
    }
    // A position past end shows the last field overran its object, so ParseException is thrown.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // Arguments are in id order; for example, the value read under id 5 is the fifth argument.
    return new StartAddAccountSessionWorkflowRequest(versionCode, stringList, bundle, description, stringField5, response, booleanField7, booleanField8, stringField9, stringField10);
  }
  
  public static void writeToParcel(StartAddAccountSessionWorkflowRequest request, Parcel parcel, int flags)
  {
    // The field a under id 1 and the method a() under id 5 are distinct members; Java allows both
    // names. d() under 2 is read back as the list, e() under 3 as the bundle, b() under 4 as the
    // AppDescription and c() under 6 as the response.
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.a);
    ParcelWriter.writeStringList(parcel, 2, request.d(), false);
    ParcelWriter.writeBundle(parcel, 3, request.e(), false);
    ParcelWriter.writeParcelable(parcel, 4, request.b(), flags, false);
    ParcelWriter.writeString(parcel, 5, request.a(), false);
    ParcelWriter.writeParcelable(parcel, 6, request.c(), flags, false);
    ParcelWriter.writeBoolean(parcel, 7, request.f());
    ParcelWriter.writeBoolean(parcel, 8, request.g());
    ParcelWriter.writeString(parcel, 9, request.h(), false);
    ParcelWriter.writeString(parcel, 10, request.i(), false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  private static StartAddAccountSessionWorkflowRequest[] createArray(int size)
  {
    return new StartAddAccountSessionWorkflowRequest[size];
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readFromParcel(parcel);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    // Returns the typed array through the Object[] signature of the raw Creator interface.
    return createArray(size);
  }
}

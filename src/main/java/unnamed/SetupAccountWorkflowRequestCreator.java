/*
 * Converts SetupAccountWorkflowRequest to and from the safe-parcel layout under fifteen ids. These
 * carry a version int, five booleans, a string list, a Bundle, a nested AppDescription, an
 * AccountAuthenticatorResponse and five strings. readFromParcel fills one local per id and passes
 * them to the constructor in id order. writeToParcel emits fields 1 to 15 in that same numbering.
 */
package unnamed;

import android.accounts.AccountAuthenticatorResponse;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.delegate.SetupAccountWorkflowRequest;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

// Reads and writes SetupAccountWorkflowRequest as a safe parcel.
public final class SetupAccountWorkflowRequestCreator
  implements Parcelable.Creator
{
  /**
   * Ids may come in any order, and any may be missing; each missing id leaves its local at the
   * default set before the loop. A repeated id keeps the value read last.
   */
  private static SetupAccountWorkflowRequest readFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    boolean booleanField2 = false;
    boolean booleanField3 = false;
    ArrayList stringList = null;
    // A missing id 5 still yields an empty, non-null Bundle rather than null.
    Bundle bundle = new Bundle();
    AppDescription description = null;
    boolean booleanField7 = false;
    String stringField8 = null;
    AccountAuthenticatorResponse response = null;
    boolean booleanField10 = false;
    boolean booleanField11 = false;
    // Strings 12 and 13 default to the four-character text "null", not a null reference. A parcel
    // without those ids yields that text, while strings 8, 14 and 15 stay null.
    String stringField12 = "null";
    String stringField13 = "null";
    String stringField14 = null;
    String stringField15 = null;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        // Unrecognised ids are skipped by their recorded size, so a parcel with more fields than
        // listed still reads.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        booleanField2 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 3: 
        booleanField3 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 4: 
        // The list is built from this field's payload; a missing id 4 leaves it null rather than
        // empty.
        stringList = SafeParcelReader.createStringList(parcel, header);
        break;
      case 5: 
        bundle = SafeParcelReader.createBundle(parcel, header);
        break;
      case 6: 
        description = (AppDescription)SafeParcelReader.createParcelable(parcel, header, AppDescription.CREATOR);
        break;
      case 7: 
        booleanField7 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 8: 
        stringField8 = SafeParcelReader.createString(parcel, header);
        break;
      case 9: 
        response = (AccountAuthenticatorResponse)SafeParcelReader.createParcelable(parcel, header, AccountAuthenticatorResponse.CREATOR);
        break;
      case 10: 
        booleanField10 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 11: 
        booleanField11 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 12: 
        stringField12 = SafeParcelReader.createString(parcel, header);
        break;
      case 13: 
        stringField13 = SafeParcelReader.createString(parcel, header);
        break;
      case 14: 
        stringField14 = SafeParcelReader.createString(parcel, header);
        break;
      case 15: 
        stringField15 = SafeParcelReader.createString(parcel, header);
      }
    }
    // A position past end means a field overran the object, and the parse fails instead of
    // returning a partly read request.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // The constructor takes all fifteen values in id order, so a new field needs a case above and
    // an argument in the matching position.
    return new SetupAccountWorkflowRequest(versionCode, booleanField2, booleanField3, stringList, bundle, description, booleanField7, stringField8, response, booleanField10, booleanField11, stringField12, stringField13, stringField14, stringField15);
  }
  
  public static void writeToParcel(SetupAccountWorkflowRequest request, Parcel parcel, int flags)
  {
    // Every write must fall between this call and finishObjectHeader, which receives the position
    // returned here.
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, request.a);
    ParcelWriter.writeBoolean(parcel, 2, request.b);
    ParcelWriter.writeBoolean(parcel, 3, request.c);
    // The string list and the two nested parcelables are the only non-scalar fields besides the
    // bundle, and only the parcelables receive flags.
    ParcelWriter.writeStringList(parcel, 4, request.d, false);
    ParcelWriter.writeBundle(parcel, 5, request.e, false);
    ParcelWriter.writeParcelable(parcel, 6, request.f, flags, false);
    ParcelWriter.writeBoolean(parcel, 7, request.g);
    ParcelWriter.writeString(parcel, 8, request.h, false);
    ParcelWriter.writeParcelable(parcel, 9, request.i, flags, false);
    ParcelWriter.writeBoolean(parcel, 10, request.j);
    ParcelWriter.writeBoolean(parcel, 11, request.k);
    ParcelWriter.writeString(parcel, 12, request.l, false);
    ParcelWriter.writeString(parcel, 13, request.m, false);
    ParcelWriter.writeString(parcel, 14, request.n, false);
    ParcelWriter.writeString(parcel, 15, request.o, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  private static SetupAccountWorkflowRequest[] createArray(int size)
  {
    return new SetupAccountWorkflowRequest[size];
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

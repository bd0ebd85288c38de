/*
 * Converts AccountCredentials to and from the safe-parcel layout. writeToParcel wraps ids 1 to 9
 * in one object header, and readFromParcel maps those ids back onto the nine constructor
 * arguments. Android reaches the reader through createFromParcel and gets typed arrays from
 * newArray. Both static methods must agree on which id carries which value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Reads and writes AccountCredentials as a safe parcel.
public final class AccountCredentialsCreator
  implements Parcelable.Creator
{
  /**
   * Ids may arrive in any order or not at all. Each local keeps its default until its id is read,
   * and a repeated id overwrites the earlier value. For example, a parcel holding only ids 1 and 3
   * gives false for the boolean, null for strings 4 to 8 and "com.google" for string 9.
   */
  private static AccountCredentials readFromParcel(Parcel parcel)
  {
    // Consumes the object header and returns the offset where this object's payload ends, which
    // bounds the loop.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    boolean booleanField2 = false;
    String stringField3 = null;
    String stringField4 = null;
    String stringField5 = null;
    String stringField6 = null;
    String stringField7 = null;
    String stringField8 = null;
    String stringField9 = "com.google";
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
        booleanField2 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 3: 
        stringField3 = SafeParcelReader.createString(parcel, header);
        break;
      case 4: 
        stringField4 = SafeParcelReader.createString(parcel, header);
        break;
      case 5: 
        stringField5 = SafeParcelReader.createString(parcel, header);
        break;
      case 6: 
        stringField6 = SafeParcelReader.createString(parcel, header);
        break;
      case 7: 
        stringField7 = SafeParcelReader.createString(parcel, header);
        break;
      case 8: 
        stringField8 = SafeParcelReader.createString(parcel, header);
        break;
      case 9: 
        stringField9 = SafeParcelReader.createString(parcel, header);
      }
    }
    // A field that ran past the payload leaves the position beyond end. This fails the parse
    // instead of returning an object built partly from bytes outside it.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new AccountCredentials(versionCode, booleanField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, stringField9);
  }
  
  public static void writeToParcel(AccountCredentials credentials, Parcel parcel, int flags)
  {
    // The position returned here must be handed to finishObjectHeader after the last field, so
    // every field is written between the two calls.
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, credentials.a);
    ParcelWriter.writeBoolean(parcel, 2, credentials.b);
    ParcelWriter.writeString(parcel, 3, credentials.c, false);
    ParcelWriter.writeString(parcel, 4, credentials.d, false);
    ParcelWriter.writeString(parcel, 5, credentials.e, false);
    ParcelWriter.writeString(parcel, 6, credentials.f, false);
    ParcelWriter.writeString(parcel, 7, credentials.g, false);
    ParcelWriter.writeString(parcel, 8, credentials.h, false);
    ParcelWriter.writeString(parcel, 9, credentials.i, false);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  private static AccountCredentials[] createArray(int size)
  {
    return new AccountCredentials[size];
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

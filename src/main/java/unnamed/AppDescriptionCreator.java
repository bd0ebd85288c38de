/*
 * Converts AppDescription to and from the safe-parcel layout under six ids: ints under 1 and 2,
 * strings under 3 to 5 and a boolean under 6. createFromParcel and newArray connect the static
 * reader and a typed array factory to Android's Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Reads and writes AppDescription as a safe parcel.
public final class AppDescriptionCreator
  implements Parcelable.Creator
{
  /**
   * Absent ids leave their defaults, and a repeated id keeps the last value read. For example, a
   * parcel with only id 1 gives an AppDescription with 0 for the second int, three null strings
   * and false.
   */
  private static AppDescription readFromParcel(Parcel parcel)
  {
    boolean booleanField6 = false;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    int intField2 = 0;
    String stringField3 = null;
    String stringField4 = null;
    String stringField5 = null;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        // Unrecognised ids are skipped by their recorded size, so a parcel with extra fields still
        // reads.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        intField2 = SafeParcelReader.readInt(parcel, header);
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
        booleanField6 = SafeParcelReader.readBoolean(parcel, header);
      }
    }
    // The loop stops once the position reaches end. Landing past it means the last field overran
    // the object, and the parse fails with ParseException.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new AppDescription(versionCode, intField2, stringField3, stringField4, stringField5, booleanField6);
  }
  
  /**
   * Field ids must stay aligned with the cases in readFromParcel; the boolean goes under 6 and is
   * read back into the last constructor argument.
   */
  public static void writeToParcel(AppDescription description, Parcel parcel, int flags)
  {
    int headerPosition = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeInt(parcel, 1, description.a);
    ParcelWriter.writeInt(parcel, 2, description.b);
    ParcelWriter.writeString(parcel, 3, description.c, false);
    ParcelWriter.writeString(parcel, 4, description.d, false);
    ParcelWriter.writeString(parcel, 5, description.e, false);
    ParcelWriter.writeBoolean(parcel, 6, description.f);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
  
  private static AppDescription[] createArray(int size)
  {
    return new AppDescription[size];
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readFromParcel(parcel);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    // Returns an AppDescription[] through the Object[] signature that the raw Creator interface
    // requires.
    return createArray(size);
  }
}

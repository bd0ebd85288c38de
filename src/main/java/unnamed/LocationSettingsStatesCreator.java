/*
 * Serialises LocationSettingsStates as six boolean fields (ids 1 to 6) plus a version code under
 * id 1000 in the SafeParcel layout. readLocationSettingsStates loops over tagged fields up to the
 * header's end offset, skips unknown ids and rejects an overrun. writeLocationSettingsStates emits
 * the same ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator
  implements Parcelable.Creator
{
  private static LocationSettingsStates readLocationSettingsStates(Parcel parcel)
  {
    // Every flag starts false, so a field missing from the parcel reads as false, and a missing
    // version reads as 0.
    boolean flagField6 = false;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    boolean flagField1 = false;
    boolean flagField2 = false;
    boolean flagField3 = false;
    boolean flagField4 = false;
    boolean flagField5 = false;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        flagField1 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 2: 
        flagField2 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 3: 
        flagField3 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 4: 
        flagField4 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 5: 
        flagField5 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 6: 
        flagField6 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 1000: 
        versionCode = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Stopping past end means the last field overran the declared object size, so a ParseException
    // is thrown.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // Flags reach the constructor in id order 1 through 6.
    return new LocationSettingsStates(versionCode, flagField1, flagField2, flagField3, flagField4, flagField5, flagField6);
  }
  
  public static void writeLocationSettingsStates(LocationSettingsStates states, Parcel parcel, int flags)
  {
    int start = ParcelWriter.beginObjectHeader(parcel);
    // The getters are not in id order. Id 1 is b(), 2 is d(), 3 is f(), 4 is c(), 5 is e() and 6
    // is g(). Changing any pairing here, for example writing c() under id 2, would make the reader
    // hand that value to the constructor's second flag slot.
    ParcelWriter.writeBoolean(parcel, 1, states.b());
    ParcelWriter.writeBoolean(parcel, 2, states.d());
    ParcelWriter.writeBoolean(parcel, 3, states.f());
    ParcelWriter.writeBoolean(parcel, 4, states.c());
    ParcelWriter.writeBoolean(parcel, 5, states.e());
    ParcelWriter.writeBoolean(parcel, 6, states.g());
    ParcelWriter.writeInt(parcel, 1000, states.a());
    ParcelWriter.finishObjectHeader(parcel, start);
  }
  
  private static LocationSettingsStates[] newLocationSettingsStatesArray(int size)
  {
    return new LocationSettingsStates[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    return readLocationSettingsStates(parcel);
  }
  
  public final Object[] newArray(int size)
  {
    return newLocationSettingsStatesArray(size);
  }
}

/*
 * Converts WifiScan to and from the SafeParcel layout. The layout holds a long under id 1, a long
 * array under id 2 and the version code under id 1000. Reading stops at the header's end offset,
 * unknown ids are skipped, and an overrun raises ParseException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.WifiScan;

public final class WifiScanCreator
  implements Parcelable.Creator
{
  private static WifiScan readWifiScan(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    long longField1 = 0L;
    // When field 2 is absent, the scan keeps WifiScan.a as its array. A missing long or version
    // stays 0.
    long[] longArrayField2 = WifiScan.a;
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
        longField1 = SafeParcelReader.readLong(parcel, header);
        break;
      case 2: 
        longArrayField2 = SafeParcelReader.createLongArray(parcel, header);
        break;
      case 1000: 
        versionCode = SafeParcelReader.readInt(parcel, header);
      }
    }
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // The constructor takes version, then field 1, then field 2.
    return new WifiScan(versionCode, longField1, longArrayField2);
  }
  
  public static void writeWifiScan(WifiScan scan, Parcel parcel, int flags)
  {
    int start = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeLong(parcel, 1, scan.a());
    // Id 2 is written from the field scan.b, while id 1000 below comes from the method scan.b().
    // These are two distinct members, and each must stay on its own id.
    ParcelWriter.writeLongArray(parcel, 2, scan.b, false);
    ParcelWriter.writeInt(parcel, 1000, scan.b());
    ParcelWriter.finishObjectHeader(parcel, start);
  }
  
  private static WifiScan[] newWifiScanArray(int size)
  {
    return new WifiScan[size];
  }
  
  public final Object createFromParcel(Parcel parcel)
  {
    return readWifiScan(parcel);
  }
  
  public final Object[] newArray(int size)
  {
    return newWifiScanArray(size);
  }
}

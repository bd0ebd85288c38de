/*
 * Converts ParcelableGeofence to and from a safe parcel. It holds a string, a long, a short, two
 * doubles, a float and three ints under ids 1 to 9, plus a version at 1000. writeToParcel emits
 * them between a header begin and finish, placing 1000 before 8 and 9. readFromParcel accepts them
 * in any order before calling the constructor, and createFromParcel delegates to it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.internal.ParcelableGeofence;

public final class ParcelableGeofenceCreator implements Parcelable.Creator {
    public static void writeToParcel(ParcelableGeofence parcelableGeofence, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, parcelableGeofence.f(), false);
        ParcelWriter.writeLong(parcel, 2, parcelableGeofence.g());
        ParcelWriter.writeShort(parcel, 3, parcelableGeofence.b());
        ParcelWriter.writeDouble(parcel, 4, parcelableGeofence.c());
        ParcelWriter.writeDouble(parcel, 5, parcelableGeofence.d());
        ParcelWriter.writeFloat(parcel, 6, parcelableGeofence.e());
        ParcelWriter.writeInt(parcel, 7, parcelableGeofence.h());
        ParcelWriter.writeInt(parcel, 1000, parcelableGeofence.a());
        ParcelWriter.writeInt(parcel, 8, parcelableGeofence.i());
        ParcelWriter.writeInt(parcel, 9, parcelableGeofence.j());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Returns a typed array of the requested size with null elements, as Parcelable.Creator
     * requires.
     */
    @Override
    public final Object[] newArray(int size) {
        return new ParcelableGeofence[size];
    }

    /**
     * Field 9 starts at -1 rather than 0, so a parcel without id 9 yields -1 there; all other
     * numbers default to zero and the string to null.
     */
    private static ParcelableGeofence readFromParcel(Parcel parcel) {
        String stringField1 = null;
        int intField9 = -1;
        int end = SafeParcelReader.b(parcel);
        int intField8 = 0;
        int intField7 = 0;
        int versionCode = 0;
        long longField2 = 0;
        short shortField3 = 0;
        double doubleField4 = 0.0d;
        double doubleField5 = 0.0d;
        float floatField6 = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            // The same reader call serves both doubles (4 and 5) and the ints 7, 8, 9 and 1000, so
            // only the case number decides where each value lands.
            switch (SafeParcelReader.a(header)) {
                case 1:
                    stringField1 = SafeParcelReader.n(parcel, header);
                    break;
                case 2:
                    longField2 = SafeParcelReader.g(parcel, header);
                    break;
                case 3:
                    shortField3 = SafeParcelReader.d(parcel, header);
                    break;
                case 4:
                    doubleField4 = SafeParcelReader.l(parcel, header);
                    break;
                case 5:
                    doubleField5 = SafeParcelReader.l(parcel, header);
                    break;
                case 6:
                    floatField6 = SafeParcelReader.j(parcel, header);
                    break;
                case 7:
                    intField7 = SafeParcelReader.e(parcel, header);
                    break;
                case 8:
                    intField8 = SafeParcelReader.e(parcel, header);
                    break;
                case 9:
                    intField9 = SafeParcelReader.e(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.e(parcel, header);
                    break;
                default:
                    SafeParcelReader.a(parcel, header);
                    break;
            }
        }
        // The constructor order differs from the id order: version, 1, 7, 3, 4, 5, 6, 2, 8, 9.
        // Field 2's long therefore comes after the float; keep this mapping when adding fields.
        if (parcel.dataPosition() == end) {
            return new ParcelableGeofence(versionCode, stringField1, intField7, shortField3, doubleField4, doubleField5, floatField6, longField2, intField8, intField9);
        }
        // Reached only when a read moved past end; 37 is just the builder's initial capacity.
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}

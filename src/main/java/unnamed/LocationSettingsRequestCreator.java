/*
 * Converts LocationSettingsRequest to and from the SafeParcel layout. The layout holds a typed
 * list of LocationRequest under id 1, two booleans under ids 2 and 3, and the version code under
 * id 1000. The reader matches fields by id rather than by position. Any id it does not know is
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
	public final Object createFromParcel(Parcel parcel) {
		return readLocationSettingsRequest(parcel);
	}

	public final Object[] newArray(int size) {
		return newLocationSettingsRequestArray(size);
	}

	private static LocationSettingsRequest readLocationSettingsRequest(
			Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Defaults apply to fields absent from the parcel: false for the flags, null for the
		// request list and 0 for the version.
		boolean flagField3 = false;
		boolean flagField2 = false;
		ArrayList requests = null;
		int versionCode = 0;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
			default:
				SafeParcelReader.skipUnknownField(parcel, header);
				break;
			case 1:
				requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
				break;
			case 2:
				flagField2 = SafeParcelReader.readBoolean(parcel, header);
				break;
			case 3:
				flagField3 = SafeParcelReader.readBoolean(parcel, header);
				break;
			case 1000:
				versionCode = SafeParcelReader.readInt(parcel, header);
			}
		}
		// An offset beyond end means a field overran the object's declared size, and a
		// ParseException is thrown instead of building the object.
		if (parcel.dataPosition() != end) {
			throw new SafeParcelReader.ParseException("Overread allowed size end=" + end,
					parcel);
		}
		// Constructor argument order is version, list, then field 2 and field 3, which differs
		// from the id order written below.
		return new LocationSettingsRequest(versionCode, requests, flagField2, flagField3);
	}

	public static void writeLocationSettingsRequest(
			LocationSettingsRequest request,
			Parcel parcel, int flags) {
		int start = ParcelWriter.beginObjectHeader(parcel);
		// Each id written here must equal the case label the reader uses for the same value. For
		// example, request.c() goes out as id 2 and comes back as flagField2.
		ParcelWriter.writeTypedList(parcel, 1,
				request.b(), false);
		ParcelWriter.writeBoolean(parcel, 2,
				request.c());
		ParcelWriter.writeBoolean(parcel, 3,
				request.d());
		ParcelWriter.writeInt(parcel, 1000,
				request.a());
		ParcelWriter.finishObjectHeader(parcel, start);
	}

	private static LocationSettingsRequest[] newLocationSettingsRequestArray(
			int size) {
		return new LocationSettingsRequest[size];
	}
}

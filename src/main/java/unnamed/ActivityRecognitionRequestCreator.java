/*
 * Converts ActivityRecognitionRequest to and from the safe-parcel layout. writeToParcel writes
 * seven numbered fields (1 to 7) plus a version field 1000 between a header begin and finish.
 * readFromParcel reads them back by id into locals and then calls the constructor.
 * createFromParcel and newArray fulfil the Parcelable.Creator contract, the first by delegating to
 * readFromParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityRecognitionRequest;

public final class ActivityRecognitionRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(ActivityRecognitionRequest activityRecognitionRequest, Parcel parcel, int flags) {
        // start is kept so that finishObjectHeader can complete the header once all fields are
        // written, so every field write must sit between the two calls.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, activityRecognitionRequest.a());
        ParcelWriter.writeBoolean(parcel, 2, activityRecognitionRequest.b());
        ParcelWriter.writeParcelable(parcel, 3, activityRecognitionRequest.c(), flags, false);
        ParcelWriter.writeString(parcel, 4, activityRecognitionRequest.d(), false);
        ParcelWriter.writeIntArray(parcel, 5, activityRecognitionRequest.e(), false);
        ParcelWriter.writeBoolean(parcel, 6, activityRecognitionRequest.f());
        ParcelWriter.writeString(parcel, 7, activityRecognitionRequest.g(), false);
        ParcelWriter.writeInt(parcel, 1000, activityRecognitionRequest.h());
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityRecognitionRequest[size];
    }

    /**
     * Fields absent from the parcel keep their initial values: null for the WorkSource, the
     * strings and the int array, false for the flags, and 0 for the long and the version.
     */
    private static ActivityRecognitionRequest readFromParcel(Parcel parcel) {
        String stringField7 = null;
        int end = SafeParcelReader.b(parcel);
        boolean flagField6 = false;
        long longField1 = 0;
        int[] intsField5 = null;
        String stringField4 = null;
        WorkSource workSource = null;
        int versionCode = 0;
        boolean flagField2 = false;
        // Fields are matched by id rather than by position, so the order of writes in
        // writeToParcel doesn't matter here; any id without a case goes to the default branch.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.a(parcel);
            switch (SafeParcelReader.a(header)) {
                case 1:
                    longField1 = SafeParcelReader.g(parcel, header);
                    break;
                case 2:
                    flagField2 = SafeParcelReader.b(parcel, header);
                    break;
                case 3:
                    workSource = (WorkSource) SafeParcelReader.a(parcel, header, WorkSource.CREATOR);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.n(parcel, header);
                    break;
                case 5:
                    intsField5 = SafeParcelReader.t(parcel, header);
                    break;
                case 6:
                    flagField6 = SafeParcelReader.b(parcel, header);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.n(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.e(parcel, header);
                    break;
                default:
                    SafeParcelReader.a(parcel, header);
                    break;
            }
        }
        // The loop stops once the position reaches or passes end, so this check fails only when a
        // read ran past end, which raises ParseException; 37 is just the builder's initial
        // capacity.
        if (parcel.dataPosition() == end) {
            return new ActivityRecognitionRequest(versionCode, longField1, flagField2, workSource, stringField4, intsField5, flagField6, stringField7);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}

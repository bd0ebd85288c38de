/*
 * Converts AddListenerRequest objects to and from parcel data for the Parcelable.Creator contract.
 * createFromParcel delegates to readFromParcel, which collects fields by number until the parcel
 * reaches the ordinal bound. writeToParcel emits ids 1 to 5 between a begin and a finish header
 * call, and those ids must match the reader's case labels or values land in the wrong local.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zza;
import com.google.android.gms.wearable.internal.AddListenerRequest;

public final class AddListenerRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
		return new AddListenerRequest[size];
	}
    private static AddListenerRequest readFromParcel(Parcel dataPosition) {
        String action = null;
        int ordinal = zza.b(dataPosition);
        int versionCode = 0;
        String scheme = null;
        IntentFilter[] filters = null;
        IBinder binder = null;
        // Fields can come in any order. A repeated number overwrites the earlier value, a missing
        // one leaves its null or zero default, and unknown numbers go to the default branch
        // instead of failing.
        while (dataPosition.dataPosition() < ordinal) {
            int readInt = zza.a(dataPosition);
            switch (zza.a(readInt)) {
                case 1:
                    versionCode = zza.e(dataPosition, readInt);
                    break;
                case 2:
                    binder = zza.o(dataPosition, readInt);
                    break;
                case 3:
                    filters = (IntentFilter[]) zza.b(dataPosition, readInt, IntentFilter.CREATOR);
                    break;
                case 4:
                    scheme = zza.n(dataPosition, readInt);
                    break;
                case 5:
                    action = zza.n(dataPosition, readInt);
                    break;
                default:
                	zza.a(dataPosition, readInt);
                    break;
            }
        }
        // The loop exits once the position is no longer below ordinal, so inequality here means
        // the last field overran it, e.g. ordinal 40 ending at 44. In that case the read throws
        // rather than return a partial request.
        if (dataPosition.dataPosition() == ordinal) {
            return new AddListenerRequest(versionCode, binder, filters, scheme, action);
        }
        throw new zza.zza(new StringBuilder(37).append("Overread allowed size end=").append(ordinal).toString(), dataPosition);
    }

    /**
     * The binder comes from accessor a() while the other values come from fields. Each id keeps
     * the same type the reader expects.
     */
    public static void writeToParcel(AddListenerRequest addListenerRequest, Parcel dest, int flags) {
        int fieldPosition = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, addListenerRequest.a);
        ParcelWriter.writeIBinder(dest, 2, addListenerRequest.a(), false);
        ParcelWriter.writeTypedArray(dest, 3, addListenerRequest.c, flags, false);
        ParcelWriter.writeString(dest, 4, addListenerRequest.d, false);
        ParcelWriter.writeString(dest, 5, addListenerRequest.e, false);
        ParcelWriter.finishObjectHeader(dest, fieldPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
	    return readFromParcel(parcel);
	}
}

/*
 * Receiving side of the SettingsCallback binder: asInterface turns an IBinder into a
 * SettingsCallback, and onTransact decodes incoming calls into onResult.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public abstract class SettingsCallbackStub extends Binder implements SettingsCallback {
    /**
     * A null binder gives null, a local SettingsCallback registered under the descriptor is
     * returned as is, and anything else is wrapped in SettingsCallbackProxy.
     */
    public static SettingsCallback asInterface(IBinder binder) {
        SettingsCallback callback;
        if (binder == null) {
            callback = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.ISettingsCallbacks");
            if (localInterface != null && localInterface instanceof SettingsCallback) {
                callback = (SettingsCallback) localInterface;
            } else {
                callback = new SettingsCallbackProxy(binder);
            }
        }

        return callback;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        switch (code) {
            default:
                handled = super.onTransact(code, data, reply, flags);
                break;
            // This code asks for the descriptor, which is written to reply as the answer.
            case 1598968902:
                reply.writeString("com.google.android.gms.location.internal.ISettingsCallbacks");
                handled = true;
                break;
            case 1:
                data.enforceInterface("com.google.android.gms.location.internal.ISettingsCallbacks");
                // enforceInterface first checks the descriptor token. A zero int before the
                // payload means no result was sent, and onResult then receives null.
                LocationSettingsResult result = data.readInt() != 0 ? (LocationSettingsResult) LocationSettingsResult.CREATOR.createFromParcel(data) : null;
                this.onResult(result);
                handled = true;
        }

        return handled;
    }
}

/*
 * Receiving side of the FusedLocationProviderCallback binder. The constructor registers the object
 * under the descriptor string, asInterface turns an IBinder into a usable callback, and onTransact
 * unpacks incoming transactions into calls on the subclass's onLocationResult.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.internal.FusedLocationProviderResult;

public abstract class FusedLocationProviderCallbackStub extends Binder implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackStub() {
        // Attaching the interface lets queryLocalInterface on this binder return the object
        // itself, which lets asInterface skip the proxy in the same process.
        this.attachInterface(this, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    public static FusedLocationProviderCallback asInterface(IBinder binder) {
        FusedLocationProviderCallback callback;
        if (binder == null) {
            callback = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            // A local callback registered under the descriptor is used directly, and any other
            // binder is wrapped in FusedLocationProviderCallbackProxy.
            if (localInterface != null && localInterface instanceof FusedLocationProviderCallback) {
                callback = (FusedLocationProviderCallback) localInterface;
            } else {
                callback = new FusedLocationProviderCallbackProxy(binder);
            }
        }

        return callback;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        switch (code) {
            default:
                handled = super.onTransact(code, data, reply, flags);
                break;
            // This code asks for the descriptor, and the reply carries the same string that was
            // passed to attachInterface.
            case 1598968902:
                reply.writeString("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
                handled = true;
                break;
            case 1:
                data.enforceInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
                // A leading int of zero means no result was written, and onLocationResult receives
                // null; any other value means the parcelable follows.
                FusedLocationProviderResult result = data.readInt() != 0 ? (FusedLocationProviderResult) FusedLocationProviderResult.CREATOR.createFromParcel(data) : null;
                this.onLocationResult(result);
                handled = true;
        }

        return handled;
    }
}

/*
 * Serves IIndoorBuildingDelegate calls that arrive over Binder and routes them to the abstract
 * methods a subclass implements. asInterface gives callers a typed handle: the local object when
 * queryLocalInterface returns an IndoorBuildingDelegate, otherwise a proxy that wraps the binder.
 * onTransact checks the interface token and calls the matching method, then writes a no-exception
 * marker followed by the result.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class IndoorBuildingDelegateStub extends Binder implements IndoorBuildingDelegate {
    /**
     * A null binder yields null. A binder whose local interface is not an IndoorBuildingDelegate
     * is wrapped in a proxy rather than cast.
     */
    public static IndoorBuildingDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof IndoorBuildingDelegate))
                ? new IndoorBuildingDelegateProxy(iBinder)
                : (IndoorBuildingDelegate) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 6 each map to one method and each returns true after writing a reply. Any
        // unknown code falls to Binder's own handling.
        switch (code) {
            case 1:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                int activeLevelIndex = getActiveLevelIndex();
                reply.writeNoException();
                reply.writeInt(activeLevelIndex);
                return true;
            case 2:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                int defaultLevelIndex = getDefaultLevelIndex();
                reply.writeNoException();
                reply.writeInt(defaultLevelIndex);
                return true;
            case 3:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                List levels = getLevels();
                reply.writeNoException();
                // The levels list is sent as a list of binders, so each element is expected to be
                // a binder object.
                reply.writeBinderList(levels);
                return true;
            case 4:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                boolean isUnderground = isUnderground();
                reply.writeNoException();
                // Booleans travel as ints, 1 for true and 0 for false, for the caller to read
                // back.
                reply.writeInt(isUnderground ? 1 : 0);
                return true;
            case 5:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                // The argument binder goes through asInterface first, so a null binder reaches
                // equalsRemote as a null delegate.
                boolean equalsRemote = equalsRemote(asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(equalsRemote ? 1 : 0);
                return true;
            case 6:
                data.enforceInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                int hashCodeRemote = hashCodeRemote();
                reply.writeNoException();
                reply.writeInt(hashCodeRemote);
                return true;
            // This code matches IBinder.INTERFACE_TRANSACTION. It replies with the descriptor
            // string alone, without an interface check.
            case 1598968902:
                reply.writeString("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}

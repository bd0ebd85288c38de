/*
 * Server side of ITileProviderDelegate. asInterface hands callers either the local implementation
 * or a TileProviderDelegateProxy around a remote binder. onTransact decodes code 1 into a getTile
 * call and writes the result back as a flag followed by an optional Tile.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public abstract class TileProviderDelegateStub extends Binder implements TileProviderDelegate {
    /**
     * A null binder returns null. Anything whose local interface is not a TileProviderDelegate is
     * wrapped in a proxy.
     */
    public static TileProviderDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof TileProviderDelegate))
                ? new TileProviderDelegateProxy(iBinder)
                : (TileProviderDelegate) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                // The three reads run left to right, matching the proxy's write order of x, y,
                // zoom.
                Tile tile = getTile(data.readInt(), data.readInt(), data.readInt());
                reply.writeNoException();
                // A null tile is sent as flag 0 with nothing after it, and the proxy turns that
                // back into null.
                if (tile != null) {
                    reply.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the tile as a
                    // return value.
                    tile.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 1598968902:
                reply.writeString("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}

/*
 * Client side of ITileProviderDelegate: it turns a getTile call into a Binder transaction on the
 * held IBinder and rebuilds the returned Tile from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

final class TileProviderDelegateProxy implements TileProviderDelegate {
    private IBinder remote;

    TileProviderDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) throws RemoteException {
        Tile tile;
        // Both parcels come from the shared pool and are recycled in the finally block, even when
        // transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token and the three ints must be written in the order the stub reads them: x, y,
            // then zoom.
            data.writeInterfaceToken("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
            data.writeInt(x);
            data.writeInt(y);
            data.writeInt(zoom);
            // Code 1 selects getTile on the stub. Flags 0 make this a call that waits for the
            // reply.
            this.remote.transact(1, data, reply, 0);
            // Any exception the remote side recorded is rethrown here before the result is read.
            reply.readException();
            // A 0 flag means the stub returned no tile, so null is returned. A nonzero flag means
            // a Tile follows.
            if (reply.readInt() != 0) {
                tile = (Tile) Tile.CREATOR.createFromParcel(reply);
            } else {
                tile = null;
            }
            return tile;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

/*
 * Receives android.media.IRemoteControlDisplay calls over Binder and forwards three of them to
 * abstract update methods. The constructor registers this object under the descriptor, so a
 * same-process lookup finds it directly. onTransact checks the token for each code. Codes 4 to 6
 * unpack an id and an optional Bundle and/or Bitmap and pass them on. No branch writes to the
 * reply except the descriptor query.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteControlDisplayStub extends Binder implements RemoteControlDisplay {
    public RemoteControlDisplayStub() {
        // Without this registration, queryLocalInterface on this binder would not return the
        // object itself.
        attachInterface(this, "android.media.IRemoteControlDisplay");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Codes 1 to 3: the arguments are read from the parcel and ignored.
            case 1:
                data.enforceInterface("android.media.IRemoteControlDisplay");
                data.readInt();
                // An optional parcelable is preceded by an int flag: nonzero means an object
                // follows. The PendingIntent must still be consumed, so the final int is read from
                // the right position.
                if (data.readInt() != 0) {
                    PendingIntent.CREATOR.createFromParcel(data);
                }
                data.readInt();
                return true;
            case 2:
                data.enforceInterface("android.media.IRemoteControlDisplay");
                data.readInt();
                data.readInt();
                data.readLong();
                data.readLong();
                data.readFloat();
                return true;
            case 3:
                data.enforceInterface("android.media.IRemoteControlDisplay");
                data.readInt();
                data.readInt();
                data.readInt();
                return true;
            case 4:
                data.enforceInterface("android.media.IRemoteControlDisplay");
                // No reply is written here, so a caller gets no result or exception marker back. A
                // zero flag passes null as the Bundle.
                updateMetadata(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                return true;
            case 5:
                data.enforceInterface("android.media.IRemoteControlDisplay");
                updateArtwork(data.readInt(), data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null);
                return true;
            case 6:
                data.enforceInterface("android.media.IRemoteControlDisplay");
                // Java evaluates arguments left to right. The reads therefore happen in the order
                // the sender wrote them: id, Bundle flag, Bundle, Bitmap flag, Bitmap.
                updateMetadataAndArtwork(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null);
                return true;
            case 1598968902:
                // For the interface-query code, only the descriptor is returned, with no token
                // check.
                reply.writeString("android.media.IRemoteControlDisplay");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

/*
 * A binder interface with a single call that carries a Location. Because it extends IInterface,
 * every implementation also exposes asBinder.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback that receives location updates over a binder. Each call may fail with RemoteException.
 */
public abstract interface ILocationListener
  extends IInterface
{
  public abstract void onLocationChanged(Location location)
    throws RemoteException;
}

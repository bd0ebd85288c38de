/*
 * Receives location-change calls over Binder for the ILocationListener interface. asInterface
 * hands callers either the local listener or a LocationListenerProxy around a remote binder.
 * onTransact decodes call 1 into a Location and forwards it to the abstract onLocationChanged.
 */
package unnamed;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationListenerStub
  extends Binder
  implements ILocationListener
{
  public LocationListenerStub()
  {
    // Registering under the descriptor lets queryLocalInterface on this binder return the object
    // itself, so asInterface skips the proxy for same-process callers.
    attachInterface(this, "com.google.android.gms.location.ILocationListener");
  }
  
  public static ILocationListener asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    // Only a local object that implements ILocationListener is returned as is. Anything else is
    // wrapped in LocationListenerProxy.
    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
    if ((localInterface != null) && ((localInterface instanceof ILocationListener))) {
      return (ILocationListener)localInterface;
    }
    return new LocationListenerProxy(binder);
  }
  
  public IBinder asBinder()
  {
    return this;
  }
  
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    Location location = null;
    switch (code)
    {
    default: 
      return super.onTransact(code, data, reply, flags);
    // interface descriptor request
    case 1598968902: 
      reply.writeString("com.google.android.gms.location.ILocationListener");
      return true;
    case 1: 
      data.enforceInterface("com.google.android.gms.location.ILocationListener");
      // A zero marker means no Location was sent, and onLocationChanged is then called with null.
      if (data.readInt() != 0) {
        location = Location.CREATOR.createFromParcel(data);
      }
      onLocationChanged(location);
      return true;
    }
  }
}

/*
 * Receives location callbacks over Binder. asInterface turns an IBinder into a LocationCallback:
 * it returns the same-process object when the descriptor lookup finds one of that type, and wraps
 * the binder in a LocationCallbackProxy otherwise. onTransact unmarshals incoming calls 1 and 2
 * and dispatches them to the abstract onLocationResult and onLocationAvailability that subclasses
 * implement.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub
  extends Binder
  implements LocationCallback
{
  public static LocationCallback asInterface(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
    if ((localInterface != null) && ((localInterface instanceof LocationCallback))) {
      return (LocationCallback)localInterface;
    }
    return new LocationCallbackProxy(binder);
  }
  
  public IBinder asBinder()
  {
    return this;
  }
  
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    LocationAvailability availability = null;
    LocationResult result = null;
    switch (code)
    {
    default: 
      return super.onTransact(code, data, reply, flags);
    // interface descriptor request
    case 1598968902: 
      reply.writeString("com.google.android.gms.location.ILocationCallback");
      return true;
    case 1: 
      // enforceInterface checks the caller's descriptor before any payload is read, so a call
      // written for another interface is rejected here.
      data.enforceInterface("com.google.android.gms.location.ILocationCallback");
      // A leading int of 0 marks an absent payload, and the callback then receives null instead of
      // a parsed LocationResult.
      if (data.readInt() != 0) {
        result = (LocationResult)LocationResult.CREATOR.createFromParcel(data);
      }
      onLocationResult(result);
      return true;
    case 2: 
      data.enforceInterface("com.google.android.gms.location.ILocationCallback");
      // The same presence marker applies here: 0 passes null to onLocationAvailability.
      if (data.readInt() != 0) {
        availability = (LocationAvailability)LocationAvailability.CREATOR.createFromParcel(data);
      }
      onLocationAvailability(availability);
      return true;
    }
  }
}

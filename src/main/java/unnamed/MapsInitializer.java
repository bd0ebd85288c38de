/*
 * Loads maps services once per process and installs their initializer and bitmap descriptor
 * delegates. initialize returns 0 on success, or the error code from
 * GooglePlayServicesNotAvailableException.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapsInitializer
{
  private static boolean initialized = false;
  
  public static synchronized int initialize(Context context)
  {
    try
    {
      NonNullStrings.checkNotNullWithMessage(context, "Context is null");
      // The flag is set only after initializeDelegates completes, so a failed attempt leaves it
      // false and the next call retries. The synchronized method keeps concurrent callers from
      // loading twice.
      if (!initialized)
      {
        MapsServices services = MapsServiceLoader.load(context);
        initializeDelegates(services);
        initialized = true;
      }
      return 0;
    }
    catch (GooglePlayServicesNotAvailableException e)
    {
      return e.errorCode;
    }
  }
  
  private static void initializeDelegates(MapsServices services)
  {
    try
    {
      // A RemoteException from either getter escapes as an unchecked RuntimeRemoteException and
      // leaves initialized false.
      MapsInitializerHolder.setInitializer(services.getInitializerDelegate());
      BitmapDescriptors.setDelegate(services.getBitmapDescriptorDelegate());
      return;
    }
    catch (RemoteException e)
    {
      throw new RuntimeRemoteException(e);
    }
  }
}

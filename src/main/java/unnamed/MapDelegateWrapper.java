/*
 * Wraps a MapDelegate so callers get Marker objects and unchecked exceptions. Any RemoteException
 * from the delegate is rethrown as RuntimeRemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapDelegateWrapper
{
  private final MapDelegate delegate;
  
  protected MapDelegateWrapper(MapDelegate mapDelegate)
  {
    delegate = ((MapDelegate)NonNullStrings.checkNotNull(mapDelegate));
  }
  
  public final Marker addMarker(MarkerOptions markerOptions)
  {
    try
    {
      MarkerDelegate markerDelegate = delegate.addMarker(markerOptions);
      // When the delegate returns no marker, the method falls through and returns null.
      if (markerDelegate != null) {
        return new Marker(markerDelegate);
      }
    }
    catch (RemoteException e)
    {
      throw new RuntimeRemoteException(e);
    }
    return null;
  }
}

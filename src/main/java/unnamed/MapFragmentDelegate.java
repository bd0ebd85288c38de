/*
 * Builds the map view lazily once a LifecycleDelegateHost is supplied. createMap waits for the
 * host, and if no delegate exists yet it initializes maps services and asks the loaded service for
 * a new map view. It then installs a MapViewDelegate in the host and replays any queued ready
 * callbacks onto it.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MapFragmentDelegate
  extends DelegateCreator
{
  protected LifecycleDelegateHost delegateHost;
  /**
   * Ready callbacks held until a MapViewDelegate exists. createMap passes each one to getMapAsync
   * and then empties the list.
   */
  private final List pendingCallbacks = new ArrayList();
  private final ViewGroup container;
  private final Context context;
  private final GoogleMapOptions options;
  
  public MapFragmentDelegate(ViewGroup viewGroup, Context context, GoogleMapOptions mapOptions)
  {
    container = viewGroup;
    this.context = context;
    options = mapOptions;
  }
  
  private void createMap()
  {
    // Nothing can be installed until onDelegateCreated has supplied a host.
    if (delegateHost == null) {
      return;
    }
    LifecycleDelegate lifecycleDelegate = getDelegate();
    try
    {
      if (lifecycleDelegate == null)
      {
        MapsInitializer.initialize(context);
        MapViewDelegateApi delegateApi = MapsServiceLoader.load(context).newMapView(ObjectWrapper.wrap(context), options);
        // A null view API leaves the host without a delegate, and the queued callbacks stay in the
        // list.
        if (delegateApi != null)
        {
          delegateHost.setDelegate(new MapViewDelegate(container, delegateApi));
          Iterator iterator = pendingCallbacks.iterator();
          while (iterator.hasNext())
          {
            // The cast relies on getDelegate() now returning the MapViewDelegate set just above.
            MapReadyCallback callback = (MapReadyCallback)iterator.next();
            ((MapViewDelegate)getDelegate()).getMapAsync(callback);
          }
          pendingCallbacks.clear();
        }
      }
    }
    catch (RemoteException e)
    {
      throw new RuntimeRemoteException(e);
    }
    catch (GooglePlayServicesNotAvailableException e) {}
  }
  
  protected final void onDelegateCreated(LifecycleDelegateHost host)
  {
    delegateHost = host;
    createMap();
  }
}

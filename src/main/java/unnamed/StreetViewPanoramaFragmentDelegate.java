/*
 * Builds the Street View panorama view lazily once a LifecycleDelegateHost is supplied.
 * createPanorama acts only when a host exists and no delegate has been installed yet. It asks the
 * loaded maps service for a new panorama view and installs a StreetViewPanoramaViewDelegate in the
 * host. It then replays queued ready callbacks onto that delegate.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StreetViewPanoramaFragmentDelegate
  extends DelegateCreator
{
  protected LifecycleDelegateHost delegateHost;
  /**
   * Ready callbacks held until the panorama delegate exists, then handed to
   * getStreetViewPanoramaAsync and cleared.
   */
  private final List pendingCallbacks = new ArrayList();
  private final ViewGroup container;
  private final Context context;
  private final StreetViewPanoramaOptions options;
  
  public StreetViewPanoramaFragmentDelegate(ViewGroup viewGroup, Context context, StreetViewPanoramaOptions panoramaOptions)
  {
    container = viewGroup;
    this.context = context;
    options = panoramaOptions;
  }
  
  private void createPanorama()
  {
    // The getDelegate() check makes repeated calls a no-op once a panorama is installed.
    if ((delegateHost == null) || (getDelegate() != null)) {
      return;
    }
    try
    {
      StreetViewPanoramaViewApi viewApi = MapsServiceLoader.load(context).newStreetViewPanoramaView(ObjectWrapper.wrap(context), options);
      delegateHost.setDelegate(new StreetViewPanoramaViewDelegate(container, viewApi));
      Iterator iterator = pendingCallbacks.iterator();
      while (iterator.hasNext())
      {
        // The cast relies on getDelegate() returning the delegate set just above.
        StreetViewPanoramaReadyCallback callback = (StreetViewPanoramaReadyCallback)iterator.next();
        ((StreetViewPanoramaViewDelegate)getDelegate()).getStreetViewPanoramaAsync(callback);
      }
      pendingCallbacks.clear();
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
    createPanorama();
  }
}

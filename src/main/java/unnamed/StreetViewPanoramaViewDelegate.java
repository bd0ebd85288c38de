/*
 * Bridges a host's lifecycle to a remote Street View panorama view. Each call is forwarded to
 * StreetViewPanoramaViewApi, and any RemoteException is rethrown as an unchecked
 * RuntimeRemoteException. The panorama view is attached to the supplied container in onCreate.
 * Because of that, onCreateView, onDestroyView and onInflate are rejected with
 * UnsupportedOperationException. getStreetViewPanoramaAsync wraps the caller's callback in a
 * StreetViewCallback.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class StreetViewPanoramaViewDelegate
  implements StreetViewLifecycleDelegate
{
  private final StreetViewPanoramaViewApi delegate;
  /**
   * Assigned in onCreate from the remote view, and null until then.
   */
  private View view;
  private final ViewGroup container;
  
  public StreetViewPanoramaViewDelegate(ViewGroup viewGroup, StreetViewPanoramaViewApi viewApi)
  {
    delegate = ((StreetViewPanoramaViewApi)NonNullStrings.checkNotNull(viewApi));
    container = ((ViewGroup)NonNullStrings.checkNotNull(viewGroup));
  }
  
  public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle)
  {
    throw new UnsupportedOperationException("onCreateView not allowed on StreetViewPanoramaViewDelegate");
  }
  
  public final void getStreetViewPanoramaAsync(StreetViewPanoramaReadyCallback callback)
  {
    try
    {
      // The wrapper turns the raw panorama delegate into a StreetViewPanoramaWrapper before it
      // reaches the caller.
      delegate.getStreetViewPanoramaAsync(new StreetViewCallback(this, callback));
      return;
    }
    catch (RemoteException e)
    {
      throw new RuntimeRemoteException(e);
    }
  }
  
  public final void onCreate(Bundle bundle)
  {
    try
    {
      // The remote view must be created before getView is asked for it.
      delegate.onCreate(bundle);
      view = ((View)ObjectWrapper.unwrap(delegate.getView()));
      // Removing existing children leaves the panorama as the container's only view, even on a
      // repeated onCreate.
      container.removeAllViews();
      container.addView(view);
      return;
    }
    catch (RemoteException e)
    {
      throw new RuntimeRemoteException(e);
    }
  }
  
  public final void onDestroy()
  {
    try
    {
      delegate.onDestroy();
      return;
    }
    catch (RemoteException e)
    {
      throw new RuntimeRemoteException(e);
    }
  }
  
  public final void onDestroyView()
  {
    throw new UnsupportedOperationException("onDestroyView not allowed on StreetViewPanoramaViewDelegate");
  }
  
  public final void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState)
  {
    throw new UnsupportedOperationException("onInflate not allowed on StreetViewPanoramaViewDelegate");
  }
  
  public final void onPause()
  {
    try
    {
      delegate.onPause();
      return;
    }
    catch (RemoteException e)
    {
      throw new RuntimeRemoteException(e);
    }
  }
  
  public final void onResume()
  {
    try
    {
      delegate.onResume();
      return;
    }
    catch (RemoteException e)
    {
      throw new RuntimeRemoteException(e);
    }
  }
  
  public final void onSaveInstanceState(Bundle bundle)
  {
    try
    {
      // The remote panorama writes its own state into the given bundle.
      delegate.onSaveInstanceState(bundle);
      return;
    }
    catch (RemoteException e)
    {
      throw new RuntimeRemoteException(e);
    }
  }
  
  public final void onStop()
  {
    try
    {
      delegate.onStop();
      return;
    }
    catch (RemoteException e)
    {
      throw new RuntimeRemoteException(e);
    }
  }
}

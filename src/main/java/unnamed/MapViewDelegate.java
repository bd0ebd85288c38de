/*
 * Bridges a host's lifecycle to a remote map view. Each lifecycle call is forwarded to
 * MapViewDelegateApi, and any RemoteException is turned into an unchecked RuntimeRemoteException.
 * The map's view is attached to the supplied container during onCreate. Because of that,
 * onCreateView, onDestroyView and onInflate are rejected with UnsupportedOperationException.
 * getMapAsync wraps each caller callback in a MapViewCallback so the result arrives as a
 * MapDelegateWrapper.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapViewDelegate
  implements MapViewLifecycleDelegate
{
  private final MapViewDelegateApi delegate;
  /**
   * Set in onCreate from the remote view, and it remains null before that call.
   */
  private View view;
  private final ViewGroup container;
  
  public MapViewDelegate(ViewGroup viewGroup, MapViewDelegateApi delegateApi)
  {
    delegate = ((MapViewDelegateApi)NonNullStrings.checkNotNull(delegateApi));
    container = ((ViewGroup)NonNullStrings.checkNotNull(viewGroup));
  }
  
  public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle)
  {
    throw new UnsupportedOperationException("onCreateView not allowed on MapViewDelegate");
  }
  
  public final void getMapAsync(MapReadyCallback callback)
  {
    try
    {
      // The wrapper converts the raw MapDelegate into a MapDelegateWrapper before the caller's
      // callback sees it.
      delegate.getMapAsync(new MapViewCallback(this, callback));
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
      // The remote onCreate runs before getView, so the view is fetched only after the map has
      // been created.
      delegate.onCreate(bundle);
      view = ((View)ObjectWrapper.unwrap(delegate.getView()));
      // Clearing the container first leaves the map view as its only child, even if onCreate runs
      // again.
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
    throw new UnsupportedOperationException("onDestroyView not allowed on MapViewDelegate");
  }
  
  public final void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState)
  {
    throw new UnsupportedOperationException("onInflate not allowed on MapViewDelegate");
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
  
  /**
   * The supplied bundle is handed to the remote map, which writes its own state into it.
   */
  public final void onSaveInstanceState(Bundle bundle)
  {
    try
    {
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

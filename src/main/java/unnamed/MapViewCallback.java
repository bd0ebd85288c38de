/*
 * Adapts a remote map-ready notification by wrapping the received MapDelegate in a
 * MapDelegateWrapper for the caller's MapReadyCallback.
 */
package unnamed;

final class MapViewCallback
  extends MapCallbackStub
{
  final MapViewDelegate outer;
  final MapReadyCallback callback;
  
  MapViewCallback(MapViewDelegate mapViewDelegate, MapReadyCallback readyCallback)
  {
    outer = mapViewDelegate;
    callback = readyCallback;
  }
  
  public final void onMapReady(MapDelegate mapDelegate)
  {
    callback.onMapReady(new MapDelegateWrapper(mapDelegate));
  }
}

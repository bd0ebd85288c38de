/*
 * Adapts a remote panorama-ready notification by wrapping the received StreetViewPanoramaDelegate
 * in a StreetViewPanoramaWrapper for the caller's callback.
 */
package unnamed;

final class StreetViewCallback
  extends StreetViewCallbackStub
{
  final StreetViewPanoramaViewDelegate outer;
  final StreetViewPanoramaReadyCallback callback;
  
  StreetViewCallback(StreetViewPanoramaViewDelegate viewDelegate, StreetViewPanoramaReadyCallback readyCallback)
  {
    outer = viewDelegate;
    callback = readyCallback;
  }
  
  public final void onStreetViewPanoramaReady(StreetViewPanoramaDelegate panoramaDelegate)
  {
    callback.onStreetViewPanoramaReady(new StreetViewPanoramaWrapper(panoramaDelegate));
  }
}

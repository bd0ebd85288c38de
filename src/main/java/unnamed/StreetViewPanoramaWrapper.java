/*
 * Holds a StreetViewPanoramaDelegate that was passed through checkNotNull when this object was
 * built.
 */
package unnamed;

public final class StreetViewPanoramaWrapper
{
  private final StreetViewPanoramaDelegate delegate;
  
  protected StreetViewPanoramaWrapper(StreetViewPanoramaDelegate panoramaDelegate)
  {
    delegate = ((StreetViewPanoramaDelegate)NonNullStrings.checkNotNull(panoramaDelegate));
  }
}

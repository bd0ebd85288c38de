// Stand-in for the Play services Maps client API (com.google.android.gms.maps.model.BitmapDescriptorFactory).
package com.google.android.gms.maps.model;

/** Makes marker images. */
public final class BitmapDescriptorFactory {
  private BitmapDescriptorFactory() {}

  /** Returns the image of the drawable {@code resourceId}. */
  public static BitmapDescriptor fromResource(int resourceId) {
    return new BitmapDescriptor(resourceId);
  }
}

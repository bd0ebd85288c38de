// Stand-in for the Play services Maps client API (com.google.android.gms.maps.MapsInitializer):
// readies the maps API before a map is shown. The maps stand-ins of this folder draw in-process and
// load no remote maps module, so initializing always succeeds.
package com.google.android.gms.maps;

import android.content.Context;

/**
 * Readies the maps API.
 */
public final class MapsInitializer {
  private MapsInitializer() {
  }

  /**
   * Readies the maps API for the context's application.
   *
   * @return 0 (success): the in-process maps stand-ins need no remote module
   * @throws NullPointerException if the context is null
   */
  public static synchronized int initialize(Context context) {
    if (context == null) {
      throw new NullPointerException("Context is null");
    }
    return 0;
  }
}

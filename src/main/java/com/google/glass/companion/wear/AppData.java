/*
 * Immutable holder pairing an app's package and display name with its Glassware proto; note the
 * constructor takes pkg before name.
 */
package com.google.glass.companion.wear;

import com.google.googlex.glass.frontend.api.proto.GlasswareNano;

/**
 * A class that stores application data.
 */
public class AppData {
  public final String name;
  public final String pkg;
  public final GlasswareNano.Glassware glassware;

  public AppData(String pkg, String name, GlasswareNano.Glassware glassware) {
    this.name = name;
    this.pkg = pkg;
    this.glassware = glassware;
  }
}

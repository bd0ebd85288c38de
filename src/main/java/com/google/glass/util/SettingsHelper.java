/*
 * Holds the Context passed to a package-private constructor, so only classes in this package can
 * create one.
 */
package com.google.glass.util;

import android.content.Context;

/**
 * Reads and writes the device's settings on behalf of a {@link Context}.
 */
public class SettingsHelper {

  private final Context context;

  SettingsHelper(Context context) {
    this.context = context;
  }
}

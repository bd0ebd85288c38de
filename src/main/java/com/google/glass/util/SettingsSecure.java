/*
 * Reads secure system settings as strings through the content resolver given at construction,
 * which is kept for every lookup.
 */
package com.google.glass.util;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * A wrapper for {@link android.provider.Settings.Secure}.
 */
public class SettingsSecure {
  private ContentResolver resolver;

  public SettingsSecure(ContentResolver resolver) {
    this.resolver = resolver;
  }

  public String getString(String name) {
    return Settings.Secure.getString(resolver, name);
  }
}

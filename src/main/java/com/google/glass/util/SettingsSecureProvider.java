/*
 * Supplies SettingsSecure wrappers through a single shared provider instance, reached by
 * getInstance since the constructor is private. Each call to get hands the inherited get a
 * supplier that wraps the given resolver, and casts the result back to SettingsSecure.
 */
package com.google.glass.util;

import android.content.ContentResolver;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

/**
 * Provides an instance of {@link SettingsSecure}.
 */
public final class SettingsSecureProvider extends Provider {
  private static final SettingsSecureProvider INSTANCE = new SettingsSecureProvider();

  public static SettingsSecureProvider getInstance() {
    return INSTANCE;
  }

  private SettingsSecureProvider() {}

  /**
   * Returns a {@link SettingsSecure} for the given resolver.
   */
  public final SettingsSecure get(final ContentResolver resolver) {
    return (SettingsSecure) super.get(new Supplier<SettingsSecure>() {
      @Override
      public SettingsSecure get() {
        return new SettingsSecure(resolver);
      }
    });
  }
}

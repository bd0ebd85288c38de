/*
 * Hands out SettingsHelper objects through a single shared provider instance, deferring
 * construction to a supplier passed to the inherited get.
 */
package com.google.glass.util;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.glass.inject.InitializableProvider;

import unnamed.Checks;

/**
 * Provides an instance of {@link SettingsHelper}.
 */
public final class SettingsHelperProvider extends InitializableProvider {
  private static final SettingsHelperProvider instance = new SettingsHelperProvider();

  public static SettingsHelperProvider getInstance() {
    return instance;
  }

  private SettingsHelperProvider() {}

  /**
   * Returns a {@link SettingsHelper} for the given context.
   */
  public final SettingsHelper from(final Context context) {
    // Null is checked here, before the context is captured by the supplier below.
    Checks.checkNotNull(context, "null context");

    // The result of the inherited get is cast back to SettingsHelper.
    return (SettingsHelper) super.get(new Supplier<SettingsHelper>() {
      @Override
      public SettingsHelper get() {
        return new SettingsHelper(context);
      }
    });
  }
}

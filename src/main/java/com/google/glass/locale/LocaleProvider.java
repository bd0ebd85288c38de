package com.google.glass.locale;

import com.google.common.base.Supplier;
import com.google.glass.inject.Provider;

import java.util.Locale;

/**
 * Provides the locale the app shows its text in.
 */
public final class LocaleProvider extends Provider<Locale> {

  private static final LocaleProvider INSTANCE = new LocaleProvider();

  private LocaleProvider() {}

  /** Returns the provider. */
  public static LocaleProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the current default locale.
   */
  @Override
  public Locale get() {
    return get(new Supplier<Locale>() {
      @Override
      public Locale get() {
        return Locale.getDefault();
      }
    });
  }
}

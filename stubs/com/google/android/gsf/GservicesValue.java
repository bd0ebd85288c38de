// Stand-in for Gservices' typed setting (com.google.android.gsf.GservicesValue): a key with a
// default, read through Gservices once init() gave it the application's ContentResolver.
package com.google.android.gsf;

import android.content.ContentResolver;
import android.content.Context;

/**
 * A typed Gservices setting with a default.
 */
public abstract class GservicesValue<T> {
  private static ContentResolver contentResolver;

  protected final String key;
  protected final T defaultValue;

  private GservicesValue(String key, T defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }

  /** Lets values read the settings of the given context's application. */
  public static synchronized void init(Context context) {
    contentResolver = context.getApplicationContext().getContentResolver();
  }

  private static synchronized ContentResolver resolver() {
    return contentResolver;
  }

  /** @return the setting's value; the default before init() or while it is unset */
  public final T get() {
    ContentResolver resolver = resolver();
    if (resolver == null) {
      return defaultValue;
    }
    return retrieve(resolver);
  }

  /** Reads the value for this setting's type. */
  protected abstract T retrieve(ContentResolver resolver);

  /** A boolean setting. */
  public static GservicesValue<Boolean> value(String key, Boolean defaultValue) {
    return new GservicesValue<Boolean>(key, defaultValue) {
      @Override
      protected Boolean retrieve(ContentResolver resolver) {
        return Gservices.getBoolean(resolver, key, defaultValue);
      }
    };
  }

  /** An int setting. */
  public static GservicesValue<Integer> value(String key, Integer defaultValue) {
    return new GservicesValue<Integer>(key, defaultValue) {
      @Override
      protected Integer retrieve(ContentResolver resolver) {
        return Gservices.getInt(resolver, key, defaultValue);
      }
    };
  }

  /** A long setting. */
  public static GservicesValue<Long> value(String key, Long defaultValue) {
    return new GservicesValue<Long>(key, defaultValue) {
      @Override
      protected Long retrieve(ContentResolver resolver) {
        return Gservices.getLong(resolver, key, defaultValue);
      }
    };
  }

  /** A String setting. */
  public static GservicesValue<String> value(String key, String defaultValue) {
    return new GservicesValue<String>(key, defaultValue) {
      @Override
      protected String retrieve(ContentResolver resolver) {
        return Gservices.getString(resolver, key, defaultValue);
      }
    };
  }
}

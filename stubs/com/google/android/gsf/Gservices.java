// Stand-in for Gservices' client (com.google.android.gsf.Gservices): reads the server-set settings
// of the Google services framework through its content provider (here GservicesProvider, whose
// values come from stubs/gservices.properties).
package com.google.android.gsf;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads Gservices settings by key.
 */
public final class Gservices {
  /** The provider's URI; a query with the key as selection argument gives rows (key, value). */
  public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

  private Gservices() {
  }

  /** @return the setting's value, or null when it is not set */
  public static String getString(ContentResolver resolver, String key) {
    return getString(resolver, key, null);
  }

  /** @return the setting's value, or the default when it is not set */
  public static String getString(ContentResolver resolver, String key, String defaultValue) {
    // The provider is queried on every call and no value is cached, unlike the framework's client,
    // which keeps the values it has read in a cache.
    Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[] {key}, null);
    if (cursor == null) {
      return defaultValue;
    }
    try {
      if (!cursor.moveToFirst() || cursor.isNull(1)) {
        return defaultValue;
      }
      return cursor.getString(1);
    } finally {
      cursor.close();
    }
  }

  /**
   * @return the setting read as a boolean ("1", "true", "yes", "on" or "0", "false", "no", "off",
   *     any case), or the default when it is unset or none of these
   */
  public static boolean getBoolean(ContentResolver resolver, String key, boolean defaultValue) {
    String value = getString(resolver, key);
    if (value == null) {
      return defaultValue;
    }
    String lower = value.trim().toLowerCase(java.util.Locale.ROOT);
    if (lower.equals("1") || lower.equals("true") || lower.equals("yes") || lower.equals("on")) {
      return true;
    }
    if (lower.equals("0") || lower.equals("false") || lower.equals("no") || lower.equals("off")) {
      return false;
    }
    return defaultValue;
  }

  /** @return the setting read as an int, or the default when it is unset or not a number */
  public static int getInt(ContentResolver resolver, String key, int defaultValue) {
    String value = getString(resolver, key);
    if (value == null) {
      return defaultValue;
    }
    try {
      return Integer.parseInt(value.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  /** @return the setting read as a long, or the default when it is unset or not a number */
  public static long getLong(ContentResolver resolver, String key, long defaultValue) {
    String value = getString(resolver, key);
    if (value == null) {
      return defaultValue;
    }
    try {
      return Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }
}

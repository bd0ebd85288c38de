// Stand-in for the Google services framework's Gservices content provider
// (content://com.google.android.gsf.gservices): serves settings read from a properties file, by
// default stubs/gservices.properties (system property "gservices.settings" names another), and
// keeps values that are written to it with update() in memory for the run.
package com.google.android.gsf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Serves Gservices settings: query() with selection arguments gives one row (key, value) a key.
 * update() with ContentValues sets keys (a null value removes one).
 */
public class GservicesProvider extends ContentProvider {
  /** System property naming the settings file. */
  public static final String SETTINGS_FILE_PROPERTY = "gservices.settings";
  /** The settings file used when the property is not set. */
  public static final String DEFAULT_SETTINGS_FILE = "stubs/gservices.properties";

  private final Map<String, String> values = new HashMap<String, String>();

  @Override
  public boolean onCreate() {
    String path = System.getProperty(SETTINGS_FILE_PROPERTY, DEFAULT_SETTINGS_FILE);
    Properties properties = new Properties();
    try (InputStream in = new FileInputStream(path)) {
      properties.load(in);
    } catch (IOException e) {
      // No settings file: every key is unset and readers use their defaults.
    }
    synchronized (values) {
      for (String key : properties.stringPropertyNames()) {
        values.put(key, properties.getProperty(key));
      }
    }
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
    if (selectionArgs == null) {
      return cursor;
    }
    synchronized (values) {
      for (String key : selectionArgs) {
        cursor.addRow(new Object[] {key, values.get(key)});
      }
    }
    return cursor;
  }

  @Override
  public int update(Uri uri, ContentValues contentValues, String selection,
      String[] selectionArgs) {
    synchronized (values) {
      for (String key : contentValues.keySet()) {
        String value = contentValues.getAsString(key);
        if (value == null) {
          values.remove(key);
        } else {
          values.put(key, value);
        }
      }
    }
    getContext().getContentResolver().notifyChange(uri, null);
    return contentValues.size();
  }

  @Override
  public Uri insert(Uri uri, ContentValues contentValues) {
    update(uri, contentValues, null, null);
    return uri;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    int count = 0;
    synchronized (values) {
      if (selectionArgs != null) {
        for (String key : selectionArgs) {
          if (values.remove(key) != null) {
            count++;
          }
        }
      }
    }
    return count;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }
}

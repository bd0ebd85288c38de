package com.google.glass.logging;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Constants pertaining to LoggingSecretProvider and its operations.
 */
public class LoggingSecretProviderConstants {

  /**
   * Constant for the LoggingSecretProvider URI authority.
   */
  public static final String AUTHORITY = "com.google.glass.logging";

  /**
   * Constant for the LoggingSecretProvider URI table.
   */
  public static final String SECRET_TABLE = "secret_table";

  /**
   * Constant for the LoggingSecretProvider URI.
   */
  public static final Uri URI =
      new Uri.Builder().authority(AUTHORITY).scheme(ContentResolver.SCHEME_CONTENT).appendPath(
          SECRET_TABLE).build();

  /**
   * Constant for the LoggingSecretProvider secret column index.
   */
  public static final int SECRET_COLUMN = 0;

  /**
   * Constant for the LoggingSecretProvider secret column name.
   */
  public static final String SECRET_COLUMN_NAME = "secret";
}

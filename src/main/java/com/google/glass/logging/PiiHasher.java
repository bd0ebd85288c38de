package com.google.glass.logging;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import com.google.glass.inject.LazySingletonProvider;
import com.google.glass.util.HashFunctions;

/**
 * Hashes a user's personally identifiable information (PII) so that it can be logged.
 * Whenever PII needs to be logged, it will instead be hashed through the
 * {@link #hashIdentifier} method so that the personal information itself is not logged but is
 * consistently hashed with the same logging secret.
 */
public class PiiHasher {

  private String secret;
  private Context context;

  /**
   * Constructor for this PiiHasher.
   *
   * @param context the context to be used for querying the LoggingSecretProvider
   */
  public PiiHasher(Context context) {
    this.secret = null;
    // Assigned before the eager lookup below, which makes this constructor throw
    // IllegalStateException when the provider yields no row or a null secret.
    this.context = context;
    // Get secretKey now to make sure it exists
    getLoggingSecret();
  }

  /**
   * Hashes an identifier string together with the logging secret.
   * The hashed result is opaque so the initial value is not discernible.
   * <p>
   * As long as the logging secret stays the same, multiple calls to this function with the same
   * value will yield the same result.
   *
   * @param piiIdentifier an identifier to be hashed
   * @return a consistent hashed version of the incoming value
   */
  public String hashIdentifier(String piiIdentifier) {
    String secretKey = getLoggingSecret();

    // Capacity is exactly the joined length. String.valueOf turns a null into "null", so a null
    // identifier sizes as 4 chars. Example: secret "abc", identifier "42" gives 3 + 1 + 2 = 6.
    StringBuilder builder = new StringBuilder(String.valueOf(secretKey).length() + 1
        + String.valueOf(piiIdentifier).length());

    // Hashes "secret_identifier", e.g. "abc_42". The same pair always yields the same MD5 string.
    builder.append(secretKey).append("_").append(piiIdentifier);
    return HashFunctions.toMD5String(builder.toString());
  }

  /**
   * Returns the {@link #secret} if non-null. Otherwise query for and return the secret from the
   * content provider. If the secret is still null, throws an {@link IllegalStateException}.
   * <p>
   * Operations on the {@link #secret} instance variable are synchronized so that concurrent
   * callers block until the {@link #secret} instance variable is initialized.
   *
   * @return the secret to be used as a salt when hashing the identifier
   * @throws IllegalStateException if the query to the LoggingSecretProvider provides a null
   *         result
   */
  private synchronized String getLoggingSecret() {
    // Cached only once non-null, so a failed lookup is retried on the next call.
    if (secret == null) {
      ContentResolver contentResolver = context.getContentResolver();
      Cursor cursor =
          contentResolver.query(LoggingSecretProviderConstants.URI, null, null, null, null);
      // A null cursor or an empty result leaves secret null and reaches the throw below. Only
      // column 0 of the first row is read.
      if (cursor != null) {
        try {
          if (cursor.moveToFirst()) {
            secret = cursor.getString(LoggingSecretProviderConstants.SECRET_COLUMN);
          }
        } finally {
          // Closed in finally so the cursor is released even if getString throws.
          cursor.close();
        }
      }
    }
    if (secret == null) {
      throw new IllegalStateException("Cannot find valid LoggingSecretProvider cursor at "
          + LoggingSecretProviderConstants.URI);
    }
    return secret;
  }

  /**
   * This provider is used to get access to an {@link PiiHasher} for hashing PII identifiers.
   */
  public static final class Provider extends LazySingletonProvider {

    private static final Provider INSTANCE = new Provider();

    public static Provider getInstance() {
      return INSTANCE;
    }

    private Provider() {
    }
  }

}

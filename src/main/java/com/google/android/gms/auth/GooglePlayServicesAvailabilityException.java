package com.google.android.gms.auth;

import android.content.Intent;

/**
 * An exception that indicates that some issue with Google Play Services needs to be resolved by
 * the user before the operation can continue.
 */
public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {

  private final int connectionStatusCode;

  /**
   * Constructs a GooglePlayServicesAvailabilityException with message and a connection status code.
   *
   * @param connectionStatusCode the connection status code.
   * @param message a message associated with the exception.
   * @param intent an intent that can be used in attempt to recover.
   */
  public GooglePlayServicesAvailabilityException(int connectionStatusCode, String message,
      Intent intent) {
    super(message, intent);
    // The status code is kept alongside the recovery intent given to the superclass, so callers
    // can read both.
    this.connectionStatusCode = connectionStatusCode;
  }

  /**
   * Returns the connection status code.
   */
  public int getConnectionStatusCode() {
    return connectionStatusCode;
  }
}

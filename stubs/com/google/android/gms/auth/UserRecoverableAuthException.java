// Stand-in for the Play services client library's
// com.google.android.gms.auth.UserRecoverableAuthException: a token request the user can fix by
// the activity that the intent starts.
package com.google.android.gms.auth;

import android.content.Intent;

/**
 * A token request failed; starting {@link #getIntent()} lets the user fix it.
 */
public class UserRecoverableAuthException extends GoogleAuthException {
  private final Intent intent;

  /** Creates the exception with the reason and the intent that fixes it. */
  public UserRecoverableAuthException(String message, Intent intent) {
    super(message);
    this.intent = intent;
  }

  /** @return a copy of the intent that lets the user fix the failure */
  public Intent getIntent() {
    return intent == null ? null : new Intent(intent);
  }
}

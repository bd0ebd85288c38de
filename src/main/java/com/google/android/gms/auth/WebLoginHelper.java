package com.google.android.gms.auth;

public final class WebLoginHelper {

  /**
   * An error which may be handled with user action at a recovery URL.
   */
  public static class RecoverableException extends Exception {
    /**
     * The constructor is private, so only WebLoginHelper's own code can create this exception. The
     * URL cannot change afterwards.
     */
    private final String recoveryUrl;

    /**
     * Creates a RecoverableException with the URL where the user can fix this exception.
     *
     * @param recoveryUrl The URL pointing to the site where the user can fix this exception.
     */
    private RecoverableException(String recoveryUrl) {
      this.recoveryUrl = recoveryUrl;
    }

    /**
     * Gets the recoveryUrl, where the user can fix this exception.
     */
    public String getRecoveryUrl() {
      return recoveryUrl;
    }
  }

}

/*
 * Holds the string constants for SecureADB: data-layer paths under the feature tag, action names,
 * and bundle keys for a confirmation request and its reply. It has only static fields and a
 * private constructor, so it is never instantiated.
 */
package com.google.android.clockwork.secureadb;

/**
 * Contains constants for SecureADB.
 */
public class SecureAdbConstants {

  // Prevent instantiation
  private SecureAdbConstants() {}

  /**
   * The tag matches this class's simple name.
   */
  public static final String TAG = "SecureAdbConstants";

  public static final String FEATURE_TAG = "secureadb";
  /**
   * Both paths start with the FEATURE_TAG value as their first segment.
   */
  public static final String COMPANION_SERVICE_PATH = "/secureadb/companion_service";
  public static final String REQUEST_CONFIRMATION = "/secureadb/request_confirmation";
  public static final String ACTION_REQUEST = "request";
  public static final String ACTION_RESPONSE = "response";
  public static final String KEY_FINGERPRINT = "confirm_fingerprint";
  public static final String KEY_PUBLIC_KEY = "confirm_public_key";
  public static final String KEY_TOKEN = "confirm_token";
  public static final String KEY_ALLOW = "allow";
  public static final String KEY_ADD_TO_WHITELIST = "whitelist";
  public static final String KEY_DATA = "bundle";
  public static final String KEY_REQUESTOR_NODE = "requestor_node";
}

/*
 * Holds one shared provider of AuthUtils, reached through getInstance, since the private
 * constructor blocks creating any other instance.
 */
package com.google.glass.auth;

import com.google.glass.inject.InitializableProvider;

public final class AuthUtilsProvider extends InitializableProvider<AuthUtils> {

  private static final AuthUtilsProvider INSTANCE = new AuthUtilsProvider();

  public static AuthUtilsProvider getInstance() {
    return INSTANCE;
  }

  private AuthUtilsProvider() {
  }
}

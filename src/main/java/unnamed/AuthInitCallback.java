/*
 * Supplier that creates CompanionAuthUtils from the application and the AccountManager for its
 * context.
 */
package unnamed;

import android.accounts.AccountManager;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.common.base.Supplier;
import com.google.glass.auth.AuthUtils;
import com.google.glass.companion.auth.CompanionAuthUtils;

/**
 * Builds the application's {@link AuthUtils} when AuthUtilsProvider is first initialised.
 */
public final class AuthInitCallback implements Supplier<AuthUtils> {
  private final CompanionApplication application;

  public AuthInitCallback(CompanionApplication application) {
    this.application = application;
  }

  /**
   * Returns auth utilities backed by the application's AccountManager.
   */
  @Override
  public AuthUtils get() {
    // Each call builds a new instance; nothing is cached here.
    return new CompanionAuthUtils(application, AccountManager.get(application));
  }
}

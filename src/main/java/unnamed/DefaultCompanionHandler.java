/*
 * matches ignores the envelope's contents and always returns false, logging one warning per call.
 * Callers therefore see every envelope as not sent, and a burst of envelopes gives one warning
 * each.
 */
package unnamed;

import com.google.android.apps.myglass.CompanionApplication;
import com.google.glass.companion.nano.Proto;

/**
 * Takes envelopes while no CompanionService is bound: none can be sent, so each one is refused.
 */
public final class DefaultCompanionHandler implements EnvelopePredicate {
  private final CompanionApplication application;

  public DefaultCompanionHandler(CompanionApplication application) {
    this.application = application;
  }

  @Override
  public boolean matches(Proto.Envelope envelope) {
    CompanionApplication.getLogger().w("No CompanionService bound; envelope not sent.");
    return false;
  }
}

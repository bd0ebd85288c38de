/*
 * Second step of the credential update started by CredentialUpdateTask. The account checks decide
 * between two outcomes: a CompanionSetupSession started with SetupStringCallbackImpl as its
 * callback, or an empty setup string sent to the service. Both failure paths, a negative result
 * and a verification error, end in that same empty-string call.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.myglass.service.CompanionService;
import com.google.android.apps.myglass.setup.AccountVerifier;

final class CredentialAccountVerifier
  extends AccountVerifier
{
  /**
   * Gives the setup callback access to the service through updater.service.
   */
  final CredentialUpdateTask updater;

  CredentialAccountVerifier(CredentialUpdateTask updater, Context context, Account account)
  {
    super(context, account);
    this.updater = updater;
  }

  @Override
  public final void onVerificationResult(Account account, boolean dasherOkay, boolean gPlusOkay, boolean previouslyRegisteredDevice)
  {
    // All three checks must pass. For example, dasherOkay and gPlusOkay true but
    // previouslyRegisteredDevice false logs the three flags and sends an empty string.
    if ((dasherOkay) && (gPlusOkay) && (previouslyRegisteredDevice))
    {
      new CompanionSetupSession(this.updater.service, account).startSetup(new SetupStringCallbackImpl(this));
      return;
    }
    CompanionService.getLogger().w("Failed to update credential because dasherOkay:%s, gPlusOkay:%s, previouslyRegisteredDevice:%s", new Object[] { Boolean.valueOf(dasherOkay), Boolean.valueOf(gPlusOkay), Boolean.valueOf(previouslyRegisteredDevice) });
    CompanionService.sendSetupStringFor(this.updater.service, "");
  }

  @Override
  protected final void onVerificationError(AccountVerifier.Error error)
  {
    CompanionService.getLogger().w("Failed to update credential because error:%s", new Object[] { Integer.valueOf(error.errorType) });
    CompanionService.sendSetupStringFor(this.updater.service, "");
  }
}

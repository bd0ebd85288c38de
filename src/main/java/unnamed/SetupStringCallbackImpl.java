/*
 * Callback handed to CompanionSetupSession.startSetup by CredentialAccountVerifier. onSetupString
 * sends the string to the service, reached through the verifier's CredentialUpdateTask.
 */
package unnamed;

import com.google.android.apps.myglass.service.CompanionService;

final class SetupStringCallbackImpl
  implements SetupStringListener
{
  final CredentialAccountVerifier verifier;

  SetupStringCallbackImpl(CredentialAccountVerifier verifier)
  {
    this.verifier = verifier;
  }

  @Override
  public final void onSetupString(String setupString)
  {
    CompanionService.getLogger().d("Successfully get setupString to update credential on Glass.");
    CompanionService.sendSetupStringFor(this.verifier.updater.service, setupString);
  }
}

/*
 * Runnable that starts a CredentialAccountVerifier for the stored account, using the service as
 * its Context, which begins the chain that ends in a setup string being sent to the service.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.apps.myglass.service.CompanionService;

public final class CredentialUpdateTask
  implements Runnable
{
  final Account account;
  final CompanionService service;

  public CredentialUpdateTask(CompanionService service, Account account)
  {
    this.service = service;
    this.account = account;
  }

  public final void run()
  {
    new CredentialAccountVerifier(this, this.service, this.account).start();
  }
}

/*
 * Connects AccountVerifier to the fragment that created it. The verification result and any error
 * are passed unchanged to onAccountValidationResult and handleVerifierError, which is how
 * AccountVerificationFragment learns what happened after start().
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.myglass.setup.AccountVerifier;

/**
 * AccountVerifier for fragment.
 */
final class FragmentAccountVerifier extends AccountVerifier {
  final AccountVerificationFragment fragment;

  FragmentAccountVerifier(AccountVerificationFragment fragment, Context context, Account account) {
    super(context, account);
    this.fragment = fragment;
  }

  @Override
  public void onVerificationResult(Account account, boolean isDasher, boolean hasGPlus,
      boolean hasGlassClient) {
    fragment.onAccountValidationResult(account, isDasher, hasGPlus, hasGlassClient);
  }

  @Override
  protected void onVerificationError(AccountVerifier.Error error) {
    fragment.handleVerifierError(error);
  }
}

/*
 * Handles the completion of an account-add request. It reads the account name and type from the
 * result bundle and hands a new Account to the owner fragment, or logs why no account was
 * produced. Failures and cancellation end with a log entry and no call to the owner.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;

final class AddAccountCallback implements AccountManagerCallback {

    final AccountSelectionFragment owner;

    AddAccountCallback(AccountSelectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run(AccountManagerFuture future) {
        try {
            Bundle result = (Bundle) future.getResult();
            // These are the standard AccountManager result keys for the added account's name and
            // type.
            String accountName = result.getString("authAccount");
            String accountType = result.getString("accountType");
            // Both values must be non-empty. If either is missing, for example when the user
            // backed out, the flow only logs and chooses no account.
            if (!(TextUtils.isEmpty(accountName) || TextUtils.isEmpty(accountType))) {
                owner.onAccountChosen(new Account(accountName, accountType), false);
                return;
            }
            AccountSelectionFragment.logger.i("Missing arguments from account, maybe user skipped adding account.");
        } catch (AuthenticatorException e) {
            AccountSelectionFragment.logger.e(e, "AuthenticatorException getting AccountManager.addAccount() result.");
        } catch (OperationCanceledException e) {
            AccountSelectionFragment.logger.e("Add Account cancelled by user.");
        } catch (IOException e) {
            AccountSelectionFragment.logger.e(e, "IOException getting AccountManager.addAccount() result.");
        }
    }
}

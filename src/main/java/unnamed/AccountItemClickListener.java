/*
 * Routes taps in the account list: a row inside the accounts array picks that existing account,
 * and any row at or past its end, e.g. position 2 when two accounts exist, starts adding a new
 * account.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class AccountItemClickListener implements AdapterView.OnItemClickListener {
  final AccountSelectionFragment fragment;

  AccountItemClickListener(AccountSelectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (position < fragment.accounts.length) {
      fragment.onAccountChosen(fragment.accounts[position], true);
    } else {
      fragment.startAddAccount();
    }
  }
}

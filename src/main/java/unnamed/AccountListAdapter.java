/*
 * Backs a list of the owner fragment's accounts followed by one extra row. Rows map to
 * owner.accounts by position, and any position at or past the array length is the extra row. Each
 * call reads owner.accounts afresh, so the list reflects whatever array the owner holds at that
 * moment.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.glass.companion.R;

final class AccountListAdapter extends BaseAdapter {

    final AccountSelectionFragment owner;

    AccountListAdapter(AccountSelectionFragment owner) {
        this.owner = owner;
    }

    // One extra row for signing in to another account.
    @Override
    public final int getCount() {
        return owner.accounts.length + 1;
    }

    @Override
    public final Object getItem(int position) {
        // With two accounts, getItem(2) is the extra row and returns null, so a null item stands
        // for the sign-in choice.
        return position < owner.accounts.length ? owner.accounts[position] : null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only its primary text is reset below, so both
        // branches must set that text.
        if (convertView == null) {
            convertView = owner.getActivity().getLayoutInflater().inflate(R.layout.account_list_item, parent, false);
        }
        if (position < owner.accounts.length) {
            ((TextView) convertView.findViewById(R.id.primary)).setText(owner.accounts[position].name);
        } else {
            ((TextView) convertView.findViewById(R.id.primary)).setText(R.string.setup_sign_in_to_another_account);
        }
        return convertView;
    }
}

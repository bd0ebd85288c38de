/*
 * Dialog button handler that unpairs: it clears the selected account in the shared CompanionState,
 * then restarts the setup flow from the activity, skipping its welcome step.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.myglass.base.SettingsActivity;

public final class SettingsUnpairClickListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    public SettingsUnpairClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The account is cleared before the setup flow starts, so that flow begins with no account
        // selected.
        CompanionState.getInstance().setSelectedAccount(null);
        CompanionUtils.startSetupFlowSkippingWelcome(activity);
    }
}

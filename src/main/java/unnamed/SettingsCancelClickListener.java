/*
 * Dialog button handler that does nothing on click and keeps no reference to the activity it is
 * given.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.myglass.base.SettingsActivity;

public final class SettingsCancelClickListener implements DialogInterface.OnClickListener {
    public SettingsCancelClickListener(SettingsActivity activity) {
        // no op
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // no op
    }
}

/*
 * Passes each change of the feature switch to the activity's feature settings handler, enabling
 * the feature when checked and disabling it when unchecked; it keeps no state of its own.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.apps.myglass.base.NotificationSettingsActivity;

/**
 * Listener that enables or disables the notification feature when toggled.
 */
public final class FeatureToggleListener implements CompoundButton.OnCheckedChangeListener {

    final NotificationSettingsActivity activity;

    public FeatureToggleListener(NotificationSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        NotificationSettingsActivity.getFeatureSettingsHandler(activity).enableFeature(isChecked);
    }
}

/*
 * Writes each checkbox change for one package to the activity's status handler, passing the
 * package name fixed at construction and the new checked state. The adapter creates a new instance
 * every time it binds a row, so a recycled row writes to the package it currently shows.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.apps.myglass.base.NotificationSettingsActivity;

/**
 * Listener that toggles package notifications on and off.
 */
public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {

    final NotificationSettingsActivity activity;

    /**
     * Name of the package to toggle.
     */
    private final String packageName;

    public NotificationToggleListener(NotificationSettingsActivity activity, String packageName) {

        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        NotificationSettingsActivity.getPackageStatusHandler(activity)
                .enableNotificationForPackage(packageName, isChecked);
    }
}

/*
 * Keeps per-package notification status as a set of disabled package names in shared preferences:
 * disabling adds the name, enabling removes it, and the whole set is written back each time.
 */
package com.google.glass.notifications;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class SimpleNotificationPackageStatusChanger implements
		NotificationPackageStatusChanger {
	private final SharedPreferencesProvider sharedPreferencesProvider;
	
	public SimpleNotificationPackageStatusChanger(
			final SharedPreferencesProvider sharedPreferencesProvider) {
		this.sharedPreferencesProvider = sharedPreferencesProvider;
	}

	@Override
	public void enableNotificationForPackage(final CharSequence packageName,
			final boolean enabled) {
		final SharedPreferences prefs = sharedPreferencesProvider.getSharedPreferences();
		Set<String> set = prefs.getStringSet("APPS_DISABLED_PACKAGES", null);
		// No stored set yet means nothing is disabled, so it starts empty.
		if (set == null) {
			set = new HashSet<String>();
		} else {
			// The set returned by SharedPreferences must not be modified in place
			set = new HashSet<String>(set);
		}
		// Enabling an absent name or disabling a present one leaves the set as it was, but it is
		// still written back.
		if (enabled) {
			set.remove(packageName.toString());
		} else {
			set.add(packageName.toString());
		}
		final SharedPreferences.Editor editor = sharedPreferencesProvider.getSharedPreferences().edit();
		editor.putStringSet("APPS_DISABLED_PACKAGES", set);
		editor.apply();
	}

}

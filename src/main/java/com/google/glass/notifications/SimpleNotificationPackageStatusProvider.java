package com.google.glass.notifications;

import java.util.Set;

/**
 * Reads the per-package notification status that {@link SimpleNotificationPackageStatusChanger}
 * writes: a package is enabled unless it is in the stored set of disabled packages.
 */
public class SimpleNotificationPackageStatusProvider implements
		NotificationPackageStatusProvider {
	private final SharedPreferencesProvider sharedPreferencesProvider;

	public SimpleNotificationPackageStatusProvider(
			final SharedPreferencesProvider sharedPreferencesProvider) {
		this.sharedPreferencesProvider = sharedPreferencesProvider;
	}

	@Override
	public boolean isNotificationEnabled(final CharSequence packageName) {
		final Set<String> disabled = sharedPreferencesProvider.getSharedPreferences()
				.getStringSet("APPS_DISABLED_PACKAGES", null);
		return disabled == null || !disabled.contains(packageName.toString());
	}

}

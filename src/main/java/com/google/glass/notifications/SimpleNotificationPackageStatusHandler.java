/*
 * Answers and changes per-package notification status by forwarding each call to a separate
 * changer or provider.
 */
package com.google.glass.notifications;

public class SimpleNotificationPackageStatusHandler implements
		NotificationPackageStatusHandler {
	private final NotificationPackageStatusChanger statusChanger;
	private final NotificationPackageStatusProvider statusProvider;
	
	public SimpleNotificationPackageStatusHandler(
			final SharedPreferencesProvider sharedPreferencesProvider) {
		// Both default parts are built over the same preferences provider.
		this(
			new SimpleNotificationPackageStatusChanger(sharedPreferencesProvider),
			new SimpleNotificationPackageStatusProvider(sharedPreferencesProvider)
		);
	}

	/**
	 * Takes any changer and provider; if they do not share storage, a query may not reflect an
	 * earlier change.
	 */
	public SimpleNotificationPackageStatusHandler(
			final NotificationPackageStatusChanger statusChanger,
			final NotificationPackageStatusProvider statusProvider
		) {
		this.statusChanger = statusChanger;
		this.statusProvider = statusProvider;
	}

	@Override
	public void enableNotificationForPackage(final CharSequence packageName,
			final boolean enabled) {
		statusChanger.enableNotificationForPackage(packageName, enabled);
	}

	@Override
	public boolean isNotificationEnabled(CharSequence packageName) {
		return this.statusProvider.isNotificationEnabled(packageName);
	}

}

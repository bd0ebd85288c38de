/*
 * Reads the notification-sync flag from the supplied shared preferences, under the same key that
 * NotificationsFeatureSettingsHandler writes.
 */
package com.google.glass.notifications;

public class NotificationFeatureSettingsChecker implements FeatureSettingsChecker {
	private final SharedPreferencesProvider sharedPreferencesProvider;
	public static final String NOTI_SYNC_PREFERENCE = "notification_sync_preference";

	public NotificationFeatureSettingsChecker(final SharedPreferencesProvider sharedPreferencesProvider){
		this.sharedPreferencesProvider = sharedPreferencesProvider; 
	}

	@Override
	public boolean isFeatureSettingsEnabled() {
		// A key that was never written reads as false, so sync counts as off until it is stored.
		final boolean isPreferenceActive = sharedPreferencesProvider.getSharedPreferences().getBoolean(NOTI_SYNC_PREFERENCE, false);
		return isPreferenceActive;
	}
}

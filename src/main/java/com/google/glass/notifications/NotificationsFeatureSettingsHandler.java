/*
 * Turns notification sync on or off as a whole. It stores the flag in shared preferences, switches
 * the listener service through the ServiceEnabler, and, when enabling, opens the system
 * notification-listener settings if this app's package is not yet listed there. Reads go through a
 * checker built over the same preferences provider.
 */
package com.google.glass.notifications;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

public class NotificationsFeatureSettingsHandler implements FeatureSettingsHandler {
	private final SharedPreferencesProvider sharedPreferencesHandler;
	private final Context context;
	private final ServiceEnabler notificationsServiceEnabler;
	private final FeatureSettingsChecker notificationSettingsChecker;

	private static final String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";
	private static final String SET_LISTENERS_ACTION = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";

	public NotificationsFeatureSettingsHandler(final Context context,
			final ServiceEnabler notificationsServiceEnabler) {
		// Defaults to the app-private preferences file opened by SimpleSharedPreferencesProvider.
		this(context, notificationsServiceEnabler,
				new SimpleSharedPreferencesProvider(context));
	}

	public NotificationsFeatureSettingsHandler(final Context context,
			final ServiceEnabler notificationsServiceEnabler,
			final SharedPreferencesProvider sharedPreferencesHandler) {
		super();
		this.sharedPreferencesHandler = sharedPreferencesHandler;
		this.context = context;
		this.notificationsServiceEnabler = notificationsServiceEnabler;
		// Built over the same provider, so isFeatureSettingsEnabled sees what
		// changeFeatureSettings writes.
		this.notificationSettingsChecker = new NotificationFeatureSettingsChecker(
				sharedPreferencesHandler);
	}

	@Override
	public void enableFeature(boolean enabled) {
		// The flag is stored before the service is switched, and both steps run for true and for
		// false alike.
		changeFeatureSettings(enabled);
		notificationsServiceEnabler.enableService(enabled);
		// This secure setting lists the listener components the user has granted; it can be null
		// when none are set.
		final String enabledListeners = Settings.Secure.getString(context
				.getContentResolver(), ENABLED_NOTIFICATION_LISTENERS);
		// A plain substring match on the package name counts as granted; disabling never opens the
		// settings screen.
		if (enabled
				&& (enabledListeners == null || !enabledListeners.contains(context.getPackageName()))) {
			Intent intent = new Intent(SET_LISTENERS_ACTION);
			// Required when starting an activity from a context that may not be an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	@Override
	public boolean isFeatureSettingsEnabled() {
		return notificationSettingsChecker.isFeatureSettingsEnabled();
	}

	@Override
	public void changeFeatureSettings(boolean status) {
		final SharedPreferences sharedPrefs = sharedPreferencesHandler.getSharedPreferences();
		final SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putBoolean(NotificationFeatureSettingsChecker.NOTI_SYNC_PREFERENCE, status);
		// apply saves asynchronously, so this returns before the value reaches disk.
		editor.apply();
	}
}

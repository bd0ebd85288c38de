/*
 * Opens the app-private "UserEventPrefs" preferences file from the stored context and wraps it in
 * a new UserEventPreferences.
 */
package com.google.glass.userevent;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Supplier;

class UserEventPreferencesProviderSupplier implements Supplier {

	final Context context;

	@Override
	public UserEventPreferences get() {
		// Android returns the same SharedPreferences object for the same file name within a
		// process.
		SharedPreferences sharedPreferences = context
				.getSharedPreferences(UserEventPreferences.USER_EVENT_PREFS,
						Context.MODE_PRIVATE);
		return new UserEventPreferences(sharedPreferences);
	}

	UserEventPreferencesProviderSupplier(
			UserEventPreferences.Provider userEventPreferencesProvider,
			Context context) {
		this.context = context;
	}
}

/*
 * Opens the app-private preferences file named by PREF_FILE_NAME from the given context on every
 * call.
 */
package com.google.glass.notifications;

import android.content.Context;
import android.content.SharedPreferences;

public class SimpleSharedPreferencesProvider implements
		SharedPreferencesProvider {
	private static final String PREF_FILE_NAME = "PrefFile";
	private Context context;

	public SimpleSharedPreferencesProvider(final Context context) {
		this.context = context;
	}

	@Override
	public SharedPreferences getSharedPreferences() {
		// MODE_PRIVATE limits access to the file to this app.
		return this.context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
	}

}

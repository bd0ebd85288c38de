/*
 * Supplies the SharedPreferences instance that settings classes read and write.
 */
package com.google.glass.notifications;

import android.content.SharedPreferences;

public interface SharedPreferencesProvider {
	SharedPreferences getSharedPreferences();
}

/*
 * Wraps the "UserEventPrefs" shared preferences with typed getters and setters for user-event
 * bookkeeping values. Instances come from the nested Provider singleton, which checks the context
 * and passes the inherited get a UserEventPreferencesProviderSupplier that opens the private
 * preferences file. Each setter uses its own editor, so a read after a set on the same preferences
 * sees the new value. Getters fall back to 0 or null when a key was never written, except the boot
 * count.
 */
package com.google.glass.userevent;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.Checks;

public class UserEventPreferences {

	public static final String USER_EVENT_PREFS = "UserEventPrefs";
	/**
	 * Default returned by getBootCount when no count is stored, so a stored 0 stays distinct from
	 * never set.
	 */
	public static final int UNSET = -1;

	private static final String PREF_SERIAL_KEY = "serial";
	private static final String PREF_SESSION_KEY = "session";
	private static final String PREF_BOOT_COUNT_KEY = "boot_count";
	private static final String PREF_LAST_FLUSH_TIME_KEY = "last_flush_time";
	private static final String PREF_LAST_FRAMEWORK_EVENT_READ_TIME_KEY = "last_framework_event_read_time";
	private static final String PREF_EVENT_QUEUE_FULL_COUNT_KEY = "event_queue_full_count";
	private static final String BUILD_FINGERPRINT = "build_fingerprint";
	private SharedPreferences sharedPreferences;

	/**
	 * Called by UserEventPreferencesProviderSupplier with the already opened private preferences.
	 */
	UserEventPreferences(SharedPreferences sharedPreferences) {
		this.sharedPreferences = sharedPreferences;
	}

	/** Gets the stored last flush time (or 0 if never set). */
	public long getLastFlushTime() {
		return sharedPreferences.getLong(PREF_LAST_FLUSH_TIME_KEY, 0);
	}

	/** Stores the last flush time. */
	public void setLastFlushTime(long lastFlushTime) {
		// apply updates the in-memory values at once and writes to disk in the background, so no
		// result or error is reported here.
		sharedPreferences.edit().putLong(PREF_LAST_FLUSH_TIME_KEY, lastFlushTime).apply();
	}

	@Deprecated
	public long getSerial() {
		// Reads as 0 when the key was never written.
		return sharedPreferences.getLong(PREF_SERIAL_KEY, 0);
	}

	/** Returns the stored session ID, or null if none is set. */
	public String getSessionId() {
		return sharedPreferences.getString(PREF_SESSION_KEY, null);
	}

	/** Persists a new session id for user events. */
	public void setSessionId(String sessionId) {
		sharedPreferences.edit().putString(PREF_SESSION_KEY, sessionId).apply();
	}

	/** Gets the stored count of full event queue occurrences (or 0 if never set). */
	public int getQueueFullCount() {
		return sharedPreferences.getInt(PREF_EVENT_QUEUE_FULL_COUNT_KEY, 0);
	}

	/** Stores the count of full event queue occurrences. */
	public void setQueueFullCount(int queueFullCount) {
		sharedPreferences.edit().putInt(PREF_EVENT_QUEUE_FULL_COUNT_KEY, queueFullCount).apply();
	}

	public long getLastFrameworkEventReadTime() {
		return sharedPreferences.getLong(PREF_LAST_FRAMEWORK_EVENT_READ_TIME_KEY, 0);
	}

	public void setLastFrameworkEventReadTime(long lastFrameworkEventReadTime) {
		sharedPreferences
				.edit()
				.putLong(PREF_LAST_FRAMEWORK_EVENT_READ_TIME_KEY, lastFrameworkEventReadTime)
				.apply();
	}

	public String getBuildFingerprint() {
		return sharedPreferences.getString(BUILD_FINGERPRINT, null);
	}

	public void setBuildFingerprint(String fingerprint) {
		sharedPreferences.edit().putString(BUILD_FINGERPRINT, fingerprint).apply();
	}

	public int getBootCount() {
		return sharedPreferences.getInt(PREF_BOOT_COUNT_KEY, UNSET);
	}

	public void setBootCount(int bootCount) {
		sharedPreferences.edit().putInt(PREF_BOOT_COUNT_KEY, bootCount).apply();
	}

	public static final class Provider extends com.google.glass.inject.Provider {

		private static final Provider INSTANCE = new Provider();

		private Provider() {
		}

		public static Provider getInstance() {
			return INSTANCE;
		}

		/**
		 * The context is checked before the supplier is built, so a null context fails here rather
		 * than inside the supplier.
		 */
		public final UserEventPreferences get(Context context) {
			Checks.checkNotNull(context, "null context");
			return (UserEventPreferences) super.get(new UserEventPreferencesProviderSupplier(this, context));
		}
	}
}

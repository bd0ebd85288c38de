/*
 * Callbacks matching the Android activity lifecycle, from onCreate with a saved-state Bundle to
 * onDestroy.
 */
package com.google.glass.notifications;

import android.os.Bundle;

public interface ActivityLifecycleListener {
	void onCreate(Bundle bundle);
	void onStart();
	void onPause();
	void onResume();
	void onStop();
	void onDestroy();
}

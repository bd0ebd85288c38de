/*
 * Mirrors the Android Service lifecycle callbacks, including the start-command result and binding.
 */
package com.google.glass.notifications;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceLifecycleListener {

	void onCreate();
	int onStartCommand(Intent intent, int flags, int startId);
	IBinder onBind(Intent intent);
	void onDestroy();

}

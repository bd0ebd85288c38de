/*
 * Default service lifecycle hooks tied to one Service: creation does nothing, every start returns
 * START_NOT_STICKY, binding is passed to the service's own onBind, and destruction drops the
 * service reference.
 */
package com.google.glass.notifications;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BaseServiceLifecycleListener implements ServiceLifecycleListener {
	private Service service;

	public Service getService() {
		return service;
	}

	public BaseServiceLifecycleListener(Service service) {
		this.service = service;
	}

	@Override
	public void onCreate() {
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return Service.START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return this.service.onBind(intent);
	}

	@Override
	public void onDestroy() {
		// Clears the reference, so getService returns null from here on.
		this.service = null;
	}
}

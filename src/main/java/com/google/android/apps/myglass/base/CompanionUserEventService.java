/*
 * User event service that supplies this app's own values to UserEventService: a debug-build flag,
 * the installed version name, the enabled experiment ids, a fixed source number and the WebView
 * user agent. It also decides when queued events may be sent: only off the UI thread, and only
 * while the device is powered unless the send is forced.
 */
package com.google.android.apps.myglass.base;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.google.glass.companion.experiment.ExperimentDataStore;
import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;
import com.google.glass.predicates.Assert;
import com.google.glass.userevent.UserEventService;
import com.google.glass.util.BatteryHelper;
import com.google.glass.util.BatteryHelperProvider;

import unnamed.RequestMessage;
import unnamed.CompanionUtils;

public class CompanionUserEventService extends UserEventService {
	private static final FormattingLogger logger = FormattingLoggers.getContextLogger();
	private BatteryHelper batteryHelper;

	@Override
	public boolean getIsDogfood() {
		return CompanionUtils.isDebugBuild(getApplicationContext());
	}

	@Override
	public String getSoftwareVersion() {
		// Kept when the package lookup fails; the versionName from the package manager can itself
		// be null.
		String softwareVersion = "unknown MyGlass version";
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			softwareVersion = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException nnfe) {
		}
		return softwareVersion;
	}

	@Override
	public int[] getEnabledExperiments() {
		return ExperimentDataStore.getInstance().getEnabledExperimentIds();
	}

	@Override
	public int getUserEventSource() {
		return 2;
	}

	@Override
	public String getUserAgent() {
		// A new WebView is built on each call just to read its default user agent string.
		return new WebView(this).getSettings().getUserAgentString();
	}

	@Override
	public void onCreate() {
		logger.i("onCreate");
		// Set before super.onCreate, so the helper already exists while the base class's onCreate
		// runs.
		this.batteryHelper = BatteryHelperProvider.getInstance().get(this);
		super.onCreate();
	}

	@Override
	public void onPostLog(RequestMessage requestMessage) {
	}

	/**
	 * With log false and the device unplugged this returns false; with log true events are sent
	 * whatever the power state. It must run off the UI thread, which Assert checks.
	 */
	@Override
	protected boolean canFlushQueueNow(boolean log) {
		Assert.assertNotUiThread();
		if ((!log) && (!this.batteryHelper.isPowered())) {
			logger.w("Cannot send user events as the device is not plugged in, log is not forced.", new Object[0]);
			return false;
		}
		return true;
	}
}

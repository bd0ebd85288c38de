package com.google.android.clockwork.stream;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.support.v4.app.NotificationManagerCompat;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Makes sure the system binds {@link NotificationCollectorService}: when this app has notification
 * access, the collector component is disabled and enabled again, which makes the system rebind a
 * listener it had dropped. Runs once per start.
 */
public class NotificationCollectorMonitorService extends Service {
    private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName())) {
            ComponentName collector = new ComponentName(this, NotificationCollectorService.class);
            PackageManager packageManager = getPackageManager();
            logger.d("Requesting rebind of %s", collector);
            packageManager.setComponentEnabledSetting(collector,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(collector,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        } else {
            logger.d("Notification access not granted; nothing to monitor.");
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

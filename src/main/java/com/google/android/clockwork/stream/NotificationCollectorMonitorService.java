/*
 * Runs one command per start: if notification access is granted it disables the collector
 * component, then enables the collector and both side-channel components, then stops. The
 * disable-then-enable sequence within one start is what asks the system to bind the listener
 * again; without access only the enable step runs. setBridgeEnabled is also the static switch
 * other code uses to turn the bridge components on or back to their manifest state.
 */
package com.google.android.clockwork.stream;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.support.v4.app.NotificationManagerCompat;

import com.google.glass.logging.FormattingLogger;
import com.google.glass.logging.FormattingLoggers;

/**
 * Started by WearInitializer once the stream manager exists: enables the collector and the side
 * channel, which read {@link StreamManager#getInstance()} and so are disabled in the manifest until
 * then. When this app has notification access, the collector is disabled first, which makes the
 * system rebind a listener it had dropped. Runs once per start.
 */
public class NotificationCollectorMonitorService extends Service {
    private static final FormattingLogger logger = FormattingLoggers.getContextLogger();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName())) {
            ComponentName collector = new ComponentName(this, NotificationCollectorService.class);
            PackageManager packageManager = getPackageManager();
            logger.d("Requesting rebind of %s", collector);
            // The collector is disabled here and enabled again by setBridgeEnabled below, so this
            // call must stay before that one.
            packageManager.setComponentEnabledSetting(collector,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } else {
            logger.d("Notification access not granted; the collector is bound once it is.");
        }
        setBridgeEnabled(this, true);
        // stopSelf with the start id stops the service only if no newer start arrived meanwhile;
        // START_NOT_STICKY keeps the system from restarting it after a kill.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /**
     * Enables the collector and the side channel, or returns them to the manifest's disabled
     * state while wear is off (WearInitializer), as a start with wear on may have enabled them.
     */
    public static void setBridgeEnabled(Context context, boolean enabled) {
        for (Class<?> component : new Class<?>[] {NotificationCollectorService.class,
                NotificationSideChannelService.class, NotificationSideChannelReceiver.class}) {
            // DONT_KILL_APP keeps this app's process running while the component states change.
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, component),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                    PackageManager.DONT_KILL_APP);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

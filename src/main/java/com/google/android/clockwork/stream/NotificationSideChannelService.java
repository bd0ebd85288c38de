/*
 * Accepts notification post, cancel and cancel-all calls that other apps send through the support
 * library's side channel, and hands each one to the shared StreamManager with the same package
 * name, tag and id. onBind picks the binder: an intent with the legacy action gets a private stub,
 * and any other intent goes to the base class. The stub checks that the calling uid owns the named
 * package, then calls the service's own notify, cancel or cancelAll with the caller identity
 * cleared. mStreamManager is set in onCreate, which Android runs before onBind.
 */
package com.google.android.clockwork.stream;

import android.support.v4.app.INotificationSideChannel;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.app.NotificationCompatSideChannelService;
import android.util.Log;

/**
 * Receives side channel notification calls and forwards them to the StreamManager
 * for processing.
 */
public class NotificationSideChannelService extends NotificationCompatSideChannelService {
    private static final String TAG = "NotifSideChannelService";

    // Deprecated action value used by the Android Support library to bind to the
    // side channel service; it is still accepted here.
    private static final String LEGACY_ACTION_BIND_SIDE_CHANNEL =
            "android.support.app.notification.BIND_SIDE_CHANNEL";

    /**
     * Set in onCreate; the three forwarding methods use it without a null check.
     */
    private StreamManager mStreamManager;

    @Override
    public void onCreate() {
        super.onCreate();
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onCreate");
        }
        mStreamManager = StreamManager.getInstance();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only the exact legacy action string gets the legacy stub; every other action is served
        // by NotificationCompatSideChannelService's own binder.
        if (intent.getAction().equals(LEGACY_ACTION_BIND_SIDE_CHANNEL)) {
            return new NotificationSideChannelLegacyStub();
        } else {
            return super.onBind(intent);
        }
    }

    // Implementation of the NotificationCompatSideChannelService abstract methods.
    @Override
    public void notify(String packageName, int id, String tag, Notification notification) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.format("notify for %s %d %s", packageName, id, tag));
        }
        // The argument order changes here: the manager takes the tag before the id.
        mStreamManager.onNotificationPostedDirect(packageName, tag, id, notification);
    }

    @Override
    public void cancel(String packageName, int id, String tag) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.format("cancel for %s %d %s", packageName, id, tag));
        }
        mStreamManager.onNotificationCancelDirect(packageName, tag, id);
    }

    @Override
    public void cancelAll(String packageName) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "cancel all for " + packageName);
        }
        mStreamManager.onNotificationCancelAllDirect(packageName);
    }


    // Binder stub for the legacy bind action. Each call checks that the caller owns the
    // package, then clears the caller identity before delegating to the service.
    private class NotificationSideChannelLegacyStub extends INotificationSideChannel.Stub {
        @Override
        public void notify(String packageName, int id, String tag, Notification notification)
                throws RemoteException {
            // The uid must be read before clearCallingIdentity, because afterwards Binder reports
            // this process's own uid and the check would compare the wrong packages.
            checkPermission(Binder.getCallingUid(), packageName);

            // With the identity cleared, the StreamManager work runs as this service; the finally
            // block restores the caller's identity even if the delegate throws.
            final long idToken = Binder.clearCallingIdentity();
            try {
                NotificationSideChannelService.this.notify(packageName, id, tag, notification);
            } finally {
                Binder.restoreCallingIdentity(idToken);
            }
        }

        @Override
        public void cancel(String packageName, int id, String tag) throws RemoteException {
            checkPermission(Binder.getCallingUid(), packageName);

            final long idToken = Binder.clearCallingIdentity();
            try {
                NotificationSideChannelService.this.cancel(packageName, id, tag);
            } finally {
                Binder.restoreCallingIdentity(idToken);
            }
        }

        @Override
        public void cancelAll(String packageName) {
            // Same check-then-clear order as notify and cancel; a failed check throws
            // SecurityException before anything is forwarded.
            checkPermission(Binder.getCallingUid(), packageName);

            final long idToken = Binder.clearCallingIdentity();
            try {
                NotificationSideChannelService.this.cancelAll(packageName);
            } finally {
                Binder.restoreCallingIdentity(idToken);
            }
        }
    }

    /**
     * Passes when any package owned by the uid equals packageName, so a uid shared by two packages
     * may act for either; otherwise it throws SecurityException naming the uid and the package.
     */
    private void checkPermission(int callingUid, String packageName) {
        PackageManager pm = getPackageManager();
        for (String p : pm.getPackagesForUid(callingUid)) {
            if (p.equals(packageName)) {
                return;  // Yup, you are who you say you are.
            }
        }
        throw new SecurityException("NotificationSideChannelService: Uid " + callingUid
                + " is not authorized for package " + packageName);
    }
}

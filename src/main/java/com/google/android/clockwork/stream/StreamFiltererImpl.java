/*
 * Decides whether a notification is kept out of the stream and returns the first matching reason,
 * checked in a fixed order: empty, muted app, home foreground service, then legacy Gmail undo. The
 * muted-app set is loaded lazily from the MutedAppsList on first lookup and replaced whenever that
 * list signals invalidation. Both paths hold the same lock. After each reload, the registered
 * changed listener, if any, is notified so callers can filter again.
 */
package com.google.android.clockwork.stream;

import android.app.Notification;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.apps.wearable.mutedapps.MutedAppsList;

import java.util.Set;

/**
 * Filters empty notifications, muted apps, home foreground services and legacy Gmail undo
 * notifications.
 *
 * Implementation of getFilteredStatus depends on this instance listening to changes in
 * the Muted Apps List.
 */
public class StreamFiltererImpl implements MutedAppsList.Listener, StreamFilterer {
    private static final String TAG = "StreamFilterer";

    private final Object mLock = new Object();
    private Set<String> mMutedApps; // synchronized by mLock

    private StreamFilterer.ChangedListener mListener;
    private MutedAppsList mMutedAppsList;

    /**
     * Registering in the constructor is what routes later muted-list changes to
     * onMutedAppsListInvalidated.
     */
    public StreamFiltererImpl(MutedAppsList mutedAppsList) {

        mMutedAppsList = mutedAppsList;
        mMutedAppsList.registerListener(this);
    }

    /**
     * The checks stop at the first hit, so an empty notification from a muted app reports
     * FILTER_YES_EMPTY_NOTIFICATION rather than FILTER_YES_MUTED. Muting is matched against
     * originalPackageName, while the foreground-service and Gmail checks use pkg.
     */
    public int getFilteredStatus(String pkg, String tag,
            Notification notification, String originalPackageName) {
        if (isEmptyNotification(notification)) {
            return FILTER_YES_EMPTY_NOTIFICATION;
        }
        if (isMutedApp(originalPackageName)) {
            return FILTER_YES_MUTED;
        }
        if (isHomeForegroundService(pkg, notification)) {
            return FILTER_YES_HOME_FOREGROUND_SERVICE;
        }
        if (LegacyNotificationUtil.isLegacyGmailUndoNotification(pkg, notification)) {
            return FILTER_YES_LEGACY_GMAIL_UNDO;
        }
        return FILTER_NO;
    }

    /**
     * A null argument throws, and a non-null one replaces any listener set before.
     */
    public void setChangedListener(StreamFilterer.ChangedListener changedListener) {
        if (changedListener == null) {
            throw new RuntimeException("Changed listener already registered");
        }
        mListener = changedListener;
    }

    /**
     * A notification counts as empty only when all four parts are missing: icon is zero, there is
     * no title extra, there is no content text, and there is no custom content view. Any one of
     * them present keeps it.
     */
    private boolean isEmptyNotification(Notification notification) {
        Bundle extras = NotificationCompat.getExtras(notification);
        return notification.icon == 0
                && extras.getCharSequence(Notification.EXTRA_TITLE) == null
                && (NotificationUtils.getNotificationContentTextPreferBig(notification)
                    == null) && notification.contentView == null;
    }

    /**
     * Both a listed package and the foreground-service flag bit are required. A null pkg fails the
     * first comparison and then throws at pkg.equals.
     */
    private boolean isHomeForegroundService(String pkg, Notification notification) {
        return ("com.google.android.wearable.app".equals(pkg)
                || pkg.equals("com.google.android.gms"))
                && ((notification.flags & Notification.FLAG_FOREGROUND_SERVICE) != 0);
    }

    private boolean isMutedApp(String pkg) {
        synchronized (mLock) {
            // Null means the set has not been loaded yet; the first lookup fetches it once and
            // reuses it until the next invalidation.
            if (mMutedApps == null) {
                mMutedApps = mMutedAppsList.getMutedApps();
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "muted apps:" + mMutedApps);
                }
            }
            return mMutedApps.contains(pkg);
        }
    }

    /**
     * Called when the Muted Apps list has changed.
     */
    @Override
    public void onMutedAppsListInvalidated() {
        synchronized (mLock) {
            mMutedApps = mMutedAppsList.getMutedApps();
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "muted apps set updated: " + mMutedApps);
            }
        }
        // The listener is called after the new set is stored and outside the lock, so any
        // filtering it triggers sees the updated set.
        if (mListener != null) {
            mListener.onStreamFiltererChanged();
        }
    }

}

/*
 * Reads active notifications on the API 20 platform through reflection on hidden members of
 * NotificationListenerService and the notification manager interface. A static initializer looks
 * up the members once and leaves any that fail as null. getActiveNotifications then takes the keys
 * it is given, or else asks the manager for them, and fetches the notifications one key at a time.
 * It falls back to the single bulk call whenever keys or the per-key method are unavailable.
 */
package com.google.android.clockwork.stream;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class NotificationCollectorUtilApi20 {
    private static final String TAG = "NotifCollectorService";

    /**
     * All four handles stay null when their lookup fails, and each use below is guarded by a null
     * check on the handle it needs.
     */
    private static Field sListenerField;  // NotificationListenerService.mWrapper
    private static Method sGetManagerMethod;  // NotificationListenerService.getNotificationInterface()
    private static Method sGetActiveNotificationKeysMethod;
            // INotificationManager.getActiveNotificationKeysFromListener()
    private static Method sGetActiveNotificationsByKeysMethod;
            // NotificationListenerService.getActiveNotifications(String[])

    static {
        try {
            sListenerField = NotificationListenerService.class.getDeclaredField("mWrapper");
            sListenerField.setAccessible(true);

            sGetManagerMethod =
                    NotificationListenerService.class.getDeclaredMethod(
                            "getNotificationInterface");
            sGetManagerMethod.setAccessible(true);

            Class<?> managerClass = Class.forName("android.app.INotificationManager");
            Class<?> listenerClass =
                    Class.forName("android.service.notification.INotificationListener");

            sGetActiveNotificationKeysMethod =
                    managerClass.getDeclaredMethod(
                            "getActiveNotificationKeysFromListener", listenerClass);

        } catch (NoSuchFieldException e) {
            Log.w(TAG, "Failed to get notification listener field", e);
        } catch (NoSuchMethodException e) {
            Log.w(TAG, "Failed to get notification manager method", e);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "Failed to get class", e);
        }

        try {
            // Looked up in its own try block, so the per-key fetch can still work with
            // caller-supplied keys even if the hidden key lookup failed.
            sGetActiveNotificationsByKeysMethod =
                    NotificationListenerService.class.getMethod(
                            "getActiveNotifications", String[].class);
        } catch (NoSuchMethodException e) {
            Log.w(TAG, "Failed to get notification listener service method", e);
        }
    }


    /**
     * Returns the active notifications of the given service.
     *
     * @param service The NotificationListenerService to query for active notifications.
     * @param activeNotificationKeys If not null, used to fetch the notifications one at a
     *     time when the per-key method is available. If null, the keys are queried through
     *     android.app.INotificationManager.getActiveNotificationKeysFromListener() when
     *     available; otherwise all active notifications are fetched at once.
     * @return Array of notifications; may be null when fetched from the service at once.
     */
    public static StatusBarNotification[] getActiveNotifications(
            NotificationListenerService service, String[] activeNotificationKeys) {
        // Keys passed in by the caller are used as given; only a null argument triggers the
        // reflective lookup, and if that throws, the keys stay null and the bulk call below is
        // used.
        if (activeNotificationKeys == null && sGetActiveNotificationKeysMethod != null) {
            try {
                Object listener = sListenerField.get(service);
                Object manager = sGetManagerMethod.invoke(service);
                activeNotificationKeys =
                        (String[]) sGetActiveNotificationKeysMethod.invoke(manager, listener);
            } catch (IllegalAccessException e) {
                Log.w(TAG, "Failed to get active notification keys", e);
            } catch (InvocationTargetException e) {
                Log.w(TAG, "Failed to get active notification keys", e);
            }
        }

        StatusBarNotification[] sbns;
        if (activeNotificationKeys == null || sGetActiveNotificationsByKeysMethod == null) {
            sbns = service.getActiveNotifications();
        } else {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "getActiveNotifications: Fetching "
                        + activeNotificationKeys.length + " notifications one at a time");
            }

            List<StatusBarNotification> sanitizedSbns = new ArrayList<>();
            for (String key : activeNotificationKeys) {
                StatusBarNotification[] currSbns = null;

                try {
                    // Each call asks for a single key so that a key whose notification can't be
                    // read only loses that one entry instead of the whole batch.
                    currSbns = (StatusBarNotification[]) sGetActiveNotificationsByKeysMethod.invoke(
                            service, new Object[] {new String[] { key }});
                } catch (InvocationTargetException e) {
                    Log.w(TAG, "Failed to get active notification by key", e);
                } catch (IllegalAccessException e) {
                    Log.w(TAG, "Failed to get active notification by key", e);
                }

                // A null result is logged; an empty array or a null first element is skipped
                // silently. For keys {k1, k2, k3} where k2 returns an empty array, the result
                // holds two notifications.
                if (currSbns == null) {
                    Log.w(TAG, "Failed to get notification from manager key=" + key);
                } else if (currSbns.length > 0 && currSbns[0] != null) {
                    sanitizedSbns.add(currSbns[0]);
                }
            }

            sbns = sanitizedSbns.toArray(new StatusBarNotification[sanitizedSbns.size()]);
        }

        return sbns;
    }

    /**
     * Only static methods are offered, so the class is never instantiated.
     */
    private NotificationCollectorUtilApi20() {}
}

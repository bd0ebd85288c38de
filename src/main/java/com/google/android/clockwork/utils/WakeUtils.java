package com.google.android.clockwork.utils;

import android.content.Context;
import android.os.PowerManager;

/**
 * Provides helper functions for waking the phone.
 */
public class WakeUtils {

    /**
     * Wakes the phone.
     *
     * @param context Context used to acquire and release a wakelock.
     * @param tag Description for the wakelock.
     */
    public static void wakePhone(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired. ON_AFTER_RELEASE
        // keeps it on for a while after release, so the lock can be released at once.
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP |
                        PowerManager.ON_AFTER_RELEASE, tag);
        wakeLock.acquire();
        wakeLock.release();
    }

}

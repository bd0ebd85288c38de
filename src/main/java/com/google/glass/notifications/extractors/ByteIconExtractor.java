/*
 * Contract for turning a status bar notification into icon bytes.
 */
package com.google.glass.notifications.extractors;

import android.service.notification.StatusBarNotification;

public interface ByteIconExtractor {
    public byte[] getByteIcon(StatusBarNotification sbn);

}

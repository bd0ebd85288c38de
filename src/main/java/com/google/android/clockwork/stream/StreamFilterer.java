package com.google.android.clockwork.stream;

import android.app.Notification;

/**
 * Filters notifications, used for decisions on which particular notification entries to skip.
 */
public interface StreamFilterer {
    /**
     * When several FILTER_YES reasons apply, the order of checks in the implementation decides
     * which one is returned.
     */
    int FILTER_NO = 0;
    int FILTER_YES_EMPTY_NOTIFICATION = 1;
    int FILTER_YES_MUTED = 2;
    int FILTER_YES_NON_RETAIL = 3;
    int FILTER_YES_HOME_FOREGROUND_SERVICE = 4;
    int FILTER_YES_LEGACY_GMAIL_UNDO = 5;

    /**
     * Filters notification entry, given the entry's package, tag, notification and original package.
     *
     * @param pkg packageName of item's package
     * @param tag the item's tag
     * @param notification The notification (including extras) to consider filtering
     * @param originalPackageName packageName of the item's original package
     * @return a FILTER_YES_* value if the notification should be filtered, FILTER_NO if the
     *         notification should not be filtered
     */
    int getFilteredStatus(String pkg, String tag, Notification notification,
            String originalPackageName);

    /**
     * Notified when the set of filtered entries has changed.
     */
    interface ChangedListener {
        /**
         * May be called after the filtered set has changed, so entries already shown can be
         * filtered again.
         */
        void onStreamFiltererChanged();
    }

    /**
     * Sets the changed listener.
     */
    void setChangedListener(StreamFilterer.ChangedListener listener);
 }

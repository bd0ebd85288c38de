/*
 * Filters stream items by comparing each item's original package with this app's package name,
 * which is read once at construction.
 */
package com.google.android.clockwork.stream.bridger;

import android.content.Context;

import com.google.android.clockwork.stream.StreamItem;

/**
 * Keeps this app's own notifications (setup, promos, connection state) from being bridged: they
 * are about the phone app itself. Notifications bridged in from other nodes carry another original
 * package and pass.
 */
public class BridgedNotificationFilter {
    private final String mOwnPackageName;

    public BridgedNotificationFilter(Context context) {
        mOwnPackageName = context.getPackageName();
    }

    /** True when the item must not be bridged. */
    public boolean shouldFilter(StreamItem streamItem) {
        // equals is called on the own name, so an item whose original package is null passes
        // instead of throwing.
        return mOwnPackageName.equals(streamItem.getOriginalPackageName());
    }
}

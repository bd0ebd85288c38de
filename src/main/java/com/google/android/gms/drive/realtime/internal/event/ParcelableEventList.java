/*
 * Bundles a batch of events for a Parcel: the event list, a DataHolder, the list of event ids and
 * a hasMore flag, plus a version code.
 */
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class ParcelableEventList implements SafeParcelable {
    public static final Creator<ParcelableEventList> CREATOR = new c();
    final DataHolder dataHolder;
    final List<String> eventIds;
    final List<ParcelableEvent> events;
    final boolean hasMore;
    final int versionCode;

    /**
     * Keeps the given lists and DataHolder as passed, without copying, so later changes to those
     * lists show through this object.
     */
    ParcelableEventList(int versionCode, List<ParcelableEvent> events, DataHolder dataHolder, boolean hasMore, List<String> eventIds) {
        this.versionCode = versionCode;
        this.events = events;
        this.dataHolder = dataHolder;
        this.hasMore = hasMore;
        this.eventIds = eventIds;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        c.a(this, out, flags);
    }
}

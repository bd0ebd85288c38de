/*
 * A calendar reminder whose event id, minute and method fields are copied into a Wearable DataMap
 * and back under fixed keys.
 */
package com.google.android.clockwork.calendar;

import com.google.android.gms.wearable.DataMap;

public class Reminder {
    private static final String EVENT_ID = "event_id";
    private static final String MINUTE = "minute";
    private static final String METHOD = "method";

    public long eventId;
    public int minute;
    public int method;

    public Reminder() {}

    public DataMap writeToDataMap(DataMap map) {
        map.putLong(EVENT_ID, eventId);
        map.putInt(MINUTE, minute);
        map.putInt(METHOD, method);
        return map;
    }

    /**
     * Refills this instance from the map and returns it, so it can be chained after new
     * Reminder().
     */
    public Reminder readFromDataMap(DataMap map) {
        eventId = map.getLong(EVENT_ID);
        minute = map.getInt(MINUTE);
        method = map.getInt(METHOD);
        return this;
    }

    @Override
    public String toString() {
        return String.format("Reminder(eventId=%s;minute=%s;method=%s)", eventId, minute, method);
    }
}

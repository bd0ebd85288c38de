/*
 * A calendar event attendee that round-trips through a Wearable DataMap: writeToDataMap flattens
 * the fields, and readFromDataMap refills this same object from such a map. A null email or name
 * is written as an empty string and read back as null. An optional ContactInfo is nested as its
 * own DataMap.
 */
package com.google.android.clockwork.calendar;

import android.text.TextUtils;

import com.google.android.clockwork.contact.ContactInfo;
import com.google.android.gms.wearable.DataMap;

public class Attendee {
    private static final String EVENT_ID = "event_id";
    private static final String EMAIL = "email";
    private static final String NAME = "name";
    private static final String STATUS = "status";
    private static final String RELATIONSHIP = "relationship";
    private static final String CONTACT_INFO = "contact_info";

    public long eventId;
    public String email;
    public String name;
    public int status;
    public int relationship;
    public ContactInfo contactInfo;

    public Attendee() {
    }

    /**
     * Fills the given map and returns it, so a caller can pass a new DataMap and use the result
     * directly. Null strings become "" so the keys are always present. contactInfo is written only
     * when it is set.
     */
    public DataMap writeToDataMap(DataMap map) {
        map.putLong(EVENT_ID, eventId);
        map.putString(EMAIL, email == null ? "" : email);
        map.putString(NAME, name == null ? "" : name);
        map.putInt(STATUS, status);
        map.putInt(RELATIONSHIP, relationship);
        if (contactInfo != null) {
            map.putDataMap(CONTACT_INFO, contactInfo.writeToDataMap(new DataMap()));
        }
        return map;
    }

    /**
     * Mutates this instance and returns it for chaining. An empty email or name, whether it was
     * null or really "" when written, comes back as null.
     */
    public Attendee readFromDataMap(DataMap map) {
        eventId = map.getLong(EVENT_ID);
        email = map.getString(EMAIL);
        if (TextUtils.isEmpty(email)) {
            email = null;
        }
        name = map.getString(NAME);
        if (TextUtils.isEmpty(name)) {
            name = null;
        }
        status = map.getInt(STATUS);
        relationship = map.getInt(RELATIONSHIP);
        // If the map has no contact entry, contactInfo is not assigned, so a reused Attendee keeps
        // any ContactInfo it already held.
        DataMap contactInfoMap = map.getDataMap(CONTACT_INFO);
        if (contactInfoMap != null) {
            contactInfo = new ContactInfo().readFromDataMap(contactInfoMap);
        }
        return this;
    }

    @Override
    public String toString() {
        // eventId is formatted with %s, which prints the long unchanged.
        return String.format("Attendee{eventId=%s,email=%s,name=%s,status=%d,relationship=%d,"
                + "contactInfo=%s}",
                eventId, email, name, status, relationship, contactInfo);
    }
}

/*
 * One occurrence of a calendar event, stored as a Wearable DataMap. writeToDataMap flattens the
 * scalar fields, the optional assets and the nested Reminder and Attendee lists into a map.
 * readFromDataMap rebuilds every field from such a map on this same instance. The static setStatus
 * changes only the status entry of a map that was already written, so a dismissal can be recorded
 * without decoding the whole instance.
 */
package com.google.android.clockwork.calendar;

import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataMap;

import java.util.ArrayList;
import java.util.List;

public class EventInstance {
    /**
     * Values for the status field. A new instance starts as STATUS_ACTIVE, and a map without a
     * status also reads back as STATUS_ACTIVE.
     */
    public static final int STATUS_ACTIVE = 0;
    public static final int STATUS_DISMISSED = 1;

    private static final String DATA_ITEM_NAME = "dataItem_name";
    public String dataItemName;

    private static final String ID = "id";
    public long id;

    private static final String EVENT_ID = "event_id";
    public long eventId;

    private static final String TITLE = "title";
    public String title;

    private static final String BEGIN = "begin";
    public long begin;

    private static final String END = "end";
    public long end;

    private static final String ALL_DAY = "all_day";
    public boolean allDay;

    private static final String DESCRIPTION = "description";
    public String description;

    private static final String LOCATION = "location";
    public String location;

    private static final String EVENT_COLOR = "event_color";
    public int eventColor;

    private static final String CAL_COLOR = "cal_color";
    public int calColor;

    private static final String STATUS = "status";
    public int status = STATUS_ACTIVE;

    /**
     * Uses the key "map", the same string as Constants.EVENT_LOCATION_MAP.
     */
    private static final String EVENT_LOCATION_MAP = "map";
    public Asset locationMapAsset;

    private static final String OWNER_ACCOUNT = "owner_account";
    private static final String OWNER_PROFILE_ASSET = "owner_profile_asset";
    public String ownerAccount;
    public Asset ownerProfileAsset;

    private static final String REMINDERS = "reminders";
    public List<Reminder> reminders;

    private static final String ATTENDEES = "attendees";
    public List<Attendee> attendees;

    public EventInstance() {}

    /**
     * Fills the given map and returns it. dataItemName, title and ownerAccount are written as they
     * are and may be null. Description and location are stored as "" when they are null.
     */
    public DataMap writeToDataMap(DataMap map) {
        map.putString(DATA_ITEM_NAME, dataItemName);
        map.putLong(ID, id);
        map.putLong(EVENT_ID, eventId);
        map.putString(TITLE, title);
        map.putLong(BEGIN, begin);
        map.putLong(END, end);
        map.putBoolean(ALL_DAY, allDay);
        map.putString(DESCRIPTION, (description == null) ? "" : description);
        map.putString(LOCATION, (location == null) ? "" : location);
        // The assets are put only when present, so a reader finds no key rather than a null asset.
        if (locationMapAsset != null) {
            map.putAsset(EVENT_LOCATION_MAP, locationMapAsset);
        }
        map.putInt(EVENT_COLOR, eventColor);
        map.putInt(CAL_COLOR, calColor);
        map.putInt(STATUS, status);
        map.putString(OWNER_ACCOUNT, ownerAccount);
        if (ownerProfileAsset != null) {
            map.putAsset(OWNER_PROFILE_ASSET, ownerProfileAsset);
        }

        // A null list writes no key at all, while an empty list writes an empty array. This keeps
        // the two cases apart when the map is read back.
        if (reminders != null) {
            ArrayList<DataMap> reminderMaps = new ArrayList<DataMap>(reminders.size());
            for (Reminder reminder : reminders) {
                // Each child writes into its own new DataMap, in list order. The read side
                // rebuilds the list in the same order.
                reminderMaps.add(reminder.writeToDataMap(new DataMap()));
            }
            map.putDataMapArrayList(REMINDERS, reminderMaps);
        }

        if (attendees != null) {
            ArrayList<DataMap> attendeeMaps = new ArrayList<DataMap>(attendees.size());
            for (Attendee attendee : attendees) {
                attendeeMaps.add(attendee.writeToDataMap(new DataMap()));
            }
            map.putDataMapArrayList(ATTENDEES, attendeeMaps);
        }
        return map;
    }

    /**
     * Overwrites every field of this instance, including the lists, from the map and returns this.
     * A reused instance keeps nothing from its earlier contents.
     */
    public EventInstance readFromDataMap(DataMap map) {
        dataItemName = map.getString(DATA_ITEM_NAME);
        id = map.getLong(ID);
        eventId = map.getLong(EVENT_ID);
        title = map.getString(TITLE);
        begin = map.getLong(BEGIN);
        end = map.getLong(END);
        allDay = map.getBoolean(ALL_DAY);
        // The "" written for a null description or location is turned back into null here. A real
        // empty string also becomes null.
        description = map.getString(DESCRIPTION);
        if (description.isEmpty()) {
            description = null;
        }
        location = map.getString(LOCATION);
        if (location.isEmpty()) {
            location = null;
        }
        locationMapAsset = map.getAsset(EVENT_LOCATION_MAP);
        eventColor = map.getInt(EVENT_COLOR);
        calColor = map.getInt(CAL_COLOR);
        // The default of STATUS_ACTIVE covers maps written without a status key.
        status = map.getInt(STATUS, STATUS_ACTIVE);
        ownerAccount = map.getString(OWNER_ACCOUNT);
        ownerProfileAsset = map.getAsset(OWNER_PROFILE_ASSET);
        // A missing reminders key yields a null list, and an empty array yields an empty list.
        // This mirrors what writeToDataMap wrote.
        ArrayList<DataMap> reminderMaps = map.getDataMapArrayList(REMINDERS);
        if (reminderMaps != null) {
            reminders = new ArrayList<Reminder>(reminderMaps.size());
            for (DataMap reminderMap : reminderMaps) {
                reminders.add(new Reminder().readFromDataMap(reminderMap));
            }
        } else {
            reminders = null;
        }
        ArrayList<DataMap> attendeeMaps = map.getDataMapArrayList(ATTENDEES);
        if (attendeeMaps != null) {
            attendees = new ArrayList<Attendee>(attendeeMaps.size());
            for (DataMap attendeeMap : attendeeMaps) {
                attendees.add(new Attendee().readFromDataMap(attendeeMap));
            }
        } else {
            attendees = null;
        }
        return this;
    }

    /**
     * Updates the status entry of a map that was already written, without reading the rest of the
     * map. The new value is stored as given.
     */
    public static void setStatus(DataMap map, int newStatus) {
        map.putInt(STATUS, newStatus);
    }

    @Override
    public String toString() {
        // Shows only the digest of the owner profile asset, or "null" when there is none.
        // Description, location and the location map asset are not printed.
        return String.format("EventInstance{dataItemName=%s,instanceId=%s,eventId=%s,title=%s,"
                + "begin=%d,end=%d,eventColor=%d,calColor=%d,allDay=%s,"
                + "owner=%s," + "status=%d,ownerProfileAsset=%s,"
                + "reminders=%s,attendees=%s}",
                dataItemName, id, eventId, title, begin, end, eventColor, calColor, allDay,
                ownerAccount, status,
                ownerProfileAsset == null ? "null" : ownerProfileAsset.getDigest(),
                reminders, attendees);
    }
}

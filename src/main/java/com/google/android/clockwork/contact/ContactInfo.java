/*
 * Contact details that can be sent in a Wearable DataMap: an id, an email, a display name and an
 * optional profile picture asset. writeToDataMap and readFromDataMap copy these fields under fixed
 * keys. The in-memory bitmap is kept outside the map.
 */
package com.google.android.clockwork.contact;

import android.graphics.Bitmap;

import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataMap;

public class ContactInfo {
    private static final String CONTACT_ID = "contact_id";
    private static final String EMAIL = "email";
    private static final String DISPLAY_NAME = "display_name";
    private static final String PROFILE_PICTURE = "profile_picture";

    public int contactId;
    public String email;
    public String displayName;
    public Asset profileAsset;
    /**
     * Neither DataMap method reads or writes this field, so it is lost in a round trip.
     */
    public Bitmap smallProfilePicture;

    public ContactInfo() {
    }

    /**
     * Writes to a Wearable DataMap.
     */
    public DataMap writeToDataMap(DataMap map) {
        map.putInt(CONTACT_ID, contactId);
        // Email and display name are stored as they are, so a null value goes into the map as
        // null.
        map.putString(EMAIL, email);
        map.putString(DISPLAY_NAME, displayName);
        // The picture key is written only when an asset exists. On read, getAsset then gives null
        // for a missing picture.
        if (profileAsset != null) {
            map.putAsset(PROFILE_PICTURE, profileAsset);
        }
        return map;
    }

    /**
     * Reads from a Wearable DataMap.
     */
    public ContactInfo readFromDataMap(DataMap map) {
        contactId = map.getInt(CONTACT_ID);
        email = map.getString(EMAIL);
        displayName = map.getString(DISPLAY_NAME);
        profileAsset = map.getAsset(PROFILE_PICTURE);
        return this;
    }

    @Override
    public String toString() {
        // Prints 0 in place of profileAsset when there is no picture.
        return String.format("ContactInfo{contactId=%d,email=%s,displayName=%s,profileAsset=%s}",
                contactId, email, displayName, profileAsset == null ? 0 : profileAsset);
    }
}

/*
 * Helpers that query the Android contacts provider. One looks up contacts by a set of email
 * addresses and turns each matching row into a ContactInfo. The other loads a contact's photo and
 * wraps it as a Wearable Asset.
 */
package com.google.android.clockwork.contact;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.clockwork.utils.ImageUtils;
import com.google.android.gms.wearable.Asset;
import com.google.common.collect.Lists;
import com.google.common.io.Closeables;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ContactInfoUtil {
    private static final String TAG = "ContactInfoUtil";
    /**
     * Columns read from each email row: the contact id, the email address in DATA1, and the
     * display name. They are looked up by name later, so their order here does not matter.
     */
    private static final String[] QUERY_BY_EMAIL_PROJECTION = new String[] {
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.Data.DATA1,
            ContactsContract.Data.DISPLAY_NAME,
    };

    private ContactInfoUtil() {
    }

    /** @return the contact details for the given emails, or null if none are given. */
    public static List<ContactInfo> queryContactInfoByEmail(Context context, Set<String> emails) {
        // Returns null, not an empty list, for a null or empty set. With a non-empty set that
        // matches nothing, the result is an empty list.
        if (emails == null || emails.isEmpty()) {
            return null;
        }

        int emailsCount = emails.size();
        String[] filters = new String[emailsCount];
        // Builds one "?" placeholder per email. For example, three emails give "IN (?,?,?)" on the
        // Email.DATA column, and the addresses are bound as arguments rather than joined into the
        // SQL.
        Arrays.fill(filters, "?");
        String selection = Email.DATA + " IN (" + TextUtils.join(",", filters) + ")";
        // The selection arguments follow the set's iteration order, matching the placeholders one
        // for one.
        String[] selectionArgs = emails.toArray(new String[emailsCount]);

        ContentResolver contentResolver = context.getContentResolver();
        List<ContactInfo> contacts = Lists.newArrayListWithExpectedSize(emailsCount);

        Cursor cursor = contentResolver.query(
                Email.CONTENT_URI, QUERY_BY_EMAIL_PROJECTION, selection, selectionArgs, null);
        try {
            // Puts the cursor before the first row so that the first moveToNext lands on row 0.
            cursor.moveToPosition(-1);

            int contactIdColumnIndex = cursor.getColumnIndex(Data.CONTACT_ID);
            int emailColumnIndex = cursor.getColumnIndex(Data.DATA1);
            int displayNameColumnIndex = cursor.getColumnIndex(Data.DISPLAY_NAME);
            // Adds one ContactInfo per matching row. An address held by several contacts gives
            // several entries, and unmatched addresses give none. The entries follow the cursor's
            // order, not the input order.
            while (cursor.moveToNext()) {
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.contactId = cursor.getInt(contactIdColumnIndex);
                contactInfo.email = cursor.getString(emailColumnIndex);
                contactInfo.displayName = cursor.getString(displayNameColumnIndex);
                contacts.add(contactInfo);
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
        return contacts;
    }

    /**
     * Reads the profile picture for this contact from the photo input stream.
     *
     * @return an Asset containing the picture, or null if there is no picture.
     */
    public static Asset readProfilePicture(ContentResolver contentResolver, int contactId) {
        Uri contactUri = ContentUris.withAppendedId(Contacts.CONTENT_URI, contactId);
        // Passing true asks for the high-resolution photo when one exists. A null stream means the
        // contact has no photo, and the method returns null.
        InputStream inputStream = Contacts.openContactPhotoInputStream(
                contentResolver, contactUri, true);
        if (inputStream != null) {
            try {
                Bitmap contactPhoto = BitmapFactory.decodeStream(inputStream);
                // An undecodable image is logged and treated like a missing photo, so the method
                // falls through and returns null.
                if (contactPhoto != null) {
                    return Asset.createFromBytes(ImageUtils.toByteArray(contactPhoto));
                } else {
                    Log.e(TAG, "Cannot decode profile picture for " + contactId);
                }
            } finally {
                // Runs on every path once a stream was opened, including the early return of the
                // asset. Any error while closing is ignored.
                Closeables.closeQuietly(inputStream);
            }
        }
        return null;
    }
}

/*
 * Stands in for the device's contacts store in tests, holding a contacts table and a phones table
 * as in-memory lists. Each contact insert gets the next id, starts with no phone and is stamped
 * with the current time. Any other insert is taken as a phone row and flags its owning contact as
 * having a phone. `add` chains both inserts, passing the new contact's id to the phone row. A
 * contacts query keeps rows updated strictly after an optional time; any other query returns the
 * phones whose contact id equals the first selection argument.
 */
package com.mirelio.pishnava.profile;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's contacts as the host holds them, for tests: a contacts table and a phones table
 * under the contacts authority, answering the two queries the app makes (all contacts or those
 * updated after a time, and the phones of one contact).
 */
public class HostContacts extends ContentProvider {
    /**
     * Nothing is ever removed, so the contact with id n always sits at index n-1; the phone insert
     * relies on this.
     */
    private final List<ContentValues> contacts = new ArrayList<>();
    private final List<ContentValues> phones = new ArrayList<>();

    /** Adds a contact with one mobile number through the ContentResolver. */
    static void add(ContentResolver resolver, String name, String number) {
        ContentValues contact = new ContentValues();
        contact.put(Contacts.DISPLAY_NAME, name);
        Uri uri = resolver.insert(Contacts.CONTENT_URI, contact);
        ContentValues phone = new ContentValues();
        // The last path segment is the id as text, such as "1", so the phone row stores a String;
        // the phone query compares it as text with the selection argument.
        phone.put(Phone.CONTACT_ID, uri.getLastPathSegment());
        phone.put(Phone.NUMBER, number);
        resolver.insert(Phone.CONTENT_URI, phone);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (uri.equals(Contacts.CONTENT_URI)) {
            // Ids start at 1 and follow the list size: the third contact inserted gets id 3.
            long id = contacts.size() + 1;
            values.put(Contacts._ID, id);
            values.put(Contacts.HAS_PHONE_NUMBER, 0);
            // Timestamps come from the wall clock, so two contacts added in the same millisecond
            // share one value and are filtered together.
            values.put(Contacts.CONTACT_LAST_UPDATED_TIMESTAMP, System.currentTimeMillis());
            contacts.add(values);
            return Uri.withAppendedPath(Contacts.CONTENT_URI, String.valueOf(id));
        }
        // Every URI other than the contacts URI lands here as a phone insert. The contact id must
        // name an inserted contact, or the index lookup below throws.
        long contactId = values.getAsLong(Phone.CONTACT_ID);
        contacts.get((int) contactId - 1).put(Contacts.HAS_PHONE_NUMBER, 1);
        phones.add(values);
        // The returned id is the phone's position plus one, matching the _ID the phone query
        // reports for the same row.
        return Uri.withAppendedPath(Phone.CONTENT_URI, String.valueOf(phones.size()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.equals(Contacts.CONTENT_URI)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Contacts._ID, Contacts.DISPLAY_NAME,
                    Contacts.HAS_PHONE_NUMBER, Contacts.CONTACT_LAST_UPDATED_TIMESTAMP});
            // Only whether a selection is present matters, not its text. With none, Long.MIN_VALUE
            // lets every contact pass; otherwise the first argument is read as milliseconds.
            long after = selection == null ? Long.MIN_VALUE : Long.parseLong(selectionArgs[0]);
            for (ContentValues c : contacts) {
                // The comparison is strict: with after = 1000, a contact stamped at 1000 is left
                // out and one stamped at 1001 is kept.
                if (c.getAsLong(Contacts.CONTACT_LAST_UPDATED_TIMESTAMP) > after) {
                    cursor.addRow(new Object[]{c.get(Contacts._ID), c.get(Contacts.DISPLAY_NAME),
                            c.get(Contacts.HAS_PHONE_NUMBER), c.get(Contacts.CONTACT_LAST_UPDATED_TIMESTAMP)});
                }
            }
            return cursor;
        }
        // the phones of one contact (selection "contact_id = ?"), with the data table's columns
        String[] columns = {Phone._ID, Phone.CONTACT_ID, Phone.NUMBER, Phone.TYPE, Phone.NORMALIZED_NUMBER,
                Phone.PHOTO_URI, Phone.LABEL, Phone.DISPLAY_NAME, Phone.MIMETYPE, Phone.RAW_CONTACT_ID,
                Phone.IS_PRIMARY, Phone.IS_SUPER_PRIMARY, Phone.DATA_VERSION};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < phones.size(); i++) {
            ContentValues p = phones.get(i);
            // This is a text match, so "1" matches contact 1 but "01" would not. The selection
            // arguments must be present and carry the contact id.
            if (p.getAsString(Phone.CONTACT_ID).equals(selectionArgs[0])) {
                // Every phone is reported as a mobile number with data version 1. Its raw contact
                // id equals its contact id, and the normalized number, photo, label and display
                // name are null.
                cursor.addRow(new Object[]{i + 1, p.get(Phone.CONTACT_ID), p.get(Phone.NUMBER), Phone.TYPE_MOBILE,
                        null, null, null, null, Phone.CONTENT_ITEM_TYPE, p.get(Phone.CONTACT_ID), 0, 0, 1});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

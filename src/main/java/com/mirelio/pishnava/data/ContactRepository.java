/*
 * Reads the device contact list through the ContentResolver and turns each contact's phone rows
 * into CustomContact entries, keeping only numbers in the accepted mobile format. Two loaders
 * share the same walk. getAllContacts returns every accepted number. getLastContacts can limit
 * itself to contacts updated after a given timestamp, and it also reports the newest timestamp it
 * saw, so a caller can pass that value back to fetch only later changes. The async wrappers run a
 * loader on the RxJava io scheduler and deliver its result to a RepositoryCallback on the Android
 * main thread, while the Observable variant leaves threading to the subscriber.
 */
package com.mirelio.pishnava.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import com.mirelio.pishnava.data.entity.CustomContact;
import com.mirelio.pishnava.data.entity.LastContacts;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContactRepository {
    private static final String TAG = ContactRepository.class.getCanonicalName();
    /**
     * Loads all contacts off the main thread and hands the list to callback.onResult on the main
     * thread, returning immediately. The disposable from subscribeWith is not kept, so the work
     * cannot be cancelled from here, and if getAllContacts throws, the empty onError means the
     * callback is never called.
     */
    public static void getAllContactsAsync(
            final Context mContext,final RepositoryCallback<List<CustomContact>> callback) {

        Observable.create(new ObservableOnSubscribe<List<CustomContact>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CustomContact>> emitter) throws Exception {
                // The query runs once per subscription, and the emitter calls only onNext, never
                // onComplete.
                emitter.onNext(getAllContacts(mContext));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<CustomContact>>() {
                    @Override
                    public void onNext(List<CustomContact> customContacts) {
                        callback.onResult(customContacts);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }



    /**
     * Returns a cold, raw Observable with no schedulers applied, so the contact query runs on
     * whichever thread subscribes. Callers must add subscribeOn themselves to keep it off the main
     * thread.
     */
    public static Observable getAllContactsObservable(
            final Context mContext) {
        return Observable.create(new ObservableOnSubscribe<List<CustomContact>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CustomContact>> emitter) throws Exception {
                emitter.onNext(getAllContacts(mContext));
            }
        });
    }



    /**
     * Walks every contact, and for each one that has phone numbers, queries its Phone rows by
     * CONTACT_ID. A contact can yield several entries, one per accepted number, and the list is
     * empty when no number passes the filter.
     */
    private static List<CustomContact> getAllContacts(Context mContext) {
        ContentResolver cr = mContext.getContentResolver();
        Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        List<CustomContact> contacts = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String hasPhoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                long time =
                        cursor.getLong(cursor.getColumnIndex(ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP));
                // HAS_PHONE_NUMBER is read as a string and parsed before comparing. Contacts
                // without numbers skip the second query entirely.
                if (Integer.parseInt(hasPhoneNumber) > 0) {
                    // The contact id is bound as a selection argument, so this cursor yields one
                    // Phone row per number stored for that contact.
                    Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    while (phones.moveToNext()) {
                        String phoneNumType =
                                phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                        phones.getString(2);
                        phones.getString(1);
                        phones.getString(12);

                        String phoneNum =
                                phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        String normalizedNumber =
                                phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER));

                        String photoUri = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));

                        if (name != null && phoneNum != null) {
                            // "+" and spaces are removed as in getLastContacts, so "+98912..."
                            // matches with prefix "98".
                            phoneNum = phoneNum.replace("+", "").replace(" ", "");
                            // keep only mobile numbers starting with 98 or 0
                            if (!phoneNum.matches("^(98|0)9[01239]\\d{8}$")) {
                                // continue skips only this phone row; the loop moves on to the
                                // contact's next number, and phones.close below still runs.
                                // Example: "0912 345 6789" becomes "09123456789" and passes, while
                                // "02112345678" fails because a 9 must follow the prefix, so it is
                                // dropped.
                                continue;
                            }

                            // TextUtils.isEmpty covers both null and an empty string, so a Uri is
                            // only parsed when a photo path exists.
                            if (TextUtils.isEmpty(photoUri))
                                contacts.add(new CustomContact(name, phoneNum));
                            else
                                contacts.add(new CustomContact(name, phoneNum, Uri.parse(photoUri)));
                        }

                    }
                    // Each contact's phone cursor is closed before the next contact opens a new
                    // one, so at most two cursors are open at a time.
                    phones.close();
                }
            }
        }
        cursor.close();
        return contacts;
    }

    /**
     * Uses the same threading as getAllContactsAsync: getLastContacts runs on the io scheduler,
     * and the LastContacts result, including the updated timestamp, reaches callback.onResult on
     * the main thread.
     */
    public static void getLastContactsAsync(
            final Context mContext, final long lastEdited, final RepositoryCallback<LastContacts> callback) {

        Observable.create(new ObservableOnSubscribe<LastContacts>() {
            @Override
            public void subscribe(ObservableEmitter<LastContacts> emitter) throws Exception {
                emitter.onNext(getLastContacts(mContext, lastEdited));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<LastContacts>() {
                    @Override
                    public void onNext(LastContacts customContacts) {
                        callback.onResult(customContacts);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }






    /**
     * Returns the accepted phone contacts changed since lastEdited, together with the newest
     * CONTACT_LAST_UPDATED_TIMESTAMP seen. Unlike getAllContacts, the entries never carry a photo
     * Uri.
     */
    private static LastContacts getLastContacts(Context mContext, long lastEdited) {
        ContentResolver cr = mContext.getContentResolver();
        Cursor cursor = null;
        Log.d(TAG, "getLastContacts: " + lastEdited);
        // -1 requests a full load: no selection is applied, so every contact is read. Every real
        // timestamp exceeds -1, so the tracked maximum still ends at the newest one.
        if (lastEdited == -1) {
            cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        } else {

            // The comparison is strictly greater than, so a contact whose timestamp equals the
            // stored value is not returned again, and ascending order puts the newest row last.
            // Example: lastEdited 1000 with rows at 1200 and 1500 returns both and reports 1500;
            // with no newer rows, 1000 comes back unchanged.
            cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP + " > ?", new String[]{String.valueOf(lastEdited)}, ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP + " ASC", null);
        }
        List<CustomContact> contacts = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String hasPhoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                long time =
                        cursor.getLong(cursor.getColumnIndex(ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP));
                // remember the newest update time seen
                if (time > lastEdited)
                    lastEdited = time;
                // The timestamp is tracked before this check, so contacts without numbers still
                // advance lastEdited even though they add no entry.
                if (Integer.parseInt(hasPhoneNumber) > 0) {
                    Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    while (phones.moveToNext()) {
                        String phoneNumType =
                                phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                        phones.getString(2);
                        phones.getString(1);
                        phones.getString(12);

                        String phoneNum =
                                phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        String normalizedNumber =
                                phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER));

                        if (name != null && phoneNum != null) {

                            // Normalizes the same way as getAllContacts, in two steps. Example:
                            // "+98 912 345 6789" becomes "989123456789", which the pattern accepts
                            // as 98, then 9, then 1, then eight digits.
                            if (phoneNum.contains("+"))
                                phoneNum = phoneNum.replace("+", "");

                            phoneNum = phoneNum.replace(" ", "");

                            // keep only mobile numbers starting with 98 or 0
                            if (!phoneNum.matches("^(98|0)9[01239]\\d{8}$")) {
                                continue;
                            }

                            contacts.add(new CustomContact(name, phoneNum));
                        }

                    }
                    phones.close();
                }
            }
        }

        cursor.close();
        LastContacts lastContacts = new LastContacts();
        lastContacts.setContacts(contacts);
        // This is the parameter as updated inside the loop, not the value the caller passed in.
        lastContacts.setLastEdited(lastEdited);
        return lastContacts;
    }
}

/*
 * Runs the contacts tab and the contacts sync against one Backend per class, with the device's
 * contacts held by the HostContacts provider under the contacts authority. The first test sets up
 * tone purchases and a server contact list through ProfileScreen calls, then opens the tab. It
 * checks that device and server contacts are merged, that device contacts are uploaded, and that
 * preview and invite work. The second test calls the sync adapter directly for the app's account
 * and checks what reaches the backend.
 */
package com.mirelio.pishnava.profile;

import static com.mirelio.pishnava.profile.ProfileScreen.count;
import static com.mirelio.pishnava.profile.ProfileScreen.row;
import static com.mirelio.pishnava.profile.ProfileScreen.showsText;
import static com.mirelio.pishnava.profile.ProfileScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.SyncResult;
import android.os.Bundle;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.provider.ContactsContract;
import android.view.View;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.account.AuthenticationService;
import com.mirelio.pishnava.account.ContactsSyncAdapter;
import com.mirelio.pishnava.databinding.FragmentContactsBinding;
import com.mirelio.pishnava.databinding.ItemListContactBinding;
import com.mirelio.pishnava.player.PlayUtils;
import com.mirelio.pishnava.profile.contacts.ContactsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backend.Backend;

/** The contacts tab merges the device's contacts with the server's, previews, invites, uploads. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
        // Set before any test opens a screen, so the app talks to this backend.
        System.setProperty("pishnava.baseUrl", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void contactsMergeWithTheServersPreviewInviteAndUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(HostContacts.class, ContactsContract.AUTHORITY);
        HostContacts.add(app.getContentResolver(), "Sara", "09351000006");
        HostContacts.add(app.getContentResolver(), "Ali", "09129000006");
        // two friends with ringback tones; Sara and Reza were uploaded by an earlier sync
        new ProfileScreen(backend, "09351000006").call("POST", "api/tones/3/purchase/", null);
        new ProfileScreen(backend, "09361000006").call("POST", "api/tones/4/purchase/", null);
        ProfileScreen me = new ProfileScreen(backend, "09121000006");
        // The server's list names the shared device number differently, so the merged row shows
        // which name wins.
        me.call("POST", "api/contacts/", "[{\"name\":\"S\",\"value\":\"09351000006\"},{\"name\":\"Reza\",\"value\":\"09361000006\"}]");
        Backend.Account account = backend.account("09121000006");

        me.open().selectTab("مخاطبان");
        ContactsFragment fragment = me.page(ContactsFragment.class);
        View page = fragment.getView();
        // The merged list has five rows: row 1 is the device contact with the server's tone, row 2
        // is the server-only contact, and row 4 carries an invite button.
        waitFor(() -> count(page) == 5);
        // the "invite your friends" empty state is gone once contacts with tones are listed
        assertFalse(((FragmentContactsBinding) DataBindingUtil.getBinding(page)).contactItemBtn.isShown());
        // the device's name with the server's tone, then the server's contact not on the device
        ItemListContactBinding sara = DataBindingUtil.getBinding(row(page, 1));
        assertEquals("Sara", sara.itemContactTitle.getText().toString());
        assertTrue(sara.getViewmodel().getToneArtistText().startsWith("نسیم"));
        assertTrue(showsText(row(page, 2), "Reza"));

        // every device contact is uploaded, and the newest contact's time kept for the next sync
        waitFor(() -> account.contacts.stream().anyMatch(c -> c.get("value").getAsString().equals("09129000006")));
        waitFor(() -> MyApplication.getInstance().getPrefManager().getLastContactEdit() > 0);

        sara.switch1.performClick();
        // PlayUtils lives in a private field, read here by reflection to confirm that the switch
        // started a preview.
        Field field = ContactsFragment.class.getDeclaredField("playUtils");
        field.setAccessible(true);
        assertTrue(((PlayUtils) field.get(fragment)).isPlay());

        row(page, 4).findViewById(R.id.contact_invite_btn).performClick();
        // Invite hands its share intent to a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(me.activity).getNextStartedActivity().getAction());
    }

    /** The sync the login screens request for the app's account uploads the device's contacts. */
    @Test
    public void aRequestedSyncUploadsTheContacts() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(HostContacts.class, ContactsContract.AUTHORITY);
        HostContacts.add(app.getContentResolver(), "Sara", "09351000009");
        new ProfileScreen(backend, "09121000009");
        Backend.Account account = backend.account("09121000009");

        Account appAccount = AuthenticationService.getAccount(app);
        // Exactly one app account exists, and it is syncable for the app's authority.
        assertEquals(1, AccountManager.get(app).getAccountsByType(AuthenticationService.ACCOUNT_TYPE).length);
        assertEquals(1, ContentResolver.getIsSyncable(appAccount, AuthenticationService.AUTHORITY));
        // The adapter's sync is called directly, with no provider client, and its result is read
        // back from the backend.
        new ContactsSyncAdapter(app, true).onPerformSync(appAccount, new Bundle(),
                AuthenticationService.AUTHORITY, null, new SyncResult());
        waitFor(() -> account.contacts.size() == 1);
        // The uploaded entry keeps the name the device contact has.
        assertEquals("Sara", account.contacts.get(0).get("name").getAsString());
    }
}

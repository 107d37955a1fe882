/*
 * Walks through activating a tone from its details screen, with the server's accounts as evidence.
 * Logged out, the first bottom button opens the login dialog and creates no account; after logIn
 * it asks to confirm and the server records one pishvaz entry for tone 4; a repeated activation
 * leaves that count at one. The waitFor, idle, logIn, PHONE and backend members come from
 * ClassicScreenTest.
 */
package com.mirelio.pishnava.musicdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.mirelio.pishnava.ClassicScreenTest;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.databinding.FragmentMusicDetailsBinding;
import com.mirelio.pishnava.register.RegisterDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Activating a tone asks to log in first when logged out, then asks to confirm, then buys it. */
public class ActivateToneTest extends ClassicScreenTest {

    @Test
    public void activateAsksToLogInThenToConfirmThenActivates() {
        MusicDetailsActivity activity = MusicDetailsTest.open("api/tones/4/");
        // The details fragment loads asynchronously; waiting for the tone's name ensures the
        // binding holds the loaded tone, not an empty view.
        waitFor(() -> MusicDetailsTest.details(activity) != null
                && "شب آرام".contentEquals(MusicDetailsTest.bindingOf(activity).name.getText()));
        FragmentMusicDetailsBinding binding = MusicDetailsTest.bindingOf(activity);
        assertEquals("300 تومان در ماه", binding.detailsPriceTextview.getText().toString());

        binding.llBottom.getChildAt(0).performClick();
        idle();
        Fragment details = activity.getSupportFragmentManager().findFragmentById(R.id.music_details_container);
        assertNotNull(details.getChildFragmentManager().findFragmentByTag(RegisterDialogFragment.FRAGMENT_NAME));
        assertTrue(backend.accounts().isEmpty());

        ((RegisterDialogFragment) details.getChildFragmentManager()
                .findFragmentByTag(RegisterDialogFragment.FRAGMENT_NAME)).dismiss();
        // The login dialog is dismissed and logIn used directly, so the next tap goes straight to
        // the confirmation.
        logIn();
        binding.llBottom.getChildAt(0).performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(backend.account(PHONE).pishvaz.isEmpty());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> backend.account(PHONE).pishvaz.size() == 1);
        assertEquals(4, backend.account(PHONE).pishvaz.get(0).get("tone").getAsInt());
        // The result is a new dialog that replaces the confirmation, so the wait checks both that
        // it differs and that it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("پیشواز «شب آرام» با موفقیت فعال شد.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // a second activation of the same tone is refused by the server and says so
        binding.llBottom.getChildAt(0).performClick();
        idle();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != again);
        assertEquals(1, backend.account(PHONE).pishvaz.size());
    }
}

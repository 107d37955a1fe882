/*
 * Opens tone 6 logged in, finds the gift dialog in the details fragment's child manager, and
 * checks that malformed numbers set the view model's phone error with no gift reaching the server,
 * while a valid number sends one gift with the tone id and closes the dialog.
 */
package com.mirelio.pishnava.musicdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import com.mirelio.pishnava.ClassicScreenTest;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.databinding.DialogFragGiftBinding;

import org.junit.Test;

/** A tone goes as a gift to a typed number; a bad number is refused before anything is sent. */
public class GiftTest extends ClassicScreenTest {

    @Test
    public void giftGoesToATypedNumberAndABadNumberIsRefused() {
        logIn();
        MusicDetailsActivity activity = MusicDetailsTest.open("api/tones/6/");
        waitFor(() -> MusicDetailsTest.details(activity) != null
                && "بهار".contentEquals(MusicDetailsTest.bindingOf(activity).name.getText()));
        MusicDetailsTest.bindingOf(activity).giftBtn.performClick();
        idle();
        Fragment details = activity.getSupportFragmentManager().findFragmentById(R.id.music_details_container);
        GiftDialogFragment dialog = (GiftDialogFragment) details.getChildFragmentManager()
                .findFragmentByTag(GiftDialogFragment.FRAGMENT_NAME);
        // The dialog's layout is data-bound, so its binding is read back from its view to type
        // numbers and read the error.
        DialogFragGiftBinding binding = DataBindingUtil.getBinding(dialog.getView());

        // Each bad number goes through the same click and must set the same error; the server's
        // gift list is checked empty after all three.
        for (String bad : new String[] {"12345", "0812345678", "09451234567"}) {
            binding.giftPhoneEdittext.setText(bad);
            binding.giftBtn.performClick();
            idle();
            assertEquals(activity.getString(R.string.register_error_phone_incorrect), binding.getViewmodel().getPhoneError());
        }
        assertTrue(backend.gifts().isEmpty());

        binding.giftPhoneEdittext.setText("989351112233");
        binding.giftBtn.performClick();
        waitFor(() -> backend.gifts().size() == 1);
        assertEquals("989351112233", backend.gifts().get(0).get("to").getAsString());
        assertEquals(6, backend.gifts().get(0).get("tone").getAsInt());
        // The dialog removes itself only after the gift is accepted, so this needs a wait.
        waitFor(() -> !dialog.isAdded());
        assertFalse(dialog.isAdded());
    }
}

/*
 * Exercises the login dialog shown on the profile tab while logged out, using a shared backend
 * from AppTestSupport and the `start` helper from MainActivityStartTest. setUp sets the backend's
 * version config, starts the main screen, picks the profile item, waits for the dialog fragment by
 * tag and keeps its binding. Tests type a phone, read the code the backend issued for it and type
 * that code into the verify field. They then check preferences, the stored user, the error
 * messages and the lock after repeated wrong codes.
 */
package com.mirelio.pishnava.register;

import static com.mirelio.pishnava.AppTestSupport.backend;
import static com.mirelio.pishnava.AppTestSupport.waitFor;
import static com.mirelio.pishnava.main.MainActivityStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.databinding.DataBindingUtil;
import android.os.Looper;

import com.mirelio.pishnava.AboutusActvity;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.entity.User;
import com.mirelio.pishnava.data.local.AppDatabase;
import com.mirelio.pishnava.data.local.UserRepository;
import com.mirelio.pishnava.databinding.DialogFragRegisterBinding;
import com.mirelio.pishnava.main.MainActivity;
import com.mirelio.pishnava.utils.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

import app.ahelp.AHelp;

/** The login dialog (RegisterDialogFragment) opened from the profile tab while logged out. */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {
    private static final String PHONE = "09121234567";

    private Backend backend;
    private MainActivity activity;
    private RegisterDialogFragment dialog;
    private DialogFragRegisterBinding binding;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        // Set before `start` so the values are in place when the main screen launches.
        backend.config().addProperty("version", "276");
        backend.config().addProperty("force", false);
        activity = start();
        ((BottomNavigationView) activity.findViewById(R.id.main_manu)).setSelectedItemId(R.id.action_profile);
        // The dialog is added asynchronously after the profile item is picked, so its tag is
        // polled.
        waitFor(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(RegisterDialogFragment.FRAGMENT_NAME) != null);
        dialog = (RegisterDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(RegisterDialogFragment.FRAGMENT_NAME);
        binding = DataBindingUtil.getBinding(dialog.getView());
    }

    private void requestCode(String phone) throws Exception {
        binding.phoneEdittext.setText(phone);
        // Only types and clicks; callers wait for the code themselves.
        binding.register.performClick();
    }

    @Test
    public void logsInWithTheIssuedCode() throws Exception {
        requestCode(PHONE);
        waitFor(() -> backend.code(PHONE) != null && binding.getViewmodel().getVerifyPage());

        // Typing the code is enough to submit it; no button is clicked.
        binding.verifyEdittext.setText(backend.code(PHONE));
        waitFor(() -> !dialog.isAdded());

        PrefManager prefs = new PrefManager(activity);
        assertTrue(prefs.isLogin());
        // The phone is stored without its leading zero.
        assertEquals("9121234567", prefs.getPhoneNumber());
        assertNotNull(backend.account(PHONE));
        // A successful login also leaves a user row in the app database.
        User user = new UserRepository(AppDatabase.Companion.getInstance(activity)).getUser();
        assertNotNull(user);
        // AHelp, started by MyApplication, handed the dialog its push id
        assertFalse(prefs.getGcmId().isEmpty());
    }

    /** The 98 form (12 digits) is typed whole and a code is sent to it. */
    @Test
    public void takesThe98FormOfANumber() throws Exception {
        // The twelve-digit form is kept as typed and sent unchanged, so the backend has a code
        // under that same string.
        requestCode("989129998877");
        assertEquals("989129998877", binding.phoneEdittext.getText().toString());
        waitFor(() -> backend.code("989129998877") != null && binding.getViewmodel().getVerifyPage());
    }

    @Test
    public void refusesABadPhone() throws Exception {
        // The backend is shared, so requests are counted from this baseline rather than from zero.
        int requests = backend.codeRequests();
        requestCode("0812345");
        shadowOf(Looper.getMainLooper()).idle();

        // "0812345" has only seven digits, so the phone error is set and the dialog stays on the
        // phone page.
        assertEquals(activity.getString(R.string.register_error_phone_incorrect), binding.getViewmodel().getPhoneError());
        assertFalse(binding.getViewmodel().getVerifyPage());
        // no code was asked for: a good number typed next makes the only request the server sees
        requestCode("09121110000");
        waitFor(() -> backend.code("09121110000") != null);
        // The good number is the only new request, so the bad one never reached the server.
        assertEquals(requests + 1, backend.codeRequests());
    }

    @Test
    public void refusesAWrongCodeAndLocksAfterThree() throws Exception {
        requestCode(PHONE);
        waitFor(() -> backend.code(PHONE) != null && binding.getViewmodel().getVerifyPage());
        // Picks a code that cannot equal the one issued: "22222" if the issued code is "11111",
        // otherwise "11111".
        String wrong = backend.code(PHONE).equals("11111") ? "22222" : "11111";

        for (int i = 0; i < 3; i++) {
            // Clearing the field and the error first makes each entry a new submission and lets
            // the wait see a fresh error.
            binding.verifyEdittext.setText("");
            binding.getViewmodel().setVerifyError(null);
            binding.verifyEdittext.setText(wrong);
            waitFor(() -> binding.getViewmodel().getVerifyError() != null);
            assertEquals(activity.getString(R.string.register_error_verify_incorrect), binding.getViewmodel().getVerifyError());
        }
        assertFalse(new PrefManager(activity).isLogin());

        // a fourth try is refused without asking the server
        binding.verifyEdittext.setText("");
        // Even the correct code is refused on the fourth try: a wait toast appears and the dialog
        // stays open.
        binding.verifyEdittext.setText(backend.code(PHONE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.register_wait_30s), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());

        // 30 s later three tries are allowed again, not four
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        for (int i = 0; i < 3; i++) {
            binding.verifyEdittext.setText("");
            binding.getViewmodel().setVerifyError(null);
            binding.verifyEdittext.setText(wrong);
            waitFor(() -> binding.getViewmodel().getVerifyError() != null);
        }
        // Cleared so the assertion below sees only a toast raised by the next entry.
        ShadowToast.reset();
        binding.verifyEdittext.setText("");
        binding.verifyEdittext.setText(wrong);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.register_wait_30s), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resendIssuesANewCodeAndCancelGoesBackToThePhone() throws Exception {
        requestCode(PHONE);
        waitFor(() -> backend.code(PHONE) != null && binding.getViewmodel().getVerifyPage());
        String first = backend.code(PHONE);

        binding.reload.performClick();
        // Resend issues a different code, polled until the backend's value changes.
        waitFor(() -> !first.equals(backend.code(PHONE)));
        // The old code is refused once a new one has been issued.
        binding.verifyEdittext.setText(first);
        waitFor(() -> binding.getViewmodel().getVerifyError() != null);
        assertFalse(new PrefManager(activity).isLogin());

        binding.cancel.performClick();
        assertFalse(binding.getViewmodel().getVerifyPage());
        // Cancel returns to the phone page, and no phone number is kept in preferences.
        assertEquals("", new PrefManager(activity).getPhoneNumber());
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        binding.aboutUs.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutusActvity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void ahelpIsStartedWithItsCrashReporter() {
        assertNotNull(AHelp.getInstance());
        // Passes when AHelp's class or a nested class of it is the default uncaught exception
        // handler.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith(AHelp.class.getName()));
    }
}

package com.mirelio.pishnava.register;

import static com.mirelio.pishnava.AppTestSupport.backend;
import static com.mirelio.pishnava.AppTestSupport.waitFor;
import static com.mirelio.pishnava.main.MainActivityStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;

import com.mirelio.pishnava.data.entity.User;
import com.mirelio.pishnava.databinding.FragmentRegisterBinding;
import com.mirelio.pishnava.main.MainActivity;
import com.mirelio.pishnava.utils.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The full-screen login (RegisterFragment + RegisterViewModel from the Dagger graph). */
@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {
    private static final String PHONE = "09127654321";

    @Test
    public void logsInWithTheIssuedCode() throws Exception {
        backend().config().addProperty("version", "276");
        backend().config().addProperty("force", false);
        MainActivity activity = start();
        AtomicReference<User> loggedIn = new AtomicReference<>();
        activity.mainActivityNavigator.goToRegisterFragment(activity, false, loggedIn::set);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(RegisterFragment.Companion.getFRAGMENT_NAME()) != null);
        RegisterFragment fragment = (RegisterFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(RegisterFragment.Companion.getFRAGMENT_NAME());
        FragmentRegisterBinding binding = DataBindingUtil.getBinding(fragment.getView());

        binding.phoneEdittext.setText(PHONE);
        binding.register.performClick();
        waitFor(() -> backend().code(PHONE) != null && binding.getViewmodel().getVerifyPage().getValue());
        binding.verifyEdittext.setText(backend().code(PHONE));
        waitFor(() -> loggedIn.get() != null);

        assertTrue(new PrefManager(activity).isLogin());
        assertNotNull(backend().account(PHONE));
        assertEquals(RegisterFragment.class.getSimpleName(), RegisterFragment.Companion.getFRAGMENT_NAME());
    }
}

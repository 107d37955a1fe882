/*
 * Dialog that collects a phone number, checks it for a subscription and verifies it with a
 * five-digit code. onCreateView builds its own RegisterSubViewModel and registers itself as that
 * model's navigator. The model then reports back through RegisterSubNavigator to show progress or
 * errors, or to finish the flow. Results leave through the optional Callback, after which the
 * dialog dismisses itself. onCreate fetches a push id when none is stored yet. That stored id is
 * later sent twice in the token request.
 */
package com.mirelio.pishnava.smart.ui.subscription;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import app.ahelp.AHelp;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.data.entity.CreditItem;
import com.mirelio.pishnava.data.entity.User;
import com.mirelio.pishnava.data.local.AppDatabase;
import com.mirelio.pishnava.data.local.UserRepository;
import com.mirelio.pishnava.databinding.DialogRegisterSubBinding;
import com.mirelio.pishnava.utils.PrefManager;

public class RegisterSubFragment extends DialogFragment implements RegisterSubNavigator {
    public static final int REQUEST_PERMISION_CODE = 111;

    public static final String FRAGMENT_NAME = RegisterSubFragment.class.getSimpleName();
    private DialogRegisterSubBinding binding;
    private ProgressDialog progressDialog;
    private RegisterSubViewModel viewmodel;
    private Callback callback;
    private PrefManager prefManager;
    /**
     * Attaches an empty arguments bundle; the dialog reads no arguments.
     */
    public static RegisterSubFragment newInstance() {
        Bundle args = new Bundle();
        RegisterSubFragment fragment = new RegisterSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Optional. While it is null, the credit redirect and the about-us button do nothing, but a
     * successful login still closes the dialog.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because onViewCreated and the click listeners read it after onCreate has
        // run.
        prefManager = MyApplication.getInstance().getPrefManager();

        // Created early so that navigator calls such as showProgress have a dialog to show.
        // onDestroy dismisses it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));
        // Only asks for an id when none is stored. The handler stores the player id when it
        // arrives. If ids are unavailable, nothing is stored.
        if (TextUtils.isEmpty(MyApplication.getInstance().getPrefManager().getGcmId())) {
            AHelp.getInstance().idsAvailable(new AHelp.IdsAvailableHandler() {
                @Override
                public void idsAvailable(String playerId) {
                    MyApplication.getInstance().getPrefManager().storeGcmId(playerId);
                }

                @Override
                public void idsUnAvailable() {

                }
            });
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DialogRegisterSubBinding.inflate(inflater, container, false);

        // Builds the view model by hand with new repositories for each created view, sharing only
        // the preference manager cached in onCreate.
        viewmodel = new RegisterSubViewModel(getContext(),
                new UserRepository(AppDatabase.Companion.getInstance(getContext())),
                new Repository(getContext(), MyApplication.getInstance().getApiService()),
                new SmartRepository(getContext(), MyApplication.getInstance().getApiService()),
                prefManager);
        // The navigator is set before any request can start, so early callbacks reach this
        // fragment.
        viewmodel.setNavigator(this);
        binding.setViewmodel(viewmodel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.register.setOnClickListener(new OnCheckSkuClickListener());
        binding.reload.setOnClickListener(new OnReloadClickListener());
        binding.cancel.setOnClickListener(new OnCancelClickListener());
        binding.aboutUs.setOnClickListener(new OnAboutUsClickListener());

        // A number is stored only after an earlier registration succeeded, so reopening the dialog
        // restarts the subscription check for that number. getPhoneNumber must not return null
        // here.
        if (!prefManager.getPhoneNumber().equals("")) {
            viewmodel.checkSubscription(prefManager.getPhoneNumber());
        }
        binding.verifyEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the token request as soon as the code reaches exactly five characters.
                // Typing a sixth character sends nothing, and deleting back to five sends the
                // request again.
                if (s.length() == 5) {
                    String gcm = prefManager.getGcmId();
                    // The stored push id fills both the gcm and the push key arguments.
                    viewmodel.getToken(s.toString(), gcm, gcm);
                }
            }
        });
        viewmodel.onViewCreated();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before the dialog's content is set. Doing it on the freshly
        // created dialog removes the title bar.
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return d;
    }


    /**
     * Left empty, so the navigator's back event has no effect in this dialog.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the model's pending requests so their callbacks stop after the fragment is
        // gone.
        viewmodel.onDestroy();
        progressDialog.dismiss();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void dismissProgress() {
        progressDialog.dismiss();
    }


    @Override
    public void refresh() {

    }

    @Override
    public void goToCharkhune(CreditItem creditItem, String phone) {
        // Without a callback there is nowhere to send the user, so the dialog stays open.
        if (callback == null) {
            return;
        }
        callback.goToCharkhune(creditItem, phone);
        dismiss();
    }

    @Override
    public void successLogin(User user) {
        if (callback != null) {
            callback.onSuccess(user);
        }
        // Dismisses whether or not a callback is set.
        dismiss();
    }

    @Override
    public void unAuthorized(String message) {

    }

    /**
     * Receives the dialog's outcomes: a redirect with the credit item and phone, an about-us
     * request, or the logged-in user.
     */
    public interface Callback {
        void goToCharkhune(CreditItem creditItem, String phone);

        void goToAboutUs();

        void onSuccess(User user);
    }

    /**
     * Validates and normalizes the typed number before the subscription check. Each failure sets a
     * phone error on the model and stops.
     */
    private class OnCheckSkuClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            String phone = binding.phoneEdittext.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                viewmodel.setPhoneError(getString(R.string.register_error_phone_empty));
                return;
            }
            // The pattern below needs 11 or 12 characters anyway. This check only gives a specific
            // message for numbers that are too short.
            if (phone.length() < 11) {
                viewmodel.setPhoneError(getString(R.string.register_error_phone_incorrect));
                return;
            }
            // Accepts a leading 0 or 98, then 9, one of 0, 1, 2, 3 or 9, then eight digits. So
            // 09121234567 (11 characters) and 989121234567 (12 characters) pass.
            if (!phone.matches("^(98|0)9[01239]\\d{8}$")) {
                viewmodel.setPhoneError(getString(R.string.register_error_phone_incorrect));
                return;
            }
            // Strips the prefix to ten digits. 09121234567 becomes 9121234567, and 989121234567
            // also becomes 9121234567. After the pattern check, at most one of the two branches
            // can match.
            if (phone.length() == 11 && phone.toCharArray()[0] == '0') {
                phone = phone.substring(1);
            }
            if (phone.length() == 12 && phone.toCharArray()[0] == '9' && phone.toCharArray()[1] == '8') {
                phone = phone.substring(2);
            }
            viewmodel.checkSubscription(phone);

        }
    }

    private class OnReloadClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Resends the code to the phone number the model kept from the last successful
            // registration.
            viewmodel.reload();
        }
    }

    private class OnCancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Clears the stored number and hides the verification page, returning to phone entry.
            viewmodel.cancel();
        }
    }

    private class OnAboutUsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (callback == null) {
                return;
            }
            callback.goToAboutUs();
        }
    }
}

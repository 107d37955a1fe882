/*
 * Runs phone-number login inside a dialog. OnRegisterClickListener checks and shortens the entered
 * number before RegisterDialogViewModel.register, and typing a fifth character into the verify
 * field sends that code with the stored GCM id to viewmodel.getToken. The view model drives the
 * dialog back through RegisterDialogNavigator: it shows and hides the ProgressDialog built in
 * onCreate, shows errors and logs analytics steps. On successLogin it closes the dialog and passes
 * the User to the Callback set with setCallback. onCreate also asks AHelp for an id, which it
 * stores as the GCM id, when none is stored yet.
 */
package com.mirelio.pishnava.register;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import app.ahelp.AHelp;

import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.account.AuthenticationService;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.data.entity.User;
import com.mirelio.pishnava.data.local.AppDatabase;
import com.mirelio.pishnava.data.local.UserRepository;
import com.mirelio.pishnava.databinding.DialogFragRegisterBinding;
import com.mirelio.pishnava.utils.ActionAnalyse;
import com.mirelio.pishnava.utils.PrefManager;

public class RegisterDialogFragment extends DialogFragment implements RegisterDialogNavigator {
    private static final String TAG = "RegisterDialogFragment";
    public static final String FRAGMENT_NAME = RegisterDialogFragment.class.getSimpleName();
    /**
     * The request code that onRequestPermissionsResult reacts to.
     */
    public static final int REQUEST_PERMISION_CODE = 111;

    private DialogFragRegisterBinding binding;

    private RegisterDialogViewModel viewmodel;

    private PrefManager prefManager;

    private Callback callback;

    private ProgressDialog progressDialog;

    private class OnRegisterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            String phone = binding.phoneEdittext.getText().toString();
            // The checks run in order and stop at the first failure, each setting an error on the
            // view model: empty, then shorter than 11 characters, then the pattern. The pattern
            // accepts 0, then 9, then one of 0, 1, 2, 3 or 9, then eight digits (11 characters),
            // or the same with 98 in place of the 0 (12 characters).
            if (TextUtils.isEmpty(phone)) {
                viewmodel.setPhoneError(getString(R.string.register_error_phone_empty));
                return;
            } else if (phone.length() < 11) {
                viewmodel.setPhoneError(getString(R.string.register_error_phone_incorrect));
                return;
            } else if (!phone.matches("^(98|0)9[01239]\\d{8}$")) {
                viewmodel.setPhoneError(getString(R.string.register_error_phone_incorrect));
                return;
            }
            // strip the leading 0 or 98 prefix before registering
            if (phone.length() == 11 && phone.toCharArray()[0] == '0') {
                phone = phone.substring(1);
            }
            // Only the 12-character form reaches this, since stripping the 0 leaves 10 characters;
            // for example 989123456789 and 09123456789 both end up as 9123456789.
            if (phone.length() == 12 && phone.toCharArray()[0] == '9' && phone.toCharArray()[1] == '8') {
                phone = phone.substring(2);
            }
            viewmodel.register(phone);
        }
    }

    private class OnReloadClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            viewmodel.reload();
        }
    }

    private class OnCancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            viewmodel.cancel();
        }
    }

    public static RegisterDialogFragment newInstance() {
        Bundle args = new Bundle();
        RegisterDialogFragment fragment = new RegisterDialogFragment();

        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = MyApplication.getInstance().getPrefManager();

        // Built once here, before the view exists, so showProgress and dismissProgress always act
        // on the same dialog.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));

        // The id is fetched only when none is stored. The handler saves it in PrefManager, where
        // the verify step reads it later, and if no id becomes available only a log line is
        // written.
        if (TextUtils.isEmpty(MyApplication.getInstance().getPrefManager().getGcmId())) {
            AHelp.getInstance().idsAvailable(new AHelp.IdsAvailableHandler() {
                @Override
                public void idsAvailable(String s) {
                    Log.d(TAG, "idsAvailable: [" + s + "]");
                    MyApplication.getInstance().getPrefManager().storeGcmId(s);
                }

                @Override
                public void idsUnAvailable() {
                    Log.d(TAG, "idsUnAvailable: [ User Can not get an ID :(]");
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragRegisterBinding.inflate(inflater, container, false);
        // The view model gets a local UserRepository backed by AppDatabase, plus two network
        // repositories sharing the app's API service.
        viewmodel = new RegisterDialogViewModel(getContext(),
                new UserRepository(AppDatabase.Companion.getInstance(getContext())),
                new Repository(getContext(), MyApplication.getInstance().getApiService()),
                new SmartRepository(getContext(), MyApplication.getInstance().getApiService()), prefManager);
        viewmodel.setNavigator(this);
        binding.setViewmodel(viewmodel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.register.setOnClickListener(new OnRegisterClickListener());
        binding.reload.setOnClickListener(new OnReloadClickListener());
        binding.cancel.setOnClickListener(new OnCancelClickListener());
        binding.aboutUs.setOnClickListener(new OnAboutUsClickListener());
        binding.verifyEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires whenever the field holds exactly five characters, whether typed or pasted.
                // The GCM id is read at that moment, so it is whatever the AHelp handler has
                // stored by then, and the same value goes into both id arguments.
                if (editable.length() == 5) {
                    String gcmId = prefManager.getGcmId();
                    viewmodel.getToken(editable.toString(), gcmId, gcmId);
                }
            }
        });
        // Called last, once the listeners and the binding are in place.
        viewmodel.onViewCreated();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before the dialog's content is set, which DialogFragment does
        // after onCreateDialog returns, so the title bar is removed here.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISION_CODE: {
                // On a grant, a manual and expedited sync is requested for the app's account on
                // the contacts provider authority; a denial or an empty result array does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Update Contact
                    Bundle extras = new Bundle();
                    extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
                    extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
                    ContentResolver.requestSync(AuthenticationService.getAccount(getContext()), "com.mirelio.pishnava.contacts.provider", extras);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewmodel.onDestroy();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void refresh() {
        // Does not recreate an activity that is already finishing or destroyed.
        if (!getActivity().isDestroyed() && !getActivity().isFinishing()) {
            getActivity().recreate();
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void unAuthorized(String message) {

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
    public void successLogin(User user) {
        // The dialog is dismissed before the callback runs, so the caller gets the User while the
        // dialog is closing.
        dismiss();
        if (callback != null) {
            callback.onSuccess(user);
        }
    }

    private class OnAboutUsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (callback != null) {
                callback.onAboutUs();
            }
        }
    }

    /**
     * Implemented by the host: onSuccess receives the logged-in user, and onAboutUs handles the
     * about-us button.
     */
    public interface Callback {
        void onSuccess(User user);

        void onAboutUs();
    }

    @Override
    public void sendUserSendMobileNumber(String number) {
        // Logs the number with a zero numeric value, while the verify-code event passes the code
        // parsed as an int.
        ActionAnalyse.with(getContext()).loginAction(getActivity(), "sent_mobile_number", 0, number);
    }

    @Override
    public void sendUserSendCode(String code) {
        ActionAnalyse.with(getContext()).loginAction(getActivity(), "sent_verify_code", Integer.parseInt(code));
    }

    @Override
    public void sendUserSuccessfullLogin(User user) {
        ActionAnalyse.with(getContext()).loginAction(getActivity(), "login_successfull", 0);
    }
}

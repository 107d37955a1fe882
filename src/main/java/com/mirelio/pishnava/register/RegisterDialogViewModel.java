/*
 * Drives a two-step phone login dialog through data binding: first the phone number is sent to the
 * server, then the verification code is exchanged for a token, after which active subscriptions
 * are checked and the profile is loaded. The bound properties verifyPage, phoneError and
 * verifyError switch the visible step and show inline errors, while the navigator receives
 * progress, errors and final success. The phone number is kept both in the phone field and in
 * PrefManager, so a reopened dialog resumes at the verification step. Every request disposable
 * goes into one CompositeDisposable, which onDestroy clears.
 */
package com.mirelio.pishnava.register;

import com.mirelio.pishnava.BR;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Handler;
import android.text.TextUtils;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.data.entity.ActiveSub;
import com.mirelio.pishnava.data.entity.Token;
import com.mirelio.pishnava.data.entity.User;
import com.mirelio.pishnava.data.local.UserRepository;
import com.mirelio.pishnava.utils.PrefManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.ResponseBody;

public class RegisterDialogViewModel extends BaseObservable {
    private static final String TAG = RegisterDialogViewModel.class.getCanonicalName();
    /**
     * Optional view callback. Every use is null-checked, so a response that arrives before
     * setNavigator or after the navigator is unset only updates bound state and preferences.
     */
    private RegisterDialogNavigator mNavigator;


    private Context mContext;
    private CompositeDisposable compositeDisposable;
    private UserRepository userRepository;
    private Repository repository;
    private SmartRepository smartRepository;
    private PrefManager prefManager;
    /**
     * Number sent together with the code in getToken. It is set by a successful register or
     * restored from preferences in onViewCreated, and stays null otherwise.
     */
    private String phone;
    /**
     * Attempt counter for getToken. It starts at 1 and each 400 response adds one, so calls go
     * through while it is 1, 2 or 3, and the fourth attempt after three rejected codes is refused
     * until the 30-second reset.
     */
    private int verifyErrorCount = 1;
    /**
     * Selects the step the layout shows: false for phone entry, true for code entry.
     */
    private boolean verifypage = false;

    private String phoneError;
    private String verifyError;


    @Bindable
    public String getPhoneError() {
        return phoneError;
    }

    public void setPhoneError(String phoneError) {
        this.phoneError = phoneError;
        notifyPropertyChanged(BR.phoneError);
    }

    @Bindable
    public String getVerifyError() {
        return verifyError;
    }

    public void setVerifyError(String verifyError) {
        this.verifyError = verifyError;
        notifyPropertyChanged(BR.verifyError);
    }


    public void setNavigator(RegisterDialogNavigator mNavigator) {
        this.mNavigator = mNavigator;
    }

    public RegisterDialogViewModel(Context mContext, UserRepository userRepository, Repository repository, SmartRepository smartRepository,
                                   PrefManager pref) {

        this.mContext = mContext;
        this.repository = repository;
        this.smartRepository = smartRepository;
        this.userRepository = userRepository;
        this.prefManager = pref;
        compositeDisposable = new CompositeDisposable();
    }

    public void onViewCreated() {
        // A stored number means a code was already requested, so the dialog reopens on the
        // verification step with that number.
        if (!TextUtils.isEmpty(prefManager.getPhoneNumber())) {
            phone = prefManager.getPhoneNumber();
            visibleVerifyPage(true);
        } else {
            visibleVerifyPage(false);
        }
    }


    @Bindable
    public boolean getIsEnabled() {
        return true;
    }

    @Bindable
    public boolean getVerifyPage() {
        return verifypage;
    }

    public void visibleVerifyPage(boolean t) {
        verifypage = t;
        notifyPropertyChanged(BR.verifyPage);
    }


    public void register(final String phone) {


        if (mNavigator != null) {
            mNavigator.showProgress();
        }
        Disposable disposable = repository.register(phone, new ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody availableRooms) {

                if (mNavigator != null) {
                    mNavigator.dismissProgress();
                    mNavigator.sendUserSendMobileNumber(phone);
                }
                // The field and the preference change only on success, so a rejected number never
                // moves the dialog to the verification step.
                RegisterDialogViewModel.this.phone = phone;
                prefManager.storePhoneNumber(phone);
                visibleVerifyPage(true);
            }

            @Override
            public void onError(int errorCode, String e) {
                if (mNavigator != null) {
                    mNavigator.dismissProgress();
                }
                // A 400 is shown inline as an invalid phone number; any other code goes to the
                // navigator's generic error.
                if (errorCode == 400) {
                    setPhoneError(mContext.getResources().getString(R.string.register_error_phone_incorrect));
                } else if (mNavigator != null) {
                    mNavigator.showError(e);
                }
            }

            @Override
            public void unAuthtorized(String msg) {
                if (mNavigator != null) {
                    mNavigator.dismissProgress();
                    mNavigator.unAuthorized(msg);
                }
            }
        });

        // Tracked so that onDestroy can dispose the request along with its callbacks.
        compositeDisposable.add(disposable);


    }

    private void getSubs() {

        // Runs only after getToken has stored a token, which is read back here through
        // getTokenForApi.
        Disposable c = smartRepository.getActiveSubs(prefManager.getTokenForApi(), new ApiCallback<List<ActiveSub>>() {
            @Override
            public void onSuccess(List<ActiveSub> activeSubs) {
                // The subscription flag is set true as soon as one entry has getValid() equal to
                // TRUE. A null value counts as not valid, and when no entry is valid the stored
                // flag is left as it was.
                for (ActiveSub s : activeSubs) {
                    if (Boolean.TRUE.equals(s.getValid())) {
                        prefManager.storeSubscription(true);
                        break;
                    }
                }
                // In all three outcomes the profile is still requested, but only while a navigator
                // is attached.
                if (RegisterDialogViewModel.this.mNavigator != null) {
                    mNavigator.dismissProgress();
                    RegisterDialogViewModel.this.getProfile();
                }
            }

            @Override
            public void onError(int errorCode, String e) {
                if (RegisterDialogViewModel.this.mNavigator != null) {
                    mNavigator.dismissProgress();
                    RegisterDialogViewModel.this.getProfile();
                }
            }

            @Override
            public void unAuthtorized(String msg) {
                if (RegisterDialogViewModel.this.mNavigator != null) {
                    mNavigator.dismissProgress();
                    RegisterDialogViewModel.this.getProfile();
                }
            }
        });
        compositeDisposable.add(c);

    }

    public void reload() {
        // Resends the code request for the current number, so phone must already be set.
        register(phone);
    }

    public void cancel() {
        // Clearing the stored number keeps onViewCreated from reopening on the verification step.
        prefManager.storePhoneNumber("");
        visibleVerifyPage(false);
    }


    public void getToken(final String verifyCode, String androidId, String imei) {
        if (verifyErrorCount <= 3) {
            if (mNavigator != null) {
                mNavigator.showProgress();
            }

            Disposable c = repository.getToken(phone, verifyCode, androidId, imei, new ApiCallback<Token>() {
                @Override
                public void onSuccess(Token t) {

                    // The token is stored before getSubs because getSubs and getProfile read it
                    // back from preferences. Progress stays visible here; getSubs dismisses it.
                    prefManager.storeToken(t.getToken());
                    prefManager.storePhoneNumber(phone);
                    getSubs();
                    if (RegisterDialogViewModel.this.mNavigator != null) {
                        mNavigator.sendUserSendCode(verifyCode);
                    }

                }

                @Override
                public void onError(int errorCode, String e) {
                    if (RegisterDialogViewModel.this.mNavigator != null) {
                        mNavigator.dismissProgress();
                    }
                    if (errorCode == 400) {
                        // Only a 400 counts as a wrong code toward the limit; other errors leave
                        // the counter unchanged.
                        verifyErrorCount++;
                        setVerifyError(mContext.getResources().getString(R.string.register_error_verify_incorrect));
                    } else if (RegisterDialogViewModel.this.mNavigator != null) {
                        mNavigator.showError(e);
                    }
                }

                @Override
                public void unAuthtorized(String msg) {
                    if (RegisterDialogViewModel.this.mNavigator != null) {
                        mNavigator.dismissProgress();
                        mNavigator.unAuthorized(msg);
                    }
                }
            });
            compositeDisposable.add(c);
        } else {
            if (mNavigator != null) {
                mNavigator.showError(mContext.getResources().getString(R.string.register_wait_30s));
            }
            // Handler() binds to the calling thread's Looper, so this must run on a looper thread
            // such as the main thread. After 30000 ms the counter returns to 1, which allows three
            // more attempts.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    verifyErrorCount = 1;
                }
            }, 30000);

        }
    }


    public void getProfile() {
        if (mNavigator != null) {
            mNavigator.showProgress();
        }


        Disposable c = smartRepository.getProfile(prefManager.getTokenForApi(), new ApiCallback<User>() {
            @Override
            public void onSuccess(User user) {
                // The user is written to the local repository first. successLogin then receives
                // the copy read back from it, while sendUserSuccessfullLogin gets the response
                // object.
                userRepository.insertUser(user);
                if (RegisterDialogViewModel.this.mNavigator != null) {
                    mNavigator.dismissProgress();
                    mNavigator.successLogin(userRepository.getUser());
                    mNavigator.sendUserSuccessfullLogin(user);
                }
            }

            @Override
            public void onError(int errorCode, String e) {
                // Any failure at this last step clears the login state through logout, so a token
                // without a loaded profile does not remain stored.
                prefManager.logout();
                if (RegisterDialogViewModel.this.mNavigator != null) {
                    mNavigator.dismissProgress();
                    mNavigator.showError(e);

                }
            }

            @Override
            public void unAuthtorized(String a) {
                prefManager.logout();
                if (RegisterDialogViewModel.this.mNavigator != null) {
                    mNavigator.dismissProgress();
                    mNavigator.unAuthorized(a);
                }
            }
        });
        compositeDisposable.add(c);
    }


    public void onDestroy() {

        // clear disposes every tracked request, so no callback runs against this view model after
        // destruction.
        compositeDisposable.clear();

    }


}

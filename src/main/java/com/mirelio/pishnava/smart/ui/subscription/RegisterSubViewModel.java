/*
 * Drives the registration flow and exposes bindable error and page state to the dialog. The chain
 * runs checkSubscription, then register, which shows the code page, then getToken, getSubs and
 * getProfile, and ends in successLogin. When a number has no subscription, or the check returns
 * 404, the navigator is sent to goToCharkhune with the configured credit item. Every request's
 * Disposable goes into one CompositeDisposable, which onDestroy clears. The phone kept from a
 * successful register call is reused by reload and getToken, so both need register to have
 * succeeded first.
 */
package com.mirelio.pishnava.smart.ui.subscription;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Handler;

import com.mirelio.pishnava.BR;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.data.entity.ActiveSub;
import com.mirelio.pishnava.data.entity.CheckSkuResponse;
import com.mirelio.pishnava.data.entity.CreditItem;
import com.mirelio.pishnava.data.entity.Token;
import com.mirelio.pishnava.data.entity.User;
import com.mirelio.pishnava.data.local.UserRepository;
import com.mirelio.pishnava.utils.PrefManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.ResponseBody;

public class RegisterSubViewModel extends BaseObservable {

    private static final String TAG = RegisterSubViewModel.class.getName();

    private RegisterSubNavigator mNavigator;
    private Context mContext;
    private String phoneError;
    private Repository repository;
    private SmartRepository smartRepository;
    private CompositeDisposable compositeDisposable;
    private UserRepository userRepository;
    private PrefManager prefManager;
    /**
     * Set only when register succeeds. Until then it is null, and reload and getToken send that
     * null.
     */
    private String phone;
    private String verifyError;
    private boolean verifypage = false;
    /**
     * Starts at 1 and grows by one for each rejected code. getToken runs while it is at most 3. So
     * three wrong codes take it from 1 to 4, and the fourth attempt is blocked.
     */
    private int verifyErrorCount = 1;


    public RegisterSubViewModel(Context context, UserRepository userRepository, Repository repository, SmartRepository smartRepository, PrefManager prefManager) {
        this.mContext = context;
        this.repository = repository;
        this.smartRepository = smartRepository;
        this.userRepository = userRepository;
        this.prefManager = prefManager;
        compositeDisposable = new CompositeDisposable();
    }

    public void setNavigator(RegisterSubNavigator navigator) {
        this.mNavigator = navigator;
    }

    @Bindable
    public String getPhoneError() {
        return phoneError;
    }

    /**
     * notifyPropertyChanged updates the bound error text under the phone field. The other setters
     * here work the same way for their own properties.
     */
    public void setPhoneError(String error) {
        this.phoneError = error;
        notifyPropertyChanged(BR.phoneError);
    }

    @Bindable
    public String getVerifyError() {
        return verifyError;
    }

    public void setVerifyError(String error) {
        this.verifyError = error;
        notifyPropertyChanged(BR.verifyError);
    }

    @Bindable
    public boolean getVerifyPage() {
        return verifypage;
    }

    /**
     * true shows the verification-code page, and false returns to phone entry.
     */
    public void visibleVerifyPage(boolean visible) {
        verifypage = visible;
        notifyPropertyChanged(BR.verifyPage);
    }

    public void checkSubscription(String phone) {
        if (mNavigator != null) {
            mNavigator.showProgress();
        }

        // Assumes the stored config holds a credit item. Its sku is sent with the check, and the
        // same item is passed on to goToCharkhune.
        final CreditItem creditItem = prefManager.getConfig().getCreditItem();
        Disposable disposable = smartRepository.checkSku("", phone, creditItem.getSku(), new ApiCallback<CheckSkuResponse>() {
            @Override
            public void onSuccess(CheckSkuResponse response) {

                if (mNavigator != null) {
                    mNavigator.dismissProgress();

                }
                // An existing subscription moves on to sending a verification code. Otherwise the
                // user is redirected with the credit item.
                if (response.getExists()) {
                    register(phone);
                } else {
                    mNavigator.goToCharkhune(creditItem, phone);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (mNavigator != null) {
                    mNavigator.dismissProgress();

                }

                // A 404 is handled like a number without a subscription. Any other code is shown
                // as a toast.
                if (code == 404) {
                    mNavigator.goToCharkhune(creditItem, phone);
                } else {
                    mNavigator.showError(message);
                }
            }

            @Override
            public void unAuthtorized(String message) {
                if (mNavigator != null) {
                    mNavigator.dismissProgress();
                    mNavigator.unAuthorized(message);
                }
            }
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Requests a verification code for the phone number. On success it opens the code page.
     */
    public void register(final String phone) {
        if (mNavigator != null) {
            mNavigator.showProgress();
        }
        Disposable disposable = repository.register(phone,
                new ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody body) {
                        if (mNavigator != null) {
                            mNavigator.dismissProgress();
                        }
                        // The phone is kept in the field and in preferences only after the server
                        // accepts it. The stored copy is what triggers the automatic check on the
                        // dialog's next view.
                        RegisterSubViewModel.this.phone = phone;
                        prefManager.storePhoneNumber(phone);
                        visibleVerifyPage(true);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (mNavigator != null) {
                            mNavigator.dismissProgress();
                        }
                        // A 400 is shown as an error under the phone field rather than as a toast.
                        if (code == 400) {
                            setPhoneError(mContext.getResources().getString(R.string.register_error_phone_incorrect));

                        } else {
                            mNavigator.showError(message);
                        }
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        if (mNavigator != null) {
                            mNavigator.dismissProgress();
                            mNavigator.unAuthorized(message);
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    public void reload() {
        register(phone);
    }

    public void cancel() {
        // Clearing the stored number stops the automatic subscription check the next time the
        // dialog's view is created.
        prefManager.storePhoneNumber("");
        visibleVerifyPage(false);
    }

    /**
     * Exchanges the typed code for a token. On success it continues to getSubs; on a 400 it counts
     * a wrong attempt.
     */
    public void getToken(String verify, String gcmKode, String pushKey) {
        if (verifyErrorCount <= 3) {
            if (mNavigator != null) {
                mNavigator.showProgress();
            }
            Disposable disposable = repository.getToken(phone, verify, gcmKode, pushKey, new ApiCallback<Token>() {
                @Override
                public void onSuccess(Token token) {
                    // The token is stored before getSubs and getProfile, which read it back
                    // through getTokenForApi.
                    prefManager.storeToken(token.getToken());
                    prefManager.storePhoneNumber(phone);
                    if (mNavigator != null) {
                        mNavigator.dismissProgress();
                        // The chain continues only while a navigator is set; without one it stops
                        // after storing the token.
                        getSubs();

                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (mNavigator != null) {
                        mNavigator.dismissProgress();
                    }
                    if (code == 400) {
                        // Only a 400 counts toward the wrong-code limit. Other errors leave the
                        // counter unchanged.
                        verifyErrorCount++;
                        setVerifyError(mContext.getResources().getString(R.string.register_error_verify_incorrect));
                    } else {
                        mNavigator.showError(message);
                    }
                }

                @Override
                public void unAuthtorized(String message) {
                    if (mNavigator != null) {
                        mNavigator.dismissProgress();
                        mNavigator.unAuthorized(message);
                    }
                }
            });
            compositeDisposable.add(disposable);
        } else {
            mNavigator.showError(mContext.getResources().getString(R.string.register_wait_30s));
            // Each blocked call posts its own reset. After 30000 ms the counter is back at its start
            // value 1, and requests are allowed again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    verifyErrorCount = 1;
                }
            }, 30000);
        }

    }

    /**
     * Marks the subscription as active if any returned entry is valid, then fetches the profile.
     * Any failure calls logout and shows an error, and the profile is not fetched.
     */
    private void getSubs() {
        Disposable disposable = smartRepository.getActiveSubs(prefManager.getTokenForApi(), new ApiCallback<List<ActiveSub>>() {
            @Override
            public void onSuccess(List<ActiveSub> activeSubs) {
                // Stops at the first valid entry. An empty list or one with no valid entries
                // leaves the stored flag untouched.
                for (ActiveSub activeSub : activeSubs) {
                    if (activeSub.getValid()) {
                        prefManager.storeSubscription(true);
                        break;
                    }

                }
                getProfile();
            }

            @Override
            public void onError(int code, String message) {
                prefManager.logout();
                if (mNavigator != null) {
                    mNavigator.dismissProgress();
                    mNavigator.showError(message);

                }
            }

            @Override
            public void unAuthtorized(String message) {
                prefManager.logout();
                if (mNavigator != null) {
                    mNavigator.dismissProgress();
                    mNavigator.showError(message);
                }

            }
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Stores the fetched user locally and passes the stored record to successLogin. Failures call
     * logout, like getSubs.
     */
    public void getProfile() {
        if (mNavigator != null) {
            mNavigator.showProgress();
        }
        Disposable disposable = smartRepository.getProfile(prefManager.getTokenForApi(), new ApiCallback<User>() {
            @Override
            public void onSuccess(User user) {
                // The user is inserted before getUser is called, so successLogin receives the
                // record just saved.
                userRepository.insertUser(user);
                if (mNavigator != null) {
                    mNavigator.dismissProgress();
                    mNavigator.successLogin(userRepository.getUser());

                }
            }

            @Override
            public void onError(int code, String message) {
                prefManager.logout();
                if (mNavigator != null) {
                    mNavigator.dismissProgress();
                    mNavigator.showError(message);
                }
            }

            @Override
            public void unAuthtorized(String message) {
                // Unlike getSubs, this path forwards the message to unAuthorized rather than
                // showError.
                prefManager.logout();
                if (mNavigator != null) {
                    mNavigator.dismissProgress();
                    mNavigator.unAuthorized(message);
                }
            }
        });

        compositeDisposable.add(disposable);
    }


    /**
     * Called by the fragment at the end of onViewCreated; it currently does nothing.
     */
    public void onViewCreated() {

    }

    public void onDestroy() {
        // clear disposes every pending request and leaves the container usable, so this model
        // could still start new requests afterwards.
        compositeDisposable.clear();
    }
}

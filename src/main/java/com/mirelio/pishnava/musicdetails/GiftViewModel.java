/*
 * Holds the state and the network call behind the gift dialog. The tone, repository and preference
 * manager are fixed at construction. The screen supplies the click handlers by subclassing and
 * sets the result target with setNavigator. gift sends the stored API token, tone id and phone
 * through the repository. It routes success to onSuccessGift and both error callbacks to
 * onErrorGift.
 */
package com.mirelio.pishnava.musicdetails;

import com.mirelio.pishnava.BR;
import android.content.Context;
import android.databinding.Bindable;

import com.mirelio.pishnava.BaseViewModel;
import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.utils.PrefManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public abstract class GiftViewModel extends BaseViewModel {

    private Context mContext;
    private Tone tone;
    private Repository repository;
    private PrefManager prefManager;
    private CompositeDisposable compositeDisposable;
    private GiftNavigator navigator;
    private String phoneError;

    public GiftViewModel(Context mContext, Tone tone, Repository repository, PrefManager prefManager) {
        this.mContext = mContext;
        this.tone = tone;
        this.repository = repository;
        this.prefManager = prefManager;
        compositeDisposable = new CompositeDisposable();

    }

    public void setNavigator(GiftNavigator navigator) {
        this.navigator = navigator;
    }

    public void setPhoneError(String phoneError) {
        this.phoneError = phoneError;
        // Without this notification the bound layout would not re-read getPhoneError, and the new
        // message would not appear.
        notifyPropertyChanged(BR.phoneError);
    }

    @Bindable
    public String getPhoneError() {
        return phoneError;
    }

    public abstract void onSubmitClick();

    public abstract void onSelectContactClick();

    public void gift(String phone) {
        Disposable disposable = repository.gift(prefManager.getTokenForApi(), tone.getId(), phone, new ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody plans) {
                // A result that arrives while no navigator is set is dropped.
                if (navigator != null) {
                    navigator.onSuccessGift();
                }
            }

            @Override
            public void onError(int statsus, String message) {
                if (navigator != null) {
                    navigator.onErrorGift(message);
                }
            }

            @Override
            public void unAuthtorized(String message) {
                // An unauthorised response is shown with the server's message, the same way as any
                // other error.
                if (navigator != null) {
                    navigator.onErrorGift(message);
                }
            }
        });
        // The disposable is kept so onDestroy can cancel it. clear() leaves the container usable,
        // so gift still works afterwards.
        compositeDisposable.add(disposable);
    }


    @Override
    public void onDestroy() {
        compositeDisposable.clear();
    }
}

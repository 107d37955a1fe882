/*
 * Fetches and deletes the user's active subscriptions through SmartRepository, sending the token
 * from PrefManager with each call. Results arrive in ApiCallback methods. A successful load
 * refills listData, while errors and delete results go to the SubsNavigator given by setNavigator.
 * Every request's Disposable is kept in one CompositeDisposable, which onDestroy clears.
 */
package com.mirelio.pishnava.profile.subs;

import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

import com.mirelio.pishnava.BaseViewModel;
import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.data.entity.ActiveSub;
import com.mirelio.pishnava.utils.PrefManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.ResponseBody;

public class SubsViewModel extends BaseViewModel {
    /**
     * Final and cleared in place on each load, so a binding to it always sees the same list
     * object.
     */
    public final ObservableList<ActiveSub> listData = new ObservableArrayList<>();
    private SmartRepository repository;
    private CompositeDisposable compositeDisposable;
    private PrefManager prefManager;
    private SubsNavigator navigator;

    public SubsViewModel(SmartRepository repository, PrefManager prefManager) {
        this.repository = repository;
        this.prefManager = prefManager;
        compositeDisposable = new CompositeDisposable();
    }

    @BindingAdapter({"profileSubs"})
    public static void setItems(RecyclerView recyclerView, List<ActiveSub> activeSubList) {
        // Does nothing while the RecyclerView has no adapter; otherwise the adapter takes this
        // list as its own.
        SubsAdapter adapter = (SubsAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.updateData(activeSubList);
        }
    }

    public void setNavigator(SubsNavigator navigator) {
        this.navigator = navigator;
    }

    public void loadData() {
        Disposable disposable = repository.getActiveSubs(prefManager.getTokenForApi(), new ApiCallback<List<ActiveSub>>() {
            @Override
            public void onSuccess(List<ActiveSub> data) {
                // Clearing before addAll replaces the old rows instead of appending duplicates on
                // a reload.
                listData.clear();
                listData.addAll(data);
                notifyChange();
            }

            @Override
            public void onError(int errorCode, String message) {
                if (navigator != null) {
                    navigator.showError(message);
                }
                // notifyChange is raised on failure as well as on success, so bound views re-read
                // the view model either way.
                notifyChange();
            }

            @Override
            public void unAuthtorized(String message) {
                if (navigator != null) {
                    navigator.unAuthorized(message);
                }
                notifyChange();
            }
        });

        // Kept so that onDestroy can dispose the request if the screen goes away before the reply
        // arrives.
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // clear disposes every pending request but leaves the container usable for later calls.
        compositeDisposable.clear();
    }

    @Override
    public void onBackClicked() {

    }

    public void deleteSub(final ActiveSub activeSub) {
        // A subscription with no unsubscribe value is skipped before any progress is shown or any
        // request is sent.
        if (activeSub.getUnsubscribe() == null) {
            return;
        }
        if (navigator != null) {
            navigator.showProgress();
        }
        Disposable disposable = repository.deleteSub(prefManager.getTokenForApi(), activeSub.getUnsubscribe(), new ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                if (navigator != null) {
                    navigator.dismissProgress();
                }
                // After a delete the stored subscription flag is set to false, and only then is
                // the row removed and the event logged.
                prefManager.storeSubscription(false);
                navigator.notifyListAfterDelete(activeSub);
                navigator.sendUserDeleteSub(activeSub);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (navigator == null) {
                    return;
                }
                navigator.showError(message);
                navigator.dismissProgress();
            }

            @Override
            public void unAuthtorized(String message) {
                if (navigator != null) {
                    navigator.dismissProgress();
                    navigator.unAuthorized(message);
                }
            }
        });
        compositeDisposable.add(disposable);
    }
}

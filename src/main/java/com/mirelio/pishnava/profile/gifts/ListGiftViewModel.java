/*
 * Loads the user's given and received gifts through the Repository using the stored API token. It
 * flattens them into listData, a list of section-title strings followed by GiftItem rows. The
 * loading flag drives isEmpty, and every callback clears the flag and calls notifyChange. The
 * request's Disposable is kept so that onDestroy can dispose it.
 */
package com.mirelio.pishnava.profile.gifts;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.GiftItem;
import com.mirelio.pishnava.data.entity.GiftResponse;
import com.mirelio.pishnava.utils.PrefManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ListGiftViewModel extends BaseObservable {

    /**
     * Holds only String headers and GiftItem rows, the two kinds ListGiftAdapter accepts.
     */
    public final ObservableList<Object> listData = new ObservableArrayList<>();
    private ListGiftNavigator mNavigator;
    private Repository repository;
    private Context mContext;
    private PrefManager prefManager;
    private boolean isLoading = false;
    private CompositeDisposable compositeDisposable;

    public ListGiftViewModel(Context mContext, Repository repository, PrefManager prefManager) {
        this.mContext = mContext;
        this.repository = repository;
        this.prefManager = prefManager;
        compositeDisposable = new CompositeDisposable();
    }

    public void setNavigator(ListGiftNavigator mNavigator) {
        this.mNavigator = mNavigator;
    }

    @Bindable
    public boolean isEmpty() {
        // False while a request is running, so the empty state does not show before the first
        // result arrives.
        return listData.isEmpty() && !isLoading;
    }

    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    public void start() {
        isLoading = true;
        Disposable disposable = repository.getGifts(prefManager.getTokenForApi(), new ApiCallback<GiftResponse>() {
            @Override
            public void onSuccess(GiftResponse model) {
                isLoading = false;
                // Cleared first, so a repeated start replaces the rows instead of appending to
                // them.
                listData.clear();
                // givenGifts holds getGiven() results and fills the second section; receivedGifts
                // holds getGet() results and fills the first.
                List<GiftItem> givenGifts = model.getGiven().getResults();
                List<GiftItem> receivedGifts = model.getGet().getResults();
                // A section and its header are added only when that list has items. For example, 2
                // received and 0 given gifts give 3 rows: one header, then two gifts.
                if (receivedGifts != null && receivedGifts.size() > 0) {
                    listData.add("هدیه هایی که گرفته اید");
                    listData.addAll(receivedGifts);
                }
                if (givenGifts != null && givenGifts.size() > 0) {
                    listData.add("هدیه هایی که داده اید");
                    // Given gifts are set to GIVEN display mode, which the row's getTitle reads
                    // through isDiplayModeGet to choose a phone number. Received gifts keep the
                    // mode they arrived with.
                    for (GiftItem gift: givenGifts) {
                        gift.setDisplayMode(GiftItem.DisplayMode.GIVEN);
                    }
                    listData.addAll(givenGifts);
                }
                notifyChange();
            }

            @Override
            public void onError(int code, String errorMessage) {
                isLoading = false;
                // The navigator may be unset, and without one the error is dropped with no message
                // shown.
                if (mNavigator != null) mNavigator.showError(errorMessage);
                notifyChange();
            }

            @Override
            public void unAuthtorized(String message) {
                isLoading = false;
                if (mNavigator != null) mNavigator.unAuthorized(message);
                notifyChange();
            }
        });
        // Tracked so that onDestroy can dispose it.
        compositeDisposable.add(disposable);
    }

    public void goToMusicList() {
        if (mNavigator != null) {
            mNavigator.goToMusicList();
        }
    }

    public void onDestroy() {
        compositeDisposable.clear();
    }

    @BindingAdapter("profileGiftItems")
    public static void setGiftItems(RecyclerView recyclerView, List<Object> items) {
        // Before the RecyclerView has an adapter, the items are ignored. The cast assumes that any
        // adapter set on it is a ListGiftAdapter.
        ListGiftAdapter adapter = (ListGiftAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.updateData(items);
        }
    }
}

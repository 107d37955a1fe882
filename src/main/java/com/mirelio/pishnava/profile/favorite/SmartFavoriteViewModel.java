/*
 * Loads the user's smart favorites and exposes them for binding. loadData sets the loading flag,
 * calls the repository with the API token, and on any reply clears the flag. Each step calls
 * notifyChange, so isEmpty and the list binding refresh. The static profileSmartItems binding
 * adapter pushes the list into the RecyclerView's ListFavoriteSmartAdapter. Each request's
 * disposable is kept so that onDestroy can cancel it.
 */
package com.mirelio.pishnava.profile.favorite;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.FavoriteSmart;
import com.mirelio.pishnava.utils.PrefManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SmartFavoriteViewModel extends BaseObservable {

    /**
     * The layout binds to this list; loadData replaces its content in place, so the instance never
     * changes.
     */
    public final ObservableList<FavoriteSmart> listData = new ObservableArrayList<>();

    //========== Progress ==============///
    public boolean isLoading = false;

    /**
     * Collects request disposables; clear() in onDestroy disposes them and leaves the container
     * usable.
     */
    private CompositeDisposable compositeDisposable;

    private ListFavoriteNavigator navigator;
    private Repository repository;
    private PrefManager prefManager;
    private Context mContext;

    public SmartFavoriteViewModel(Context mContext, Repository repository, PrefManager prefManager) {
        this.mContext = mContext;
        this.repository = repository;
        this.prefManager = prefManager;
        compositeDisposable = new CompositeDisposable();
    }

    public void setNavigator(ListFavoriteNavigator navigator) {
        this.navigator = navigator;
    }


    @Bindable
    public boolean isEmpty() {
        // The empty state appears only once loading has ended with no items: during a load
        // isLoading keeps it false, and after a reply with zero items it becomes true.
        return listData.isEmpty() && !isLoading;
    }

    @BindingAdapter({"profileSmartItems"})
    public static void setItems(RecyclerView recyclerView, List<FavoriteSmart> list) {
        // The cast expects a ListFavoriteSmartAdapter; with no adapter attached yet, the list is
        // ignored.
        ListFavoriteSmartAdapter adapter = (ListFavoriteSmartAdapter) recyclerView.getAdapter();
        if (adapter != null) adapter.updateData(list);
    }


    /*=========Action=========*/
    public void loadData() {
        isLoading = true;
        // Notifies before the request so the empty state hides while loading.
        notifyChange();
        Disposable disposable = repository.listSmartFavorite(prefManager.getTokenForApi(), new ApiCallback<List<FavoriteSmart>>() {
            @Override
            public void onSuccess(List<FavoriteSmart> model) {
                isLoading = false;
                // Clearing first makes a reload replace the previous items instead of appending to
                // them.
                listData.clear();
                listData.addAll(model);
                notifyChange();
            }

            @Override
            public void onError(int code, String message) {
                // On error the previously loaded items stay; only the flag resets and the message
                // goes to the navigator.
                isLoading = false;
                if (navigator != null) {
                    navigator.showError(message);
                }
                notifyChange();
            }

            @Override
            public void unAuthtorized(String message) {
                isLoading = false;
                if (navigator != null) {
                    navigator.unAuthorized(message);
                }
                notifyChange();
            }
        });

        // Registers the request so onDestroy can dispose it.
        compositeDisposable.add(disposable);

    }

    public void onDestroy() {
        // Uses clear rather than dispose, so the container could still accept new requests.
        compositeDisposable.clear();

    }
    /**
     * Delegates to the navigator; does nothing when none is set.
     */
    public void goToMusicList() {
        if (navigator != null) {
            navigator.goToMusicList();
        }
    }

}

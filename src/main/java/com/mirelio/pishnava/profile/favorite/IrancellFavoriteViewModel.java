/*
 * Loads the user's favorite tones. loadData passes the API token to the repository, and every
 * callback outcome clears isLoading and calls notifyChange. The returned Disposable goes into a
 * CompositeDisposable that onDestroy clears. listData reaches the RecyclerView through the
 * profileFavoriteItems binding adapter. Errors and unauthorized replies go to the navigator when
 * one is set.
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
import com.mirelio.pishnava.data.entity.FavoriteTone;
import com.mirelio.pishnava.utils.PrefManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class IrancellFavoriteViewModel extends BaseObservable {



    private Context mContext;
    private Repository repository;
    private PrefManager prefManager;
    private ListFavoriteNavigator navigator;
    private CompositeDisposable compositeDisposable;


    public final ObservableList<FavoriteTone> listData = new ObservableArrayList<>();
    public boolean isLoading = false;



    public IrancellFavoriteViewModel(Context context, Repository repository, PrefManager prefManager) {
        this.mContext = context;
        this.repository = repository;
        this.prefManager = prefManager;

        compositeDisposable = new CompositeDisposable();
    }


    @BindingAdapter("profileFavoriteItems")
    public static void setItems(RecyclerView recyclerView, List<FavoriteTone> toneList) {
        // The cast assumes a ListFavoriteAdapter; lists arriving before an adapter is attached are
        // dropped.
        ListFavoriteAdapter adapter = (ListFavoriteAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.updateData(toneList);
        }
    }


    public void setNavigator(ListFavoriteNavigator navigator) {
        this.navigator = navigator;
    }


    @Bindable
    public boolean isEmpty() {
        // On error, listData keeps its earlier contents, so the empty state appears only if
        // nothing had loaded before.
        return listData.isEmpty() && !isLoading;
    }

    public void loadData() {

        isLoading = true;

        Disposable dispose = repository.listIrancellFavorite(prefManager.getTokenForApi(), new ApiCallback<List<FavoriteTone>>() {
            @Override
            public void onSuccess(List<FavoriteTone> model) {
                isLoading = false;
                // Clearing before addAll makes a repeated loadData replace the list instead of
                // appending to it.
                listData.clear();
                listData.addAll(model);

                // notifyChange refreshes every bound property, including isEmpty.
                notifyChange();
            }

            @Override
            public void onError(int errorCode, String message) {
                isLoading = false;
                if (navigator != null)
                    navigator.showError(message);
                notifyChange();
            }

            @Override
            public void unAuthtorized(String message) {
                isLoading = false;
                if (navigator != null)
                    navigator.unAuthorized(message);
                notifyChange();

            }
        });

        // Tracking the request lets onDestroy dispose it if it is still running.
        compositeDisposable.add(dispose);

    }

    public void goToMusicList() {
        if (navigator != null)
            navigator.goToMusicList();

    }

    public void onDestroy() {
        // clear() disposes the tracked requests but leaves the container usable, so loadData can
        // run again.
        compositeDisposable.clear();
    }


}

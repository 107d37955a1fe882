/*
 * Loads the music list pages through the Repository and reports the outcome to the navigator.
 * loadData sets isLoading. Each of the three callbacks clears it, passes the data or message to
 * the navigator if one is set, and calls notifyChange so bound views re-read. The subscription is
 * kept in a CompositeDisposable that onDestroy clears. A static binding adapter lets layouts push
 * a tone list into a RecyclerView backed by a MusicListAdapter.
 */
package com.mirelio.pishnava.musiclist;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.mirelio.pishnava.BaseViewModel;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.MusicListPage;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MusicListViewModel extends BaseViewModel {
    private static final String TAG = MusicListViewModel.class.getCanonicalName();
    public boolean isLoading = false;
    private Context mContext;
    private Repository repository;
    private MusicListNavigator navigator;
    private CompositeDisposable compositeDisposable;

    public MusicListViewModel(Context context, MusicListNavigator navigator, Repository repository) {
        this.mContext = context;
        this.repository = repository;
        this.navigator = navigator;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Bound to the attribute "musicListItems". Any adapter type other than MusicListAdapter throws
     * ClassCastException on the cast, and with no adapter set yet the items are dropped.
     */
    @BindingAdapter("musicListItems")
    public static void setItems(RecyclerView recyclerView, List items) {
        MusicListAdapter adapter = (MusicListAdapter) recyclerView.getAdapter();
        if (adapter != null) adapter.updateData(items);
    }

    @Bindable
    public String getTitle() {
        return mContext.getResources().getString(R.string.toolbar_music_list);
    }

    @Override
    public void onBackClicked() {
        if (navigator != null) navigator.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // clear disposes the pending load's subscription and leaves the container usable for later
        // additions.
        compositeDisposable.clear();
    }

    public void loadData() {
        isLoading=true;
        Disposable disposable = repository.getMusicListPage(new ApiCallback<List<MusicListPage>>() {
            @Override
            public void onSuccess(List<MusicListPage> data) {
                Log.d(TAG, "onSuccess() called with: data = [" + data + "]");
                isLoading=false;
                if (navigator != null) navigator.setMusicListPages(data);
                notifyChange();
            }

            @Override
            public void onError(int code, String message) {
                isLoading=false;
                if (navigator != null) navigator.showError(message);
                notifyChange();
            }

            @Override
            public void unAuthtorized(String message) {
                isLoading=false;
                if (navigator != null) navigator.unAuthorized(message);
                notifyChange();
            }
        });
        // Kept so onDestroy can dispose it. A second loadData adds its subscription alongside the
        // first.
        compositeDisposable.add(disposable);
    }



}

/*
 * Loads and deletes pishvaz items through the repository and exposes the loaded items and an
 * empty-state flag for data binding. Each request's Disposable is kept in one CompositeDisposable
 * that onDestroy clears. Results go through the navigator set by setNavigator. The static binding
 * adapter hands a bound item list to the RecyclerView's ListPishvazAdapter.
 */
package com.mirelio.pishnava.profile.pishvaz;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.Pishvaz;
import com.mirelio.pishnava.utils.PrefManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.ResponseBody;

public class ListPishvazViewModel extends BaseObservable {

    private Context mContext;
    private ListPishvazNavigator navigator;
    private Repository repository;
    private PrefManager prefManager;
    private CompositeDisposable compositeDisposable;

    /**
     * Set while a list request is out so that isEmpty does not report an empty state before the
     * first reply.
     */
    public boolean isLoading = false;

    /**
     * Replaced in full by each successful load.
     */
    public final ObservableList<Pishvaz> listData = new ObservableArrayList<>();

    public ListPishvazViewModel(Context context, Repository repository, PrefManager prefManager) {
        this.mContext = context;
        this.repository = repository;
        this.prefManager = prefManager;
        compositeDisposable = new CompositeDisposable();
    }

    public void setNavigator(ListPishvazNavigator navigator) {
        this.navigator = navigator;
    }

    @BindingAdapter("profilePishvazItems")
    public static void setItems(RecyclerView recyclerView, List<Pishvaz> items) {
        // Does nothing when the RecyclerView has no adapter yet; the cast requires any attached
        // adapter to be a ListPishvazAdapter.
        ListPishvazAdapter adapter = (ListPishvazAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.updateData(items);
        }
    }

    @Bindable
    public boolean isEmpty() {
        // Example: before the first reply listData is empty and isLoading is true, so this is
        // false; after a reply with no items both conditions hold and it turns true.
        return listData.isEmpty() && !isLoading;
    }

    public void loadData() {
        // isLoading is raised without a notify, so bound views only see it change when a callback
        // calls notifyChange.
        isLoading = true;
        Disposable disposable = repository.listPishvaz(prefManager.getTokenForApi(), new ApiCallback<List<Pishvaz>>() {
            @Override
            public void onSuccess(List<Pishvaz> model) {
                isLoading = false;
                // Clear then addAll replaces the old rows instead of appending duplicates on a
                // reload.
                listData.clear();
                listData.addAll(model);
                // notifyChange re-reads every Bindable, including isEmpty, in all three outcomes.
                notifyChange();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                isLoading = false;
                if (navigator != null) {
                    navigator.showError(errorMessage);
                }
                notifyChange();
            }

            @Override
            public void unAuthtorized(String errorMessage) {
                isLoading = false;
                if (navigator != null) {
                    navigator.unAuthorized(errorMessage);
                }
                notifyChange();
            }
        });
        compositeDisposable.add(disposable);
    }

    public void deletePishvaz(final Pishvaz pishvaz) {
        // The whole item is passed so the same object reaches the navigator on success, letting
        // the fragment find it in the adapter list.
        Disposable disposable = repository.deletePishvaz(prefManager.getTokenForApi(), pishvaz, new ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody model) {
                // Only a successful delete removes the row from the list and counts as a cancelled
                // purchase.
                navigator.notifyListAfterDelete(pishvaz);
                navigator.sendUserCancellPurchase(pishvaz);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (navigator != null) {
                    navigator.showError(errorMessage);
                }
            }

            @Override
            public void unAuthtorized(String errorMessage) {
                if (navigator != null) {
                    navigator.unAuthorized(errorMessage);
                }
            }
        });
        compositeDisposable.add(disposable);
    }

    public void goToMusicList() {
        if (navigator != null) {
            navigator.goToMusicList();
        }
    }

    public void onDestroy() {
        // Unlike dispose, clear leaves the container usable for later requests.
        compositeDisposable.clear();
    }
}

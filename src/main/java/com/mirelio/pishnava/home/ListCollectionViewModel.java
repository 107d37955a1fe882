/*
 * Backs a home row built from a HomeRow's collection: the title comes from the row itself, while
 * the product list and more-link come from its collection. The static "items" binding adapter
 * forwards the bound products to the RecyclerView's ListCollectionAdapter once one is attached.
 */
package com.mirelio.pishnava.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;

import com.mirelio.pishnava.data.entity.HomeRow;
import com.mirelio.pishnava.data.entity.Product;

import java.util.List;

public class ListCollectionViewModel extends BaseObservable {

    private static final String TAG = "com.mirelio.pishnava.home.ListCollectionViewModel";
    private final ObservableField<HomeRow> rowData = new ObservableField<>();
    private HomeNavigator mNavigator;


    @BindingAdapter("items")
    public static void setItems(RecyclerView listView, List<Product> items) {
        ListCollectionAdapter adapter = (ListCollectionAdapter) listView.getAdapter();
        if (adapter != null) {
            adapter.updateData(items);
        }
    }

    public void setNavigator(HomeNavigator navigator) {
        this.mNavigator = navigator;
    }

    /**
     * The getters read rowData without a null check, so setData must run before the first binding
     * pass.
     */
    public void setData(HomeRow data) {
        rowData.set(data);
        notifyChange();
    }

    @Bindable
    public String getRowTitle() {
        return rowData.get().getTitle();
    }

    @Bindable
    public boolean getIsLoadMoreUrl() {
        // Only null counts as no link here; an empty string still returns true, unlike the
        // TextUtils check in the album row.
        return (rowData.get().getCollection().getUrl() != null);
    }


    @Bindable
    public List<Product> getListData() {
        return rowData.get().getCollection().getProducts();
    }

    public void onClickMore() {
    }

}

/*
 * Backs a home row of singers taken from a HomeRow's product. The static "items" binding adapter
 * pushes the bound list into the RecyclerView's SingerAdapter when one is attached, and the more
 * control is never shown because getIsLoadMoreUrl always returns false.
 */
package com.mirelio.pishnava.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;

import com.mirelio.pishnava.data.entity.HomeRow;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.search.SingerAdapter;

import java.util.List;

public class ListSingerViewModel extends BaseObservable {
    private final ObservableField<HomeRow> rowData = new ObservableField<>();
    private HomeNavigator mNavigator;

    @BindingAdapter("items")
    public static void setItems(RecyclerView listView, List<Singer> items) {
        // The cast requires the RecyclerView to hold a SingerAdapter; any other adapter type
        // throws ClassCastException here.
        SingerAdapter adapter = (SingerAdapter) listView.getAdapter();
        if (adapter != null) {
            adapter.updateData(items);
        }
    }

    public void setNavigator(HomeNavigator navigator) {
        this.mNavigator = navigator;
    }

    public void setData(HomeRow data) {
        rowData.set(data);
        notifyChange();
    }

    @Bindable
    public String getRowTitle() {
        // The title is read from the product, not from the HomeRow itself.
        return rowData.get().getProduct().getTitle();
    }

    @Bindable
    public List<Singer> getListData() {
        return rowData.get().getProduct().getDataAsSinger();
    }

    @Bindable
    public boolean getIsLoadMoreUrl() {
        return false;
    }

    public void onClickMore() {
    }
}

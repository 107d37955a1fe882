/*
 * Backs a home row of albums: setData stores a HomeRow, and the getters read the title, album list
 * and more-link from its product. The static "items" binding adapter pushes the bound list into
 * the RecyclerView's ListAlbumAdapter and does nothing until that adapter is attached.
 */
package com.mirelio.pishnava.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.mirelio.pishnava.data.entity.Album;
import com.mirelio.pishnava.data.entity.HomeRow;

import java.util.List;

public class ListAlbumViewModel extends BaseObservable {
    private final ObservableField<HomeRow> rowData = new ObservableField<>();
    private HomeNavigator mNavigator;

    @BindingAdapter("items")
    public static void setItems(RecyclerView listView, List<Album> items) {
        ListAlbumAdapter adapter = (ListAlbumAdapter) listView.getAdapter();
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
        return rowData.get().getProduct().getTitle();
    }

    @Bindable
    public boolean getIsLoadMoreUrl() {
        // TextUtils.isEmpty treats both null and "" as no URL, so the more control shows only for
        // a non-empty link.
        return !TextUtils.isEmpty(rowData.get().getProduct().getUrl());
    }

    @Bindable
    public List<Album> getListData() {
        return rowData.get().getProduct().getDataAsAlbum();
    }

    /**
     * Calls the navigator without a null check, so setNavigator must precede any click.
     */
    public void onClickMore() {
        mNavigator.goToMoreAlbums(rowData.get().getProduct());
    }
}

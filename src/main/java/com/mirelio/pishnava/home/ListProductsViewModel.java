/*
 * Backs a home row of tones taken from a HomeRow's product, exposing its title, its tone list and
 * whether a more-link exists. onClickMore sends that link to the HomeNavigator and does nothing if
 * no navigator was set.
 */
package com.mirelio.pishnava.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.mirelio.pishnava.data.entity.HomeRow;
import com.mirelio.pishnava.data.entity.Tone;

import java.util.List;

public class ListProductsViewModel extends BaseObservable {

    private final ObservableField<HomeRow> rowData = new ObservableField<>();
    private HomeNavigator mNavigator;


    public void setNavigator(HomeNavigator navigator) {
        this.mNavigator = navigator;
    }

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
        // Any non-null URL, including an empty one, shows the more control, and onClickMore passes
        // that same URL on.
        return (rowData.get().getProduct().getUrl() != null);
    }


    @Bindable
    public List<Tone> getListData() {
        return rowData.get().getProduct().getDataAsTone();
    }

    public void onClickMore() {
        if (mNavigator != null)
            mNavigator.goToMoreProduct(rowData.get().getProduct().getUrl());
    }
}

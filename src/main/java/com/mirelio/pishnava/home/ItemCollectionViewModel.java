/*
 * Binds one Product as a collection tile: setData stores it and fires notifyChange so every bound
 * getter re-reads it, and a click forwards that same Product to the HomeNavigator when one has
 * been set.
 */
package com.mirelio.pishnava.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.mirelio.pishnava.data.entity.Product;

public class ItemCollectionViewModel extends BaseObservable {
    private final ObservableField<Product> item = new ObservableField<>();

    private Context mContext;
    private HomeNavigator homeNavigator;

    public ItemCollectionViewModel(Context context) {
        this.mContext = context;
    }


    /**
     * Reads the stored Product with no null check, so setData must run before the binding first
     * evaluates this getter.
     */
    @Bindable
    public String getTitle() {
        return item.get().getTitle();
    }


    @Bindable
    public String getFeatureImageUrl() {
        return item.get().getFeatureAvatar();
    }

    public void setData(Product data) {
        item.set(data);
        notifyChange();
    }

    public void onClicked() {
        if (homeNavigator != null)
            homeNavigator.onCollectionItemClicked(item.get());
    }

    public void setNavigator(HomeNavigator homeNavigator) {
        this.homeNavigator = homeNavigator;
    }
}

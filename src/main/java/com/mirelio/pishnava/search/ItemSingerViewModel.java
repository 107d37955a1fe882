/*
 * Row view model for one singer. setData stores the singer and calls notifyChange so that all
 * bindable getters are read again. Both getTitle and getName return the singer's name. The getters
 * dereference the stored singer, so setData must come first. onClicked reports the singer to the
 * listener only when one is set.
 */
package com.mirelio.pishnava.search;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.mirelio.pishnava.data.entity.Singer;

public class ItemSingerViewModel extends BaseObservable {
    private final ObservableField<Singer> data = new ObservableField<>();

    private SingerListener listener;

    @Bindable
    public String getTitle() {
        return data.get().getName();
    }

    @Bindable
    public String getName() {
        return data.get().getName();
    }

    @Bindable
    public String getImageUrl() {
        return data.get().getFeatureAvatar();
    }

    public void setData(Singer data) {

        this.data.set(data);
        notifyChange();
    }

    public void setListener(SingerListener listener) {
        this.listener = listener;
    }

    public void onClicked() {
        if (listener != null) listener.onSingerClicked(data.get());
    }
}

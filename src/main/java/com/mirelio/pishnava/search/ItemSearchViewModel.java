/*
 * Row view model for one tone in the search results. setData stores the tone and calls
 * notifyChange, so the bound layout re-reads every getter: title, singer name and avatar. Each
 * getter dereferences the stored tone, so setData must run before the binding reads them.
 * onClicked passes the stored tone to the listener and does nothing when no listener is set.
 */
package com.mirelio.pishnava.search;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.home.ToneListListener;

public class ItemSearchViewModel extends BaseObservable {
    private final ObservableField<Tone> data = new ObservableField<>();

    private ToneListListener listener;

    @Bindable
    public String getTitle() {
        return data.get().getName();
    }

    @Bindable
    public String getArtistName() {
        return data.get().getSinger().getName();
    }

    @Bindable
    public String getImageUrl() {
        return data.get().getAvatar();
    }

    public void setData(Tone data) {

        this.data.set(data);
        notifyChange();
    }

    public void setListener(ToneListListener listener) {
        this.listener = listener;
    }

    public void onClicked() {
        if (listener != null) listener.onToneClicked(data.get());
    }
}

/*
 * Presents one Tone in a list row, exposing its name, cover and singer details to data binding and
 * passing clicks to a ToneListListener. setData swaps the Tone and calls notifyChange, so every
 * bindable getter is re-read from the new item.
 */
package com.mirelio.pishnava.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.mirelio.pishnava.data.entity.Tone;

public class ItemToneViewModel extends BaseObservable {
    private final ObservableField<Tone> item = new ObservableField<>();

    private Context mContext;
    private ToneListListener listener;

    public ItemToneViewModel(Context context) {
        this.mContext = context;
    }


    @Bindable
    public String getTitle() {
        return item.get().getName();
    }

    @Bindable
    public String getFeatureAvatar() {
        return item.get().getFeatureAvatar();
    }


    /**
     * True whenever the singer's avatar URL is non-null, so an empty string still counts as having
     * an avatar; this and the singer getters below need getSinger() to be non-null.
     */
    @Bindable
    public boolean getIsArtistAvatar() {
        return item.get().getSinger().getFeatureAvatar() != null;
    }

    @Bindable
    public String getArtistAvatarUrl() {
        return item.get().getSinger().getFeatureAvatar();
    }


    @Bindable
    public String getArtistName() {
        return item.get().getSinger().getName();
    }

    public void setData(Tone data) {
        item.set(data);
        notifyChange();
    }

    public ToneListListener getListener() {
        return listener;
    }

    public void setListener(ToneListListener listener) {
        this.listener = listener;
    }

    public void onClicked() {
        if (listener != null)
            listener.onToneClicked(item.get());
    }
}

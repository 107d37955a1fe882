/*
 * Row view model for one gift in the gift list. The adapter sets a GiftItem, data binding reads
 * the phone-number, title and tone-text getters, and a tone click goes to the GiftListener passed
 * to the constructor.
 */
package com.mirelio.pishnava.profile.gifts;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.mirelio.pishnava.data.entity.GiftItem;
import com.mirelio.pishnava.data.entity.Tone;

public class ItemGiftViewModel extends BaseObservable {
    /**
     * Empty until setData runs, and every getter dereferences it, so setData must come before any
     * getter is read.
     */
    private final ObservableField<GiftItem> data = new ObservableField<>();
    private GiftListener listener;

    public ItemGiftViewModel(GiftListener listener) {
        this.listener = listener;
    }

    @Bindable
    public String getUserPhoneNumber() {
        return "" + data.get().getUser().getPhoneNumber();
    }

    @Bindable
    public String getTitle() {
        String text = "";
        // Shows the user's number when isDiplayModeGet() is true, otherwise the gifted party's
        // number.
        if (data.get().isDiplayModeGet()) {
            text = "" + data.get().getUser().getPhoneNumber();
        } else {
            text = "" + data.get().getGifted().getPhoneNumber();
        }
        return text;
    }

    @Bindable
    public String getToneArtistText() {
        if (data.get().getTone().getSinger() != null) {
            return data.get().getTone().getName() + " - " + data.get().getTone().getSinger().getName();
        } else {
            return data.get().getTone().getName();
        }
    }

    public void setData(GiftItem gift) {
        this.data.set(gift);
        // Signals every bindable property at once, since all the getters are derived from this one
        // item.
        notifyChange();
    }

    public void onToneClick() {
        if (listener == null) return;

        listener.onToneClick(data.get().getTone());
    }

    public void onClicked() {

    }

    public interface GiftListener {
        void onToneClick(Tone tone);
    }

}

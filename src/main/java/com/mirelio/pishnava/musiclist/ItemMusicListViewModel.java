/*
 * Binding model for one row of a music list, holding its tone in an observable field and exposing
 * the tone's name, singer name, avatar URL, like and dislike counts and play flag to the layout.
 * setData swaps the tone and refreshes every bound property. onClicked and play pass the tone to
 * the listener given through setListener, and play also changes the tone's play flag and refreshes
 * only the play-state binding.
 */
package com.mirelio.pishnava.musiclist;

import com.mirelio.pishnava.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.home.ToneListListener;

public class ItemMusicListViewModel extends BaseObservable {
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
        return data.get().getFeatureAvatar();
    }

    @Bindable
    public String getNumberLike() {
        // Counts become text by concatenating with an empty string, and with no tone set the text
        // is "0".
        return data.get()!=null?data.get().getRate().getLike()+"":"0";
    }

    @Bindable
    public String getNumberDisLike() {
        return data.get()!=null?data.get().getRate().getDislike()+"":"0";
    }

    @Bindable
    public boolean getIsPlay() {
        return data.get()!=null?data.get().isPlay():false;
    }

    public void setData(Tone data) {
        this.data.set(data);
        // notifyChange refreshes every property at once, because each getter reads from the new
        // tone.
        notifyChange();
    }

    public void setListener(ToneListListener listener) {
        this.listener = listener;
    }

    public void onClicked() {
        // With no listener attached, a click is dropped.
        if (listener != null) listener.onToneClicked(data.get());
    }

    /**
     * The tone's play flag is flipped first, then the listener is told: from playing it gets
     * onTonePause, otherwise onTonePlay.
     */
    public void play() {
        if (data.get().isPlay()) {
            data.get().setPlay(false);
            if (listener != null) listener.onTonePause(data.get());
        } else {
            data.get().setPlay(true);
            if (listener != null) listener.onTonePlay(data.get());
        }
        // generated binding id of the play state property
        notifyPropertyChanged(BR.isPlay);
    }

}

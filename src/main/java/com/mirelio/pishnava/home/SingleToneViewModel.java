/*
 * Drives a home row that features a single tone, the first in the row's product. The bindable
 * getters all read that first tone, play() either pauses or plays it through PlayerAction, and a
 * MediaControllerCallback registered in setData keeps isPlay in step with the player so the play
 * button redraws via BR.isPlay. setNavigator must be called before setData, since registration
 * goes through the navigator.
 */
package com.mirelio.pishnava.home;

import com.mirelio.pishnava.BR;
import android.support.v4.media.session.PlaybackStateCompat;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.util.Log;

import com.mirelio.pishnava.data.entity.HomeRow;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.MediaControllerCallback;
import com.mirelio.pishnava.player.PlaybackState;
import com.mirelio.pishnava.player.PlayerAction;

public class SingleToneViewModel extends BaseObservable {
    private static final String TAG = SingleToneViewModel.class.getName();
    private final ObservableField<HomeRow> rowData = new ObservableField<>();

    private HomeNavigator mNavigator;

    private PlayCallback playCallback;
    private PlayerAction mPlayerAction;
    /**
     * Changes only through the media callback, not in play(), so the button state follows what the
     * player reports.
     */
    private boolean isPlay = false;

    public SingleToneViewModel(PlayerAction playerAction) {
        mPlayerAction = playerAction;
    }


    public interface PlayCallback {
        public void onPlay(int position);
    }


    public void setPlayCallback(PlayCallback playCallback) {
        this.playCallback = playCallback;
    }


    @Bindable
    public String getRowTitle() {
        return rowData.get().getTitle();
    }


    @Bindable
    public String getImgUrl() {

        // The tone getters index get(0), so the row's tone list must be non-empty before binding.
        return rowData.get().getProduct().getDataAsTone().get(0).getFeatureAvatar();
    }


    @Bindable
    public String getProductTitle() {

        return rowData.get().getProduct().getDataAsTone().get(0).getName();
    }


    @Bindable
    public String getProductArtist() {

        return rowData.get().getProduct().getDataAsTone().get(0).getSinger().getName();
    }


    @Bindable
    public String getNumberLike() {

        // Appending "" turns the numeric count into a String for the text binding, so 12 becomes
        // "12".
        return rowData.get().getProduct().getDataAsTone().get(0).getRate().getLike() + "";
    }

    @Bindable
    public String getNumberDisLike() {

        return rowData.get().getProduct().getDataAsTone().get(0).getRate().getDislike() + "";
    }


    @Bindable
    public boolean getIsLoadMoreUrl() {
        return (rowData.get().getProduct().getUrl() != null);
    }

    @Bindable
    public boolean getIsPlay() {
        return isPlay;
    }

    public void play() {
        // When isPlay is true the tap pauses; otherwise it asks the player to play the row's first
        // tone.
        if (getIsPlay()) {
            Log.d(TAG, "play() called");
            mPlayerAction.pause();

        } else {
            mPlayerAction.play(rowData.get().getProduct().getDataAsTone().get(0));
        }
    }

    public HomeRow getData() {
        return rowData.get();

    }

    /**
     * Each call registers a new callback with the navigator, and mNavigator must already be set or
     * this throws NullPointerException.
     */
    public void setData(HomeRow data) {
        rowData.set(data);
        mNavigator.registerMediaControllerCallback(new MyMediaControllerCallback());

    }

    public void onClickMore() {

    }

    public void onImageClicked() {
        mNavigator.onSingleProductClicked(rowData.get().getProduct().getDataAsTone().get(0));
    }


    public void setNavigator(HomeNavigator navigator) {
        this.mNavigator = navigator;
    }


    /**
     * Tracks only the row's first tone; playback state events for other songs clear isPlay.
     */
    private class MyMediaControllerCallback implements MediaControllerCallback {
        @Override
        public void onSongChanged(ASong currentSong) {
            if (currentSong != null) {

                // A song change alone only ever sets isPlay to true and never clears it; clearing
                // is left to onPlaybackStateChanged.
                if (currentSong.equals(rowData.get().getProduct()
                        .getDataAsTone().get(0))) {
                    isPlay = true;
                    // refresh the play state binding
                    notifyPropertyChanged(BR.isPlay);
                }


            }
        }

        @Override
        public void onPlaybackStateChanged(ASong currentSong, PlaybackState state) {
            if (currentSong != null)
                if (currentSong.equals(rowData.get().getProduct()
                        .getDataAsTone().get(0))) {

                    // States such as STATE_PAUSED or STATE_BUFFERING fall into the else branch and
                    // clear the playing state.
                    if (state.getState() == PlaybackStateCompat.STATE_PLAYING ||
                            state.getState() == PlaybackStateCompat.STATE_FAST_FORWARDING) {
                        isPlay = true;
                    } else {
                        isPlay = false;

                    }
                    notifyPropertyChanged(BR.isPlay);
                } else if (isPlay) {
                    isPlay = false;
                    notifyPropertyChanged(BR.isPlay);
                }

        }
    }
}

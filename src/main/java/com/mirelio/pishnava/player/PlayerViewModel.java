/*
 * UI state for a player bar: the current song, whether the bar is visible, whether it is playing,
 * and the progress percent. These are held as data-binding observables, with a click signal held
 * as LiveData. User actions update these flags first and then go to the PlayerAction navigator,
 * which runs the actual playback.
 */
package com.mirelio.pishnava.player;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.mirelio.pishnava.utils.livedata.SingleEventLiveData;

import java.util.List;

public class PlayerViewModel {

    public final ObservableField<ASong> playerdata = new ObservableField<>();
    public final ObservableBoolean isVisible=new ObservableBoolean();

    public final ObservableBoolean isPlay;

    public final ObservableInt playingPercent=new ObservableInt();

    public ObservableField<ASong> getSongLiveData() {
        return playerdata;
    }

    private final MutableLiveData<Boolean> click =new SingleEventLiveData<>();

    public ObservableBoolean getIsPlayLiveData() {
        return isPlay;
    }

    public void setVisibility(boolean b) {
        isVisible.set(b);
    }


    private PlayerAction mNavigator;

    /**
     * The constructor calls setValue on LiveData, which Android requires on the main thread, so
     * the view model must be built there.
     */
    public PlayerViewModel(PlayerAction mNavigator) {
        isPlay=new ObservableBoolean(false);
        isPlay.set(false);
        isVisible.set(false);
        click.setValue(false);

        this.mNavigator = mNavigator;
    }

    /**
     * Toggles playback. If playing, it clears the flag and pauses; otherwise it sets the flag and
     * asks the navigator to play the current song on the current queue. Unlike pause and stop, it
     * needs mNavigator to be non-null.
     */
    public void play() {
        if (isPlay.get()) {
            isPlay.set(false);
            mNavigator.pause();
        } else {
            isPlay.set(true);
            mNavigator.playOnCurrentQueue(playerdata.get());
        }
    }

    /**
     * The flag is cleared before the navigator check, so the UI shows paused even when there is no
     * navigator.
     */
    public void pause() {
        isPlay.set(false);
        if (mNavigator == null) {
            return;
        }

        mNavigator.pause();
    }

    public void stop() {
        isVisible.set(false);
        isPlay.set(false);
        if (mNavigator == null) {
            return;
        }
        mNavigator.stop();

    }

    public void play(List<ASong> songs, ASong asong) {
        if (songs == null || asong == null)
            return;

        if (mNavigator == null)
            return;

        mNavigator.play(songs, asong);
    }

    public void setPlay(boolean b) {
        isPlay.set(b);
    }

    /**
     * A new song marks the bar as playing and visible and resets progress to 0. A null song
     * changes nothing.
     */
    public void setData(ASong asong) {
        if(asong==null) return;
        this.isPlay.set(true);
        playerdata.set(asong);

        this.isVisible.set(true);
        this.playingPercent.set(0);
    }


   public ASong getSong()
   {
       return  playerdata.get();
   }

    /**
     * Once progress reaches 100, later updates are dropped until setData resets it. For example,
     * 100 followed by 40 stays at 100.
     */
    public void setPlayingPercent(int percent) {
        if(playingPercent.get()==100) return;
        playingPercent.set(percent );
    }

    public MutableLiveData<Boolean> getClick() {
        return click;
    }

    public void onClick() {
        click.setValue(true);

    }
}

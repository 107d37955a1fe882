/*
 * Holds the player bar's state as LiveData and forwards user actions to the PlayerAction set by
 * setPlayer, which is SmartPlayerActivity in this document. The activity pushes service events in
 * through setData, setQueue, setPlay, setVisibility, setChangePosition and setPlayingPercent.
 * Play, pause, stop, next, previous and seek go out through mNavigator, and until setPlayer runs
 * every outgoing action is a no-op. The shuffle and repeat flags mirror the current QueueEntity
 * both ways: toggling writes them into the queue, and setQueue reads them back.
 */
package com.mirelio.pishnava.player

import android.arch.lifecycle.MutableLiveData

import com.mirelio.pishnava.utils.Constants
import com.mirelio.pishnava.utils.livedata.NonNullLiveData
import com.mirelio.pishnava.utils.livedata.SingleEventLiveData

class SmartPlayerViewModel {
    private val TAG = SmartPlayerViewModel::class.java.simpleName
    private val playerdata = MutableLiveData<ASong>()
    private val isVisible = MutableLiveData<Boolean>()
    private val isPlay = MutableLiveData<Boolean>()
    private val playingPercent = MutableLiveData<Int>()
    private val songDurationText = MutableLiveData<String>()
    private val songPositionText = MutableLiveData<String>()
    private val songDuration = MutableLiveData<Int>()
    private val songPosition = MutableLiveData<Int>()
    private val queue = NonNullLiveData(QueueEntity())
    private val shuffle = NonNullLiveData(false)
    private val repeat: NonNullLiveData<Boolean> = NonNullLiveData(false)
    /**
     * Set true by onClick; SmartPlayerActivity observes it to open a screen for the current song.
     */
    private val click: SingleEventLiveData<Boolean> = SingleEventLiveData<Boolean>()


    private var mNavigator: PlayerAction? = null

    /**
     * Starts hidden and not playing, so the bar stays hidden until a song arrives.
     */
    init {
        isPlay.value = false
        isVisible.value = false
    }

    fun getSong(): ASong? = playerdata.value

    fun getTAG(): String = TAG

    fun getPlayerdata(): MutableLiveData<ASong> = playerdata

    fun isVisible(): MutableLiveData<Boolean> = isVisible

    fun isPlay(): MutableLiveData<Boolean> = isPlay

    fun getPlayingPercent(): MutableLiveData<Int> = playingPercent

    fun getSongDurationText(): MutableLiveData<String> = songDurationText

    fun getSongPositionText(): MutableLiveData<String> = songPositionText

    fun getSongDuration(): MutableLiveData<Int> = songDuration

    fun getSongPosition(): MutableLiveData<Int> = songPosition

    fun getQueue(): NonNullLiveData<QueueEntity> = queue

    fun getShuffle(): NonNullLiveData<Boolean> = shuffle

    fun getRepeat(): NonNullLiveData<Boolean> = repeat

    fun getClick(): SingleEventLiveData<Boolean> = click


    fun setData(song: ASong?) {
        if (song == null)
            throw  IllegalArgumentException("ASong Should not be [NULL] in SmartPlayerViewModel")
        isPlay.value = true
        // The outgoing song's isPlay flag is cleared before it is replaced (the same song delivered
        // again keeps it). Progress, position and duration then restart at zero for the new song.
        if (playerdata.value !== song) playerdata.value?.isPlay = false
        playerdata.value = song
        isVisible.value = true
        playingPercent.value = 0
        songPositionText.value = Constants.formatMillis(0)
        songPosition.value = 0
        songDurationText.value = Constants.formatMillis(0)
        songDuration.value = 0
    }

    fun shuffle() {
        // The toggled flag is also written into the queue entity, so the queue and the flag agree
        // until the next setQueue.
        shuffle.value = !shuffle.value
        queue.value.setShuffle(shuffle.value)

    }

    fun repeat() {
        repeat.value = !repeat.value
        queue.value.setRepeat(repeat.value)
    }

    fun setQueue(queue: QueueEntity) {
        this.queue.value = queue
        // Flags are taken from the new queue, replacing any toggles made on the old one.
        shuffle.value = queue.isShuffle()
        repeat.value = queue.isRepeat()
    }

    fun setPlayer(player: PlayerAction) {
        this.mNavigator = player
    }

    fun setPlay(play: Boolean) {
        isPlay.value = play
    }

    fun setVisibility(isVisible: Boolean) {
        this.isVisible.value = isVisible
    }

    /**
     * Toggles playback for the current song. If it is playing, it is marked paused and the player
     * is asked to pause; otherwise it is marked playing and replayed on the current queue. Without
     * a song, nothing happens.
     */
    fun play() {
        if (playerdata.value == null) {
            return
        }
        if (isPlay.value == true) {
            playerdata.value?.isPlay = false
            isPlay.value = false
            mNavigator?.pause()
        } else {
            playerdata.value?.isPlay = true
            isPlay.value = true

            mNavigator?.playOnCurrentQueue(playerdata.value)

        }
    }

    fun pause() {
        playerdata.value?.isPlay = false
        isPlay.value = false
        mNavigator?.pause()
    }

    fun play(song: ASong?) {
        if (song == null)
            return
        mNavigator?.play(song)
    }


    fun play(songList: List<ASong>?, song: ASong?) {

        if (songList == null || song == null)
            return
        mNavigator?.play(songList, song)
    }

    fun playOnCurrentQueue(song: ASong?) {
        mNavigator?.playOnCurrentQueue(song)
    }

    fun next() {
        mNavigator?.skipToNext()
    }

    fun previous() {
        mNavigator?.skipToPrevious()
    }

    fun seekTo(position: Long) {
        mNavigator?.seekTo(position)
    }

    /**
     * Position and its text reset to zero before the player is told to stop; the bar is hidden
     * only afterwards.
     */
    fun stop() {
        songPosition.value = 0
        songPositionText.value = Constants.formatMillis(songPosition.value!!)
        isPlay.value = false
        playerdata.value?.isPlay = false

        mNavigator?.stop()
        isVisible.value = false
    }

    fun setPlayingPercent(playingPercent: Int) {
        // Once the percent reaches 100, later values are ignored until setData resets it to 0; for
        // example, 100 followed by 40 keeps 100.
        if (this.playingPercent.value != 100)
            this.playingPercent.value = playingPercent
    }


    fun setChangePosition(currentPosition: Long, duration: Long) {
        // A position past the duration is dropped; for example, 5000 against 4000 leaves both
        // position and duration untouched.
        if (currentPosition > duration)
            return
        songPositionText.value = Constants.formatMillis(currentPosition)
        songPosition.value = currentPosition.toInt()
        val durationText = Constants.formatMillis(duration)
        // Duration is written only when its formatted text differs from the one shown, so two
        // durations that format the same keep the first value in songDuration.
        if (!songDurationText.value.equals(durationText)) {
            songDurationText.value = durationText
            songDuration.value = duration.toInt()
        }
    }

    fun onClick() {
        click.value = true
    }

    fun addToCurrentQueue(arrayList: ArrayList<ASong>) {
        mNavigator?.addToCurrentQueue(arrayList)
    }
}

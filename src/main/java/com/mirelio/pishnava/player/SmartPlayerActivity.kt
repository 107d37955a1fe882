/*
 * Base activity that binds PlayerService for its lifetime, turns the player interface into calls
 * on that service, and feeds service callbacks into a shared SmartPlayerViewModel. onStart hands
 * the activity to the view model as its PlayerAction, then starts and binds the service. When
 * onServiceConnected delivers the binder, onPlayerConnected attaches the queue and
 * media-controller callbacks, including any registered before the bind finished. On each song
 * change a single SongObserver moves from the old song to the new one, and playback state updates
 * decide whether the player bar is shown and whether it shows as playing. Player calls made while
 * unbound are dropped because mService is still null.
 */
package com.mirelio.pishnava.player

import android.arch.lifecycle.Observer
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.os.IBinder
import android.support.annotation.LayoutRes
import android.support.v4.media.session.PlaybackStateCompat

import com.mirelio.pishnava.musicdetails.MusicDetailsActivity
import com.mirelio.pishnava.smart.ui.base.BaseActivity
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingActivity

import javax.inject.Inject

abstract class SmartPlayerActivity<V : BaseViewModel, B : ViewDataBinding> : BaseActivity<V, B>(), PlayerAction, MediaControllerCallback, QueueManagerCallback {

    @Inject
    lateinit var playerViewModel: SmartPlayerViewModel

    private var mService: PlayerService? = null
    private var mBound: Boolean = false
    /**
     * Callbacks passed to the service while bound; onDestroy walks this set to unregister each of
     * them.
     */
    private val mRegisteredCallbacks = HashSet<MediaControllerCallback>()
    /**
     * Callbacks registered before the service connected; onPlayerConnected hands them to the
     * service. Because this is a set, registering the same callback twice while unbound queues it
     * once.
     */
    private val mQueueCallbacks = HashSet<MediaControllerCallback>()
    /**
     * Song last reported by onSongChanged; its type picks the screen opened on click, and it holds
     * mSongObserver while set.
     */
    private var mSong:ASong? = null

    override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(layoutResID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A true click opens a screen chosen by the current song's type: SMARTTONE and SONG open
        // NowPlayingActivity, and TONE opens MusicDetailsActivity with the song URL. With no song
        // yet, nothing opens.
        playerViewModel.getClick().observe(this, Observer { aBoolean ->
            if (aBoolean == true)
                when (mSong?.getType()) {
                    ASong.Type.SMARTTONE -> {
                        NowPlayingActivity.start(this@SmartPlayerActivity)
                    }
                    ASong.Type.TONE->{
                        MusicDetailsActivity.start(this@SmartPlayerActivity,mSong?.getUrl())
                    }

                    ASong.Type.SONG->{
                        NowPlayingActivity.start(this@SmartPlayerActivity)
                    }
                    null -> {}
                }
        })
    }

    override fun onStart() {
        super.onStart()
        // This must come before any view model action, since the view model forwards play, pause
        // and seek to this activity and does nothing while it has no player.
        playerViewModel.setPlayer(this)
        val intent = Intent(this, PlayerService::class.java)
        // The service is started as well as bound, so unbinding in onDestroy does not by itself
        // end it, and playback can outlast this activity.
        startService(intent)
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE)
        // The service keeps one queue callback: an activity coming back to the front takes it
        // back from the one that closed over it.
        if (mBound) setQueueManagerCallback(this)
    }


    private val mConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Bound to PlayerService, cast the IBinder to get the service instance
            val binder = service as PlayerService.LocalBinder
            mService = binder.getService()
            // mBound only turns true here, after the bind completes, so registration calls made
            // before this point are queued.
            mBound = true

            onPlayerConnected()
        }

        override fun onServiceDisconnected(classname: ComponentName) {
            mBound = false
        }
    }

    override fun onDestroy() {
        // Callbacks are unregistered and the service unbound only while bound; if
        // onServiceDisconnected already cleared mBound, this step is skipped.
        if (mBound) {
            onPlayerDisconnect()
            unbindService(mConnection)
            mBound = false
        }
        mSong?.unregisterObserver(mSongObserver)
        super.onDestroy()
    }

    //TODO clean
    private fun onPlayerConnected() {
        setQueueManagerCallback(this)
        registerMediaControllerCallback(this)
        // Flushes callbacks queued while unbound; the set is then cleared so a later reconnect
        // does not register them again.
        for (callback in mQueueCallbacks) {
            registerMediaControllerCallback(callback)
        }
        mQueueCallbacks.clear()
    }

    //TODO clean
    private fun onPlayerDisconnect() {
        unregisteAllControllerCallback()
    }


    override fun play(listSong: List<ASong>) {
        mService?.playSongs(listSong)
    }

    /**
     * Wraps one song in a single-element list and goes through play(list).
     */
    override fun play(song: ASong) {
        val list = ArrayList<ASong>()
        list.add(song)
        play(list)
    }

    override fun play(songList: List<ASong>, song: ASong) {
        mService?.play(songList, song)
    }

    override fun playOnCurrentQueue(song: ASong) {
        mService?.playOnCurrentQueue(song)
    }

    override fun pause() {
        mService?.pause()
    }

    override fun stop() {
        mService?.stop()
    }

    override fun skipToNext() {
        mService?.skipToNext()
    }

    override fun skipToPrevious() {
        mService?.skipToPrevious()
    }

    override fun seekTo(position: Long?) {
        mService?.seekTo(position)
    }

    override fun getQueue(): QueueEntity? {
        return mService?.getQueue()
    }

    override fun setQueueManagerCallback(callback: QueueManagerCallback) {
        mService?.setQueueManagerCallback(callback)
    }

    override fun refreshMediaControllerCallback(callback: MediaControllerCallback) {
        mService?.refreshMediaControllerCallback(callback)
    }

    override fun addToCurrentQueue(songList: List<ASong>) {
        mService?.addToCurrentQueue(songList)
    }

    override fun isPlayerConnected(): Boolean = mBound


    /**
     * While unbound the callback is only queued; once bound it is recorded for cleanup and also
     * passed to the service.
     */
    override fun registerMediaControllerCallback(callback: MediaControllerCallback) {
        if (!mBound) {
            mQueueCallbacks.add(callback)
            return
        }
        mRegisteredCallbacks.add(callback)
        mService?.registerMediaControllerCallback(callback)
    }

    override fun unregisterMediaControllerCallback(callback: MediaControllerCallback) {
        if (!mBound) {
            mQueueCallbacks.remove(callback)
            return
        }
        mService?.unregisterMediaControllerCallback(callback)
    }

    private fun unregisteAllControllerCallback() {
        for (callback in mRegisteredCallbacks) {
            mService?.unregisterMediaControllerCallback(callback)
        }
    }


    /**
     * A null song is rejected with IllegalArgumentException rather than clearing the current one.
     */
    override fun onSongChanged(song: ASong?) {
        if (song == null) {
            throw  IllegalArgumentException("ASong Should not to be [NULL]")
        }
        mSong?.unregisterObserver(mSongObserver)
        mSong = song
        playerViewModel.setData(song)
        // This song's position and progress updates reach the view model through mSongObserver,
        // which the previous song no longer holds.
        song.registerObserver(mSongObserver)
    }


    override fun onQueueUpdated(newQueue: QueueEntity) {
        playerViewModel.setQueue(newQueue)
    }

    override fun onPlaybackStateChanged(song: ASong, state: PlaybackState) {
        // State updates are ignored until setData has given the view model a song.
        if (playerViewModel.getSong() == null)
            return

        // Playing and fast-forwarding show the bar as playing; paused keeps it shown but not
        // playing; stopped and every other state hide it.
        if (state.getState() == PlaybackStateCompat.STATE_PLAYING || state.getState() == PlaybackStateCompat.STATE_FAST_FORWARDING) {
            playerViewModel.setVisibility(true)
            playerViewModel.setPlay(true)
        } else if (state.getState() == PlaybackStateCompat.STATE_STOPPED) {
            playerViewModel.setVisibility(false)
            playerViewModel.setPlay(false)
        } else if (state.getState() == PlaybackStateCompat.STATE_PAUSED) {
            playerViewModel.setVisibility(true)
            playerViewModel.setPlay(false)
        } else {
            playerViewModel.setVisibility(false)
            playerViewModel.setPlay(false)
        }
    }

    /**
     * One observer instance is reused across songs, so onSongChanged and onDestroy can unregister
     * it from whichever song holds it.
     */
    private val mSongObserver = SongObserver()

    private inner class SongObserver : ASong.Observer {

        override fun onChangePosition(currentPosition: Long, duration: Long) {
            playerViewModel.setChangePosition(currentPosition, duration)
        }

        override fun onPlaying(percent: Int) {
            playerViewModel.setPlayingPercent(percent)
        }
    }

}

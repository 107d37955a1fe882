/*
 * Plays a queue of Tone items through one ExoPlayer, loading each tone's getPlay() string as a
 * progressive media URI, optionally read through a disk cache shared by the whole process. init
 * must run first; it builds the player, its data source factory and the state listener that the
 * other methods rely on. The prepare and play methods set toneList and mCurrentTone,
 * prepareCurrentSong loads the current tone, and play(boolean) starts it and reports onStart. When
 * a tone ends, the listener hears onPlay with 0 and then onEnd, and nextSong moves on, wraps when
 * repeat is set, or rewinds paused to the first tone. While the player is ready, ProgressUpdater
 * reports the playback percent every 500 ms on mHandler.
 */
package com.mirelio.pishnava.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.mirelio.pishnava.data.entity.Tone;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PlayUtils {


    private static final String TAG = PlayUtils.class.getName();

    /**
     * Receives the playback events; setListener, play(Tone, PlayListener) and play(List, Tone,
     * PlayListener) replace it, and every use checks it for null first.
     */
    private PlayListener listener;
    /**
     * The queue. It stays null until prepare or play(Tone, PlayListener) runs, and while it is
     * null addSongs and play(Tone) throw NullPointerException.
     */
    private List<Tone> toneList;
    /**
     * The tone currently loaded. Its place in the queue is found again with indexOf, so when equal
     * tones repeat in the queue, the first equal one counts.
     */
    private Tone mCurrentTone = null;
    private SimpleExoPlayer player;
    private ExoTrackSelection.Factory trackSelectionFactory;
    private TrackSelector trackSelector;
    private ExtractorsFactory extractorsFactory;
    private DefaultBandwidthMeter bandwidthMeter;
    private DataSource.Factory dataSourceFactory;
    /**
     * Set by play(boolean) and cleared by pause, end of a tone, errors reported to a listener,
     * prepare and onDestroy; ProgressUpdater only reports while it is true.
     */
    private boolean isplay = false;
    /**
     * A Handler made with no arguments is bound to the looper of the thread that constructs this
     * object, so ProgressUpdater runs on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Read only by nextSong, and only when the last tone in the queue ends.
     */
    private boolean repeat = false;

    /**
     * One shared instance, so that removeCallbacks can cancel any run of it that is already
     * posted.
     */
    private ProgressUpdater mProgressUpdater = new ProgressUpdater();

    /**
     * Same as init(context, true), so the disk cache is on by default.
     */
    public void init(Context context) {
        init(context, true);
    }

    public void init(Context context, boolean useCache) {
        // A second call returns here, so the first call's choice of cache and its data source
        // factory stay in force until onDestroy clears the player.
        if (player != null) return;
        bandwidthMeter = new DefaultBandwidthMeter();
        trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        extractorsFactory = new DefaultExtractorsFactory();
        // Built before the player because prepareCurrentSong reads dataSourceFactory for every
        // tone it loads.
        dataSourceFactory = buildDataSourceFactory(context, bandwidthMeter, useCache);
        player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();

        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                Log.d(TAG, isplay + " onPlayerStateChanged: " + playWhenReady + "  state" + playbackState);

                // The listener hears about the finished tone before nextSong replaces
                // mCurrentTone; the 0 percent report resets any progress display first.
                if (playbackState == ExoPlayer.STATE_ENDED) {
                    mHandler.removeCallbacks(mProgressUpdater);
                    isplay = false;
                    if (listener != null) {
                        listener.onPlay(mCurrentTone, 0);
                        listener.onEnd(mCurrentTone);
                    }
                    nextSong();
                } else if (playbackState == ExoPlayer.STATE_READY) {
                    // Progress reporting begins 500 ms after the player becomes ready; a chain
                    // already running is replaced, not doubled.
                    mHandler.removeCallbacks(mProgressUpdater);
                    mHandler.postDelayed(mProgressUpdater, 500);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // isplay is only cleared here when a listener is set.
                if (listener != null) {
                    isplay = false;
                    listener.onError(mCurrentTone);
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });


    }

    /**
     * One cache per process: a second SimpleCache on the same folder is refused.
     */
    private static SimpleCache sSimpleCache;

    /**
     * Without the cache, the result is a plain default factory. With it, every data source reads
     * through the one cache in cacheDir/media_cache, evicting least recently used data above 50L
     * * 1024 * 1024 = 52,428,800 bytes.
     */
    private DataSource.Factory buildDataSourceFactory(Context context, DefaultBandwidthMeter bandwidthMeter,boolean iscache) {
        if(!iscache) {
            // The inner factory carries the user agent for network requests; the outer
            // DefaultDataSourceFactory handles local schemes itself and passes the rest to the
            // inner one.
            DataSource.Factory defaultFactory = new DefaultDataSourceFactory(context
                    , Util.getUserAgent(context, "com.mirelio.pishnava"), bandwidthMeter);
            return new DefaultDataSourceFactory(context, bandwidthMeter, defaultFactory);
        }
        // Created on the first cached call and then shared by every PlayUtils instance in the
        // process; it is never released here.
        if (sSimpleCache == null) {
            LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(50L * 1024 * 1024);
            File cacheDir = new File(context.getCacheDir(), "media_cache");
            Log.d(TAG, "createDataSource: cacheDir: " + cacheDir);
            sSimpleCache = new SimpleCache(cacheDir, evictor);
        }
        // Copied into a final local so the anonymous factory below can capture it.
        final SimpleCache mSimpleCache = sSimpleCache;
        return new DataSource.Factory() {
            @Override
            public DataSource createDataSource() {

                // The cache sink splits what it writes into cache files of at most 10 * 1024 *
                // 1024 = 10,485,760 bytes.
                int MAX_FILE_SIZE = 10 * 1024 * 1024;
                // Each call builds a fresh CacheDataSource: network reads come from the HTTP
                // factory, cached spans are read with FileDataSource, and new data is written
                // through CacheDataSink. FLAG_BLOCK_ON_CACHE makes a read wait when another reader
                // has the span locked, and FLAG_IGNORE_CACHE_ON_ERROR sends the request upstream
                // after a cache error.
                return new CacheDataSource(
                        mSimpleCache,
                        buildCachedHttpDataSourceFactory(context, bandwidthMeter).createDataSource(),
                        new FileDataSource(),
                        new CacheDataSink(mSimpleCache, MAX_FILE_SIZE),
                        CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
                        null);
            }
        };
    }


    /**
     * Built the same way as the uncached branch of buildDataSourceFactory: a user agent factory
     * wrapped by a DefaultDataSourceFactory.
     */
    private DataSource.Factory buildCachedHttpDataSourceFactory(Context context, DefaultBandwidthMeter mBandwidthMeter) {
        DataSource.Factory defaultFactory = new DefaultDataSourceFactory(context
                , Util.getUserAgent(context, "com.mirelio.pishnava"), mBandwidthMeter);
        return new DefaultDataSourceFactory(context, mBandwidthMeter, defaultFactory);
    }

    public void setListener(PlayListener listener) {
        this.listener = listener;
    }


    /**
     * With three tones and the second just finished, the third is prepared and played. After the
     * third, repeat plays the first; without repeat, the first is loaded but left paused, so a
     * later play() starts the queue over. If the current tone is not in the list, indexOf gives -1
     * and the first tone plays.
     */
    private void nextSong() {

        int position = toneList.indexOf(mCurrentTone);
        if (position != toneList.size() - 1) {
            mCurrentTone = toneList.get(position + 1);
            Log.d(TAG, "nextSong: " + mCurrentTone.getName());
            play(true);
        } else if (repeat) {
            mCurrentTone = toneList.get(0);
            Log.d(TAG, "nextSong: " + mCurrentTone.getName());
            play(true);
        } else {
            // isplay is already false from the STATE_ENDED branch, so only the player and the
            // current tone need resetting here.
            player.setPlayWhenReady(false);
            mCurrentTone = toneList.get(0);
            prepareCurrentSong();
        }

    }

    /**
     * Replaces the queue with a new list holding the given tones; the first tone is prepared but
     * left paused. An empty list makes get(0) throw; the exception is caught, leaving an empty
     * toneList, no current tone and the player stopped.
     */
    public void prepare(List<Tone> tones) {
        try {
            // The tones are copied into a new list, so addSongs later grows this copy and not the
            // caller's list.
            toneList = new ArrayList<>();
            toneList.addAll(tones);
            mCurrentTone = toneList.get(0);
            player.setPlayWhenReady(false);
            isplay = false;
            prepareCurrentSong();
        } catch (IndexOutOfBoundsException e) {
            mCurrentTone = null;
            player.stop();
            isplay = false;
            e.printStackTrace();
        }

    }

    /**
     * Appends to the existing queue, and nextSong reaches the appended tones in order. The queue
     * must already exist.
     */
    public void addSongs(List<Tone> tones) {
        if (toneList == null) {
            throw new NullPointerException("please use prepare(List<Tone> list)");
        }
        toneList.addAll(tones);
    }

    /**
     * With no queue yet, the tone becomes a one-tone queue under the new listener. If the queue
     * holds exactly one other tone, the old listener hears onEnd for it before both the queue and
     * the listener are replaced. In every other case the queue and listener stay as they are, the
     * listener argument is not used, and the current tone resumes. In every case play(false) runs,
     * so it starts whatever was prepared without loading it again.
     */
    public void play(Tone tone, PlayListener listener) {

        if (toneList == null) {
            this.listener = listener;
            toneList = new ArrayList<>();
            toneList.add(tone);
            mCurrentTone = toneList.get(0);
            prepareCurrentSong();
        } else if (toneList.size() == 1 && !toneList.contains(tone)) {
            if (this.listener != null) {
                this.listener.onEnd(mCurrentTone);
            }
            this.listener = listener;
            toneList = new ArrayList<>();
            toneList.add(tone);
            mCurrentTone = toneList.get(0);
            prepareCurrentSong();
        }
        play(false);
    }

    /**
     * Does nothing without a current tone. Preparing with a new ProgressiveMediaSource makes the
     * player drop its previous source and load this one.
     */
    private void prepareCurrentSong() {
        if (mCurrentTone == null) return;
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(Uri.parse(mCurrentTone.getPlay()));
        player.prepare(mediaSource);

    }

    /**
     * With newSong true the current tone is loaded again from the start; with false, whatever is
     * already loaded resumes from where it is.
     */
    private void play(boolean newSong) {
        if (mCurrentTone == null) return;
        if (newSong) {
            prepareCurrentSong();
        }
        player.setPlayWhenReady(true);
        isplay = true;
        if (listener != null) {
            listener.onStart(mCurrentTone);
        }
    }

    /**
     * The listener hears onEnd for the current tone even when that same tone is then resumed. The
     * same tone resumes without reloading, another queued tone is loaded and played, and a tone
     * not in the queue changes nothing after that onEnd.
     */
    public void play(Tone tone) {
        if (toneList == null) {
            throw new NullPointerException("you should use prepare method");
        }
        if (mCurrentTone != null && listener != null) {
            listener.onEnd(mCurrentTone);
        }
        if (mCurrentTone != null && mCurrentTone.equals(tone)) {
            play(false);
        } else if (toneList.contains(tone)) {
            mCurrentTone = toneList.get(toneList.indexOf(tone));
            play(true);
        }

    }

    /**
     * Resumes the loaded tone without preparing it again; with no current tone it does nothing.
     */
    public void play() {
        play(false);
    }

    /**
     * The old listener hears onStop before the new one is installed. prepare loads the first tone
     * paused; if the chosen tone is in the new list, it is loaded and played instead. toneList is
     * always non-null after prepare, even when the list is empty.
     */
    public void play(List<Tone> songListEntity, Tone mToneEntity, PlayListener listener) {
        if (mCurrentTone != null && this.listener != null) {
            this.listener.onStop(mCurrentTone);
        }
        this.listener = listener;
        prepare(songListEntity);
        if (toneList != null && toneList.contains(mToneEntity)) {
            mCurrentTone = toneList.get(toneList.indexOf(mToneEntity));
            play(true);
        }


    }



    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    /**
     * onStop is sent even when no tone is loaded, in which case it receives null.
     */
    public void pause() {
        player.setPlayWhenReady(false);
        isplay = false;
        if (listener != null) {
            listener.onStop(mCurrentTone);
        }
    }

    public boolean isPlay() {
        return isplay;
    }

    /**
     * True only while playing and when the current tone equals the argument.
     */
    public boolean isPlay(Tone entity) {
        return isplay && mCurrentTone.equals(entity);
    }

    /**
     * Does nothing if the player was already released. Clearing player lets a later init build a
     * new one, and it also stops ProgressUpdater from posting itself again. The shared cache stays
     * open.
     */
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
            trackSelector = null;
            trackSelectionFactory = null;
            isplay = false;
            if (listener != null) {
                listener.onDestroy();
            }
        }

    }

    /**
     * Each run reads position and duration, and reposts itself every 500 ms for as long as the
     * player exists, even while paused; the report itself needs a listener, isplay and a known
     * positive duration. Example: at 30,000 ms of 120,000 ms the percent is 30,000 * 100 / 120,000
     * = 25. The arithmetic stays in long until the final cast.
     */
    private class ProgressUpdater implements Runnable {
        private static final int TIME_UPDATE_MS = 500;

        @Override
        public void run() {
            if (player != null) {
                long currentPosition = player.getCurrentPosition();
                long duration = player.getDuration();
                if (listener != null && isplay && duration > 0) {
                    listener.onPlay(mCurrentTone, (int) (currentPosition * 100 / duration));
                }
                mHandler.postDelayed(mProgressUpdater, TIME_UPDATE_MS);
            }

        }
    }

    /**
     * The int passed to onPlay is a percentage from 0 to 100, not a time.
     */
    public interface PlayListener {

        void onStart(Tone tone);

        void onStop(Tone tone);

        void onError(Tone tone);

        void onDestroy();

        void onEnd(Tone tone);

        void onPlay(Tone tone, int position);
    }
}

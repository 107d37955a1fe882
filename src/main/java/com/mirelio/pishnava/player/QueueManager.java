package com.mirelio.pishnava.player;

import com.mirelio.pishnava.utils.LogHelper;

import java.util.List;

/**
 * Keeps the play queue (a QueueEntity, with its shuffle and repeat flags) and the song playing in
 * it. Moving in the queue hands the song to play to SongUpdateListener.onSongChanged; every new
 * queue is reported through onQueueUpdated.
 * <p>
 * Repeat replays the current song when it completes (MediaController asks isRepeat before
 * hasQueueNext). Next past the last song goes back to the first; previous stops at the first.
 */
public class QueueManager {

    private static final String TAG = LogHelper.makeLogTag(QueueManager.class);

    private final SongUpdateListener mListener;
    private QueueEntity mQueue;
    private ASong mCurrentSong;

    public QueueManager(SongUpdateListener listener) {
        mListener = listener;
        mQueue = new QueueEntity();
    }

    /**
     * Plays the list from its first song (the first of the shuffled order when shuffle is on).
     */
    public void setCurrentQueue(List<ASong> songs) {
        if (songs == null || songs.isEmpty())
            return;
        QueueEntity queue = new QueueEntity().setList(songs);
        setCurrentQueue(queue, queue.getShuffleOrNormalList().get(0));
    }

    /**
     * Plays song within the list. A list holding the same songs as the current queue keeps that
     * queue (and its shuffled order).
     */
    public void setCurrentQueue(List<ASong> songs, ASong song) {
        if (songs == null || song == null)
            return;
        if (QueueHelper.equals(mQueue.getList(), songs)) {
            setCurrentQueueItem(song);
            return;
        }
        setCurrentQueue(new QueueEntity().setList(songs), song);
    }

    public void setCurrentQueue(QueueEntity queue, ASong song) {
        if (queue == null)
            return;
        mQueue = queue;
        mListener.onQueueUpdated(mQueue);
        setCurrentQueueItem(song);
    }

    /**
     * Plays a song of the current queue; a song not in it is reported as a retrieve error.
     */
    public void setCurrentQueueItem(ASong song) {
        if (song == null)
            return;
        int index = QueueHelper.getSongIndexOnQueue(mQueue.getShuffleOrNormalList(), song);
        if (index < 0) {
            LogHelper.w(TAG, "song is not in the queue: ", song.getId());
            mListener.onSongRetrieveError();
            return;
        }
        playIndex(index);
    }

    public void addToQueue(List<ASong> songs) {
        if (songs == null || songs.isEmpty())
            return;
        mQueue.addItems(songs);
        mListener.onQueueUpdated(mQueue);
    }

    public QueueEntity getQueue() {
        return mQueue;
    }

    public void skipQueuePosition(int amount) {
        List<ASong> list = mQueue.getShuffleOrNormalList();
        if (list.isEmpty())
            return;
        int index = currentIndex() + amount;
        if (index < 0) {
            index = 0;
        } else {
            index %= list.size();
        }
        playIndex(index);
    }

    public boolean isRepeat() {
        return mQueue.isRepeat();
    }

    /**
     * Plays the current song again from its start.
     */
    public void repeat() {
        if (mCurrentSong == null)
            return;
        mListener.onSongChanged(mCurrentSong);
    }

    public boolean hasQueueNext() {
        return currentIndex() < mQueue.getShuffleOrNormalList().size() - 1;
    }

    private int currentIndex() {
        if (mCurrentSong == null)
            return -1;
        return QueueHelper.getSongIndexOnQueue(mQueue.getShuffleOrNormalList(), mCurrentSong);
    }

    private void playIndex(int index) {
        mCurrentSong = mQueue.getShuffleOrNormalList().get(index);
        mListener.onCurrentQueueIndexUpdated(index);
        mListener.onSongChanged(mCurrentSong);
    }

    public interface SongUpdateListener {
        void onSongChanged(ASong song);

        void onSongRetrieveError();

        void onCurrentQueueIndexUpdated(int currentIndex);

        void onQueueUpdated(QueueEntity queueEntity);
    }
}

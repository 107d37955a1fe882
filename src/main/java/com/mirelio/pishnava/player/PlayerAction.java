/*
 * Declares the playback commands a screen can issue: playing songs or lists, editing the current
 * queue, pause, stop, skipping and seeking. It also covers registering queue and media controller
 * callbacks, and a check on whether the player is connected.
 */
package com.mirelio.pishnava.player;

import java.util.List;

public interface PlayerAction {

    void play(List<ASong> songs);

    void play(ASong song);

    void play(List<ASong> songs, ASong song);

    void playOnCurrentQueue(ASong song);

    void pause();

    void stop();

    void skipToNext();

    void skipToPrevious();

    void seekTo(Long pos);

    QueueEntity getQueue();

    void setQueueManagerCallback(QueueManagerCallback callback);

    void refreshMediaControllerCallback(MediaControllerCallback callback);

    void addToCurrentQueue(List<ASong> songs);

    boolean isPlayerConnected();

    void registerMediaControllerCallback(MediaControllerCallback callback);

    void unregisterMediaControllerCallback(MediaControllerCallback callback);

}

package com.mirelio.pishnava.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Anything the player can play: a smart song, a classic tone, a smart tone or a template item.
 * The playback engine reports progress through updatePosition and updatePlayingPercent, which
 * pass it on to every registered Observer.
 */
public abstract class ASong {

    private long duration;
    private long currentPosition;
    protected boolean isPlay;
    private int playingPercent;
    // transient: kept out of Gson; Parceler's wrappers do not write it either.
    private transient List<Observer> observers;

    public abstract int getId();

    public abstract String getName();

    public abstract String getFeatureAvatar();

    public abstract String getSource();

    public abstract String getSingerName();

    public abstract Type getType();

    public abstract String getUrl();

    public abstract String getCategory();

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    /**
     * Adding the same observer again has no effect.
     */
    public void registerObserver(Observer observer) {
        if (observers == null)
            observers = new ArrayList<>();
        if (!observers.contains(observer))
            observers.add(observer);
    }

    public void unregisterObserver(Observer observer) {
        if (observers != null)
            observers.remove(observer);
    }

    public void updatePosition(long currentPosition, long duration) {
        this.currentPosition = currentPosition;
        this.duration = duration;
        if (observers == null) return;
        for (Observer observer : new ArrayList<>(observers))
            observer.onChangePosition(currentPosition, duration);
    }

    public void updatePlayingPercent(int percent) {
        this.playingPercent = percent;
        if (observers == null) return;
        for (Observer observer : new ArrayList<>(observers))
            observer.onPlaying(percent);
    }

    public interface Observer {
        void onPlaying(int percent);

        void onChangePosition(long currentPosition, long duration);
    }

    public enum Type {
        SONG(1), TONE(2), SMARTTONE(3);

        private final int id;

        Type(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public static Type getTypeById(int id) {
            for (Type type : values())
                if (type.id == id)
                    return type;
            return null;
        }
    }
}

package com.mirelio.pishnava.player;

import com.mirelio.pishnava.MyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the queue in play order plus a shuffled copy. The shuffle and repeat flags are persisted
 * in preferences.
 */
public class QueueEntity  {
    private List<ASong> list=new ArrayList<>();
    private List<ASong> shuffleList=new ArrayList<>();
    private boolean shuffle=false;
    private boolean repeat =false;

    /**
     * New queues start with the last shuffle and repeat choices stored in preferences.
     */
    public QueueEntity()
    {
        shuffle= MyApplication.getInstance().getPrefManager()
                .getShuffle();

        repeat=  MyApplication.getInstance().getPrefManager()
                .getRepeat();
    }

    public List<ASong> getList() {
        return list;
    }
    public List<ASong> getShuffleList() {
        return shuffleList;
    }

    public List<ASong> getShuffleOrNormalList() {
        if(shuffle)
            return shuffleList;
        else
            return list;
    }
    /**
     * The queue keeps its own copy of the given list, and a separate shuffled copy. Every call
     * reshuffles.
     */
    public QueueEntity setList(List<ASong> list) {
        this.list=new ArrayList<>(list);
        this.shuffleList=new ArrayList<>(list);
        Collections.shuffle(shuffleList);

        return this;
    }

    public boolean isShuffle() {
        return shuffle;
    }

    public void setShuffle(boolean shuffle) {
        this.shuffle = shuffle;
        MyApplication.getInstance().getPrefManager()
                .storeShuffle(shuffle);
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
        MyApplication.getInstance().getPrefManager()
                .storeRepeat( repeat);
    }

    public void addItems(List<ASong> list) {
        // this.list receives the songs in caller order. A shuffled copy (the caller's list stays
        // as it is) goes after the existing shuffled order.
        this.list.addAll(list );
        List<ASong> shuffled = new ArrayList<>(list);
        Collections.shuffle(shuffled);
        this.shuffleList.addAll(shuffled);
    }
}

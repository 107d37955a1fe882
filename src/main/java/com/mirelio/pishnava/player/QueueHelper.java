/*
 * Static helpers for song lists that compare songs only by getId, never by object identity or
 * other fields.
 */
package com.mirelio.pishnava.player;

import com.mirelio.pishnava.utils.LogHelper;

import java.util.List;
import java.util.Random;

public class QueueHelper {

    private static final String TAG = LogHelper.makeLogTag(QueueHelper.class);

    /**
     * Linear scan that returns the position of the first entry whose id equals the song's id, or
     * -1 if none does. For queue ids [7, 3, 9] and song id 9, the result is 2.
     */
    public static int getSongIndexOnQueue(Iterable<ASong> queue, ASong song) {
        int index = 0;
        for (ASong entry : queue) {

            if (song.getId() == entry.getId()) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Random.nextInt throws IllegalArgumentException when the list is empty, because its bound
     * must be positive.
     */
    public static int getRandomIndex(List<ASong> queue) {
        Random rand = new Random();

        return rand.nextInt(queue.size());
    }

    /**
     * Same reference, including both null, gives true, and exactly one null gives false. Otherwise
     * the lists match when their sizes match and the ids are equal pairwise in order.
     */
    public static boolean equals(List<ASong> l, List<ASong> value) {
        if (l == value) {
            return true;
        }
        if (l == null || value == null) {
            return false;
        }
        if (l.size()!= value.size()) {
            return false;
        }
        for (int i = 0; i < l.size(); i++) {
            if (l.get(i).getId()!=(value.get(i).getId())) {
                return false;
            }
        }
        return true;
    }
}

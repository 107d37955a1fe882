package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps one smart song, which is read from the JSON key "song".
 */
public class FavoriteSmart {
    @SerializedName("song")
    @Expose
    private Song song;

    public Song getSong() {
        return song;
    }
}

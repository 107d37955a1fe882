/*
 * Models a titled list of tones read from "songs", with an integer ordering read from "ordering".
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MusicListPage {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("songs")
    @Expose
    private List<Tone> tones;
    /**
     * A primitive, so it reads 0 when the key is missing.
     */
    @SerializedName("ordering")
    @Expose
    private int ordering;

    public String getTitle() {
        return title;
    }

    public List<Tone> getTones() {
        return tones;
    }

    public int getOrdering() {
        return ordering;
    }
}

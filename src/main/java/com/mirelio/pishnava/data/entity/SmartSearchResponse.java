/*
 * Holds the result of a smart search as Gson builds it from JSON. It is one list each of
 * categories, singers, songs, tones and albums, under the keys given in @SerializedName.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmartSearchResponse  {
    /**
     * The field is named categories but is read from the JSON key "category". A key missing from
     * the response leaves its list null, so callers need to check before iterating.
     */
    @Expose
    @SerializedName("category")
    private List<Category> categories;

    @Expose
    @SerializedName("singer")
    private List<Singer> singer;

    @Expose
    @SerializedName("songs")
    private List<Song> songs;

    @Expose
    @SerializedName("tones")
    private List<SmartTone> tones;

    @Expose
    @SerializedName("albums")
    private List<Album> albums;

    public List<Category> getCategories() {
        return categories;
    }

    public List<Singer> getSinger() {
        return singer;
    }

    public List<Song> getSongs() {
        return songs;
    }

    public List<SmartTone> getTones() {
        return tones;
    }

    public List<Album> getAlbums() {
        return albums;
    }

}

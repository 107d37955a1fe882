/*
 * Collects search results in three lists: categories under "category", singers under "singer" and
 * tones under "songs". Any list whose key is missing stays null instead of empty.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponse {
    @SerializedName("category")
    @Expose
    private List<Category> categories;
    @SerializedName("singer")
    @Expose
    private List<Singer> singer;
    @SerializedName("songs")
    @Expose
    private List<Tone> tones;

    public List<Category> getCategories() {
        return categories;
    }

    public List<Singer> getSinger() {
        return singer;
    }

    public List<Tone> getTones() {
        return tones;
    }
}

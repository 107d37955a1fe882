/*
 * Holds the body of a category request: a list of categories plus one page of tones. Gson fills it
 * from the "categories" and "songs" keys, and the page wrapper keeps the paging data next to the
 * items.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {
    @SerializedName("categories")
    @Expose
    private List<Category> categories;
    @SerializedName("songs")
    @Expose
    private PaginateResponse<Tone> tones;

    public List<Category> getCategories() {
        return categories;
    }

    public PaginateResponse<Tone> getTones() {
        return tones;
    }

    @Override
    public String toString() {
        return "CategoryResponse{" +
                "categories=" + categories +
                ", tones=" + tones +
                '}';
    }
}

/*
 * Holds a titled page of tones, read from "title" and from a paged result under the "query" key.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreProductResponse {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("query")
    @Expose
    private PaginateResponse<Tone> tones;

    public String getTitle() {
        return title;
    }

    public PaginateResponse<Tone> getTones() {
        return tones;
    }
}

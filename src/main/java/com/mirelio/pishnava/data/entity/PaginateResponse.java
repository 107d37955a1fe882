package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a list. next is the address of the following page, or null on the last page.
 */
public class PaginateResponse<T> {
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("next")
    @Expose
    private String next;
    @SerializedName("previous")
    @Expose
    private String previous;
    /**
     * Gson fills this with a mutable list, so rows can be inserted into it.
     */
    @SerializedName("results")
    @Expose
    private List<T> results;

    public String getNext() {
        return next;
    }

    public List<T> getResults() {
        return results;
    }
}

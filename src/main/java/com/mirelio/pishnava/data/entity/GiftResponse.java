/*
 * Splits a gifts body into two paged lists, one under "given" and one under "get", each holding
 * GiftItem entries.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftResponse {
    @SerializedName("given")
    @Expose
    private PaginateResponse<GiftItem> given;
    @SerializedName("get")
    @Expose
    private PaginateResponse<GiftItem> get;

    public PaginateResponse<GiftItem> getGiven() {
        return given;
    }

    public PaginateResponse<GiftItem> getGet() {
        return get;
    }
}

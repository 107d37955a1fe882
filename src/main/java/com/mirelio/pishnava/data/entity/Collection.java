package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A home collection: its address and the products it shows.
 */
public class Collection {
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("products")
    @Expose
    private List<Product> products;

    public String getUrl() {
        return url;
    }

    public List<Product> getProducts() {
        return products;
    }
}

/*
 * Holds one product page as Gson reads it: the product plus the title, description and cover image
 * shown with it, each null when absent.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A collection product with its page title, description and cover.
 */
public class ProductDetails {
    @SerializedName("product")
    @Expose
    private Product product;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The JSON key "description" is stored as desc and read through getDesc.
     */
    @SerializedName("description")
    @Expose
    private String desc;
    @SerializedName("avatar")
    @Expose
    private String avatar;

    public Product getProduct() {
        return product;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getAvatar() {
        return avatar;
    }
}

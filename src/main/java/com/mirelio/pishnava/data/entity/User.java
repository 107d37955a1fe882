package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile, also kept locally by UserRepository. subscription stays null when
 * the server left it out.
 */
public class User {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("subscription")
    @Expose
    private Boolean subscription;

    public Boolean getSubscription() {
        return subscription;
    }

    public void setSubscription(Boolean subscription) {
        this.subscription = subscription;
    }
}

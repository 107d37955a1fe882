/*
 * Holds a gift party's email and phone number. The phone is parsed as a long, so it reads 0 when
 * the key is missing.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gifted {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone_number")
    @Expose
    private long phoneNumber;

    public String getEmail() {
        return email;
    }

    public long getPhoneNumber() {
        return phoneNumber;
    }

}

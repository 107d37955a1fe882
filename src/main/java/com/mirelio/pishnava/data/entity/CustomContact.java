/*
 * Models a contact by name and value, with optional tones and an image URI. Equality and hashing
 * use only the value, so two contacts with the same value and different names count as duplicates
 * in sets and in list lookups.
 */
package com.mirelio.pishnava.data.entity;

import android.net.Uri;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomContact {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("songs")
    @Expose(serialize = false)
    private List<Tone> tones;
    @Expose
    private Uri image;

    /**
     * Gives Gson a no-arg constructor to build instances with during deserialization.
     */
    public CustomContact() {
    }

    public CustomContact(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public CustomContact(String name, String value, Uri image) {
        this.name = name;
        this.value = value;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setTones(List<Tone> tones) {
        this.tones = tones;
    }

    public List<Tone> getTones() {
        return tones;
    }

    public void setImage(Uri image) {
        this.image = image;
    }

    public Uri getImage() {
        return image;
    }

    @Override
    public String toString() {
        return "CustomContact{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", tones=" + tones +
                ", image=" + image +
                '}';
    }

    /**
     * Compares only value, and two null values count as equal; name, tones and image are ignored,
     * which keeps this consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomContact)) return false;

        CustomContact that = (CustomContact) o;

        return value != null ? value.equals(that.value) : that.value == null;

    }

    /**
     * Hashes the value alone to match equals, and a null value hashes to 0.
     */
    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}

/*
 * Holds one album as Gson reads it from JSON, each field filled from the key in its
 * SerializedName, and marked for Parceler so it can travel in an Android Parcel. It exposes only
 * getters; nothing in the class sets a field after loading.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import java.util.List;

/**
 * A smart album. songs, rate and bought come only with the album details.
 */
@Parcel
public class Album {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("feature_avatar")
    private String featureAvatar;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("songs")
    private List<Song> songs;

    @Expose
    @SerializedName("rate")
    private Rate rate;

    /**
     * A primitive long, so it stays 0 when the JSON leaves it out, as in responses without the
     * album details.
     */
    @Expose
    @SerializedName("bought")
    private long bought;

    @Expose
    @SerializedName("subscribe_url")
    private String subscribeUrl;

    /**
     * The empty constructor lets both Gson and Parceler create the object first and fill the
     * fields afterwards.
     */
    @ParcelConstructor
    public Album() {

    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFeatureAvatar() {
        return featureAvatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<Song> getSongs() {
        return songs;
    }

    public Rate getRate() {
        return rate;
    }

    public long getBought() {
        return bought;
    }

    public String getSubscribeUrl() {
        return subscribeUrl;
    }
}

/*
 * Holds one singer's data, filled by Gson from the JSON keys given in @SerializedName. @Parcel
 * lets Singer$$Parcelable copy its private fields straight into an Android Parcel. Most members
 * are plain getters and setters with no logic.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Singer {
    /**
     * A boxed Integer, so a missing JSON id stays null. The parcel writer encodes null with a -1
     * marker.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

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
    @SerializedName("albums_url")
    private String albumsUrl;
    @Expose
    @SerializedName("songs_url")
    private String songsUrl;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("subscribe_url")
    private String subscribeUrl;
    /**
     * bought and played are primitive longs, so they read 0 when the JSON leaves them out.
     */
    @Expose
    @SerializedName("bought")
    private long bought;
    @Expose
    @SerializedName("played")
    private long played;
    /**
     * A nested object that Singer$$Parcelable writes through Rate$$Parcelable using the shared
     * identity map.
     */
    @Expose
    @SerializedName("rate")
    private
    Rate rate;

    /**
     * Singer$$Parcelable.read calls this empty constructor and then sets every field by name.
     */
    @ParcelConstructor
    public Singer() {
    }

    /**
     * Sets only name and featureAvatar. id and rate stay null, the other strings null, and bought
     * and played 0.
     */
    public Singer(String name, String featureAvatar) {
        this.name = name;
        this.featureAvatar = featureAvatar;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Rate getRate() {
        return rate;
    }

    public void setRate(Rate rate) {
        this.rate = rate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFeatureAvatar() {
        return featureAvatar;
    }

    public void setFeatureAvatar(String featureAvatar) {
        this.featureAvatar = featureAvatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAlbumsUrl() {
        return albumsUrl;
    }

    public String getSongsUrl() {
        return songsUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getSubscribeUrl() {
        return subscribeUrl;
    }

    public long getBought() {
        return bought;
    }

    public void setBought(long bought) {
        this.bought = bought;
    }

    public long getPlayed() {
        return played;
    }

    public void setPlayed(long played) {
        this.played = played;
    }
}

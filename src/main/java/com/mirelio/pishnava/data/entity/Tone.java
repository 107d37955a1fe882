/*
 * Holds one classic tone as Gson reads it from JSON and serves it to code that works with ASong
 * through the overridden getters, such as getSource, getType and getSingerName. Parceler carries
 * it between screens through Tone$$Parcelable, which rebuilds it with the empty constructor. Only
 * favorite can change after loading, through setFavorite.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.utils.Constants;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A classic ringback tone. Parceler handles this class; its wrapper also carries the ASong fields
 * duration, currentPosition, isPlay and playingPercent.
 */
@Parcel
public class Tone extends ASong {

    /**
     * A primitive, so it stays 0 when the JSON has no id.
     */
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

    /**
     * May be null; getSingerName then gives an empty string.
     */
    @Expose
    @SerializedName("singer")
    private Singer singer;

    /**
     * price, bought and played are boxed, so a missing JSON value stays null rather than 0, and
     * the parcel wrapper writes that null as a marker so it survives.
     */
    @Expose
    @SerializedName("price")
    private Integer price;

    @Expose
    @SerializedName("bought")
    private Integer bought;

    @Expose
    @SerializedName("played")
    private Integer played;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("play")
    private String play;

    @Expose
    @SerializedName("rate")
    private Rate rate;

    /**
     * Read from "favorite_status"; as a primitive it is false when the key is absent.
     */
    @Expose
    @SerializedName("favorite_status")
    private boolean favorite;

    @Expose
    @SerializedName("unit")
    private String unit;

    /**
     * The details address of this tone, ending with "/".
     */
    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("tone_code")
    private String toneCode;

    @ParcelConstructor
    public Tone() {

    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getFeatureAvatar() {
        return featureAvatar;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getSingerName() {
        return singer == null ? "" : singer.getName();
    }

    public Singer getSinger() {
        return singer;
    }

    public Integer getPrice() {
        return price;
    }

    /**
     * bought may be null here and is passed to Constants.getNumberFormatted as it is.
     */
    public String getBoughtFormatted() {
        return Constants.getNumberFormatted(bought);
    }

    public String getPlayedFormatted() {
        return Constants.getNumberFormatted(played);
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * The "play" JSON value is the audio address.
     */
    @Override
    public String getSource() {
        return play;
    }

    public String getPlay() {
        return play;
    }

    @Override
    public Type getType() {
        // Fixed for the class: every Tone reports TONE, whatever its JSON holds.
        return Type.TONE;
    }

    public Rate getRate() {
        return rate;
    }

    public String getUnit() {
        return unit;
    }

    public String getToneCode() {
        return toneCode;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * The only setter, so the favorite state can be flipped in place after a favorite request.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}

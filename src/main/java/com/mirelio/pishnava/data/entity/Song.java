/*
 * Represents a song as both a Gson-mapped API record and a playable item. It extends ASong and
 * overrides its accessors, such as getSource returning the play field, and inherits the playback
 * state (isPlay, duration, position, percent) from ASong. @Parcel lets Song$$Parcelable copy both
 * its own fields and the ASong fields into an Android Parcel.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.utils.Constants;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Song extends ASong {

	/**
	 * A primitive int, so a missing JSON id becomes 0 rather than null.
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

	@Expose
	@SerializedName("singer")
	private Singer singer;

	/**
	 * price, bought and played are boxed and stay null when absent. Song$$Parcelable writes a -1
	 * marker for each null one.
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

    /**
     * The field is named tonesUrl but is filled from the JSON key "tones".
     */
    @Expose
    @SerializedName("tones")
    private String tonesUrl;

    /**
     * The address handed to the player through getSource.
     */
    @Expose
    @SerializedName("play")
    private String play;

    @Expose
    @SerializedName("rate")
    private Rate rate;

	  /**
	   * Filled from the JSON key "favorite_status", and false when the key is absent.
	   */
	  @Expose
    @SerializedName("favorite_status")
    private boolean favorite;

	@Expose
	@SerializedName("unit")
	private String unit;

	@Expose
	@SerializedName("favorite_link")
	private String favoriteLink;

	/**
	 * Song$$Parcelable.read builds a Song with this constructor, then sets each field by name.
	 */
	@ParcelConstructor
	public Song() {

	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getFeatureAvatar() {
		return featureAvatar;
	}

	public void setFeatureAvatar(String featureAvatar) {
		this.featureAvatar = featureAvatar;
	}

    @Override
    public String getSingerName() {
        // Returns an empty string when there is no singer, so display code never gets null here.
        return singer == null? "":singer.getName();
    }

    public Singer getSinger() {
		return singer;
	}

	public void setSinger(Singer singer) {
		this.singer = singer;
	}

	public Integer getPrice() {
		return price;
	}

	public void setPrice(Integer price) {
		this.price = price;
	}

	public Integer getBought() {
		return bought;
	}

	public void setBought(Integer bought) {
		this.bought = bought;
	}

	public String getBoughtFormatted() {
		// Hands the boxed count, which may be null, to Constants.getNumberFormatted for display
		// text.
		return Constants.getNumberFormatted(bought);
	}

	public Integer getPlayed() {
		return played;
	}

	public void setPlayed(Integer played) {
		this.played = played;
	}

	public String getPlayedFormatted() {
		return Constants.getNumberFormatted(played);
	}

	@Override
	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
	/**
	 * Always returns an empty string for a song. The playable location comes from getSource
	 * instead.
	 */
	@Override
	public String getUrl(){
	    return "";
    }

    @Override
    public String getSource()
    {
        return play;
    }

    @Override
    public Type getType() {
        // Tags this item as Type.SONG for code that handles ASong values in general.
        return Type.SONG;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTonesUrl() {
        return tonesUrl;
    }

    public void setTonesUrl(String tonesUrl) {
        this.tonesUrl = tonesUrl;
    }

    public String getPlay() {
        return play;
    }

    public Rate getRate() {
        return rate;
    }

    public void setRate(Rate rate) {
        this.rate = rate;
    }

	public String getUnit() {
		return unit;
	}

	public boolean isFavorite() {
		return favorite;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}
	public void setPercentPlay(int percentPlay){

    }

    @Override
    public boolean isPlay() {
        // Returns the isPlay flag declared in ASong. Song$$Parcelable saves and restores that flag
        // through its package helper.
        return isPlay;
    }

	public String getFavoriteLink() {
		return favoriteLink;
	}

	public void setFavoriteLink(String favoriteLink) {
		this.favoriteLink = favoriteLink;
	}

	@Override
	public String toString() {
		// The output includes the inherited isPlay flag but leaves out unit and ASong's duration,
		// position and percent.
		return "Song{" +
				"id=" + id +
				", name='" + name + '\'' +
				", featureAvatar='" + featureAvatar + '\'' +
				", avatar='" + avatar + '\'' +
				", singer=" + singer +
				", price=" + price +
				", bought=" + bought +
				", played=" + played +
				", category='" + category + '\'' +
                ", tonesUrl='" + tonesUrl + '\'' +
                ", play='" + play + '\'' +
                ", rate=" + rate +
                ", favorite=" + favorite +
                ", isPlay=" + isPlay +
                ", favoriteLink=" + favoriteLink +
                '}';
    }

}

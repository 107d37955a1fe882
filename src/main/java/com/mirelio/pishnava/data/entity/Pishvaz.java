/*
 * Models one record from the server: id, status, start and expiry dates, its tone and a
 * play-status flag. Dates are stored as java.util.Date, and the getters hand them out as
 * ShamsiCalendar objects; only the play status can be changed after deserialization.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirelio.pishnava.utils.ShamsiCalendar;

import java.util.Date;

public class Pishvaz {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("status")
    @Expose
    private int status;
    /**
     * Gson has to parse this key as a Date, so the text must match the date format the Gson
     * instance uses.
     */
    @SerializedName("start_date")
    @Expose
    private Date startDate;
    @SerializedName("expire_date")
    @Expose
    private Date expireDate;
    @SerializedName("song")
    @Expose
    private Tone tone;
    @SerializedName("play_status")
    @Expose
    private boolean playStatus;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPlayStatus() {
        return playStatus;
    }

    public Tone getTone() {
        return tone;
    }

    public void setPlayStatus(boolean playStatus) {
        this.playStatus = playStatus;
    }

    /**
     * Returns null when the date is missing, and otherwise wraps it in a new ShamsiCalendar on
     * each call, so every caller gets its own object.
     */
    public ShamsiCalendar getStartDate() {
        if (startDate == null)
            return null;
        return new ShamsiCalendar(startDate);
    }

    public ShamsiCalendar getExpireDate() {
        if (expireDate == null)
            return null;
        return new ShamsiCalendar(expireDate);
    }
}

/*
 * Represents one gift record: sender and receiver details, the tone, a status code and a date
 * string, plus a client-side display mode. The display mode comes from outside the JSON and
 * defaults to GET, so the same item can be shown as given or received.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftItem {
    public enum DisplayMode {
        GIVEN(0), GET(0);
        private int _id;

        DisplayMode(int id) {
            this._id = id;
        }

        /**
         * Maps 0 to GIVEN and 1 to GET, and returns null for any other id, so callers must handle
         * null.
         */
        public static DisplayMode getDisplayById(int id) {
            switch (id) {
                case 0:
                    return GIVEN;
                case 1:
                    return GET;
                default:
                    return null;
            }
        }

    }

    @SerializedName("user")
    @Expose
    private Gifted user;
    @SerializedName("gifted")
    @Expose
    private Gifted gifted;
    @SerializedName("song")
    @Expose
    private Tone tone;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("date")
    @Expose
    private String date;

    /**
     * Not annotated, so it is not read from the JSON; it stays null until setDisplayMode is
     * called.
     */
    private DisplayMode displayMode;


    public Gifted getUser() {
        return user;
    }

    public Tone getTone() {
        return tone;
    }

    public Gifted getGifted() {
        return gifted;
    }

    public int getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    /**
     * A null mode, such as on a freshly deserialized item, is reported as GET, so isDiplayModeGet
     * is true until the mode is set.
     */
    public DisplayMode getDisplayMode() {
        if (displayMode == null)
            return DisplayMode.GET;
        else
            return displayMode;
    }

    public boolean isDiplayModeGiven() {
        return getDisplayMode() == DisplayMode.GIVEN;
    }

    public boolean isDiplayModeGet() {
        return getDisplayMode() == DisplayMode.GET;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
    }
}

/*
 * Holds the like and dislike counts and the user's rating status for an item, read by Gson and
 * passed between Android components through Parceler. Status codes -1, 0 and 1 map to StatusMode
 * constants, and the formatted getters hand the counts to Constants.getNumberFormatted.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirelio.pishnava.utils.Constants;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Rate$$Parcelable reads and writes the private fields like, dislike and status by name, so
 * renaming them means updating that class.
 */
@Parcel
public class Rate {
    public int getLike() {
        return like;
    }

    /**
     * Formats the count on each call; the setters change the value the next call formats.
     */
    public String getLikeFormatted() {
        return Constants.getNumberFormatted(like);
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getDislike() {
        return dislike;
    }

    public String getDislikeFormatted() {
        return Constants.getNumberFormatted(dislike);
    }

    public void setDislike(int dislike) {
        this.dislike = dislike;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Primitive counts read 0 when the keys are missing, and status 0 maps to NONE.
     */
    @SerializedName("like")
    @Expose
    private int like;
    @SerializedName("dislike")
    @Expose
    private int dislike;
    @SerializedName("status")
    @Expose
    private int status;

    @ParcelConstructor
    public Rate() {
    }

    /**
     * Decodes status on each call; a value other than -1, 0 or 1 gives null.
     */
    public StatusMode getStatusMode() {
        return StatusMode.getRateModeById(status);
    }

    public enum StatusMode {
        NONE(0), LIKE(1), DISLIKE(-1);

        private int _id;

        StatusMode(int id) {
            this._id = id;
        }

        public int getId() {
            return _id;
        }

        /**
         * Maps -1 to DISLIKE, 0 to NONE and 1 to LIKE, the same values the constants hold, and
         * returns null for anything else, for example 2.
         */
        public static StatusMode getRateModeById(int id) {
            switch (id) {
                case -1:
                    return DISLIKE;
                case 0:
                    return NONE;
                case 1:
                    return LIKE;
                default:
                    return null;
            }
        }
    }
}

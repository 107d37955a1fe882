/*
 * Wraps the tone found under the "song" key of one favourite entry.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteTone {
    @SerializedName("song")
    @Expose
    private Tone tone;

    public Tone getTone() {
        return tone;
    }
}

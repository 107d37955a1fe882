/*
 * Holds one tone record that Gson parses from JSON and presents it to the player through the ASong
 * overrides. In those getters, each nullable text field falls back to an empty string, and the
 * type is always SMARTTONE.
 */
package com.mirelio.pishnava.data.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mirelio.pishnava.player.ASong

data class SmartTone(
    @Expose @SerializedName("id") private val id: Int,
    @Expose @SerializedName("start_from") val startFrom: String?,
    @Expose @SerializedName("end_at") val endAt: String?,
    @Expose @SerializedName("tone_file") val toneFile: String?,
    @Expose @SerializedName("tone_pre_listen_file") val tonePreListenFile: Any?,
    @Expose @SerializedName("tone_id") val toneid: Any?,
    @Expose @SerializedName("tone_code") val toneCode: Any?,
    @Expose @SerializedName("tone_url") val toneUrl: String?,
    @Expose @SerializedName("tone_pre_listen_url") val tonePreListenUrl: String?,
    @Expose @SerializedName("tone_uploaded_time") val toneUploadedTime: Any?,
    @Expose @SerializedName("tone_updated_time") val toneUpdatedTime: Any?,
    @Expose @SerializedName("is_valid") val isValid: Boolean?,
    @Expose @SerializedName("is_private") val isPrivate: Boolean?,
    @Expose @SerializedName("status") val status: Number?,
    @Expose @SerializedName("price") val price: Number?,
    @Expose @SerializedName("bought") val bought: Number?,
    @Expose @SerializedName("played") val played: Number?,
    @Expose @SerializedName("created_at") val createdAt: String?,
    @Expose @SerializedName("modified_at") val modifiedAt: String?,
    @Expose @SerializedName("song") val song: String?,
    @Expose @SerializedName("singer") private val singerName: String?,
    @Expose @SerializedName("feature_avatar") private val featureAvatar: String?,
    @Expose @SerializedName("subscribe_url") val subscribeUrl: String?,
    @Expose @SerializedName("self_created") val selfCreated: Boolean?

) : ASong() {

    override fun getId(): Int {
        return id
    }

    override fun getName(): String = song ?: ""
    override fun getFeatureAvatar(): String = featureAvatar ?: ""
    override fun getSingerName(): String = singerName ?: ""
    // The playable source is the tone_file value, not toneUrl or tonePreListenUrl, and it becomes
    // an empty string when that value is missing.
    override fun getSource(): String = toneFile ?: ""

    override fun getType(): Type = Type.SMARTTONE
    // The string template prints null bounds as the text null, so startFrom 00:10 with endAt null
    // gives (00:10 - null).
    val timeText: String
        get() = "($startFrom - $endAt)"
    // Category and url are fixed empty strings whatever the parsed data holds.
    override fun getCategory(): String = ""
    override fun getUrl(): String = ""
}

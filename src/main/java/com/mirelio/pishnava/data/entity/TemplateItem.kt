/*
 * Describes a template entry that plays as a tone. Its id is the tone number and its name comes
 * from its own field. Its avatar, singer and source come from the nested play tone, or are empty
 * strings when play is null.
 */
package com.mirelio.pishnava.data.entity

import com.google.gson.annotations.SerializedName
import com.mirelio.pishnava.player.ASong

data class TemplateItem(
    @SerializedName("name") private val name: String?,
    @SerializedName("tone") val tone: Int,
    @SerializedName("active_duration") val activeDuration: Long?,
    @SerializedName("subscribe") val subscribe: String?,
    @SerializedName("status") var status: Boolean?,
    @SerializedName("play") val play: SmartTone?,
    @SerializedName("description") val desc: String?,

    ) : ASong() {
    /**
     * Returns the tone field, not play's id, so the two values are read separately.
     */
    override fun getId(): Int {
        return tone
    }

    override fun getName(): String = name ?: ""
    override fun getFeatureAvatar(): String = this.play?.getFeatureAvatar() ?: ""
    override fun getSingerName(): String = this.play?.getSingerName() ?: ""
    override fun getSource(): String = this.play?.getSource() ?: ""

    override fun getType(): Type = Type.SMARTTONE
    override fun getCategory(): String = ""
    override fun getUrl(): String = ""


}

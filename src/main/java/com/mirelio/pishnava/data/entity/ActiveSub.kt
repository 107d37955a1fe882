/*
 * Models a subscription as Gson parses it, keeping the raw creation and expiry dates private and
 * handing them out only as ShamsiCalendar values; every field but id is nullable.
 */
package com.mirelio.pishnava.data.entity

import com.google.gson.annotations.SerializedName
import com.mirelio.pishnava.utils.ShamsiCalendar
import java.util.Date

data class ActiveSub(
    @SerializedName("id")
    val id: Int,
    @SerializedName("package")
    val pkg: Package?,
    @SerializedName("purchase_token")
    val purchaseToken: String?,
    @SerializedName("unsubscribe")
    val unsubscribe:  String?,
    @SerializedName("auto_recharge")
    val autoRecharge: Boolean? ,
    @SerializedName("valid")
    val valid: Boolean?,
    @SerializedName("created_at")
    private val createdAt: Date?,
    @SerializedName("expire_at")
    private val expireAt: Date?
) {
    /**
     * Returns null when expire_at was absent or null in the JSON, otherwise a new calendar built
     * from that Date.
     */
    fun getExpireDate(): ShamsiCalendar? {
        if (expireAt == null) {
            return null
        }
        return ShamsiCalendar(expireAt)
    }

    fun getCreateDate(): ShamsiCalendar? {
        if (createdAt == null) {
            return null
        }
        return ShamsiCalendar(createdAt)
    }
}

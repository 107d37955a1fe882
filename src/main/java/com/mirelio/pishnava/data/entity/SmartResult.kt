package com.mirelio.pishnava.data.entity

import com.google.gson.annotations.SerializedName
import com.mirelio.pishnava.utils.ShamsiCalendar
import java.util.Date

/**
 * One smart tone box entry (a subscribed singer, album or smart tone). The dates are kept as they
 * arrive and read as ShamsiCalendar, null when absent.
 */
data class SmartResult(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("valid") val valid: Boolean?,
    @SerializedName("cost") val cost: Int?,
    @SerializedName("start_date") private val start: Date?,
    @SerializedName("expire_date") private val expire: Date?,
    @SerializedName("unsubscribe") val unSubLink: String?
) {
    val startDate: ShamsiCalendar?
        get() = start?.let { ShamsiCalendar(it) }

    val expireDate: ShamsiCalendar?
        get() = expire?.let { ShamsiCalendar(it) }
}

/*
 * Models one active ringtone entry parsed by Gson from JSON; the two getters turn its dates into a
 * new ShamsiCalendar on each call.
 */
package com.mirelio.pishnava.data.entity

import com.google.gson.annotations.SerializedName
import com.mirelio.pishnava.utils.ShamsiCalendar
import java.util.Date

data class ActivePishvaz(
    @SerializedName("status")
    val status: Int,
    @SerializedName("start_date")
    val startDate: Date,
    @SerializedName("expire_date")
    val expireDate: Date,
    @SerializedName("song_name")
    val songName: String,
    @SerializedName("singer_name")
    val singerName: String,
    @SerializedName("detailed_name")
    val detailedName: String,
    @SerializedName("avatar")
    val avatar: String
) {
    /**
     * Gson fills fields by reflection, so a missing start_date can leave this non-null field null;
     * the check then returns null, as the expiry getter does.
     */
    fun getStartDateShamsi(): ShamsiCalendar? {
        if (startDate == null)
            return null
        return ShamsiCalendar(startDate)
    }

    fun getExpireDateShamsi(): ShamsiCalendar? {
        if (expireDate == null)
            return null
        return ShamsiCalendar(expireDate)
    }
}

/*
 * Gson fills this package record from snake_case JSON keys; each field is a nullable type, so a
 * key missing from the JSON leaves that field null.
 */
package com.mirelio.pishnava.data.entity

import com.google.gson.annotations.SerializedName

data class Package(
    @SerializedName("title") val title : String?,
    @SerializedName("sku") val sku : String?,
    @SerializedName("package_type") val packageType : String?,
    @SerializedName("time_interval") val timeInterval : Int?,
    @SerializedName("cost") val cost : Int?,
    @SerializedName("active") val active : Boolean?,
    @SerializedName("featured") val featured : Boolean?,
)

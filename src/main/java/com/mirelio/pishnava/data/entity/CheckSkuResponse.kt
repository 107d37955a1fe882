/*
 * Gson-parsed reply to an SKU check, holding the sku, a phone number and whether it exists.
 */
package com.mirelio.pishnava.data.entity

import com.google.gson.annotations.SerializedName

data class CheckSkuResponse(
    @SerializedName("sku")
    val sku: String,
    @SerializedName("phone_number")
    val phone: String,
    @SerializedName("exists")
    val exists: Boolean
)

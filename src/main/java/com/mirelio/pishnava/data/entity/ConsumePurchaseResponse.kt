/*
 * Gson-parsed reply to consuming a purchase, carrying the purchase token and a separate token.
 */
package com.mirelio.pishnava.data.entity

import com.google.gson.annotations.SerializedName

data class ConsumePurchaseResponse(
    @SerializedName("purchase_token")
    val purchaseToken: String,
    @SerializedName("token")
    val token: String
)

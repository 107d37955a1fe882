package com.mirelio.pishnava.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One page of the smart tone box; next is null on the last page.
 */
data class SmartPishvaz(
    @SerializedName("next") val next: String?,
    @SerializedName("results") val smartList: List<SmartResult>
)

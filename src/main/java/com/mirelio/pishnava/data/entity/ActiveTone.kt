/*
 * Wraps one page of ActivePishvaz results with the total count and the next and previous page
 * values.
 */
package com.mirelio.pishnava.data.entity

import com.google.gson.annotations.SerializedName

class ActiveTone(
    @SerializedName("count")
    val count: Int,
    @SerializedName("next")
    val next: String,
    @SerializedName("previous")
    val previous: String,
    @SerializedName("results")
    val result: List<ActivePishvaz>
) {

}

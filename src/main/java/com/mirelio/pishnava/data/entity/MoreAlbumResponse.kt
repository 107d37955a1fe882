/*
 * Gson fills this holder from JSON; the paginated album page arrives under the key query but is
 * exposed as data, and every field may be null.
 */
package com.mirelio.pishnava.data.entity

import com.google.gson.annotations.SerializedName

data class MoreAlbumResponse(
    @SerializedName("title") val title : String?,
    @SerializedName("query_type") val queryType : Int?,
    @SerializedName("query") val data : PaginateResponse<Album>?
)

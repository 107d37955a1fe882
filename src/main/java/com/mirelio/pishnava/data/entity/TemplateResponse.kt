package com.mirelio.pishnava.data.entity

import com.google.gson.annotations.SerializedName

/**
 * A quick-tone template and its items; at most one item has status true (the chosen one).
 */
data class TemplateResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("templates") val templateItems: List<TemplateItem>
) {
    /**
     * The chosen item first, the rest in their order, as TemplateListAdapter sorts them.
     */
    fun getSortedTemplates(): List<TemplateItem> = templateItems.sortedWith(compareBy { it.status != true })
}

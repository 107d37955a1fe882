/*
 * Wraps one TemplateItem in an observable field so a bound item layout refreshes whenever setData
 * replaces it.
 */
package com.mirelio.pishnava.smart.ui.home

import android.databinding.ObservableField

import com.mirelio.pishnava.data.entity.TemplateItem
import com.mirelio.pishnava.smart.ui.base.BaseViewModel

class ItemTemplateViewModel : BaseViewModel() {
    val template = ObservableField<TemplateItem>()

    fun setData(data: TemplateItem) {
        template.set(data)
    }
}

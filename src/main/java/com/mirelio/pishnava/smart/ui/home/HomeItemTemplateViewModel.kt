/*
 * Holds one home row for data binding and exposes its template name as a bindable title.
 */
package com.mirelio.pishnava.smart.ui.home

import android.databinding.ObservableField

import com.mirelio.pishnava.data.entity.HomeRow
import com.mirelio.pishnava.smart.ui.base.BaseViewModel

class HomeItemTemplateViewModel : BaseViewModel() {
    private val rowData = ObservableField<HomeRow>()
    val title = ObservableField<String>("")

    fun setData(data: HomeRow?) {
        this.rowData.set(data)
        // A null row, or one without a template, sets the title to null, not the empty initial
        // value.
        this.title.set(data?.template?.name)
    }
}

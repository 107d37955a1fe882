/*
 * Backs one smart pishvaz row in data binding. setData stores a SmartResult and notifies every
 * bound getter to read it again. The getters dereference the stored item with !!, so setData must
 * run before binding reads them. Delete taps forward the current item to the item navigator.
 */
package com.mirelio.pishnava.profile.smartpishvaz

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.databinding.ObservableField

import com.mirelio.pishnava.data.Repository
import com.mirelio.pishnava.data.entity.SmartResult
import com.mirelio.pishnava.home.ToneListListener
import com.mirelio.pishnava.utils.PrefManager

class ItemSmartPishvazViewModel(private val navigator: ListSmartPishvazNavigator, private var listener: ToneListListener?, private val itemPishvazNavigator: ItemSmartPishvazNavigator?, private val repository: Repository, private val prefManager: PrefManager) : BaseObservable() {

    private val data = ObservableField<SmartResult>()

    @Bindable
    fun getImageUrl(): String {
        // Turns a null image into an empty string, so the binding never receives null.
        return if (data.get()!!.image == null) "" else data.get()!!.image!!
    }

    @Bindable
    fun getTitle(): String {
        return data.get()!!.title!!
    }

    @Bindable
    fun getArtistName(): String {
        return ""
    }

    @Bindable
    fun isValid(): Boolean {
        return data.get()!!.valid!!
    }

    @Bindable
    fun isRequestStatus(): Boolean {
        return false
    }

    fun setData(pishvaz: SmartResult) {
        data.set(pishvaz)
        notifyChange()
    }

    fun setListener(listener: ToneListListener) {
        this.listener = listener
    }

    fun onClicked() {
    }

    fun active() {
    }

    fun onDelete() {
        itemPishvazNavigator?.onDeleteClick(data.get()!!)
    }

    @Bindable
    fun getDateText(): String {
        var startText = ""
        // Example: a cost of 5000 with both dates gives "5000 تومان - ", then the start day and
        // month, "تا", and the end day and month. A null cost or one below 1 leaves the price out.
        // Without both dates, only the price or an empty string is returned.
        var endText: String = if (data.get()!!.startDate != null && data.get()!!.expireDate != null) {
            if (data.get()!!.cost != null && data.get()!!.cost!! >= 1)
                startText = "${data.get()!!.cost.toString()} تومان" + " - "
            "${startText}${data.get()!!.startDate!!.date.toString()} ${data.get()!!.startDate!!.strMonth} تا ${data.get()!!.expireDate!!.date.toString()} ${data.get()!!.expireDate!!.strMonth}"
        } else {
            if (data.get()!!.cost != null && data.get()!!.cost!! >= 1)
                "${data.get()!!.cost.toString()} تومان"
            else
                ""
        }

        return endText
    }
}

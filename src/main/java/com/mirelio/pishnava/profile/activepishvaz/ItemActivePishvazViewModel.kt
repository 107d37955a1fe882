/*
 * Backs one row of the active list through data binding. Each @Bindable getter reads the one
 * ActivePishvaz held in data, so setData must run before the binding first reads them. The
 * navigator, listener, repository and prefManager passed in are stored, but the getters and
 * setData never use them.
 */
package com.mirelio.pishnava.profile.activepishvaz

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.databinding.ObservableField

import com.mirelio.pishnava.data.Repository
import com.mirelio.pishnava.data.entity.ActivePishvaz
import com.mirelio.pishnava.home.ToneListListener
import com.mirelio.pishnava.utils.PrefManager

class ItemActivePishvazViewModel(private val navigator: ListActivePishvazNavigator, private var listener: ToneListListener?
                                 , private val itemPishvazNavigator: ItemActivePishvazNavigator?, private val repository: Repository,
                                 private val prefManager: PrefManager) : BaseObservable() {

    /**
     * Empty until setData; every getter dereferences it with !!, so any read before setData
     * throws.
     */
    private val data = ObservableField<ActivePishvaz>()


    @Bindable
    fun getTitle(): String {
        return data.get()!!.songName
    }

    @Bindable
    fun getArtistName(): String {
        return data.get()!!.singerName
    }
    /**
     * Returns false for every item, whatever data holds.
     */
    @Bindable
    fun isRequestStatus(): Boolean {
        return false
    }
    @Bindable
    fun getDateText(): String {
        var dateStr = ""
        // Both dates must be present, because the Shamsi conversions are forced with !!; if either
        // date is missing the row shows an empty string.
        if (data.get()!!.startDate != null && data.get()!!.expireDate != null)
            // Only the month names are shown, joined by the separator in the literal, so day and
            // year are dropped from the displayed range.
            dateStr = "" + data.get()!!.getStartDateShamsi()!!.strMonth+ " تا " +data.get()!!.getExpireDateShamsi()!!.strMonth

        return dateStr
    }

    @Bindable
    fun getImageUrl(): String {
        return data.get()!!.avatar
    }

    fun setData(active: ActivePishvaz) {
        data.set(active)
        // A single notifyChange refreshes every bindable property at once, because each getter
        // derives from the same object.
        notifyChange()
    }

    fun setListener(listener: ToneListListener) {
        this.listener = listener
    }

    fun onClicked() {
        if (listener != null) {
        }
    }
    fun active() {

    }
}

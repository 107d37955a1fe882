/*
 * Feeds the active items into a RecyclerView. updateData replaces the backing list and reports
 * only the changed positions. Each bind builds a new ItemActivePishvazViewModel for the row,
 * passing along the navigator, listener, repository and prefManager the adapter was built with.
 */
package com.mirelio.pishnava.profile.activepishvaz

import android.databinding.ViewDataBinding
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.mirelio.pishnava.data.Repository
import com.mirelio.pishnava.data.entity.ActivePishvaz
import com.mirelio.pishnava.databinding.ItemListActivePishvazBinding
import com.mirelio.pishnava.home.ToneListListener
import com.mirelio.pishnava.utils.DataBindingViewHolder
import com.mirelio.pishnava.utils.PrefManager

class ListActivePishvazAdapter(private val navigator: ListActivePishvazNavigator, private val listener: ToneListListener
                               , private val repository: Repository, private val prefManager: PrefManager)
    : RecyclerView.Adapter<ListActivePishvazAdapter.ViewHolder>() {

    /**
     * The only copy of the items that getItemCount and onBindViewHolder read, so it must always
     * match what was last dispatched to the RecyclerView.
     */
    val list: MutableList<ActivePishvaz> = mutableListOf()

    fun updateData(data: List<ActivePishvaz>) {
        // The callback receives this same list object, not a snapshot, so calculateDiff must
        // finish before list.clear() empties it.
        val diff = DiffUtilOfActivePishvaz(list, data)
        val result = DiffUtil.calculateDiff(diff)
        list.clear()
        list.addAll(data)
        // Dispatching after the list already holds the new data means the RecyclerView's follow-up
        // calls to getItemCount and onBindViewHolder see the new contents.
        result.dispatchUpdatesTo(this)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemListActivePishvazBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        // Runs on every call, and the RecyclerView queries the count often during layout, so this
        // logs frequently.
        Log.d(TAG,"list size [" + list.size + "]")
        return list.size
    }

    companion object {
        private val TAG = "com.mirelio.pishnava.profile.activepishvaz.ListActivePishvazAdapter"
    }

    inner class ViewHolder(dataBinding: ViewDataBinding) : DataBindingViewHolder<ActivePishvaz>(dataBinding) {
        override fun onBind(pishvaz: ActivePishvaz) {
            Log.d(TAG, "actve pishvaz [" + pishvaz.songName + "]")
            // A new view model is created on every bind, including rebinds of recycled holders, so
            // a row keeps no state between binds.
            val model = ItemActivePishvazViewModel(navigator, listener , object : ItemActivePishvazNavigator {},
                    repository , prefManager)
            (getDataBinding() as ItemListActivePishvazBinding).viewmodel = model
            // Assigning viewmodel schedules the binding rather than reading the getters at once,
            // so setting the data right after it still comes before their !! reads.
            model.setData(pishvaz)
        }
    }

}

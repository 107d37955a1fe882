/*
 * Shows smart pishvaz entries in a RecyclerView from a mutable list owned by the adapter, which
 * updateData replaces through a DiffUtil pass. Each bound row gets a fresh
 * ItemSmartPishvazViewModel wired to the shared navigator, tone listener, repository and
 * prefManager. The row's delete button calls the model's onDelete. The model's item navigator
 * forwards onDeleteClick to the list navigator's onItemDelete.
 */
package com.mirelio.pishnava.profile.smartpishvaz

import android.databinding.ViewDataBinding
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mirelio.pishnava.data.Repository
import com.mirelio.pishnava.data.entity.SmartResult
import com.mirelio.pishnava.databinding.ItemListSmartPishvazBinding
import com.mirelio.pishnava.home.ToneListListener
import com.mirelio.pishnava.utils.DataBindingViewHolder
import com.mirelio.pishnava.utils.PrefManager

/**
 * Adapter for list of smart pishvaz items
 */
class ListSmartPishvazAdapter(private val navigator: ListSmartPishvazNavigator,
                              private val listener: ToneListListener,
                              private val repository: Repository,
                              private val prefManager: PrefManager)
    : RecyclerView.Adapter<ListSmartPishvazAdapter.ViewHolder>() {

    private var list: MutableList<SmartResult> = ArrayList() // list of smart pishvaz items

    /**
     * Returns the backing list itself rather than a copy, so a caller that removes from it must
     * also send the matching notify call, as the fragment does after a delete.
     */
    fun getList(): MutableList<SmartResult> {
        return list
    }

    /**
     * Update data of List
     * @param data the given data for update
     */
    fun updateData(data: List<SmartResult>) {
        // The diff is calculated before list is cleared, so it compares the old entries against
        // data. dispatchUpdatesTo then sends item-level changes instead of a full refresh.
        val diff = DiffUtil.calculateDiff(DiffUtilOfSmartPishvaz(list, data))
        list.clear()
        list.addAll(data)
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Create viewHolder for a smart pishvaz item
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listBinding = ItemListSmartPishvazBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(listBinding)
    }

    /**
     * Bind views with data
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * View holder for a smart pishvaz item
     */
    inner class ViewHolder(dataBinding: ViewDataBinding) : DataBindingViewHolder<SmartResult>(dataBinding) {
        /**
         * A new model is created on every bind, so a recycled holder never keeps the previous
         * item's model or its delete handler.
         */
        override fun onBind(pishvaz: SmartResult) {

            // ViewModel of the item
            val model = ItemSmartPishvazViewModel(navigator, listener, object : ItemSmartPishvazNavigator {
                override fun onDeleteClick(pishvaz: SmartResult) {
                    navigator.onItemDelete(pishvaz)
                }
            }, repository, prefManager)

            // This cast holds because onCreateViewHolder only ever inflates
            // ItemListSmartPishvazBinding.
            val itemBinding = dataBinding as ItemListSmartPishvazBinding

            itemBinding.viewmodel = model
            itemBinding.itemPishvazSmartDelete.setOnClickListener {
                model.onDelete()
            }
            // The item's data is set only after the binding and the click listener are attached to
            // this model.
            model.setData(pishvaz)
        }

    }

    companion object {
        private val TAG = ListSmartPishvazAdapter::class.java.name
    }
}

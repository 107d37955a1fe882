/*
 * Shows tones in a RecyclerView with one data-bound row each, and wires every row to the shared
 * listener. updateData replaces the whole list and lets DiffUtil work out the row changes, while
 * addData appends a page and reports only the inserted range.
 */
package com.mirelio.pishnava.smart.ui.song

import android.databinding.ViewDataBinding
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.mirelio.pishnava.data.entity.SmartTone
import com.mirelio.pishnava.databinding.ItemListSmartToneBinding
import com.mirelio.pishnava.utils.DataBindingViewHolder

class SmartToneAdapter(
    private val listener: SmartToneListListener
) : RecyclerView.Adapter<SmartToneAdapter.ViewHolder>() {

    private var list = mutableListOf<SmartTone>()

    inner class ViewHolder (dataBinding: ViewDataBinding)
        : DataBindingViewHolder<SmartTone>(dataBinding) {

        override fun onBind(tone: SmartTone) {

            // Each bind makes a new model, so a recycled row gets the new tone and holds no state
            // from the one it showed before.
            val model = ItemSmartToneViewModel()

            (dataBinding as ItemListSmartToneBinding).viewmodel = model
            model.setData(tone)
            model.setListener(listener)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartToneAdapter.ViewHolder {
        val binding = ItemListSmartToneBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(tone = list[position])
    }

    fun updateData(data: MutableList<SmartTone>) {

        // The diff has to be computed while list still holds the old items, because the callbacks
        // read both lists; assigning list first would compare the new list with itself.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return list[oldItemPosition].id == data[newItemPosition].id
            }

            override fun getOldListSize(): Int {
                return list.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return list[oldItemPosition].id == data[newItemPosition].id
            }

        })

        // The adapter keeps the caller's list object, so a later addData appends into that same
        // list.
        list = data
        result.dispatchUpdatesTo(this)
    }

    fun addData(data: MutableList<SmartTone>) {
        // For example, with 10 rows and 5 new tones, rows 10 to 14 are reported as inserted.
        val startInsert = list.size
        this.list.addAll(data)
        notifyItemRangeInserted(startInsert, data.size)
    }

    override fun getItemCount(): Int = list.size

}

/*
 * Shows TemplateItem rows in a RecyclerView, binding each row through a new ItemTemplateViewModel
 * and forwarding row button taps to the optional listeners. Subscribe and delete results come back
 * through SubscribeCallback or DeleteCallback. Those rewrite each item's status and pass a
 * re-sorted list to updateData, which diffs it against the current list and dispatches the row
 * changes. The list field is the state shared by binding, diffing and both callbacks.
 */
package com.mirelio.pishnava.smart.ui.home

import android.databinding.ViewDataBinding
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.mirelio.pishnava.data.entity.TemplateItem
import com.mirelio.pishnava.databinding.ItemListTemplateBinding
import com.mirelio.pishnava.player.ASong
import com.mirelio.pishnava.utils.DataBindingViewHolder

class TemplateListAdapter(val templateListener: HomeTemplateListener?, val clickListener: TemplateClickListener?) : RecyclerView.Adapter<TemplateListAdapter.ViewHolder>() {

    /**
     * Replaced only by updateData, while the callbacks change its items' status in place.
     */
    private var list: List<TemplateItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemListTemplateBinding = ItemListTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The diff must run while list still holds the old items, so the assignment comes after
     * calculateDiff and before dispatchUpdatesTo.
     */
    fun updateData(data: List<TemplateItem>) {

        val diffCallback = object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows count as the same item when their subscribe values are equal.
                return list[oldItemPosition].subscribe == data[newItemPosition].subscribe
            }

            override fun getOldListSize(): Int {
                return list.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Always false, so every matched row is rebound and picks up status changes.
                return false
            }
        }

        val diffResult = DiffUtil.calculateDiff(diffCallback)
        list = data
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(dataBinding: ViewDataBinding) : DataBindingViewHolder<TemplateItem>(dataBinding) {
        override fun onBind(templateItem: TemplateItem) {
            // A fresh view model on each bind, so no row state survives holder recycling.
            val model = ItemTemplateViewModel()
            val binding = dataBinding as ItemListTemplateBinding
            binding.viewmodel = model
            model.setData(templateItem)
            (dataBinding as ItemListTemplateBinding).radio.setOnClickListener {
                clickListener?.onClick(templateItem)
                templateListener?.subscribeTemplate(templateItem, SubscribeCallback())
            }

            binding.delete.setOnClickListener {
                templateListener?.deleteTemplate(templateItem, DeleteCallback())
            }

            binding.playBtn.setOnClickListener {
                templateListener?.getPlayerModel()?.play(templateItem as ASong)
            }

            binding.info.setOnClickListener {
                templateListener?.showTemplateInfo(templateItem)
            }
        }

    }

    interface TemplateClickListener {
        fun onClick(templateItem: TemplateItem)
    }

    interface TemplateActionListener {
        fun onResult(templateItem: TemplateItem, result: Boolean)
    }

    inner class SubscribeCallback : TemplateActionListener {
        override fun onResult(templateItem: TemplateItem, result: Boolean) {
            if (result) {
                // map is used only for its side effect: the item sharing the result item's tone
                // gets true and all others false. For tones a, b, c with b subscribed, statuses
                // become false, true, false.
                list.map { it.status = templateItem.tone == it.tone }
                // The key for true is false, which sorts first, so the stable sort gives b, a, c.
                updateData(list.sortedWith(compareBy { it.status?.not() }))
            } else notifyDataSetChanged()
        }

    }

    inner class DeleteCallback : TemplateActionListener {
        override fun onResult(templateItem: TemplateItem, result: Boolean) {
            if (result) {
                // With every status false, all sort keys are equal and the stable sort keeps the
                // current order.
                list.map { it.status = false }
                updateData(list.sortedWith(compareBy { it.status?.not() }))
            } else notifyDataSetChanged()
        }

    }

}

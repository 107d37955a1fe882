/*
 * Displays a mutable list of songs in a RecyclerView and gives each bound row a fresh
 * ItemSongViewModel wired to the shared listener. updateData diffs the old and new lists, replaces
 * the contents in place, and notifies only the changed positions.
 */
package com.mirelio.pishnava.smart.ui.albumdetails

import android.databinding.ViewDataBinding
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.mirelio.pishnava.data.entity.Song
import com.mirelio.pishnava.databinding.ItemListSongBinding
import com.mirelio.pishnava.utils.DataBindingViewHolder

class SongAdapter(private val listener: SongListListener, private var mainList: MutableList<Song>) : RecyclerView.Adapter<SongAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemListSongBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    private val TAG = SongAdapter::class.java.toString()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(mainList[position])
    }


    /**
     * The diff is calculated before mainList is cleared, because DiffUtilOfSong receives mainList
     * itself and needs its old contents. The same list object is kept afterwards.
     */
    fun updateData(newList: List<Song>) {
        DiffUtil.calculateDiff(DiffUtilOfSong(mainList, newList)).also {
            mainList.clear()
            mainList.addAll(newList)
            it.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int {
        return mainList.size
    }

    /**
     * Returns the backing list itself, so edits made through it skip the adapter's change
     * notifications.
     */
    val lIst get() = mainList

    inner class ViewHolder(dataBinding: ViewDataBinding) : DataBindingViewHolder<Song>(dataBinding) {
        override fun onBind(song: Song) {
            // A new view model is made on every bind, so a recycled holder never keeps the
            // previous song's state.
            ItemSongViewModel().run {
                (dataBinding as ItemListSongBinding).viewmodel = this
                setData(song)
                setListener(this@SongAdapter.listener)
            }
        }

    }

}

/*
 * Binds ASong items to list rows and gives each row the shared click listener. It also tracks
 * which song is marked as playing. notifyItemPlaying clears isPlay on the previously recorded song
 * and sets it on the new one, redrawing just those two rows. updateData replaces the whole list,
 * while addData appends to it with a range insert.
 */
package com.mirelio.pishnava.smart.ui.nowplaying

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.mirelio.pishnava.databinding.ItemAsongListBinding
import com.mirelio.pishnava.player.ASong
import com.mirelio.pishnava.utils.DataBindingViewHolder

class ASongAdapter(private val listener: ASongListListener) :
    RecyclerView.Adapter<ASongAdapter.ViewHolder>() {
    private var list: List<ASong> = ArrayList()
    private var lastSongPlaying: ASong? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAsongListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    fun updateData(data: List<ASong>?) {
        if (data == null) return
        list = data
        notifyDataSetChanged()
    }

    fun notifyItemPlaying(songPlay: ASong?) {

        // The first call only records the song; it does not set isPlay or redraw any row.
        if (lastSongPlaying == null) {
            lastSongPlaying = songPlay
            return
        }
        if ((songPlay == null) && (lastSongPlaying == songPlay))
            return

        // Looked up with equals. If songPlay is not in the list, the previous row is still cleared
        // but lastSongPlaying keeps pointing to it.
        var indexPlaying = list.indexOf(songPlay)
        val indexLastPlaying = list.indexOf(lastSongPlaying!!)

        if (indexLastPlaying != -1) {
            lastSongPlaying?.isPlay = false
            notifyItemChanged(indexLastPlaying)
        }
        if (indexPlaying == -1)
            return
        songPlay?.isPlay = true
        notifyItemChanged(indexPlaying)
        lastSongPlaying = songPlay
    }

    fun addData(data: List<ASong>) {
        // Appends in place to the current list object, so a list earlier passed to updateData is
        // modified too. Only the new range, starting at oldSize, is announced.
        val oldSize = list.size
        (list as MutableList<ASong>).addAll(data)
        notifyItemRangeInserted(oldSize, data.size)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(dataBinding: ViewDataBinding) :
        DataBindingViewHolder<ASong>(dataBinding) {
        /**
         * Sets both the listener and the song on the item binding, so a recycled row never keeps a
         * previous song.
         */
        override fun onBind(song: ASong) {
            (dataBinding as ItemAsongListBinding).listener = listener
            (dataBinding as ItemAsongListBinding).song = song
        }

    }


}

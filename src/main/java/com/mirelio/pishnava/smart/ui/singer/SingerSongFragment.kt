/*
 * Shows one singer's songs in an endlessly scrolling list. The singer travels in the fragment
 * arguments and is handed to SingerSongViewModel in onStart. Scrolling to the end asks the view
 * model for the next page. Each change to the songs LiveData refreshes the row of the last song
 * whose favourite flag was toggled. Row callbacks either start playback or open navigation
 * screens.
 */
package com.mirelio.pishnava.smart.ui.singer

import android.arch.lifecycle.Observer
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.entity.Singer
import com.mirelio.pishnava.data.entity.Song
import com.mirelio.pishnava.databinding.FragmentSingerSongsBinding
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.player.ASong
import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.smart.ui.albumdetails.SongAdapter
import com.mirelio.pishnava.smart.ui.albumdetails.SongListListener
import com.mirelio.pishnava.smart.ui.base.BaseFragment

import javax.inject.Inject

import kotlin.TypeCastException
import com.mirelio.pishnava.utils.withArgs
import org.parceler.Parcels

class SingerSongFragment : BaseFragment<SingerSongViewModel, FragmentSingerSongsBinding>() {


    override val layoutId = R.layout.fragment_singer_songs
    @Inject
    lateinit var playerViewModel: SmartPlayerViewModel
    @Inject
    lateinit var mainActivityNavigator: MainActivityNavigator
    /**
     * Read lazily from the arguments under the key newInstance writes, the singer class's simple
     * name.
     */
    val singer: Singer? by lazy { Parcels.unwrap<Singer>(arguments?.getParcelable(Singer::class.java.simpleName)) }

    override fun onStart() {
        // The singer is set before super.onStart, since SingerSongViewModel.onStart reads it to
        // choose the first page URL.
        viewModel.singer = singer
        super.onStart()
    }


    override fun onViewInitialized(binding: FragmentSingerSongsBinding) {
        super.onViewInitialized(binding)


        val recyclerView = binding.recyclerview

        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts with an empty list; the view model's pages reach it through the songs
        // observer below.
        adapter = SongAdapter(SongListener(), ArrayList())

        recyclerView.adapter = adapter

        // Loads the next page once the user scrolls down to the end of the list
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can reach the end, so upward scrolls and layout passes
                // with dy of zero are ignored.
                if (dy > 0) {


                    val layoutManager = binding.recyclerview.layoutManager
                    if (layoutManager == null) {
                        throw TypeCastException("null cannot be cast to non-null type android.support.v7.widget.LinearLayoutManager")
                    } else {
                        val manager = layoutManager as LinearLayoutManager
                        val visibleItemCount = manager.childCount
                        val totalItemCount = manager.itemCount
                        val pastVisibleItems = manager.findFirstVisibleItemPosition()
                        // Example: 10 rows on screen, first visible position 40, 50 items in total
                        // gives 50 >= 50, so another page is requested. Repeated calls are
                        // harmless because loadMoreData returns while a request is in progress.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            viewModel.loadMoreData()
                        }
                    }
                }
            }
        })


        binding.viewmodel = viewModel

        viewModel.songs.observe(viewLifecycleOwner, object : Observer<List<Song>> {
            override fun onChanged(it: List<Song>?) {

                adapter?.apply {
                    // Only the row found by indexOf for the view model's favoriteSong is redrawn,
                    // not the whole list.
                    this.notifyItemChanged(this.lIst?.indexOf(viewModel.favoriteSong)!!)
                }

            }
        })


    }

    /**
     * Assigned in onViewInitialized; the songs observer uses it through a safe call.
     */
    private var adapter: SongAdapter? = null


    private inner class SongListener : SongListListener {
        override fun onSongPause(song: Song) {
        }

        override fun onAddFavourite(song: Song) {
            viewModel.addToFavourite(song)
        }

        override fun onSongPlay(song: Song) {
            // Playback goes through the shared player view model, then the play list screen opens.
            playerViewModel.play(song as ASong)
            mainActivityNavigator.goToPlayList(activity)
        }

        override fun onSongClicked(song: Song) {
            mainActivityNavigator.goToSongDetails(activity, song)
        }


    }

    companion object {
        /**
         * The singer may be null. It travels in the arguments, so a restored fragment has it too,
         * and onStart hands it to the view model.
         */
        fun newInstance(singer: Singer?): SingerSongFragment {
            // The singer is wrapped with Parceler so it can be stored as a Parcelable argument.
            val singerSongFragment = SingerSongFragment().withArgs { putParcelable(Singer::class.java.simpleName, Parcels.wrap(singer)) }
            return singerSongFragment
        }
    }
}

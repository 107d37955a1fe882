/*
 * Shows one singer's albums in a three-column grid and loads them page by page. The Singer comes
 * in through the fragment arguments and is handed to SingerAlbumViewModel in onStart, which
 * fetches the first page; scrolling down to the last row calls loadMoreData for the next one.
 * Setting binding.viewmodel lets the "albums" binding adapter push each new list into the
 * ListAlbumAdapter created here, and a tapped album opens its details through
 * MainActivityNavigator.
 */
package com.mirelio.pishnava.smart.ui.singer

import android.app.Activity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.entity.Album
import com.mirelio.pishnava.data.entity.Singer
import com.mirelio.pishnava.databinding.FragmentSingerAlbumsBinding
import com.mirelio.pishnava.home.ListAlbumAdapter
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.smart.ui.base.BaseFragment
import com.mirelio.pishnava.smart.ui.home.AlbumListListener
import com.mirelio.pishnava.utils.ActionAnalyse
import javax.inject.Inject
import com.mirelio.pishnava.utils.withArgs
import org.parceler.Parcels

class SingerAlbumFragment : BaseFragment<SingerAlbumViewModel, FragmentSingerAlbumsBinding>() {

    companion object {
        /**
         * The singer may be null here, but onViewInitialized reads singer!!.id, so the view cannot
         * be set up without one. It travels in the arguments, so a restored fragment has it too.
         */
        fun newInstance(singer: Singer?): SingerAlbumFragment {
            val frg = SingerAlbumFragment().withArgs { putParcelable(Singer::class.java.simpleName, Parcels.wrap(singer)) }
            return frg
        }
    }


    /**
     * Unwrapped on first read from the key newInstance writes, then cached for the fragment's
     * life.
     */
    val singer: Singer? by lazy { Parcels.unwrap<Singer>(arguments?.getParcelable(Singer::class.java.simpleName)) }
    @Inject
    lateinit var mainActivityNavigator: MainActivityNavigator
    private var adapter: ListAlbumAdapter? = null

    override val layoutId: Int = R.layout.fragment_singer_albums

    override fun onStart() {
        // The view model's onStart reads singer to choose the first page URL, so it is set here,
        // ahead of the base class's onStart.
        viewModel.singer = singer
        super.onStart()
    }

    override fun onViewInitialized(binding: FragmentSingerAlbumsBinding) {
        super.onViewInitialized(binding)

        val mLayoutManager = GridLayoutManager(context, 3)

        binding.recyclerview!!.layoutManager = mLayoutManager

        // Starts empty and must be attached before binding.viewmodel is set, because the "albums"
        // binding adapter casts recyclerView.adapter to ListAlbumAdapter.
        adapter = ListAlbumAdapter(ArrayList(), AlbumListener())

        binding.recyclerview!!.adapter = adapter

        binding.recyclerview!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    // GridLayoutManager extends LinearLayoutManager, so this cast holds. With 9
                    // children shown, the first at position 3 and 12 items in all, 9 + 3 >= 12
                    // asks for more; loadMoreData itself ignores calls while a request runs or
                    // when no next page is known.
                    val visibleItemCount = (binding.recyclerview!!.layoutManager as LinearLayoutManager).childCount
                    val totalItemCount = (binding.recyclerview!!.layoutManager as LinearLayoutManager).itemCount
                    val pastVisibleItems = (binding.recyclerview!!.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Near the end of the list: request the next page
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        viewModel.loadMoreData()
                    }
                }
            }
        })

        binding.viewmodel = viewModel
        ActionAnalyse.with(context)
                .productAction(activity as Activity?, "smart_enter_singer_details", singer!!.id)
    }


    private inner class AlbumListener : AlbumListListener {
        override fun onAlbumClicked(album: Album?) {
           mainActivityNavigator.goToAlbumDetails(activity, album)
        }

    }
}

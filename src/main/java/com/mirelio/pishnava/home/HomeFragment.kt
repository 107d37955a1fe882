/*
 * Shows the home screen as a RecyclerView of HomeRow items from HomeViewModel, loading further
 * pages as the user scrolls, and sends clicks on collections, products, tones and categories to
 * MainActivityNavigator along with the host activity. It also relays media playback events. While
 * resumed, it registers itself with the activity (cast to PlayerAction) as a
 * MediaControllerCallback. It caches the last song it hears of and passes song and playback-state
 * changes on to every callback registered with it. The view model gets this fragment as its
 * navigator and emits UI actions that run against the activity.
 */
package com.mirelio.pishnava.home

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.Toast

import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.entity.Album
import com.mirelio.pishnava.data.entity.Category
import com.mirelio.pishnava.data.entity.HomeRow
import com.mirelio.pishnava.data.entity.Product
import com.mirelio.pishnava.data.entity.Singer
import com.mirelio.pishnava.data.entity.TemplateItem
import com.mirelio.pishnava.data.entity.Tone
import com.mirelio.pishnava.databinding.FragmentHomeBinding
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.player.ASong
import com.mirelio.pishnava.player.MediaControllerCallback
import com.mirelio.pishnava.player.PlaybackState
import com.mirelio.pishnava.player.PlayerAction
import com.mirelio.pishnava.smart.ui.base.BaseFragment
import com.mirelio.pishnava.smart.ui.home.AlbumListListener
import com.mirelio.pishnava.utils.ActionAnalyse

import java.util.HashSet

import javax.inject.Inject

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), HomeNavigator,
        MediaControllerCallback {

    @Inject
    lateinit var mainNavigator: MainActivityNavigator

    private var mSong: ASong? = null
    override val layoutId: Int = R.layout.fragment_home
    override fun sendUserSetQuickPishvaz(templateItem: TemplateItem?) {
        // The !! throws a NullPointerException if templateItem is null. Otherwise the item's id is
        // recorded as an analytics product action.
        ActionAnalyse.with(context).productAction(activity,"smart_set_quick_tone",templateItem!!.id)
    }

    override fun goToMoreAlbums(product: Product?) {
        mainNavigator.goToMoreAlbum(activity, product)
    }

    /**
     * Holds the callbacks that onSongChanged and onPlaybackStateChanged forward to. Because it is
     * a set, registering the same callback twice keeps only one entry.
     */
    private val mRegisteredCallbacks = HashSet<MediaControllerCallback>()
    override fun onPause() {
        super.onPause()
        (activity as PlayerAction).unregisterMediaControllerCallback(this)
    }

    override fun onResume() {
        super.onResume()
        (activity as PlayerAction).registerMediaControllerCallback(this)
    }

    override fun onViewInitialized(binding: FragmentHomeBinding) {
        super.onViewInitialized(binding)
        viewModel.setNavigator(this)
        binding.setViewmodel(viewModel)
        binding.homeRecycler.layoutManager = LinearLayoutManager(context)
        // The adapter starts with an empty list. Rows arrive through the view model binding, and
        // clicks go back through this fragment and its inner listeners.
        var mAdapter = HomeAdapter(ArrayList<HomeRow>(0),
                this,
                ToneListener(),
                AlbumListener(),
                SingerListener(),
                null,
                activity as PlayerAction?
        )
        binding.homeRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Request the next page once the end of the list is visible while scrolling down
                if (dy > 0) {
                    val linearLayoutManager : LinearLayoutManager = binding.homeRecycler.layoutManager as LinearLayoutManager
                    var visibleItemCount = linearLayoutManager!!.childCount
                    var totalItemCount = linearLayoutManager!!.itemCount
                    // For example, with 5 child views attached, the first visible item at position
                    // 15 and 20 items in total, 5 + 15 >= 20, so loadMoreData is called. This can
                    // repeat on each further downward scroll event while the end stays in view.
                    if (visibleItemCount+ linearLayoutManager.findFirstVisibleItemPosition() >= totalItemCount) {
                        viewModel.loadMoreData()
                    }
                }
            }
        })
        binding.homeRecycler.adapter = mAdapter
        // Each emitted action is a function run against the host activity, bound to this
        // fragment's view lifecycle; null emissions are skipped.
        viewModel.uiActionLiveData.observe(viewLifecycleOwner,Observer { it?.invoke(requireActivity()) })
    }

    override fun onCollectionItemClicked(product: Product?) {
        mainNavigator.onCollectionItemClicked(activity, product)
    }

    override fun goToMoreProduct(url: String?) {
        mainNavigator.goToMoreProduct(activity, url)
    }

    override fun showProgress() {

    }

    override fun dismissProgress() {

    }

    override fun showError(message: String) {
        // Errors are shown as long toasts, and unAuthorized below handles its message the same
        // way.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun unAuthorized(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun onBackPressed() {

    }

    companion object {
        private val TAG = HomeFragment::class.java.name
        val FRAGMENT_NAME = HomeFragment::class.java.getSimpleName()

        fun newInstance(): HomeFragment {
            var args: Bundle = Bundle()
            var fragment = HomeFragment()
            // The arguments bundle is empty, so the fragment needs no parameters to be created.
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun refresh() {

    }

    /**
     * Only clicks are handled, and they open the tone's music details. Play and pause events do
     * nothing here.
     */
    private inner class ToneListener : com.mirelio.pishnava.home.ToneListListener {
        override fun onTonePlay(tone: Tone) {
        }

        override fun onTonePause(tone: Tone) {
        }

        override fun onToneClicked(tone: Tone) {
            mainNavigator?.goToMusicDetails(activity, tone)
        }
    }

    private inner class AlbumListener : AlbumListListener {
        override fun onAlbumClicked(album: Album) {
        }
    }

    private inner class SingerListener : com.mirelio.pishnava.search.SingerListener{
        override fun onSingerClicked(singer: Singer) {

        }
    }

    override fun onSingleProductClicked(tone: Tone?) {
        mainNavigator.onSingleProductClicked(activity, tone)
    }

    override fun goToCategoryActivity(selectCategory: Category?, allCategory: MutableList<Category>?) {
        mainNavigator.goToCategoryPage(activity, selectCategory, allCategory)
    }

    override fun registerMediaControllerCallback(callback: MediaControllerCallback) {
        mRegisteredCallbacks.add(callback)
        // A new callback is sent the cached song right away. This is null until the first
        // onSongChanged, so callbacks that register later still learn the current song.
        callback.onSongChanged(mSong)
    }

    override fun onSongChanged(song: ASong) {
        // The song is cached before it is forwarded, so callbacks registered afterwards receive it
        // through registerMediaControllerCallback.
        mSong = song
        mRegisteredCallbacks.forEach { it.onSongChanged(song) }
    }

    override fun onPlaybackStateChanged(song: ASong, state: PlaybackState) {
        // The playback state is not cached, so only callbacks registered at this moment receive
        // it.
        mRegisteredCallbacks.forEach { it.onPlaybackStateChanged(song, state) }
    }
}

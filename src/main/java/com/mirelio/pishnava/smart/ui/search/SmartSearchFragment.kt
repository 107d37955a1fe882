/*
 * Search screen that takes the typed query from either the search button or the keyboard's search
 * action. It converts the query with Constants.toDecimal and passes it to the view model, or shows
 * an error message when the field is empty. Results come through one adapter fed four listener
 * objects: albums, singers and songs open detail screens through the navigator, and song play
 * starts the player on the current results. The view model sends back actions as functions of the
 * activity, which run here while the view is alive. Navigator and player are attached in onStart
 * before the base start logic.
 */
package com.mirelio.pishnava.smart.ui.search

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.entity.Album
import com.mirelio.pishnava.data.entity.Singer
import com.mirelio.pishnava.data.entity.SmartTone
import com.mirelio.pishnava.data.entity.Song
import com.mirelio.pishnava.databinding.FragmentSmartSearchBinding
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.player.ASong
import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.search.SingerListener
import com.mirelio.pishnava.smart.ui.albumdetails.SongListListener
import com.mirelio.pishnava.smart.ui.base.BaseFragment
import com.mirelio.pishnava.smart.ui.home.AlbumListListener
import com.mirelio.pishnava.smart.ui.song.SmartToneListListener
import com.mirelio.pishnava.utils.Constants

import javax.inject.Inject

class SmartSearchFragment : BaseFragment<SmartSearchViewModel, FragmentSmartSearchBinding>(), SmartSearchNavigator {
    /**
     * Created in onViewInitialized and null until then.
     */
    private var searchAdapter: SmartSearchAdapter? = null

    override val layoutId: Int
        get() = R.layout.fragment_smart_search

    @Inject
    lateinit var mainActivityNavigator: MainActivityNavigator

    @Inject
    lateinit var playerViewModel: SmartPlayerViewModel

    override fun onStart() {
        // Both are wired before super.onStart, so the view model can already call back into this
        // fragment and the player when the base start logic runs.
        viewModel.setNavigator(this)
        viewModel.playerViewModel = playerViewModel
        super.onStart()
    }

    override fun onViewInitialized(binding: FragmentSmartSearchBinding) {
        super.onViewInitialized(binding)
        binding.searchButton.setOnClickListener(OnSearchButtonClickListener())
        binding.searchEdittext.setOnEditorActionListener(OnEditorActionListener())

        searchAdapter = SmartSearchAdapter(AlbumCallback(), SingerCallback(), SongCallback(), SmartToneCallback())
        binding.searchRecycler.layoutManager = LinearLayoutManager(context)
        binding.searchRecycler.adapter = searchAdapter

        // Actions are observed with the view's lifecycle, so delivery stops when the view is
        // destroyed even if the fragment remains; a null action is skipped.
        viewModel.uiActionLiveData.observe(viewLifecycleOwner, Observer { it?.invoke(requireActivity()) })

        binding.viewmodel = viewModel
        binding.playerviewmodel = playerViewModel
    }

    override fun onResume() {
        super.onResume()
        // Raises the keyboard on the search field every time the screen resumes.
        Constants.showKeyboard(activity, binding.searchEdittext)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hidden on destroy, the counterpart of showing it on every resume.
        Constants.hideKeyboard(activity)
    }

    /**
     * Returns true only when there was text to clear, so the caller can tell whether anything
     * changed.
     */
    override fun clearSearchText(): Boolean {
        val searchEdittext = binding.searchEdittext
        if (!TextUtils.isEmpty(searchEdittext.text)) {
            binding.searchEdittext.setText("")
            return true
        }
        return false
    }

    private inner class OnSearchButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val searchEdittext = binding.searchEdittext
            val s = searchEdittext.text.toString()
            if (!TextUtils.isEmpty(s)) {
                // The empty check runs on the raw text before toDecimal converts it, so
                // whitespace-only input still reaches the search.
                viewModel.search(Constants.toDecimal(s))
            } else {
                mainActivityNavigator.showMessage(activity, getString(R.string.search_error_input))
            }
        }
    }

    private inner class OnEditorActionListener : TextView.OnEditorActionListener {

        /**
         * Reacts only to the keyboard's search action, using the same check as the button. It
         * always returns false, so the event is not marked as handled even after a search.
         */
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchEdittext = binding.searchEdittext
                val s = searchEdittext.text.toString()
                if (!TextUtils.isEmpty(s)) {
                    viewModel.search(Constants.toDecimal(s))
                } else {
                    mainActivityNavigator.showMessage(activity, getString(R.string.search_error_input))
                }
            }
            return false
        }
    }

    companion object {

        /**
         * Fixed tag string, not derived from the class name as in the now-playing screen.
         */
        val FRAGMENT_NAME = "SmartSearchFragment"

        fun newInstance(): SmartSearchFragment {
            // The arguments bundle is empty; setting it only makes the fragment's arguments
            // non-null.
            val args = Bundle()
            val fragment = SmartSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private inner class AlbumCallback : AlbumListListener {
        override fun onAlbumClicked(album: Album?) {
            mainActivityNavigator.goToAlbumDetails(activity, album)
        }
    }

    private inner class SingerCallback : SingerListener {
        override fun onSingerClicked(singer: Singer?) {
            mainActivityNavigator.goToSingerDetails(activity, singer)
        }
    }

    private inner class SongCallback : SongListListener {
        override fun onSongPause(song: Song) {
        }

        override fun onSongPlay(song: Song) {
            // Search results must be ASong instances, or the cast throws. Playback starts at the
            // tapped song within a copy of the view model's current result list, so a later search
            // does not empty the queue.
            playerViewModel.play(viewModel.listASong.toList(), song as ASong)
        }

        override fun onAddFavourite(song: Song) {
            Toast.makeText(activity, "Add to favourite from SmartSearchFragment", Toast.LENGTH_LONG).show()
        }

        override fun onSongClicked(song: Song) {
            mainActivityNavigator.goToSongDetails(activity, song)
        }
    }

    /**
     * Both tone callbacks have empty bodies, so tapping a tone or its subscribe action has no
     * effect on this screen.
     */
    private inner class SmartToneCallback : SmartToneListListener {
        override fun onSubscribeClicked(tone: SmartTone) {

        }

        override fun onToneClicked(tone: SmartTone) {

        }

    }
}

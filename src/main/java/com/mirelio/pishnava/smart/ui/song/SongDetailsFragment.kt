/*
 * Shows one song's tones and lets the user play a tone or subscribe to it. The song comes wrapped
 * in the fragment arguments, and onStart hands it to SongDetailsViewModel along with this fragment
 * as its navigator. Row taps go through ToneListener: a tone tap plays the tone in the shared
 * player model, and a subscribe tap opens a confirm dialog first. Scrolling down until the last
 * row shows asks the view model for more data.
 */
package com.mirelio.pishnava.smart.ui.song

import android.app.AlertDialog
import android.arch.lifecycle.Observer
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.entity.SmartTone
import com.mirelio.pishnava.data.entity.Song
import com.mirelio.pishnava.databinding.FragmentSongDetailsBinding
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.player.ASong
import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.smart.ui.base.BaseFragment
import com.mirelio.pishnava.utils.ActionAnalyse
import com.mirelio.pishnava.utils.withArgs

import javax.inject.Inject

import org.parceler.Parcels

class SongDetailsFragment : BaseFragment<SongDetailsViewModel, FragmentSongDetailsBinding>(),
    SongDetailsNavigator {

    override val layoutId: Int = R.layout.fragment_song_details

    private var adapter: SmartToneAdapter? = null

    @Inject
    lateinit var playerViewModel: SmartPlayerViewModel

    @Inject
    lateinit var mainActivityNavigator: MainActivityNavigator

    companion object {
        val FRAGMENT_NAME: String = "SongDetailsFragment"

        /**
         * The song is stored under its class's simple name, which is the same key that onStart and
         * onViewInitialized read back.
         */
        fun newInstance(song: Song) = SongDetailsFragment().withArgs {
            putParcelable(Song::class.java.simpleName, Parcels.wrap(song))
        }
    }

    override fun onStart() {
        viewModel.song = Parcels.unwrap(
            arguments?.getParcelable(Song::class.java.simpleName)
        )
        viewModel.songNavigator = this
        // Both fields are set before super.onStart, so anything the base class does on start
        // already sees them.
        super.onStart()
    }

    override fun onViewInitialized(binding: FragmentSongDetailsBinding) {
        super.onViewInitialized(binding)

            binding.recyclerview.layoutManager = LinearLayoutManager(context)
            // ToneListener is an inner class, so row taps reach this fragment's player model and
            // dialogs.
            adapter = SmartToneAdapter(ToneListener())
            binding.recyclerview.adapter = adapter
            binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Upward scrolls and zero-distance calls never trigger a load.
                    if (dy > 0) { // Scroll down
                        val layoutManager = (binding.recyclerview.layoutManager as LinearLayoutManager)
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                        // The check passes once the last item is on screen. For example, 5 visible
                        // rows starting at position 15 give 20, which reaches a total of 20 items.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // This runs on every downward scroll event while the last row stays
                            // visible, not once per page.
                            viewModel.loadMoreData()
                        }
                    }
                }
            })

        binding.viewmodel = viewModel
        binding.playerviewmodel = playerViewModel
        viewModel.uiActionLiveData.observe(
            this,
            Observer {
                // Each action receives the current activity; actions arrive only while the
                // fragment is started, so it is attached then.
                it?.invoke(requireActivity())
            }
        )


        // onStart, which hands the song to the view model, has not run yet on the first open.
        Parcels.unwrap<Song>(arguments?.getParcelable(Song::class.java.simpleName))?.let { song ->
            ActionAnalyse.with(context)
                .productAction(activity, "smart_enter_song_details", song.id)
        }
    }

    inner class ToneListener : SmartToneListListener {

        override fun onToneClicked(tone: SmartTone) {
            // The cast throws ClassCastException for any SmartTone that is not also an ASong.
            playerViewModel.play(tone as ASong)
        }

        override fun onSubscribeClicked(tone: SmartTone) {
            showDialogSubscribeConfirm(tone)
        }

    }


    override fun showDialogSubscribeConfirm(tone: SmartTone) {
        // Throws if the fragment is not attached to an activity.
        val builder = AlertDialog.Builder(activity ?: throw NullPointerException())
        builder.setMessage(getString(R.string.song_details_dialog_confirm_message, tone.name))
        // Only OK subscribes and logs the event. The log throws if onStart has not set the view
        // model's song.
        builder.setPositiveButton(R.string.ok) { _, _ ->
            viewModel.subscribeSmartTone(tone)
            ActionAnalyse.with(context)
                .productAction(activity, "smart_set_tone", viewModel.song?.id ?: throw NullPointerException())
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Has a single OK button that only closes the dialog, like the error dialog below.
     */
    override fun showDialogSubcribeDone(tone: SmartTone) {
        val builder = AlertDialog.Builder(activity ?: throw NullPointerException())
        builder.setMessage(getString(R.string.song_details_dialog_done_message, tone.name))
        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    override fun showDialogSubscribeError(tone: SmartTone) {
        val builder = AlertDialog.Builder(activity ?: throw NullPointerException())
        builder.setMessage(getString(R.string.song_details_dialog_error_purchase_message, tone.name))
        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

}

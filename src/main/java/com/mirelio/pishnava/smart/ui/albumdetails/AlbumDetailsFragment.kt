/*
 * Shows one album's songs in a list and routes song and subscription actions. newInstance wraps
 * the album into the arguments, and onCreate unwraps it into selectedAlbum and the view model.
 * selectedAlbum is lateinit and read again in onViewInitialized, so onCreate must set it first.
 * onViewInitialized wires the list, both view models and the observers, and song rows call back
 * through SongListener. The view model calls back through the AlbumDetailsNavigator methods to
 * show subscribe dialogs and log analytics.
 */
package com.mirelio.pishnava.smart.ui.albumdetails

import android.app.AlertDialog
import android.arch.lifecycle.Observer
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View

import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.CacheDelegate
import com.mirelio.pishnava.data.entity.Album
import com.mirelio.pishnava.data.entity.Song
import com.mirelio.pishnava.databinding.FragmentAlbumDetailsBinding
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.smart.ui.base.BaseFragment
import com.mirelio.pishnava.utils.ActionAnalyse
import com.mirelio.pishnava.utils.Tutorial

import javax.inject.Inject

import org.parceler.Parcels

class AlbumDetailsFragment : BaseFragment<AlbumDetailsViewModel, FragmentAlbumDetailsBinding>(), AlbumDetailsNavigator {

    var test: String? by CacheDelegate<String>(10L) { true }

    @Inject
    lateinit var playerViewModel: SmartPlayerViewModel

    @Inject
    lateinit var mainActivityNavigator: MainActivityNavigator

    private lateinit var selectedAlbum: Album

    private val TAG = AlbumDetailsFragment::class.java.simpleName

    override val layoutId: Int
        get() = R.layout.fragment_album_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reverses the Parcels.wrap done in newInstance under the same key, so the fragment has to
        // be built through newInstance or given an equivalent bundle.
        selectedAlbum = Parcels.unwrap(arguments?.get(EXTRA_KEY_ALBUM) as Parcelable?)
        // Putting the album into the view model's LiveData makes it available to the layout
        // bindings and to the album observer set up later.
        viewModel.album.value = selectedAlbum
        // Registering as navigator lets the view model ask this fragment for the subscribe dialogs
        // and the subscribe analytics call.
        viewModel.mNavigator = this
    }

    override fun onViewInitialized(binding: FragmentAlbumDetailsBinding) {
        super.onViewInitialized(binding)
        // The adapter starts with an empty list, and every row it binds reports clicks to a
        // SongListener.
        SongAdapter(SongListener(), ArrayList()).also { adapter ->
            binding.recyclerview.run {
                layoutManager = LinearLayoutManager(this@AlbumDetailsFragment.context)
                setAdapter(adapter)
            }
            // The layout's binding expressions read both view models, so both are set before
            // observers begin pushing changes.
            binding.viewmodel = viewModel
            binding.playerviewmodel = playerViewModel


            // UI actions arrive as functions of the activity. A null value is ignored, and
            // delivery stops once this fragment's view lifecycle is destroyed.
            viewModel.uiActionLiveData
                    .observe(viewLifecycleOwner,
                            Observer {
                                it?.invoke(requireActivity())
                            })
            // prepareTutorial reads view!!, so it has to run after the fragment's view exists.
            prepareTutorial()

            // This observer is tied to the fragment's own lifecycle, not the view's, and only logs
            // the album's songs on each change.
            viewModel.album.observe(this, Observer {
                Log.d(TAG, "Album[${viewModel.album.value?.songs}]")
            })

            viewModel.songs.observe(viewLifecycleOwner, Observer {
                Log.d(TAG, "SONG[${viewModel.favoriteSong}]")
                // The favourite song is located in the adapter's backing list with indexOf, which
                // uses equality and returns the first match, and only that one row is redrawn.
                adapter.notifyItemChanged(adapter.lIst.indexOf(viewModel.favoriteSong))
            })
            // Records that this screen was entered, tagged with the album id.
            ActionAnalyse.with(context).productAction(activity, "smart_enter_album_details", selectedAlbum.id)
        }

    }

    /**
     * This is an inner class so that it can reach the fragment's view models and navigator. The
     * adapter shares one instance across all rows.
     */
    inner class SongListener : SongListListener {
        override fun onSongPause(song: Song) {

        }

        override fun onAddFavourite(song: Song) {
            viewModel.addToFavourite(song)
        }

        override fun onSongPlay(song: Song) {
            // The whole song list of the album is handed to the player as the queue, together with
            // the song that was picked. The playlist screen is then opened.
            playerViewModel.play(viewModel.album.value?.songs, song)
            mainActivityNavigator.goToPlayList(activity)
        }

        override fun onSongClicked(song: Song) {
            mainActivityNavigator.goToSongDetails(activity, song)
        }
    }


    private fun prepareTutorial() {
        // The tutorial is anchored to the view_tutorial view and identified by the given string.
        Tutorial.Builder(
                activity,
                view!!.findViewById<View>(R.id.view_tutorial),
                "frg_singer_album_id")
                .title(R.string.tutorial_title_singer_albume_fragment)
                .description(R.string.tutorial_description_singer_albume_fragment)
                .build()
    }


    /**
     * Pressing OK triggers the subscription in the view model, and Cancel only closes the dialog.
     */
    override fun showDialogSubscribeConfirm(album: Album) {
        AlertDialog.Builder(activity).apply {
            setMessage(getString(R.string.album_details_dialog_confirm_message, album.name))
            setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    viewModel.subscribe()
                }
            })
            setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                }
            })
            show()
        }
    }

    /**
     * Shows a message with a single OK button that only closes the dialog.
     */
    override fun showDialogSubscribeDone(album: Album) {
        AlertDialog.Builder(activity).apply {
            setMessage(getString(R.string.album_details_dialog_done_message, album.name))
            setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                }
            })
            show()
        }
    }


    /**
     * Shows a message naming the album, with a single OK button that only closes the dialog.
     */
    override fun showDialogSubscribeError(album: Album) {
        AlertDialog.Builder(activity).apply {
            setMessage(getString(R.string.album_details_dialog_error_purchase_message, album.name))
            setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                }
            })
            show()
        }
    }

    /**
     * Records the subscription, tagged with the album id.
     */
    override fun sendUserSubscribeAlbume(album: Album) {
        ActionAnalyse.with(context).productAction(activity, "smart_set_album", album.id)
    }


    companion object {
        val FRAGMENT_NAME = "AlbumDetailsFragment"
        /**
         * onCreate and newInstance use this key, so the wrapped album can be found again.
         */
        private const val EXTRA_KEY_ALBUM = "extra_key_album"
        val KEY_ALBUM_ID = "singer.id"

        /**
         * The album is wrapped with Parceler because Album is not itself put as a Parcelable.
         */
        fun newInstance(album: Album): AlbumDetailsFragment {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_KEY_ALBUM, Parcels.wrap(album))
            val fragment = AlbumDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows a singer's detail screen with tabs and handles the subscribe dialogs. On each start it
 * gives the Singer from the arguments to SingerDetailsViewModel, registers itself as the view
 * model's SingerDetailsNavigator and rebuilds the ViewPager with SingerTabAdapter, opening the
 * second tab. The view model asks for confirm, done or error dialogs through the navigator, and
 * can post actions on uiActionLiveData that run against the host activity. Confirming the first
 * dialog calls viewModel.subscribe().
 */
package com.mirelio.pishnava.smart.ui.singer

import android.app.AlertDialog
import android.arch.lifecycle.Observer
import android.view.View
import android.widget.Toast
import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.entity.Rate
import com.mirelio.pishnava.data.entity.Singer
import com.mirelio.pishnava.data.entity.Song
import com.mirelio.pishnava.databinding.FragmentSingerDetailsBinding
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.smart.ui.albumdetails.SongListListener
import com.mirelio.pishnava.smart.ui.base.BaseFragment
import com.mirelio.pishnava.utils.Tutorial
import javax.inject.Inject
import com.mirelio.pishnava.utils.withArgs
import org.parceler.Parcels

class SingerDetailsFragment : BaseFragment<SingerDetailsViewModel, FragmentSingerDetailsBinding>(), SingerDetailsNavigator {

    companion object {
        const val FRAGMENT_NAME = "SingerDetailsFragment"
        fun newInstance(singer: Singer): SingerDetailsFragment {
            val frg = SingerDetailsFragment().withArgs { putParcelable(Singer::class.java.simpleName, Parcels.wrap(singer)) }
            return frg
        }

        /**
         * Returns the same constant, for callers that read it through a getter.
         */
        fun getFRAGMENT_NAME() = FRAGMENT_NAME
    }

    override fun updateSingerRate(rate: Rate) {
        // Changes the fragment's cached Singer in place; onStart put this same object into
        // viewModel.singer, so the view model sees the new rate too.
        singer?.apply {
            this.rate = rate
        }
    }


    private val singer: Singer? by lazy { Parcels.unwrap<Singer>(arguments?.getParcelable(Singer::class.java.simpleName)) }
    @Inject
    lateinit var mainActivityNavigator: MainActivityNavigator
    @Inject
    lateinit var playerViewModel: SmartPlayerViewModel


    override val layoutId: Int = R.layout.fragment_singer_details

    override fun onStart() {
        viewModel.singer.value = singer
        viewModel.mNavigator = this
        // A new tab adapter is built on every start from the singer just set; currentItem 1
        // selects the second page, and the tab strip is linked afterwards so it shows these pages.
        binding.viewpager.adapter = SingerTabAdapter(childFragmentManager, viewModel.singer.value)
        binding.viewpager.currentItem = 1
        binding.tab.setupWithViewPager(binding.viewpager)

        super.onStart()
    }

    override fun onViewInitialized(binding: FragmentSingerDetailsBinding) {
        super.onViewInitialized(binding)

        binding.viewmodel = viewModel
        binding.playerviewmodel = playerViewModel
        // Each posted value is a function that needs an Activity; null values are ignored.
        viewModel.uiActionLiveData.observe(this, Observer {
            it?.invoke(requireActivity())
        })

        prepareTutorial()
    }

    private fun prepareTutorial() {
        // Needs the fragment's view, so this must run after the view exists, as it does from
        // onViewInitialized.
        Tutorial.Builder(activity, view!!.findViewById<View>(R.id.view_tutorial), "frg_singer_detail_id")
                .title(R.string.tutorial_title_singer_detail_fragment)
                .description(R.string.tutorial_description_singer_detail_fragment).build()
    }


    inner class SongListener : SongListListener {
        override fun onSongPlay(song: Song) {

        }

        override fun onSongPause(song: Song) {

        }

        override fun onAddFavourite(song: Song) {
            Toast.makeText(activity, "Add to favourite from SingerDetailFragment", Toast.LENGTH_LONG).show()
        }

        override fun onSongClicked(song: Song) {
            // Any song tap opens the play list screen instead of playing the song here.
            mainActivityNavigator.goToPlayList(activity)
        }
    }

    override fun showDialogSubscribeConfirm(singer: Singer) {

        val builder = AlertDialog.Builder(activity)
        builder.setMessage(getString(R.string.singer_details_dialog_confirm_message, singer.name))
        // Only OK starts the subscription; cancel just closes the dialog.
        builder.setPositiveButton(R.string.ok) { dialog, which ->
            viewModel.subscribe()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    override fun showDialogSubscribeDone(singer: Singer) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(getString(R.string.singer_details_dialog_done_message, singer.name))
        builder.setPositiveButton(R.string.ok) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()

    }

    override fun showDialogSubscribeError(singer: Singer) {

        val builder = AlertDialog.Builder(activity)
        builder.setMessage(getString(R.string.singer_details_dialog_error_purchase_message, singer.name))
        builder.setPositiveButton(R.string.ok) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }
}

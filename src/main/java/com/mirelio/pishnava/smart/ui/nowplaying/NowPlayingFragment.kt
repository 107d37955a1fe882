/*
 * Shows the current play queue as a list and links it to the shared player view model. Row taps go
 * to the player, which plays the tapped song within its current queue. Every player update comes
 * back to highlight the playing row and to log a "smart_play" action with the song id. The player
 * is handed to this screen's view model in onStart, and both are bound to the layout once the view
 * is set up.
 */
package com.mirelio.pishnava.smart.ui.nowplaying

import android.app.Activity
import android.arch.lifecycle.Observer
import android.support.v7.widget.LinearLayoutManager

import com.mirelio.pishnava.R
import com.mirelio.pishnava.databinding.FragmentNowPlayingBinding
import com.mirelio.pishnava.player.ASong
import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.smart.ui.base.BaseFragment
import com.mirelio.pishnava.utils.ActionAnalyse
import com.mirelio.pishnava.utils.Tutorial

import javax.inject.Inject

class NowPlayingFragment : BaseFragment<NowPlayingViewModel, FragmentNowPlayingBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_now_playing

    @Inject
    lateinit var playerViewModel: SmartPlayerViewModel

    /**
     * Set before super.onStart runs, so the view model already holds the player during the base
     * start logic.
     */
    override fun onStart() {
        viewModel.playerViewModel = playerViewModel
        super.onStart()
    }

    override fun onViewInitialized(binding: FragmentNowPlayingBinding) {
        super.onViewInitialized(binding)

        val adapter = ASongAdapter(ASongListener())

        with(binding.recyclerview) {
            layoutManager = LinearLayoutManager(this@NowPlayingFragment.context)
            this.adapter = adapter
            isNestedScrollingEnabled = false
        }

        binding.viewmodel = viewModel
        binding.playerviewmodel = playerViewModel

        playerViewModel.getPlayerdata().observe(this, Observer {

            adapter.notifyItemPlaying(it)

            ActionAnalyse.with(activity).productAction(activity as Activity?, "smart_play", it!!.id)
        })

        prepareTutorial()
    }

    private fun prepareTutorial() {
        // Starts the showcase sequence that points at the shuffle and repeat controls.
        Tutorial.presentShowcaseSequence(activity, binding.shuffle, binding.repeat)
    }

    companion object {
        val FRAGMENT_NAME = NowPlayingFragment::class.java.simpleName
        fun newInstance(): NowPlayingFragment {
            return NowPlayingFragment()
        }
    }


    inner class ASongListener : ASongListListener {
        override fun onASongClicked(song: ASong) {
            playerViewModel.playOnCurrentQueue(song)
        }
    }
}

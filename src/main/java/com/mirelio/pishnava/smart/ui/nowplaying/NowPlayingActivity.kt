/*
 * A SmartPlayerActivity screen whose content is NowPlayingFragment placed in R.id.container. start
 * launches it from a Context. onViewInitialized adds the fragment only when none with its tag is
 * already present.
 */
package com.mirelio.pishnava.smart.ui.nowplaying

import android.content.Context
import android.content.Intent
import com.mirelio.pishnava.R
import com.mirelio.pishnava.databinding.ActivityNowPlayingBinding
import com.mirelio.pishnava.player.SmartPlayerActivity
import com.mirelio.pishnava.utils.TransitionAnimation
import com.mirelio.pishnava.utils.setCustomAnimation

class NowPlayingActivity: SmartPlayerActivity<NowPlayingActivityViewModel, ActivityNowPlayingBinding>() {

    override val layoutId = R.layout.activity_now_playing

    companion object {

        /**
         * Builds a plain Intent with no extras or flags, so the given context must be able to
         * start an activity without FLAG_ACTIVITY_NEW_TASK, such as an Activity.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, NowPlayingActivity::class.java))
        }
    }

    override fun onViewInitialized(binding: ActivityNowPlayingBinding) {
        super.onViewInitialized(binding)
        // Puts NowPlayingFragment into R.id.container without a transition, under the
        // FRAGMENT_NAME tag; a recreated activity keeps the one it restored.
        if (supportFragmentManager.findFragmentByTag(NowPlayingFragment.FRAGMENT_NAME) == null)
        supportFragmentManager?.beginTransaction()?.setCustomAnimation(TransitionAnimation.NO_ANIMATION)
            ?.add(R.id.container, NowPlayingFragment.newInstance()
                , NowPlayingFragment.FRAGMENT_NAME)?.commit()
    }
}

/*
 * Hosts the main screen on top of the player base activity and routes launches from player
 * notifications to the matching screen. Both onCreate and onNewIntent pass the intent to
 * handleIntent. handleIntent reads a type id from the extras, and for tone notifications also a
 * URL, then leaves the navigation itself to the injected navigator. Once the view is set up, the
 * activity observes the view model's UI actions and loading state and binds the view model to the
 * layout.
 */
package com.mirelio.pishnava.main

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.mirelio.pishnava.R
import com.mirelio.pishnava.databinding.ActivityMainBinding
import com.mirelio.pishnava.player.ASong
import com.mirelio.pishnava.player.SmartPlayerActivity
import com.mirelio.pishnava.utils.RtlContextWrapper
import javax.inject.Inject

class MainActivity : SmartPlayerActivity<MainActivityViewModel, ActivityMainBinding>() {

    @Inject lateinit var mainActivityNavigator: MainActivityNavigator
    companion object {
        const val PLAYER_NOTIFICATION_TYPE = "player.notification.type"
        const val PLAYER_NOTIFICATION_URL = "player.notification.url"
        private const val TAG = "com.mirelio.pishnava.main.MainActivity"
    }
    override val layoutId: Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(this)
        handleIntent(intent)
    }

    /**
     * Intents delivered to an existing instance are routed the same way as the one that launched
     * it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    // Opens the screen matching the player notification that launched the activity.
    private fun handleIntent(intent: Intent?) {
        // A null intent, missing extras or missing type all give 0, which means "not from a
        // notification" and returns early.
        val type = intent?.extras?.getInt(PLAYER_NOTIFICATION_TYPE)?: 0
        if(type == 0) return
        when(ASong.Type.getTypeById(type)){
            ASong.Type.SMARTTONE ->mainActivityNavigator.goToNowPlayingActivity(this)
            ASong.Type.TONE ->{
                // Tone notifications open details only when a URL extra is present; otherwise
                // nothing happens.
                intent?.extras?.getString(PLAYER_NOTIFICATION_URL)?.let {
                    mainActivityNavigator.goToMusicDetails(this, it)
                }
            }
            ASong.Type.SONG ->mainActivityNavigator.goToNowPlayingActivity(this)
        }
    }
    override fun onDestroy() {
        super.onDestroy()

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(RtlContextWrapper.wrap(newBase))
    }

    override fun onViewInitialized(binding: ActivityMainBinding) {
        super.onViewInitialized(binding)
        // Each emitted action is a function run against this activity; null emissions are ignored.
        viewModel.uiActionLiveData.observe(this, Observer { it?.invoke(this) })
        viewModel.isLoading().observe(this) { binding.rlProgress?.setLoading(this)}
        binding.viewmodel = viewModel
    }

    fun goToAboutUs(){
        mainActivityNavigator.goToAboutUs(this)
    }
}

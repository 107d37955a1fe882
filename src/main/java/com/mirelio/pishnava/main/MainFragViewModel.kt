/*
 * Routes the main fragment's navigation using the login and subscription flags stored in
 * PrefManager. Activity-level screens go through MainActivityNavigator. Fragment-level ones go
 * through a MainFragNavigator supplied with setNavigator, and every action is queued with
 * uiActionLiveData.
 */
package com.mirelio.pishnava.main

import com.mirelio.pishnava.BuildConfig
import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.local.UserRepository
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.util.providers.ResourceProvider
import com.mirelio.pishnava.utils.PrefManager
import com.mirelio.pishnava.utils.livedata.NonNullLiveData
import javax.inject.Inject

class MainFragViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val prefManager: PrefManager,
    private val userRepository: UserRepository,
    private val mainActivityNavigator: MainActivityNavigator
) : BaseViewModel() {
    val title = NonNullLiveData(resourceProvider.getString(R.string.toolbar_home))
    private var init: Boolean = false
    /**
     * Nullable. If it is unset when a queued block runs, the fragment-level action is silently
     * skipped.
     */
    private var mainFragNavigator: MainFragNavigator? = null

    public fun setNavigator(mainFragNavigator: MainFragNavigator?) {
        this.mainFragNavigator = mainFragNavigator
    }

    override fun onStart() {
        super.onStart()
        if (init)
            return
        //Do Actions when View Is Started
        goToSmartHome()
        init = true
    }

    fun onBackClicked() {
    }

    fun goToProfile() {
        if (!prefManager.isLogin())
            uiActionLiveData {
                mainActivityNavigator.showLoginForm(this)
            }
        else {
            uiActionLiveData {
                mainActivityNavigator.goToProfile(this)
            }
        }
    }

    fun goToSmartHome() {
        // Both flags must hold. The subscription flag is the one MainActivityViewModel stores
        // after its subscription check, and any other case lands on the subscribe page.
        if (prefManager.isLogin() && prefManager.getSubscription()) {
            uiActionLiveData {
                mainFragNavigator?.goToSmartHome()
            }

        } else {
            uiActionLiveData {
                mainFragNavigator?.goToSubscribePage()
            }
        }
    }

    fun goToHome() {
        // The login form appears here only in builds with FORCE_LOGIN set.
        if (BuildConfig.FORCE_LOGIN && !prefManager.isLogin()) {
            uiActionLiveData {
                mainActivityNavigator.showLoginForm(this)
            }
        } else {
            uiActionLiveData {
                mainFragNavigator?.goToHome()
            }
        }
    }
}

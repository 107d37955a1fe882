/*
 * Decides what happens when the user confirms or subscribes, and reports back through
 * SubscribeNavigator and through UI action lambdas that run with the host activity. Subscribing
 * needs a cached user: without one, the profile is fetched and stored first, and only then is the
 * subscription request sent. A successful subscription marks the cached user as subscribed before
 * navigating to the smart home screen. Each network call shows progress when it starts and hides
 * it in every callback.
 */
package com.mirelio.pishnava.smart.ui.subscription

import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.SmartRepository
import com.mirelio.pishnava.data.entity.User
import com.mirelio.pishnava.data.local.UserRepository
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.util.providers.ResourceProvider
import com.mirelio.pishnava.utils.PrefManager
import javax.inject.Inject
import okhttp3.ResponseBody

class SubscribeViewModel @Inject constructor(@WithoutToken private val repository: SmartRepository, private val prefManager: PrefManager, private val resourceProvider: ResourceProvider, private var mainActivityNavigator: MainActivityNavigator, private val userRepository: UserRepository) : BaseViewModel() {
    /**
     * Assigned by the fragment in onStart; calls through it do nothing while it is null.
     */
    var subscribeNavigator: SubscribeNavigator? = null
    fun confirmDialog() {
        // A logged-in subscriber gets a message and goes straight home; everyone else gets the
        // registration dialog. The home call goes straight through the navigator, while the dialog
        // request waits in uiActionLiveData until a view observes it.
        if (prefManager.isLogin && prefManager.subscription) {
            uiActionLiveData.invoke { mainActivityNavigator.showMessage(this, resourceProvider.getString(R.string.message_active_sub)) }
            subscribeNavigator?.goToSmartHome()
        } else
            uiActionLiveData.value = {
                subscribeNavigator?.showRegisterDialog()
            }
    }


    fun subscribe() {
        // Example: with no stored user, getProfile runs and its success calls doSubscribe, so the
        // subscription request follows the profile save. If the profile fetch fails, the
        // subscription request is never sent.
        if (userRepository.getUser() == null)
            getProfile()
        else
            doSubscribe()
    }

    private fun doSubscribe() {
        showProgress()

        repository.subscribe(prefManager.tokenForApi, object : ApiCallback<ResponseBody> {
            override fun onSuccess(data: ResponseBody?) {

                hideProgress()
                // The cached copy is updated and saved again so later reads see subscription as
                // true. With no cached user this step is skipped, but navigation still happens.
                val user = userRepository.getUser()
                if (user != null) {
                    user.subscription = true
                    userRepository.insertUser(user)
                }
                uiActionLiveData.value = {
                    subscribeNavigator?.goToSmartHome()
                }
            }

            // Both failure paths show the server message and leave the user on this screen.
            override fun onError(code: Int, message: String?) {
                hideProgress()
                uiActionLiveData.invoke { mainActivityNavigator.showMessage(this, message) }
            }

            override fun unAuthtorized(message: String?) {
                hideProgress()
                uiActionLiveData.invoke { mainActivityNavigator.showMessage(this, message) }
            }
        })
    }

    private fun getProfile() {
        showProgress()
        val comp = repository.getProfile(prefManager.tokenForApi, object : ApiCallback<User> {
            override fun onSuccess(data: User) {
                // Stored before doSubscribe, whose success path reads the user back from
                // userRepository.
                userRepository.insertUser(data)

                hideProgress()
                doSubscribe()
            }

            override fun onError(code: Int, message: String) {
                hideProgress()
                uiActionLiveData.invoke { mainActivityNavigator.showMessage(this, message) }
            }

            override fun unAuthtorized(message: String) {
                hideProgress()
                uiActionLiveData.invoke { mainActivityNavigator.showMessage(this, message) }
            }
        })
        // Kept in compositeDisposable so it can be disposed together with the view model's other
        // subscriptions.
        compositeDisposable.add(comp)


    }
}

/*
 * Runs the startup sequence of the main screen. On the first start it fetches the server config
 * and stores it. It then either shows an update dialog or checks the user's active subscriptions,
 * and ends by sending MainActivityNavigator to the main fragment. Each request's disposable goes
 * into compositeDisposable, and UI work is queued through uiActionLiveData with the block's
 * receiver passed to the navigator. The init flag and errorLoading are the state shared across
 * calls.
 */
package com.mirelio.pishnava.main

import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.util.Log
import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.Repository
import com.mirelio.pishnava.data.SmartRepository
import com.mirelio.pishnava.data.entity.ActiveSub
import com.mirelio.pishnava.data.entity.ConfigResponse
import com.mirelio.pishnava.data.entity.User
import com.mirelio.pishnava.register.RegisterCallback
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.utils.PrefManager
import javax.inject.Inject

class MainActivityViewModel @Inject constructor(
    private val mContext: Context,
    @WithoutToken private val repository: Repository,
    @WithoutToken private val smartRepository: SmartRepository,
    private val prefManager: PrefManager,
    private val mainActivityNavigator: MainActivityNavigator
) : BaseViewModel() {

    /**
     * Set only when the config reports no newer version. While an update is on offer it stays
     * false, so each onStart fetches the config again.
     */
    private var init = false
    /**
     * False at the start of each load attempt, and true after any failed config or subscription
     * request.
     */
    var errorLoading: MutableLiveData<Boolean> = MutableLiveData()

    override fun onStart() {
        super.onStart()
        if (init) return
        errorLoading.value = false
        checkUpdate()
    }

    private fun checkUpdate() {
        showProgress()
        compositeDisposable.add(
            repository.getConfig(
                prefManager.tokenForApi,
                object : ApiCallback<ConfigResponse> {
                    override fun onSuccess(data: ConfigResponse) {
                        hideProgress()
                        prefManager.storeInviteMessage(data.inviteLink)
                        prefManager.storeConfig(data)
                        // 276 is the version this build compares the server's latest version against
                        if (data.version > 276) {
                            // A forced update skips the subscription check, so the dialog is the
                            // only action. An optional update both checks subscriptions and shows
                            // the dialog.
                            if (!data.isForce)
                                getActiveSub()
                            uiActionLiveData {
                                mainActivityNavigator.showUpdateDialog(
                                    this,
                                    data.updateUrl,
                                    data.isForce,
                                    data.desc
                                )
                            }
                        } else if (data.version <= 276 || !data.isForce) {
                            // Reached only when the server version is at most 276. Marking init
                            // here keeps later onStart calls from repeating the whole check.
                            init = true
                            getActiveSub()
                        }
                    }

                    override fun onError(code: Int, message: String) {
                        //Could Not Get Last Version
                        uiActionLiveData {
                            mainActivityNavigator.showMessage(this, message)
                        }
                        // Flagged for the view. Since init stays false, the next onStart calls
                        // checkUpdate again.
                        errorLoading.value = true
                        hideProgress()
                    }

                    override fun unAuthtorized(message: String) {

                        //Could Not Get Last Version
                        uiActionLiveData {
                            mainActivityNavigator.showMessage(this, message)
                        }
                        errorLoading.value = true
                        hideProgress()
                    }

                }
            )
        )
    }

    private fun checkIsLogin() {
        if (prefManager.isLogin())
            uiActionLiveData {
                mainActivityNavigator.goToMainFragment(this, false)
            }
        else
            uiActionLiveData {
                val activity = this
                mainActivityNavigator.goToRegisterFragment(activity, false, object : RegisterCallback {
                    override fun onSuccess(user: User?) {
                        mainActivityNavigator.goToMainFragment(activity, false)
                    }
                })
            }
    }


    /**
     * Without a login, it stores no subscription and goes straight to the main fragment. Otherwise
     * it asks the server for the active subscriptions and stores whether any is valid before
     * navigating.
     */
    fun getActiveSub() {
        Log.d(TAG, "login [${prefManager.isLogin()}]")
        if (!prefManager.isLogin()) {
            prefManager.storeSubscription(false)
            uiActionLiveData {
                mainActivityNavigator.goToMainFragment(this, false)
            }
            return
        }
        compositeDisposable.add(
            smartRepository.getActiveSubs(prefManager.tokenForApi, object : ApiCallback<List<ActiveSub>> {
                override fun onSuccess(data: List<ActiveSub>) {
                    Log.d(TAG, "${data.toString()}")
                    // Comparing with true treats a null valid as not valid. An empty list gives
                    // false, so the user is stored as unsubscribed.
                    if (data.any { it.valid == true }) {
                        prefManager.storeSubscription(true)
                    } else
                        prefManager.storeSubscription(false)
                    uiActionLiveData {
                        mainActivityNavigator.goToMainFragment(this, false)
                    }
                }

                // Failures here only log and flag errorLoading. No navigation happens, so the main
                // fragment is not opened on this path.
                override fun onError(code: Int, message: String) {
                    Log.d(TAG, "Error in get active subs[${message}]")
                    errorLoading.value = true
                }

                override fun unAuthtorized(message: String) {
                    Log.d(TAG, "UnAuthorized in get active subs[${message}]")
                    errorLoading.value = true
                }
            })
        )
    }


    companion object {
        const val TAG = "MainActivityViewModel"
    }
}

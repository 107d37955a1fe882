/*
 * Holds the state of a singer's details screen as LiveData and turns user actions into repository
 * calls. onStart needs singer to be set first: it fills the title, the like and dislike flags and
 * the counts from the singer's rate, and builds singerRateUrl, which like and dislike extend with
 * an action path. like() changes the counts before its request and undoes the change on failure,
 * while dislike() changes the counts only on success. UI effects go through uiActionLiveData to
 * mNavigator or mainActivityNavigator, and subscription results return through
 * SubscribeSingerCallback.
 */
package com.mirelio.pishnava.smart.ui.singer

import android.arch.lifecycle.MutableLiveData
import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.SmartRepository
import com.mirelio.pishnava.data.entity.Rate
import com.mirelio.pishnava.data.entity.Singer
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.util.providers.ResourceProvider
import com.mirelio.pishnava.utils.Constants
import com.mirelio.pishnava.utils.PrefManager
import com.mirelio.pishnava.utils.livedata.NonNullLiveData
import javax.inject.Inject
import okhttp3.ResponseBody

class SingerDetailsViewModel @Inject constructor(
    @WithoutToken private val repository: SmartRepository,
    val prefManager: PrefManager, private val resourceProvider: ResourceProvider,
    val mainActivityNavigator: MainActivityNavigator
) : BaseViewModel() {

    var mNavigator: SingerDetailsNavigator? = null
    /**
     * Assigned only in onStart, so calling like or dislike before onStart throws because the
     * lateinit property is still uninitialized.
     */
    lateinit var singerRateUrl: String
    val TAG = SingerDetailsViewModel::class.java.simpleName
    var singer: MutableLiveData<Singer> = MutableLiveData()
    var title: MutableLiveData<String> = NonNullLiveData("")
    var isLoadData = MutableLiveData<Boolean>()
    var isUserLike = MutableLiveData<Boolean>()
    var isUserDisLike = MutableLiveData<Boolean>()
    var numberLike = MutableLiveData<Int>()
    var numberDisLike = MutableLiveData<Int>()
    var numberBought = MutableLiveData<String>()

    override fun onStart() {
        super.onStart()
        isLoadData.value = true
        // The name falls back to empty, but the lines below dereference singer.value with !!, so
        // onStart still requires a singer to be set.
        val name = if (singer.value?.name == null) "" else singer.value!!.name
        title.value = resourceProvider.getString(R.string.singer_details_title, name)
        // For a singer with id 7 this gives SINGER_RATE_BASE_URL + "7/", and like() then posts to
        // that plus "action/like/".
        singerRateUrl = Constants.SINGER_RATE_BASE_URL + singer.value!!.id + "/"
        val rate = singer.value?.rate
        // Each flag is true only when a rate exists and its status matches, so a missing rate
        // leaves both false.
        isUserLike.value = (rate != null && rate.status == Rate.StatusMode.LIKE.id)
        val rate2 = singer.value?.rate
        isUserDisLike.value = (rate2 != null && rate2.status == Rate.StatusMode.DISLIKE.id)
        numberLike.value = singer.value!!.rate.like
        numberDisLike.value = singer.value!!.rate.dislike
        numberBought.value = Constants.getNumberFormatted(singer.value!!.bought)
        isLoadData.value = false

    }


    /**
     * Only asks the navigator to show a confirmation dialog; the network request is sent by
     * subscribe().
     */
    fun subscribeClicked() {
        singer.value?.let { singer ->
            uiActionLiveData.invoke{
                mNavigator?.showDialogSubscribeConfirm(singer)
            }
        }

    }

    fun subscribe() {
        if (singer.value == null) return
        // Every branch of SubscribeSingerCallback calls hideProgress to match this call.
        showProgress()
        val subscribeSinglerUrl = singer.value!!.subscribeUrl
        val token: String = prefManager.getTokenForApi()
        // The callback keeps the singer current at request time, and the dialogs it opens refer to
        // that singer.
        val subscribeSingerCallback: ApiCallback<ResponseBody> = SubscribeSingerCallback(singer.value!!)
        repository.subscribeSinger(token, subscribeSinglerUrl, subscribeSingerCallback)
    }

    /**
     * When logged out only the login form is shown; when already liked nothing happens.
     */
    fun like() {
        if (!prefManager.isLogin) uiActionLiveData.invoke{
            mainActivityNavigator.showLoginForm(this)
        }
        else if (isUserLike.value != true) {
            // Counts move before the request: with like 10, dislike 3 and an active dislike, they
            // become like 11, dislike 2.
            isUserLike.value = true
            if (isUserDisLike.value == true) numberDisLike.value = numberDisLike.value!! - 1
            numberLike.value = numberLike.value!! + 1
            val token: String = prefManager.getTokenForApi()
            val url = singerRateUrl + "action/like/"
            val disposable = repository.likeAndDislike(token, url, object : ApiCallback<ResponseBody> {
                override fun onSuccess(data: ResponseBody) {
                    // The dislike flag is cleared only on success, so the rollback branches can
                    // still see it and restore the dislike count, returning the example to 10 and
                    // 3.
                    isUserDisLike.value = false
                    uiActionLiveData.invoke {
                        val rate = Rate()
                        rate.status = Rate.StatusMode.LIKE.id
                        rate.like = numberLike.value!!
                        rate.dislike = numberDisLike.value!!
                        mNavigator?.updateSingerRate(rate)
                    }


                }

                override fun onError(code: Int, message: String) {
                    uiActionLiveData.invoke{
                        mainActivityNavigator.showMessage(this, message)
                    }
                    isUserLike.value = false
                    if (isUserDisLike.value == true) numberDisLike.value = numberDisLike.value!! + 1
                    numberLike.value = numberLike.value!! - 1
                }

                override fun unAuthtorized(message: String) {
                    isUserLike.value = false
                    if (isUserDisLike.value == true) numberDisLike.value = numberDisLike.value!! + 1
                    numberLike.value = numberLike.value!! - 1
                    uiActionLiveData.invoke{
                        mainActivityNavigator.showMessage(this, message)
                    }
                    prefManager.logout()

                }
            })
            // Kept in compositeDisposable together with the other requests of this view model.
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Only the flag is set up front, which blocks repeat taps while the request runs; the counts
     * wait for the server.
     */
    fun dislike() {
        if (!prefManager.isLogin) uiActionLiveData.invoke{
            mainActivityNavigator.showLoginForm(this)
        }
        else if (isUserDisLike.value != true) {
            isUserDisLike.value = true
            val token: String = prefManager.getTokenForApi()
            val url = singerRateUrl + "action/dislike/"
            val disposable = repository.likeAndDislike(token, url, object : ApiCallback<ResponseBody> {
                override fun onSuccess(data: ResponseBody) {
                    // With like 11, dislike 2 and an active like, success gives like 10, dislike
                    // 3.
                    if (isUserLike.value == true) numberLike.value = numberLike.value!! - 1
                    isUserLike.value = false

                    numberDisLike.value = numberDisLike.value!! + 1
                    val rate = Rate()
                    rate.status = Rate.StatusMode.DISLIKE.id
                    rate.like = numberLike.value!!
                    rate.dislike = numberDisLike.value!!
                    // Called directly rather than through uiActionLiveData as in like().
                    mNavigator?.updateSingerRate(rate)

                }

                override fun onError(code: Int, message: String) {
                    uiActionLiveData.invoke{
                        mainActivityNavigator.showMessage(this, message)
                    }
                    isUserDisLike.value = false
                }

                // Clears the flag, shows the message and logs the user out; the counts were never
                // changed, so there is nothing to restore.
                override fun unAuthtorized(message: String) {
                    isUserDisLike.value = false
                    uiActionLiveData.invoke{
                        mainActivityNavigator.showMessage(this, message)
                    }
                    prefManager.logout()

                }
            })
            compositeDisposable.add(disposable)
        }
    }


    inner class SubscribeSingerCallback(val singer: Singer) : ApiCallback<ResponseBody> {
        override fun onSuccess(data: ResponseBody?) {
            hideProgress()
            uiActionLiveData.invoke{
                mNavigator?.showDialogSubscribeDone(singer)
            }

        }

        override fun onError(code: Int, message: String?) {
            hideProgress()
            // A 400 response opens the subscribe-error dialog, and any other code shows the server
            // message.
            if (code == 400) uiActionLiveData.invoke{
                mNavigator?.showDialogSubscribeError(singer)
            }
            else uiActionLiveData.invoke{
                mainActivityNavigator.showMessage(this, message)
            }

        }

        override fun unAuthtorized(message: String?) {
            hideProgress()
            uiActionLiveData.invoke{
                mainActivityNavigator.showMessage(this, message)
            }
        }

    }
}

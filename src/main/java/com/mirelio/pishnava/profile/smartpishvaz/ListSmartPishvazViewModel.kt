/*
 * Shows the user's smart pishvaz entries as a list that grows page by page, and lets the user
 * delete one. onStart and loadMore both go through loadData. loadData appends each fetched page to
 * completeList and republishes it via listData to a RecyclerView bound with
 * profileSmartPishvazItems. Each response supplies the next page's link, so pages load in order.
 */
package com.mirelio.pishnava.profile.smartpishvaz

import android.content.Context
import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView

import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.Repository
import com.mirelio.pishnava.data.entity.SmartPishvaz
import com.mirelio.pishnava.data.entity.SmartResult
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.utils.PrefManager
import com.mirelio.pishnava.utils.livedata.NonNullLiveData

import kotlin.jvm.JvmStatic

import okhttp3.ResponseBody

class ListSmartPishvazViewModel(private val mContext: Context,
                                private val repository: Repository,
                                private val prefManager: PrefManager
) : BaseViewModel() {

    companion object {
        @JvmStatic
        @BindingAdapter("profileSmartPishvazItems")
        fun setItems(recyclerView: RecyclerView, items: List<SmartResult>) {
            // Hands each new list to the RecyclerView's adapter, which must be a
            // ListSmartPishvazAdapter or the cast throws.
            recyclerView.adapter.let {
                (it as ListSmartPishvazAdapter).updateData(items)
            }
        }
    }


    private var navigator: ListSmartPishvazNavigator? = null
    val listData = NonNullLiveData(ArrayList<SmartResult>(0))
    /**
     * Every page loaded so far, in arrival order; listData and empty are both derived from it.
     */
    private var completeList = ArrayList<SmartResult>()
    var empty = NonNullLiveData<Boolean>(false)
    /**
     * Starts non-null so the first load runs, and once a response sets it to null no further pages
     * load.
     */
    private var nextUrl: String? = ""


    fun setNavigator(navigator: ListSmartPishvazNavigator) {
        this.navigator = navigator
    }

    override fun onStart() {
        super.onStart()
        loadData()
    }

    fun loadMore() {
        loadData()
    }

    private fun loadData() {
        // Skips the request while one is still running, so repeated loadMore calls cannot fetch a
        // page twice.
        if (nextUrl == null || isInProgress()) return
        showProgress()
        val subscribe = repository.listSmartPishvaz(nextUrl, prefManager.getTokenForApi(), object : ApiCallback<SmartPishvaz> {
            override fun onSuccess(data: SmartPishvaz) {
                hideProgress()
                // Appends rather than replaces, so after pages of 10 and 4 items the list holds
                // 14.
                completeList.addAll(data.smartList)
                listData.value = completeList
                empty.value = completeList.isEmpty()
                nextUrl = data.next
            }

            override fun onError(code: Int, message: String) {
                hideProgress()
                // A failed load leaves the items and nextUrl as they were, so loadMore retries the
                // same page.
                empty.value = completeList.isEmpty()
                navigator?.showError(message)
            }

            override fun unAuthtorized(message: String) {
                hideProgress()
                empty.value = completeList.isEmpty()
                navigator?.showError(message)
            }

        })
        compositeDisposable.add(subscribe)
    }


    fun deleteSmartPishvaz(pishvaz: SmartResult) {
        val subscribe = repository.deleteSmartPishvaz(prefManager.getTokenForApi(),
                pishvaz.unSubLink, object : ApiCallback<ResponseBody> {
            override fun onSuccess(data: ResponseBody?) {
                // The entry leaves the list only after the server confirms the delete.
                completeList.remove(pishvaz)
                listData.value = completeList
                navigator?.sendUserCancellSmartPurchase(pishvaz)
            }

            override fun onError(code: Int, message: String?) {
                navigator?.showError(message)
            }

            override fun unAuthtorized(message: String?) {
                navigator?.showError(message)
            }

        })
        compositeDisposable.add(subscribe)
    }

    fun goToMusicList() {
        if (navigator!=null) {
            navigator!!.goToMusicList()
        }
    }

    fun onDestroy() {
        // Disposes pending list and delete requests so their callbacks no longer run.
        compositeDisposable.clear()
    }
}

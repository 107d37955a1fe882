/*
 * Loads the user's active pishvaz items page by page from the repository and binds them to a list
 * screen. Each loadData call requests nextUrl with the stored API token. On success it appends the
 * page to completeList, republishes it through listData and updates empty. onStart and loadMore
 * both trigger loading, and errors are passed to the navigator.
 */
package com.mirelio.pishnava.profile.activepishvaz

import android.content.Context
import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView
import android.util.Log

import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.Repository
import com.mirelio.pishnava.data.entity.ActivePishvaz
import com.mirelio.pishnava.data.entity.ActiveTone
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.utils.PrefManager
import com.mirelio.pishnava.utils.livedata.NonNullLiveData

class ListActivePishvazViewModel(private val mContext: Context, private val repository: Repository, private val prefManager: PrefManager) : BaseViewModel() {


    private var navigator: ListActivePishvazNavigator? = null
    val listData = NonNullLiveData(arrayListOf<ActivePishvaz>())
    private var completeList: ArrayList<ActivePishvaz> = ArrayList()
    private val TAG: String = ListActivePishvazViewModel::class.java.simpleName
    var empty = NonNullLiveData(false)
    /**
     * Set to null when the server returns no next link, which stops any further loads.
     */
    private var nextUrl: String? = ""

    fun setNavigator(navigator: ListActivePishvazNavigator) {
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
        // Skips the call while a request is running, so repeated loadMore calls cannot append the
        // same page twice.
        if (nextUrl == null || isInProgress())
            return
        showProgress()
        compositeDisposable.add(repository.listActivePishvaz(nextUrl!!, prefManager.tokenForApi, object : ApiCallback<ActiveTone> {
            override fun onSuccess(data: ActiveTone) {
                hideProgress()
                completeList.addAll(data.result)
                // Publishes the whole accumulated list, not just the newly received page.
                listData.value = completeList
                empty.value = completeList.isEmpty()
                Log.d(TAG, "list size [" + completeList.size + "]")
                nextUrl = data.next
            }

            override fun onError(code: Int, message: String) {
                hideProgress()
                // Keeps the rows already shown on failure, so empty is true only if nothing was
                // ever loaded.
                empty.value = completeList.isEmpty()
                navigator?.showError(message)
            }

            override fun unAuthtorized(message: String) {
                hideProgress()
                empty.value = completeList.isEmpty()
                navigator?.showError(message)
            }

        }))
    }

    fun goToMusicList() {
        if (navigator != null)
            navigator!!.goToMusicList()
    }

    fun onDestroy() {
        // Drops the pending request so its callbacks cannot update state after the screen is gone.
        compositeDisposable.clear()
    }

    companion object {

        @JvmStatic
        @BindingAdapter("profileSmartPishvazItems")
        fun setItems(recyclerView: RecyclerView, items: List<ActivePishvaz>) {
            (recyclerView.adapter as ListActivePishvazAdapter).updateData(items)
        }
    }

}

/*
 * Runs the search screen's searches and keeps their results as one flat list mixing header
 * strings, whole album or singer lists, and single songs. This list is published through
 * listLiveData for the smartSearchitems binding adapter. search() resets all result state, calls
 * the repository with the stored API token, and fills sections in the fixed order albums, singers,
 * songs. onLeftIconClicked either clears the current search or asks for back navigation.
 * setNavigator must be called first, or clearing never happens.
 */
package com.mirelio.pishnava.smart.ui.search

import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView
import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.SmartRepository
import com.mirelio.pishnava.data.entity.Singer
import com.mirelio.pishnava.data.entity.SmartSearchResponse
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.player.ASong
import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.search.SingerAdapter
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.utils.PrefManager
import com.mirelio.pishnava.utils.livedata.NonNullLiveData
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class SmartSearchViewModel @Inject
constructor(private val mContext: Context,
            @WithoutToken private val repository: SmartRepository,
            private val prefManager: PrefManager,
            private val mainActivityNavigator: MainActivityNavigator) : BaseViewModel() {

    private var mNavigator: SmartSearchNavigator? = null

    // Holds only the songs of the latest result, apart from the mixed listData.
    val listASong: MutableList<ASong> = mutableListOf()
    var playerViewModel: SmartPlayerViewModel? = null

    fun setNavigator(mNavigator: SmartSearchNavigator) {
        this.mNavigator = mNavigator
    }

    fun onLeftIconClicked() {
        // With no navigator set, the safe call yields null, which is not true, so the else branch
        // navigates back.
        if (mNavigator?.clearSearchText() == true) {
            hideProgress()
            // Disposes the pending search subscription before the result lists are emptied.
            compositeDisposable.clear()
            listASong.clear()
            listData.clear()
            playerViewModel?.stop()
            listLiveData.value = null
        } else
            uiActionLiveData.value = {
                onBackPressed()
            }
    }

    companion object {
        @BindingAdapter("searchSingeritems")
        @JvmStatic
        fun setSingerItems(recyclerView: RecyclerView, items: List<Singer>?) {
            // A missing adapter casts to null and the update is skipped, but an adapter of another
            // type throws ClassCastException.
            val adapter = recyclerView.getAdapter() as SingerAdapter?
            adapter?.updateData(items)
        }

        @BindingAdapter("smartSearchitems")
        @JvmStatic
        fun setSmartSearchItems(recyclerView: RecyclerView, items: List<Any>?) {
            val adapter = recyclerView.getAdapter() as SmartSearchAdapter?
            adapter?.updateData(items)
        }
    }

    val listData: MutableList<Any> = mutableListOf()

    val listLiveData: MutableLiveData<List<Any>?> = MutableLiveData()

    val empty = NonNullLiveData(false)

    internal fun notifyEmpty() {
        // True only when nothing is listed and no request is running; callers hide progress first,
        // so a finished search with no sections reports empty.
        empty.value = listData.isNullOrEmpty() && !isInProgress()

    }

    fun search(key: String) {

        showProgress()
        // Each new search drops the previous request and all earlier results before starting, so
        // results never mix across keys.
        compositeDisposable.clear()
        listASong.clear()
        listData.clear()
        listLiveData.value = null
        compositeDisposable.add(repository.search(prefManager.getTokenForApi(), key, object : ApiCallback<SmartSearchResponse> {
            override fun onSuccess(data: SmartSearchResponse) {
                hideProgress()
                // For 2 albums, 0 singers and 3 songs, listData becomes header, album list, header
                // and 3 songs, which is 6 items.
                if (data.albums.size > 0) {
                    listData += "آلبوم ها"
                    // the whole album list is kept as a single item
                    listData.add(data.albums)
                }
                if (data.singer.size > 0) {
                    listData += "خواننده"
                    // the whole singer list is kept as a single item
                    listData.add(data.singer)
                }
                if (data.songs.size > 0) {
                    listASong += (data.songs)
                    listData += "موزیک"
                    listData.addAll(data.songs)
                }
                listLiveData.value = listData
                notifyEmpty()
            }

            // Failure paths keep the lists cleared by search(), show the message through the main
            // navigator, then refresh the empty flag.
            override fun onError(code: Int, message: String) {
                hideProgress()
                uiActionLiveData.value = {
                    mainActivityNavigator.showMessage(this, message)
                }
                notifyEmpty()
            }

            override fun unAuthtorized(message: String) {
                hideProgress()
                uiActionLiveData.value = {
                    mainActivityNavigator.showMessage(this, message)
                }
                notifyEmpty()
            }


        }))


    }


}

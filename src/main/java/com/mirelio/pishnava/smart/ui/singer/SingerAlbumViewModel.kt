/*
 * Holds and fetches the paged album list for one singer. onStart requests the singer's albumsUrl;
 * each response appends its results to listData, publishes a copy through albums and keeps the
 * next-page URL, which loadMoreData then follows. The setItems binding adapter hands each
 * published list to the RecyclerView's ListAlbumAdapter.
 */
package com.mirelio.pishnava.smart.ui.singer

import android.arch.lifecycle.MutableLiveData
import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView
import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.SmartRepository
import com.mirelio.pishnava.data.entity.Album
import com.mirelio.pishnava.data.entity.PaginateResponse
import com.mirelio.pishnava.data.entity.Singer
import com.mirelio.pishnava.home.ListAlbumAdapter
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.utils.PrefManager
import com.mirelio.pishnava.utils.livedata.NonNullLiveData
import javax.inject.Inject

class SingerAlbumViewModel @Inject constructor(@WithoutToken val repository: SmartRepository, val prefManager: PrefManager) : BaseViewModel() {

    /**
     * Next page URL from the last response; it is null before the first load and after the last
     * page, and while null, loadMoreData does nothing.
     */
    private var nextUrl: String? = null

    var singer: Singer? = null
    var albums: MutableLiveData<List<Album>> = NonNullLiveData<List<Album>>(ArrayList())
    var listData = ArrayList<Album>()

    override fun onStart() {
        super.onStart()
        // Pages already loaded are kept, so a restart neither fetches page one again nor
        // duplicates it.
        if (listData.isNotEmpty())
            return
        if (singer?.albumsUrl != null)
            getDataFromServer(singer!!.albumsUrl!!, true)
    }

    fun loadMoreData() {
        // Skipped while a request is in progress, so repeated scroll callbacks at the end of the
        // list send only one request.
        if (isInProgress().not()) {
            if (nextUrl != null)
                getDataFromServer(nextUrl!!, false)
        }
    }

    private fun getDataFromServer(url: String, first: Boolean) {
        showProgress()
        repository.getAlbumsOfSinger(prefManager.tokenForApi, url, object : ApiCallback<PaginateResponse<Album>> {
            override fun onSuccess(data: PaginateResponse<Album>?) {
                hideProgress()
                data?.let {
                    nextUrl = it.next
                    listData.addAll(it.results)
                    // A fresh copy each time, so observers get a new list rather than the mutable
                    // listData.
                    albums.value = ArrayList(listData)
                }

            }

            override fun onError(code: Int, message: String?) {
                hideProgress()
            }

            override fun unAuthtorized(message: String?) {
                hideProgress()

            }
        })

    }

    companion object {
        @JvmStatic
        @BindingAdapter("albums")
        fun setItems(recyclerView: RecyclerView, items: List<Album>?) {
            if (items != null) {
                val adapter = recyclerView.adapter as ListAlbumAdapter
                adapter.updateData(items)
            }
        }

    }
}

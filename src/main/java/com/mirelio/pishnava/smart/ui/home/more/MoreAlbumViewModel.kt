/*
 * Pages through the albums of one product. The first page comes from product.url, and each later
 * page comes from the next link returned by the previous response. Every page is appended to
 * listData, then republished to albums as a fresh copy. The static "albums" binding adapter pushes
 * that list into the grid's ListAlbumAdapter.
 */
package com.mirelio.pishnava.smart.ui.home.more

import android.arch.lifecycle.MutableLiveData
import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView

import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.SmartRepository
import com.mirelio.pishnava.data.entity.Album
import com.mirelio.pishnava.data.entity.MoreAlbumResponse
import com.mirelio.pishnava.data.entity.Product
import com.mirelio.pishnava.home.ListAlbumAdapter
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.utils.PrefManager
import com.mirelio.pishnava.utils.livedata.NonNullLiveData

import javax.inject.Inject

class MoreAlbumViewModel @Inject
constructor(
    @WithoutToken val repository: SmartRepository
    , val prefManager: PrefManager
) : BaseViewModel() {

    var product: Product? = null

    // Starts as an empty list, so the binding never receives null at first.
    var albums: MutableLiveData<List<Album>> = NonNullLiveData<List<Album>>(ArrayList())

    // Null before the first response, and again after a response whose next is null; either way
    // loadMoreData requests nothing.
    var nextUrl: String? = null
    // Collects every loaded page. albums is set to a copy of this list after each page.
    var listData = ArrayList<Album>()

    companion object {
        @JvmStatic
        @BindingAdapter("albums")
        fun setItems(recyclerView: RecyclerView, items: List<Album>?) {
            // The RecyclerView's adapter must already be a ListAlbumAdapter when this runs.
            if (items == null) return
            val adapter = recyclerView.adapter as ListAlbumAdapter
            adapter.updateData(items)
        }
    }

    override fun onStart() {
        super.onStart()
        // Once any page has loaded, a later onStart, such as returning to the screen, does not
        // fetch the first page again and append it twice.
        if (listData.isNotEmpty()) return
        product?.let {
            it.url?.let {
                getDataFromServer(it, true)
            }
        }
    }

    fun loadMoreData() {
        if (!isInProgress())
            nextUrl?.let {
                getDataFromServer(it, false)
            }

    }

    private fun getDataFromServer(url: String, firstTime: Boolean) {
        // Every callback path calls hideProgress, so the progress state clears whether the request
        // succeeds, fails or is unauthorized.
        showProgress()
        repository.getMoreAlbum(
            prefManager.tokenForApi,
            url, object : ApiCallback<MoreAlbumResponse> {
                override fun onSuccess(result: MoreAlbumResponse?) {
                    hideProgress()
                    // If result or its data is null, or the request fails, nextUrl stays
                    // unchanged, so the next scroll retries the same url.
                    result?.data?.let {
                        nextUrl = it.next
                        listData.addAll(it.results)
                        // A new list is set each time, so observers get an instance separate from
                        // listData, which keeps growing.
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
}

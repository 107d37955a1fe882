/*
 * Loads the smart tones of one song page by page and exposes them for data binding. onStart
 * fetches the first page from the song's tonesUrl, and each response's next link is kept so
 * loadMoreData can append the following page into listData, which toneList republishes. The song
 * must be set before onStart, or nothing loads. Subscribing and tone creation report back through
 * uiActionLiveData to the navigators, and a finished creation reloads from the first page.
 */
package com.mirelio.pishnava.smart.ui.song

import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView

import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.SmartRepository
import com.mirelio.pishnava.data.entity.PaginateResponse
import com.mirelio.pishnava.data.entity.SmartTone
import com.mirelio.pishnava.data.entity.Song
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.smart.ui.createtone.CreateToneFragment
import com.mirelio.pishnava.util.providers.ResourceProvider
import com.mirelio.pishnava.utils.PrefManager
import com.mirelio.pishnava.utils.livedata.NonNullLiveData

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import okhttp3.ResponseBody

class SongDetailsViewModel @Inject constructor(@WithoutToken val repository: SmartRepository
                                               , val mainActivityNavigator: MainActivityNavigator
                                               , val prefManager: PrefManager
                                               , val resourceProvider: ResourceProvider) : BaseViewModel() {



  var songNavigator: SongDetailsNavigator? = null
  var song: Song? = null
  /**
   * Next page link from the last successful response; while it is null, loadMoreData does nothing.
   */
  private var nextUrl: String? = null

  /**
   * Set to the listData object itself after each page, so observers get the whole accumulated
   * list.
   */
  var toneList = NonNullLiveData<List<SmartTone>>(arrayListOf())
  var listData: ArrayList<SmartTone> = arrayListOf()
  val empty = NonNullLiveData(false)


  override fun onStart() {
    super.onStart()
    // Keeps pages that are already loaded, for example when the screen starts again, instead of
    // fetching them twice.
    if (listData.isNotEmpty()) return

    song?.tonesUrl?.let {
      getDataFromServer(it, true)
    }

  }

  fun loadMoreData() {
    // The progress check stops a second page request from starting while one is running and
    // appending the same page twice.
    if (!isInProgress()) nextUrl?.let {
      getDataFromServer(it, false)
    }
  }

  fun createToneClicked() {
    song?.let {
      uiActionLiveData({
        mainActivityNavigator.goToCreateTone(this, it, object:CreateToneFragment.ResultListener{
          override fun onComplete() {
            it.tonesUrl?.let {
              // Passing true clears the old pages so the newly created tone shows up in a fresh
              // first page.
              getDataFromServer(it, true)
            }
          }
        })
      })
    }
  }


  internal fun getDataFromServer(url: String, firstTime: Boolean) {
    if (firstTime) {
      listData.clear()
    }
    showProgress()
    repository.getTonesOfSong(prefManager.getTokenForApi(), url, object : ApiCallback<PaginateResponse<SmartTone>> {
      override fun onSuccess(data: PaginateResponse<SmartTone>?) {
        hideProgress()
        data?.let {
          nextUrl = it.next
          listData.addAll(it.results)
          toneList.value = listData
        }
        // Runs after hideProgress so the flag sees the finished request; it also runs when data is
        // null.
        notifyEmpty()
      }

      override fun onError(code: Int, message: String?) {
        hideProgress()
        uiActionLiveData({
          mainActivityNavigator.showMessage(this, message)
        })
      }

      override fun unAuthtorized(message: String?) {
        hideProgress()
        uiActionLiveData({
          mainActivityNavigator.showMessage(this, message)
        })
      }
    })
  }


  internal fun notifyEmpty() {
    // Empty only when there are no items and no request is pending, so an empty list is not
    // flagged while loading.
    empty.value = listData.isEmpty() && !isInProgress()
  }

  fun subscribeSmartTone(tone: SmartTone) {
    showProgress()
    repository.subscribeSmartTone(prefManager.getTokenForApi(), tone.subscribeUrl, object : ApiCallback<ResponseBody> {
      override fun onSuccess(data: ResponseBody?) {
        hideProgress()
        uiActionLiveData({
          songNavigator?.showDialogSubcribeDone(tone)
        })
      }

      override fun onError(code: Int, message: String?) {
        hideProgress()
        // A 400 response gets its own subscribe-error dialog; any other code shows the server
        // message.
        if (code == 400) {
          uiActionLiveData({
            songNavigator?.showDialogSubscribeError(tone)
          })
        } else {
          uiActionLiveData({
            mainActivityNavigator.showMessage(this, message)
          })
        }

      }

      override fun unAuthtorized(message: String?) {
        hideProgress()
        uiActionLiveData({
          mainActivityNavigator.showMessage(this, message)
        })
      }

    })
  }


  companion object {
    @JvmStatic
    @BindingAdapter("smarttones")
    fun setItems(recyclerView: RecyclerView, items: List<SmartTone>?) {
      items?.let {
        // The cast expects the RecyclerView to already have a SmartToneAdapter; a null list leaves
        // the adapter unchanged.
        val adapter = recyclerView.adapter as SmartToneAdapter
        adapter.updateData(it.toMutableList())
      }
    }
  }

}

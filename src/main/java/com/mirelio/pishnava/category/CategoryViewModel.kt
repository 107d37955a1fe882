/*
 * Backs a category screen by loading the category's tones from the repository one page at a time
 * and publishing them through tones. Setting category seeds nextUrl, and onStart fetches the first
 * page only when nothing is loaded yet. Each reply stores the next page URL and appends its tones,
 * which loadMoreData then continues from. The first call to play hands the whole list to the
 * player, and after that each new page is appended to the player's queue.
 */
package com.mirelio.pishnava.category

import android.arch.lifecycle.MutableLiveData
import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView
import android.util.Log
import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.Repository
import com.mirelio.pishnava.data.entity.Category
import com.mirelio.pishnava.data.entity.CategoryResponse
import com.mirelio.pishnava.data.entity.Tone
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.musiclist.MusicListAdapter
import com.mirelio.pishnava.player.ASong
import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.utils.Constants
import javax.inject.Inject

class CategoryViewModel @Inject constructor(@WithoutToken val repository: Repository, val mainActivityNavigator: MainActivityNavigator) : BaseViewModel() {

    private val list = arrayListOf<Tone>()
    val tones = MutableLiveData<List<Tone>>()
    var category: Category? = null
        set(value) {
            // Resetting nextUrl here means the first request goes to the category's own url.
            nextUrl = value?.url
            field = value
        }

    var playerViewModel: SmartPlayerViewModel? = null
    /**
     * Stays false until the first play, and decides whether later pages are queued in the player.
     */
    private var firstPlay = false

    internal var categoryNavigator: CategoryNavigator? = null
    internal var nextUrl: String? = null

    companion object {

        internal val TAG = CategoryViewModel::class.java!!.getName()

        @BindingAdapter("catMusicItems")
        @JvmStatic
        fun setItems(recyclerView: RecyclerView, items: List<Tone>?) {
            // The adapter must already be a MusicListAdapter, or the cast throws.
            val adapter = recyclerView.getAdapter() as MusicListAdapter
            adapter.updateData(items)
        }
    }

    fun setNavigator(categoryNavigator: CategoryNavigator) {
        this.categoryNavigator = categoryNavigator
    }

    fun setData(list: List<Tone>) {
        this.list.addAll(list)
        // A fresh copy is posted each time, so after pages of 20 and 20 the value holds all 40.
        tones.value = ArrayList(this.list)
        if (firstPlay) {
            // Only the newly arrived page is queued, because earlier tones were already given to
            // the player.
            playerViewModel?.addToCurrentQueue(ArrayList(list))
        }
    }

    override fun onStart() {
        super.onStart()
        val value = tones.value
        // Skips the request when tones are already loaded, such as when the screen starts again.
        if (!value.isNullOrEmpty()) return
        category?.let { getDataFromServer(nextUrl, true) }
    }

    private fun getDataFromServer(url: String?, firstTime: Boolean) {
        showProgress()
        val category = repository.getCategory(
            "",
            url,
            object : ApiCallback<CategoryResponse> {
                override fun onSuccess(data: CategoryResponse) {
                    Log.d(TAG, "onSuccess() called with: data = [$data]")
                    hideProgress()
                    // Subcategories come only from the first page's reply.
                    if (firstTime)
                        uiActionLiveData.invoke {
                            categoryNavigator?.showSubCategories(data.categories)
                        }
                    // A null next marks the last page, which makes loadMoreData do nothing.
                    nextUrl = data.tones.next
                    setData(data.tones.results)
                }

                override fun onError(code: Int, message: String) {
                    hideProgress()
                    uiActionLiveData.invoke {
                        mainActivityNavigator.showMessage(this, message)
                    }
                }

                override fun unAuthtorized(message: String) {
                    hideProgress()
                    uiActionLiveData.invoke {
                        mainActivityNavigator.showMessage(this, message)
                    }
                }

            }
        )

        compositeDisposable.add(category)
    }

    fun loadMoreData() {
        // Prevents a second request while one is running and stops after the last page.
        if (!isInProgress() && nextUrl != null)
            getDataFromServer(nextUrl, false)
    }

    fun back() {
        uiActionLiveData.invoke {
            onBackPressed()
        }
    }

    fun play(song: ASong) {
        if (firstPlay) {
            playerViewModel?.playOnCurrentQueue(song)
        } else {
            firstPlay = true
            playerViewModel?.play(ArrayList(Constants.copyIterator(list.iterator())), song)
        }
    }

    fun updateSongInList(song: ASong?) {
        // Matching uses equals, and a song not in the list is ignored.
        val indexOfRemove = list.indexOf(song)
        if (indexOfRemove < 0) return
        val obj = list[indexOfRemove]
        categoryNavigator?.notifyItemChanged(indexOfRemove, obj)
    }

}

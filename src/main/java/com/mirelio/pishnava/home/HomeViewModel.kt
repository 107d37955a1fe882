/*
 * Backs the home screen with a paged list of HomeRow items fetched through the repository. onStart
 * loads the first page with categories, and loadMoreData then follows the nextUrl returned by each
 * response. Every page is appended to list, and a fresh copy is published to listData, which the
 * "items" binding adapter hands to HomeAdapter. Screen effects are posted through uiActionLiveData
 * to homeNavigator or mainNavigator. homeNavigator calls are null-safe, so they do nothing until
 * setNavigator has been called.
 */
package com.mirelio.pishnava.home

import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView
import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.Repository
import com.mirelio.pishnava.data.entity.HomeRow
import com.mirelio.pishnava.data.entity.PaginateResponse
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.util.providers.ResourceProvider
import com.mirelio.pishnava.utils.PrefManager
import com.mirelio.pishnava.utils.livedata.NonNullLiveData
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class HomeViewModel @Inject
constructor(
    private val prefManager: PrefManager,
    private val resourceProvider: ResourceProvider,
    @WithoutToken private val repository: Repository,
    private val mainNavigator: MainActivityNavigator
) : BaseViewModel() {
    val title: String = resourceProvider.getString(R.string.toolbar_home)
    internal var homeNavigator: HomeNavigator? = null
    val listData: NonNullLiveData<List<HomeRow>> = NonNullLiveData(ArrayList())
    // Holds the next page URL from the last successful response. It is null before the first load
    // and whenever the server sends no next link, and either case makes loadMoreData do nothing.
    internal var nextUrl: String? = null
    // Holds every page received so far, in arrival order. listData only ever receives copies of
    // it.
    val list=ArrayList<HomeRow>()
    // Only the first-page load updates this flag, through notifyEmpty.
    val empty = NonNullLiveData(false)

    fun setNavigator(mHomeNavigator: HomeNavigator?) {
        this.homeNavigator = mHomeNavigator
    }

    override fun onStart() {
        super.onStart()
        loadFirstPage(false)
    }

    fun loadMoreData(){
        // Returns early while a request is running, so scrolling cannot fire the same page twice.
        if(isInProgress()){
        }else{
            nextUrl?.let {
                getDataFromServer(it)
            }
        }
    }

    private fun getDataFromServer(url: String) {
        showProgress()
        val homeData = repository.getHomeData(
            prefManager.getTokenForApi(), url,object : ApiCallback<PaginateResponse<HomeRow>>{
                override fun onSuccess(data: PaginateResponse<HomeRow>) {
                    hideProgress()
                    // nextUrl is replaced before the rows are appended. For example, page 2
                    // returns next = page 3, so the following loadMoreData asks for page 3.
                    nextUrl= data.next
                    // Pages accumulate in this one list, and listData gets a copy of it, so the
                    // adapter sees the new rows.
                    list.addAll(data.results)
                    listData.value=ArrayList(list)
                }

                // On failure, the rows already shown and nextUrl are left as they were, so a later
                // loadMoreData retries the same URL.
                override fun onError(code: Int, message: String) {
                    hideProgress()
                    uiActionLiveData({
                        homeNavigator?.dismissProgress()
                    })
                    uiActionLiveData({
                        homeNavigator?.showError(message)
                    })
                }

                override fun unAuthtorized(message: String) {
                    hideProgress()
                    uiActionLiveData({
                        homeNavigator?.dismissProgress()
                    })
                    uiActionLiveData({
                        homeNavigator?.unAuthorized(message)
                    })
                }

            })
        compositeDisposable.add(homeData)
    }

    private fun loadFirstPage(forceUpdate: Boolean) {
        // Skips loading when rows already exist or a request is running. A repeated onStart
        // therefore keeps the current list instead of appending the first page again.
        if (listData.value.isNotEmpty() || isInProgress()){
        }else{
            showProgress()
            uiActionLiveData({
                homeNavigator?.showProgress()
            })
            val homeDataWithCategories = repository.getHomeDataWithCategories(
                prefManager.getTokenForApi(),object : ApiCallback<PaginateResponse<HomeRow>>{
                    override fun onSuccess(data: PaginateResponse<HomeRow>) {

                        uiActionLiveData({
                            homeNavigator?.dismissProgress()
                        })
                        nextUrl= data.next
                        list.addAll(data.results)
                        listData.value=ArrayList(list)
                        // hideProgress runs before notifyEmpty, because notifyEmpty reports empty
                        // only when isInProgress() is false.
                        hideProgress()
                        notifyEmpty()
                    }

                    override fun onError(code: Int, message: String) {
                        hideProgress()
                        notifyEmpty()
                        uiActionLiveData({
                            homeNavigator?.dismissProgress()
                        })
                        uiActionLiveData({
                            homeNavigator?.showError(message)
                        })
                    }

                    override fun unAuthtorized(message: String) {
                        hideProgress()
                        notifyEmpty()
                        uiActionLiveData({
                            homeNavigator?.dismissProgress()
                        })
                        uiActionLiveData({
                            homeNavigator?.unAuthorized(message)
                        })
                    }

                }
            )
            compositeDisposable.add(homeDataWithCategories)
        }
    }

    // Navigation is queued through uiActionLiveData and passes this view model to the main
    // navigator.
    fun goToMusicList(){
        uiActionLiveData({
            mainNavigator.goToMusicList(this)
        })
    }

    internal fun notifyEmpty() {
        // Zero rows and no running request give true. Any rows, or a request still running, give
        // false.
        empty.value=listData.value.isEmpty() && !isInProgress()
    }

    fun goToSearch(){
        uiActionLiveData({
            mainNavigator.goToSearch(this)
        })
    }

    fun onBackClicked() {

    }

    companion object {

        private val TAG = HomeViewModel::class.java!!.getName()
        /**
         * Requires the RecyclerView to already have a HomeAdapter attached, since the cast fails
         * for any other adapter or for none. Each new listData copy replaces the adapter's data.
         */
        @BindingAdapter("items")
        @JvmStatic
        fun setItems(
            recyclerView: RecyclerView,
            items: List<HomeRow>
        ) {

            val adapter = recyclerView.getAdapter() as HomeAdapter
            adapter.updateData(items)
        }
    }
}

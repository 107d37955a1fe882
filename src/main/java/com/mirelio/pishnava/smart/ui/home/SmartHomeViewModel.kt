/*
 * Backs the smart home screen by fetching paged HomeRow results from SmartRepository, adding them
 * up, and publishing them through listData, which the smartitems binding adapter pushes into the
 * RecyclerView's HomeAdapter. The first page loads from onStart against a fixed path. Later pages
 * follow the next URL from the previous response when loadMoreData is called. Progress, the empty
 * flag and errors go through BaseViewModel's progress state and the HomeNavigator given to
 * setNavigator; until that is set, its null-safe calls are skipped. Template subscribe and delete
 * requests report their outcome to a per-call listener and show messages through
 * MainActivityNavigator.
 */
package com.mirelio.pishnava.smart.ui.home

import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView
import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.SmartRepository
import com.mirelio.pishnava.data.entity.HomeRow
import com.mirelio.pishnava.data.entity.PaginateResponse
import com.mirelio.pishnava.data.entity.TemplateItem
import com.mirelio.pishnava.home.HomeAdapter
import com.mirelio.pishnava.home.HomeNavigator
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.util.providers.ResourceProvider
import com.mirelio.pishnava.utils.PrefManager
import com.mirelio.pishnava.utils.livedata.NonNullLiveData
import okhttp3.ResponseBody
import javax.inject.Inject

class SmartHomeViewModel @Inject constructor(
    internal val resourceProvider: ResourceProvider,
    @WithoutToken private val repository: SmartRepository,
    val mainActivityNavigator: MainActivityNavigator,
    val prefManager: PrefManager
)
    : BaseViewModel() {
    internal var mNavigator: HomeNavigator? = null
    /**
     * Next page URL from the last successful response; it stays null until the first page arrives
     * and whenever the server sends no next, and loadMoreData then does nothing.
     */
    private var nextUrl: String? = null
    val listData: NonNullLiveData<List<HomeRow>> = NonNullLiveData(ArrayList())
    /**
     * Rows from every page loaded so far; only successful loads add to it, and nothing here clears
     * it.
     */
    val list: ArrayList<HomeRow> = ArrayList()
    /**
     * True only when listData has no rows and no request is running, as worked out by notifyEmpty.
     */
    val empty = NonNullLiveData(false)
    val title = NonNullLiveData(resourceProvider.getString(R.string.toolbar_smarthome))

    override fun onStart() {
        super.onStart()
        loadFirstPage()
    }

    fun setNavigator(mNavigator: HomeNavigator) {
        this.mNavigator = mNavigator
    }

    /**
     * Replaces listData alone; list keeps the loaded rows, so the next page that arrives rebuilds
     * listData from list plus that page.
     */
    fun setData(list: List<HomeRow>) {
        listData.value = list
    }

    fun loadMoreData() {
        // Skips while isInProgress() reports a running request, so the same next URL is not
        // fetched twice and a page is not appended twice.
        if (isInProgress()) return
        nextUrl?.let { getDataFromServer(it) }
    }

    private fun getDataFromServer(url: String) {
        showProgress()
        val disposable = repository.getSmartHomeData(
            prefManager.tokenForApi, url, object : ApiCallback<PaginateResponse<HomeRow>> {
                override fun onSuccess(data: PaginateResponse<HomeRow>) {
                    mNavigator?.dismissProgress()
                    nextUrl = data.next
                    // Each page is appended to the shared list, and listData gets a copy of that
                    // whole list, so observers see every row loaded so far as a new list.
                    list.addAll(data.results)
                    listData.value = ArrayList(list)
                    hideProgress()
                    // notifyEmpty comes after hideProgress, since it counts the list as empty only
                    // while isInProgress() is false.
                    notifyEmpty()
                }

                // nextUrl is left as it was, so a later loadMoreData call asks for the same page
                // again.
                override fun onError(code: Int, message: String) {
                    hideProgress()
                    notifyEmpty()
                    mNavigator?.dismissProgress()
                    mNavigator?.showError(message)
                }

                override fun unAuthtorized(message: String) {
                    hideProgress()
                    notifyEmpty()
                    mNavigator?.dismissProgress()
                    mNavigator?.unAuthorized(message)
                }
            })
        compositeDisposable.add(disposable)
    }

    private fun loadFirstPage() {
        // Returns when rows are already shown, so a repeated onStart neither fetches nor appends
        // the first page again; after a failed first load listData is still empty and the next
        // onStart retries.
        if (listData.value.isNotEmpty()) return
        showProgress()
        mNavigator?.showProgress()
        val disposable = repository.getSmartHomeDataWithTemplate(
            prefManager.tokenForApi, "api/home/smart/", object : ApiCallback<PaginateResponse<HomeRow>> {
                override fun onSuccess(data: PaginateResponse<HomeRow>) {
                    mNavigator?.dismissProgress()
                    nextUrl = data.next
                    list.addAll(data.results)
                    listData.value = ArrayList(list)
                    hideProgress()
                    notifyEmpty()
                }

                override fun onError(code: Int, message: String) {
                    hideProgress()
                    notifyEmpty()
                    mNavigator?.dismissProgress()
                    mNavigator?.showError(message)
                }

                override fun unAuthtorized(message: String) {
                    hideProgress()
                    notifyEmpty()
                    mNavigator?.dismissProgress()
                    mNavigator?.unAuthorized(message)
                }
            })
        compositeDisposable.add(disposable)
    }

    fun subScribeTemplate(templateItem: TemplateItem, templateListener: TemplateListAdapter.TemplateActionListener?) {
        // Without a subscribe value there is nothing to send, so the call returns with no progress
        // and no listener callback; deleteTemplate uses the same value as its target.
        if (templateItem.subscribe == null) return
        showProgress()
        val disposable = repository.subscribeTemplate(
            prefManager.tokenForApi, templateItem.subscribe!!, object : ApiCallback<ResponseBody> {
                override fun onSuccess(data: ResponseBody?) {
                    hideProgress()
                    uiActionLiveData { templateListener?.onResult(templateItem, true) }
                    uiActionLiveData {
                        mainActivityNavigator?.showMessage(
                            this,
                            resourceProvider.getString(R.string.home_item_list_album_dialog_subscribe_done_message)
                        )
                    }
                    // Only a successful subscribe also passes the item to the home navigator,
                    // after the listener and the done message.
                    uiActionLiveData { mNavigator?.sendUserSetQuickPishvaz(templateItem) }
                }

                override fun onError(code: Int, message: String?) {
                    hideProgress()
                    // A 400 reports true to the listener along with the subscribe error text,
                    // while any other code, e.g. 500, reports false with the server's own message.
                    if (code == 400) {
                        uiActionLiveData { templateListener?.onResult(templateItem, true) }
                        uiActionLiveData {
                            mainActivityNavigator.showMessage(
                                this, resourceProvider.getString(R.string.home_item_list_album_dialog_subscribe_error_message)
                            )
                        }
                    } else {
                        uiActionLiveData { templateListener?.onResult(templateItem, false) }
                        uiActionLiveData { mainActivityNavigator.showMessage(this, message) }
                    }
                }

                override fun unAuthtorized(message: String?) {
                    hideProgress()
                    uiActionLiveData { templateListener?.onResult(templateItem, false) }
                    uiActionLiveData { mainActivityNavigator.showMessage(this, message) }
                }
            }
        )
        compositeDisposable.add(disposable)
    }

    fun deleteTemplate(templateItem: TemplateItem, templateListener: TemplateListAdapter.TemplateActionListener?) {

        if (templateItem.subscribe == null) return
        showProgress()

        val disposable = repository.deleteTemplate(
            prefManager.tokenForApi, templateItem.subscribe!!, object : ApiCallback<ResponseBody> {
                override fun onSuccess(data: ResponseBody?) {
                    hideProgress()
                    // Success reports true and shows the delete done text; both failure paths
                    // report false with the server's message.
                    uiActionLiveData { templateListener?.onResult(templateItem, true) }
                    uiActionLiveData {
                        mainActivityNavigator?.showMessage(
                            this, resourceProvider.getString(R.string.home_item_list_album_dialog_delete_done_message)
                        )
                    }
                }

                override fun onError(code: Int, message: String?) {
                    hideProgress()
                    uiActionLiveData { templateListener?.onResult(templateItem, false) }
                    uiActionLiveData { mainActivityNavigator.showMessage(this, message) }
                }

                override fun unAuthtorized(message: String?) {
                    hideProgress()
                    uiActionLiveData { templateListener?.onResult(templateItem, false) }
                    uiActionLiveData { mainActivityNavigator.showMessage(this, message) }
                }
            }
        )
        compositeDisposable.add(disposable)
    }

    fun goToSearch() {
        uiActionLiveData {
            mainActivityNavigator?.goToSmartSearch(this)
        }
    }

    private fun notifyEmpty() {
        // For example, a first page that returns no results gives an empty listData after
        // hideProgress, so empty becomes true; any row at all keeps it false.
        empty.value = listData.value.isEmpty() && !isInProgress()
    }

    fun onBackClicked() {
        //No Back
    }

    companion object {
        private const val TAG = "com.mirelio.pishnava.smart.ui.home.SmartHomeViewModel"

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        @BindingAdapter("smartitems")
        fun setItems(recyclerView: RecyclerView, items: List<HomeRow>) {
            (recyclerView.adapter as HomeAdapter).updateData(items)
        }
    }
}

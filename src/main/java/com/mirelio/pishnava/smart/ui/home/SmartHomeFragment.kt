/*
 * Hosts the smart home screen: it binds SmartHomeViewModel to a RecyclerView fed by HomeAdapter,
 * and serves as both the HomeNavigator and the HomeTemplateListener the adapter calls back into.
 * Clicks on tones, albums, singers, collections and categories go to the injected
 * MainActivityNavigator along with the current activity. Template subscribe and delete requests
 * pass through a confirmation dialog before the view model runs them, and cancelling reports a
 * false result to the caller's callback. Scrolling down to the end asks the view model for more
 * rows, and actions the view model posts are run against the hosting activity.
 */
package com.mirelio.pishnava.smart.ui.home

import android.app.AlertDialog
import android.arch.lifecycle.Observer
import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.widget.Toast

import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.entity.Album
import com.mirelio.pishnava.data.entity.Category
import com.mirelio.pishnava.data.entity.Product
import com.mirelio.pishnava.data.entity.Singer
import com.mirelio.pishnava.data.entity.TemplateItem
import com.mirelio.pishnava.data.entity.Tone
import com.mirelio.pishnava.databinding.FragmentSmartHomeBinding
import com.mirelio.pishnava.home.HomeAdapter
import com.mirelio.pishnava.home.HomeNavigator
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.player.MediaControllerCallback
import com.mirelio.pishnava.player.PlayerAction
import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.search.SingerListener
import com.mirelio.pishnava.smart.ui.base.BaseFragment
import com.mirelio.pishnava.utils.ActionAnalyse
import com.mirelio.pishnava.utils.Tutorial

import javax.inject.Inject

import kotlin.TypeCastException

class SmartHomeFragment : BaseFragment<SmartHomeViewModel, FragmentSmartHomeBinding>(), HomeNavigator,
    HomeTemplateListener {

    /**
     * Log tag, used when a singer is clicked.
     */
    val TAG = SmartHomeFragment::class.java.simpleName!!

    @Inject
    lateinit var mainNavigator: MainActivityNavigator

    @Inject
    lateinit var  playerViewModel: SmartPlayerViewModel

    override val layoutId: Int
        get() = R.layout.fragment_smart_home

    /**
     * Tone listener for the adapter; play and pause are ignored here, and only a click opens the
     * tone's detail page.
     */
    private inner class ToneListListener : com.mirelio.pishnava.home.ToneListListener {
        override fun onTonePlay(tone: Tone) {

        }

        override fun onTonePause(tone: Tone) {

        }

        override fun onToneClicked(tone: Tone) {
            mainNavigator.goToMusicDetails(activity, tone)
        }
    }

    private inner class AlbumClickListener : AlbumListListener {
        override fun onAlbumClicked(album: Album) {
            mainNavigator.goToAlbumDetails(activity, album)
        }
    }

    /**
     * Logs the clicked singer before opening its detail page.
     */
    private inner class HomeSingerListener : SingerListener {
        override fun onSingerClicked(singer: Singer) {
            Log.d(TAG,singer.toString())
            mainNavigator.goToSingerDetails(activity, singer)
        }
    }

    /**
     * Sets up the screen once the binding exists; the adapter starts with an empty mutable list.
     */
    override fun onViewInitialized(binding: FragmentSmartHomeBinding) {
        super.onViewInitialized(binding)
        val navigator = this
        val viewModel = viewModel
        // Registers this fragment as the view model's navigator before the binding receives the
        // view model.
        viewModel.setNavigator(navigator)
        binding.setViewmodel(viewModel)
        binding.homeRecycler.setLayoutManager(LinearLayoutManager(context))
        // This fragment fills both the navigator and the template listener slots; casting the
        // activity to PlayerAction? gives null when there is no activity, but throws
        // ClassCastException if the host activity does not implement PlayerAction.
        val mAdapter = HomeAdapter(mutableListOf(), navigator, ToneListListener(), AlbumClickListener(), HomeSingerListener(),this, activity as PlayerAction?)
        binding.homeRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls are checked, so upward scrolls and the layout pass that
                // reports dy of zero never trigger paging.
                if (dy > 0) {
                    val layoutManager = binding.homeRecycler.getLayoutManager() as LinearLayoutManager?
                    if (layoutManager == null){
                        // A missing layout manager makes the scroll callback throw rather than
                        // skip paging.
                        throw TypeCastException("null cannot be cast to non-null type android.support.v7.widget.LinearLayoutManager")
                    }
                    else {
                        val linearLayoutManager = layoutManager
                        val visibleItemCount = linearLayoutManager.getChildCount()
                        val totalItemCount = linearLayoutManager.getItemCount()
                        val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                        // True once the last visible row reaches the end: 5 visible children
                        // starting at position 15 give 20, which meets a total of 20, so more data
                        // is requested. Each further downward scroll at the end repeats the call.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            viewModel.loadMoreData()
                        }
                    }
                }
            }
        })
        binding.homeRecycler.setAdapter(mAdapter)

        // Each posted UI action is a function taking the activity; observing with the view
        // lifecycle stops delivery after the view is destroyed, and null values are skipped.
        viewModel.uiActionLiveData.observe(viewLifecycleOwner, Observer {
            it?.invoke(requireActivity())
        })
        // Runs last because it looks up the app bar through view!!, which needs the fragment's
        // view to exist.
        prepareTutorial()

    }


    /**
     * Logs a quick tone set under the smart_set_quick_tone action; a null templateItem throws
     * through !!.
     */
    override fun sendUserSetQuickPishvaz(templateItem: TemplateItem?) {
        val analyse = ActionAnalyse.with(context)
        analyse.productAction(
            activity,
            "smart_set_quick_tone",
            templateItem!!.id
        )
    }

    /**
     * Shows the template description in a dialog that only its OK button can close, since back and
     * outside touches are disabled.
     */
    override fun showTemplateInfo(templateItem: TemplateItem) {
        val dialog = AlertDialog.Builder(activity)
        dialog.setCancelable(false)
        dialog.setMessage(templateItem.desc)
        dialog.setPositiveButton(R.string.ok) {  dialoginterface: DialogInterface, _: Int ->
            dialoginterface.dismiss()
        }
        dialog.show()
    }

    /**
     * Asks for confirmation first: OK passes the template and callback to the view model, while
     * Cancel dismisses and reports false straight to the callback. The dialog cannot be cancelled,
     * so one of the two buttons must be chosen.
     */
    override fun subscribeTemplate(templateItem: TemplateItem, callback: TemplateListAdapter.TemplateActionListener) {
        val dialog = AlertDialog.Builder(activity)
        dialog.setCancelable(false)
        dialog.setMessage(getString(R.string.home_item_list_album_dialog_subscribe_confirm_message,templateItem.name))
        dialog.setPositiveButton(R.string.ok) {  dialoginterface: DialogInterface, i: Int ->
            viewModel.subScribeTemplate(templateItem,callback)
        }
        dialog.setNegativeButton(R.string.cancel){ dialoginterface: DialogInterface, i: Int ->
            dialoginterface.dismiss()
            callback.onResult(templateItem,false)
        }
        dialog.show()
    }

    /**
     * Same confirmation flow as subscribeTemplate, with the delete message and
     * viewModel.deleteTemplate on OK.
     */
    override fun deleteTemplate(templateItem: TemplateItem, callback: TemplateListAdapter.TemplateActionListener) {
        val dialog = AlertDialog.Builder(activity)
        dialog.setCancelable(false)
        dialog.setMessage(getString(R.string.home_item_list_album_dialog_delete_confirm_message,templateItem.name))
        dialog.setPositiveButton(R.string.ok) {  dialoginterface: DialogInterface, i: Int ->
            viewModel.deleteTemplate(templateItem,callback)
        }
        dialog.setNegativeButton(R.string.cancel){ dialoginterface: DialogInterface, i: Int ->
            dialoginterface.dismiss()
            callback.onResult(templateItem,false)
        }
        dialog.show()
    }

    /**
     * Exposes the injected player view model to template list items through HomeTemplateListener.
     */
    override fun getPlayerModel() = playerViewModel

    /**
     * Left empty, so this fragment adds no back handling of its own.
     */
    override fun onBackPressed() {
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onCollectionItemClicked(product: Product?) {
        mainNavigator.onCollectionItemClicked(activity, product)
    }

    override fun onSingleProductClicked(tone: Tone?) {
        mainNavigator.onSingleProductClicked(activity, tone)
    }

    override fun goToCategoryActivity(selectCategory: Category?, allCategory: MutableList<Category>?) {
        mainNavigator.goToCategoryPage(activity, selectCategory, allCategory)
    }

    override fun goToMoreProduct(url: String?) {
        mainNavigator.goToMoreProduct(activity, url)
    }

    override fun goToMoreAlbums(product: Product?) {
        mainNavigator.goToMoreAlbum(activity, product)
    }

    /**
     * The refresh and progress callbacks do nothing in this fragment.
     */
    override fun refresh() {

    }

    override fun showProgress() {

    }

    override fun dismissProgress() {

    }

    /**
     * Errors and unauthorized responses are both shown only as a long toast; neither one leads to
     * navigation.
     */
    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun unAuthorized(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun registerMediaControllerCallback(callback: MediaControllerCallback ) {

    }

    /**
     * Builds the main screen tutorial anchored on the app bar, with the given string key passed to
     * Tutorial.Builder.
     */
    private fun prepareTutorial() {
        Tutorial.Builder(activity,view!!.findViewById<AppBarLayout>(R.id.appBar),"frg_more_albume_id")
            .title(R.string.tutorial_title_main_fragment)
            .description(R.string.tutorial_description_main_fragment)
            .build()
    }

    companion object {

        val FRAGMENT_NAME = "SmartHomeFragment"

        /**
         * Creates the fragment with an empty arguments bundle, so the arguments are non-null but
         * hold no keys.
         */
        fun newInstance(): SmartHomeFragment {
            val args = Bundle()
            val fragment = SmartHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

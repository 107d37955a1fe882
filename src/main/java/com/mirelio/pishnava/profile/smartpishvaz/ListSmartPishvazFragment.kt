/*
 * Hosts the smart pishvaz list screen and serves as its navigator, both for
 * ListSmartPishvazViewModel and for every row's view model through the adapter. onCreateView
 * builds the binding and view model. onViewCreated must then attach the adapter before calling
 * viewModel.onStart, and it adds a scroll listener that asks for more items near the end. Deletes
 * go through a confirmation dialog and then viewModel.deleteSmartPishvaz. notifyListAfterDelete
 * removes the row directly from the adapter's backing list.
 */
package com.mirelio.pishnava.profile.smartpishvaz

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.mirelio.pishnava.MyApplication
import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.Repository
import com.mirelio.pishnava.data.entity.SmartResult
import com.mirelio.pishnava.data.entity.Tone
import com.mirelio.pishnava.databinding.FragmentSmartListPishvazBinding
import com.mirelio.pishnava.home.ToneListListener
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity
import com.mirelio.pishnava.musiclist.MusicListActivity
import com.mirelio.pishnava.utils.ActionAnalyse

/**
 * Fragment for List of smart pishvaz items
 */
class ListSmartPishvazFragment : Fragment(), ListSmartPishvazNavigator {

    private lateinit var binding: FragmentSmartListPishvazBinding
    private lateinit var viewModel: ListSmartPishvazViewModel
    /**
     * This stays null until onViewCreated, so notifyListAfterDelete must not run before the view
     * is created.
     */
    private var adapter: ListSmartPishvazAdapter? = null
    private val TAG = ListSmartPishvazFragment::class.java.simpleName

    override fun dismissProgress() {
        // do nothing
    }

    override fun showProgress() {
        // do nothing
    }

    override fun onBackPressed() {
        // do nothing
    }

    override fun refresh() {
        // do nothing
    }

    /**
     * Report that the user cancelled a smart pishvaz purchase
     */
    override fun sendUserCancellSmartPurchase(pishvaz: SmartResult) {
        ActionAnalyse.with(context)
                .productAction(activity, "smart_tone_cancell", pishvaz.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSmartListPishvazBinding.inflate(inflater, container, false)
        // context!! throws if the fragment is not attached. The navigator is set right after this,
        // before the view model is bound or started.
        viewModel = ListSmartPishvazViewModel(context!!,
                Repository(context, MyApplication.getInstance().apiService),
                MyApplication.getInstance().prefManager)
        viewModel.setNavigator(this)
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A lifecycle owner lets LiveData expressions in the layout observe and refresh while this
        // fragment is active.
        binding.lifecycleOwner = this

        val navigator: ListSmartPishvazNavigator = this

        val listener = ToneClickListener()

        adapter = ListSmartPishvazAdapter(navigator, listener,
                Repository(context, MyApplication.getInstance().apiService),
                MyApplication.getInstance().prefManager)

        binding.recyclerSmartPishvaz.layoutManager = LinearLayoutManager(activity)

        binding.recyclerSmartPishvaz.adapter = adapter

        // The view model starts only after the RecyclerView has both its layout manager and its
        // adapter.
        viewModel.onStart()

        // add scroll listener to recyclerView of the list
        binding.recyclerSmartPishvaz.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls are checked, so scrolling up never triggers a load.
                if (dy > 0) {
                    // Scroll Down
                    val layoutManager = binding.recyclerSmartPishvaz.layoutManager as LinearLayoutManager

                    val visibleItemCount = layoutManager.childCount

                    val totalItemCount = layoutManager.itemCount

                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                    // The check fires when the last visible row reaches the end of the list. For
                    // example, with 5 visible rows, the first at position 15 and 20 items in
                    // total, 5 + 15 >= 20 calls loadMore.
                    if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                        viewModel.loadMore()
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment's own teardown lets the view model release what it holds.
        viewModel.onDestroy()
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun unAuthorized(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Show a message to user when a pishvaz is activated
     */
    override fun showActivePishvazMsg() {
        Toast.makeText(context, getString(R.string.item_pishvaz_active_msg), Toast.LENGTH_LONG).show()
    }

    /**
     * Show a message to user when a pishvaz is deactivated
     */
    override fun showDeActivePishvazMsg() {
        Toast.makeText(context, getString(R.string.item_pishvaz_deactive_msg), Toast.LENGTH_LONG).show()
    }

    override fun goToMusicList() {
        startActivity(Intent(activity, MusicListActivity::class.java))
    }

    /**
     * Ask the user to confirm deleting a list item (pishvaz)
     */
    override fun onItemDelete(pishvaz: SmartResult) {
        // Nothing is deleted until the user presses OK. Cancel only dismisses the dialog.
        val builder = AlertDialog.Builder(activity!!)
        builder.setMessage(getString(R.string.list_pishvaz_smart_delete_message, pishvaz.title))

        // delete action
        builder.setPositiveButton(R.string.ok) { _, _ ->
            viewModel.deleteSmartPishvaz(pishvaz)
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            // dismiss dialog
            dialog.dismiss()
        }
        builder.show()
    }


    /**
     * Update list items after delete a list item (pishvaz)
     */
    override fun notifyListAfterDelete(pishvaz: SmartResult) {
        // pishvaz must be in the adapter's list, because indexOf returns -1 otherwise. Removing by
        // position and then calling notifyItemRemoved keeps the RecyclerView in step with the
        // changed list.
        val pos = adapter!!.getList().indexOf(pishvaz)
        adapter!!.getList().removeAt(pos)
        adapter!!.notifyItemRemoved(pos)
    }

    /**
     * Navigate user to MusicDetails Activity to show information of clicked item
     */
    private inner class ToneClickListener : ToneListListener {

        /**
         * The details screen receives only the tone's url, under the extra key "song.url".
         */
        override fun onToneClicked(tone: Tone) {
            val intent = Intent(activity, MusicDetailsActivity::class.java)
            intent.putExtra("song.url", tone.url)
            startActivity(intent)
            // The fade animations replace the default activity transition. This needs an attached
            // activity.
            activity!!.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        override fun onTonePlay(tone: Tone) {
            // do nothing
        }

        override fun onTonePause(tone: Tone) {
            // do nothing
        }
    }

    companion object {
        val FRAGMENT_NAME: String = ListSmartPishvazFragment::class.java.simpleName

        /**
         * Return a new instance of ListSmartPishvazFragment
         */
        fun newInstance(): ListSmartPishvazFragment {
            // The arguments bundle is empty, so the fragment reads no creation parameters.
            val args = Bundle()
            val fragment = ListSmartPishvazFragment()
            fragment.arguments = args
            return fragment
        }
    }

}

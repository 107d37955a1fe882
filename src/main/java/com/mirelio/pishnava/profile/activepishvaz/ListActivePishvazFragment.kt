/*
 * Shows the user's active items in a scrolling list and acts as their navigator. onCreateView
 * builds the view model and binding. onViewCreated then builds the adapter and a scroll listener
 * that asks the view model for more when the last row is reached. The first load is started from
 * setMenuVisibility, and only while the adapter is empty. The remaining callbacks show toasts or
 * open other screens, and several are left empty.
 */
package com.mirelio.pishnava.profile.activepishvaz

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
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
import com.mirelio.pishnava.databinding.FragmentActiveListPishvazBinding
import com.mirelio.pishnava.home.ToneListListener
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity
import com.mirelio.pishnava.musiclist.MusicListActivity

class ListActivePishvazFragment : Fragment() , ListActivePishvazNavigator {

    /**
     * Null until onViewCreated; setMenuVisibility can be called before that, so it checks for null
     * first.
     */
    private var adapter: ListActivePishvazAdapter? = null
    private lateinit var viewModel: ListActivePishvazViewModel
    private lateinit var binding: FragmentActiveListPishvazBinding



    companion object {
        val FRAGMENT_NAME = "ListActivePishvazFragment"

        fun newInstance(): ListActivePishvazFragment {
            val args = Bundle()
            val fragment = ListActivePishvazFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentActiveListPishvazBinding.inflate(inflater, container, false)
        // Throws if the fragment is not attached to a context.
        val context = context!!
        // The view model gets its own Repository; the adapter, built in onViewCreated, gets a
        // separate instance.
        viewModel = ListActivePishvazViewModel(
                context
                , Repository(context, MyApplication.getInstance().apiService), MyApplication.getInstance().prefManager)

        viewModel.setNavigator(this)
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData bound in the layout update the views for as long as this fragment's
        // lifecycle is active.
        binding.setLifecycleOwner(this)
        adapter = ListActivePishvazAdapter(this , ToneClickListener() ,Repository(context, MyApplication.getInstance().apiService),
                MyApplication.getInstance().prefManager)
        binding.recyclerSmartPishvaz.layoutManager = LinearLayoutManager(activity)
        binding.recyclerSmartPishvaz.adapter = adapter
        // Load the next page once the list is scrolled down to its last item
        binding.recyclerSmartPishvaz.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls can trigger loading; upward and horizontal scrolls are
                // ignored.
                if (dy > 0) {
                    val layoutManager = binding.recyclerSmartPishvaz.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // With 5 rows on screen starting at position 15 and 20 items in total, 5 + 15
                    // = 20 ≥ 20, so loadMore runs. Each further downward scroll event at the
                    // bottom calls it again, so loadMore must tolerate repeated calls.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                        viewModel.loadMore()
                    }
                }
            }
        })

    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // Loads only when the list is still empty, so becoming visible again does not reload
            // data that is already shown.
            if (adapter != null && adapter!!.itemCount == 0) {
                viewModel.onStart()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the view model release whatever it holds when the fragment is destroyed.
        viewModel.onDestroy()
    }




    override fun onBackPressed() {
    }

    override fun showError(message: String) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.show()
    }

    /**
     * Shows the message exactly as showError does.
     */
    override fun unAuthorized(message: String) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.show()

    }

    override fun dismissProgress() {
    }

    override fun showProgress() {

    }

    override fun onItemDelete(pishvaz: SmartResult) {

    }

    override fun notifyListAfterDelete(pishvaz: SmartResult) {

    }

    override fun refresh() {
    }

    /**
     * The text comes from a string resource, unlike showError, which displays the caller's
     * message.
     */
    override fun showActivePishvazMsg() {
        val toast = Toast.makeText(context, getString(R.string.item_pishvaz_active_msg), Toast.LENGTH_LONG)
        toast.show()
    }

    override fun showDeActivePishvazMsg() {
        val toast = Toast.makeText(context, getString(R.string.item_pishvaz_deactive_msg), Toast.LENGTH_LONG)
        toast.show()

    }

    override fun goToMusicList() {
        // Starts the music list screen on top of the current activity.
        startActivity(Intent(activity, MusicListActivity::class.java))
    }


    /**
     * Handed to the adapter, which passes it to each row; only a click opens another screen, while
     * play and pause do nothing.
     */
    private inner class ToneClickListener : ToneListListener {

        override fun onToneClicked(tone: Tone) {

            val intent = Intent(activity, MusicDetailsActivity::class.java)
            // The details screen must read the URL under this same extra key.
            intent.putExtra("song.url", tone.url)
            startActivity(intent)
            // The fade animation is applied after startActivity so that it replaces the default
            // transition for this launch; this throws if the fragment is detached.
            activity!!.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        override fun onTonePlay(tone: Tone) {

        }

        override fun onTonePause(tone: Tone) {

        }
    }

}

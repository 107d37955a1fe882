/*
 * Shows a three-column grid of albums for one product and loads more pages as the user scrolls.
 * The product comes from the fragment arguments and is handed to MoreAlbumViewModel, which fetches
 * the pages and publishes them through the "albums" binding. The grid's scroll listener calls
 * loadMoreData near the end of the list. Album taps go to MainActivityNavigator, and each function
 * the view model emits on uiActionLiveData is run against the host activity.
 */
package com.mirelio.pishnava.smart.ui.home.more

import android.arch.lifecycle.Observer
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.entity.Album
import com.mirelio.pishnava.data.entity.Product
import com.mirelio.pishnava.databinding.FragmentMoreAlbumBinding
import com.mirelio.pishnava.home.ListAlbumAdapter
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.smart.ui.base.BaseFragment
import com.mirelio.pishnava.smart.ui.home.AlbumListListener
import com.mirelio.pishnava.utils.Tutorial

import javax.inject.Inject
import com.google.gson.Gson
import com.mirelio.pishnava.utils.withArgs

class MoreAlbumFragment : BaseFragment<MoreAlbumViewModel, FragmentMoreAlbumBinding>() {

    override val layoutId = R.layout.fragment_more_album

    @Inject
    lateinit var mainActivityNavigator: MainActivityNavigator

    /**
     * Read from the arguments that newInstance fills (as JSON, so a restored fragment has it too);
     * it stays null when the fragment is created any other way.
     */
    private val product: Product? by lazy { Gson().fromJson(arguments?.getString(Product::class.java.simpleName), Product::class.java) }
    private lateinit var adapter: ListAlbumAdapter

    /**
     * The view model only fetches when its product and that product's url are non-null, so the
     * product is assigned before super.onStart runs.
     */
    override fun onStart() {
        viewModel.product = product
        super.onStart()
    }

    override fun onViewInitialized(binding: FragmentMoreAlbumBinding) {
        super.onViewInitialized(binding)
        binding.recyclerview.layoutManager = GridLayoutManager(context, 3)
        // The adapter starts empty and must be installed before binding.viewmodel is set, because
        // the "albums" binding adapter casts recyclerView.adapter to ListAlbumAdapter.
        adapter = ListAlbumAdapter(ArrayList(), AlbumListener())
        binding.recyclerview.adapter = adapter
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the end of the list is reached while scrolling down
                if (dy > 0) {
                    // The cast works because GridLayoutManager extends LinearLayoutManager. For
                    // example, with 9 items, first visible position 3 and 6 visible children, 6 +
                    // 3 >= 9 triggers a load.
                    val layoutManager = binding.recyclerview.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val first = layoutManager.findFirstVisibleItemPosition()
                    if (visibleItemCount + first >= totalItemCount)
                        // Repeated scroll events are harmless because loadMoreData does nothing
                        // while isInProgress() is true or nextUrl is null.
                        viewModel.loadMoreData()
                }
            }
        })
        binding.viewmodel = viewModel
        // Null emissions are skipped.
        viewModel.uiActionLiveData.observe(this, Observer {
            it?.invoke(requireActivity())
        })
        prepareTutorial(500)
    }

    /**
     * Needs the fragment's view to exist, since it looks up the title TextView through view!!. It
     * is called from onViewInitialized for that reason.
     */
    private fun prepareTutorial(withDelay: Int) {
        Tutorial.Builder(
            activity, view!!
                .findViewById<TextView>(R.id.title), "frg_more_albume_id"
        )
            .title(R.string.tutorial_title_more_albume_fragment)
            .description(R.string.tutorial_description_more_albume_fragment)
            .shape(Tutorial.WithShape.WITH_CIRCLE)
            .build()
    }

    /**
     * Forwards a tapped album, which may be null, to the navigator together with the current
     * activity.
     */
    private inner class AlbumListener : AlbumListListener {
        override fun onAlbumClicked(album: Album?) {
            mainActivityNavigator.goToAlbumDetails(activity, album)
        }
    }

    companion object {
        val FRAGMENT_NAME = "MoreAlbumFragment"
        fun newInstance(product: Product): MoreAlbumFragment {
            val frg = MoreAlbumFragment().withArgs { putString(Product::class.java.simpleName, Gson().toJson(product)) }
            return frg
        }

    }
}

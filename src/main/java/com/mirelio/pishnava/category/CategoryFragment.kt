/*
 * Shows the songs of one category as a paged list, plus a horizontal row of subcategories, with
 * both lists tied to one shared player. The category travels as JSON in the arguments from
 * newInstance and is handed to CategoryViewModel in onStart, together with the injected player
 * view model. onViewInitialized binds adapters and observers. Scrolling to the end asks the view
 * model for more data, and player changes refresh the affected rows through notifyItemChanged,
 * which the view model calls back on this fragment as its navigator. Row clicks open the details
 * screen, play or pause a song, or move to another category page.
 */
package com.mirelio.pishnava.category

import android.arch.lifecycle.Observer
import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.entity.Category
import com.mirelio.pishnava.data.entity.Tone
import com.mirelio.pishnava.databinding.FragmentCategoryBinding
import com.mirelio.pishnava.home.ItemCategoryViewModel
import com.mirelio.pishnava.home.ListCategoryAdapter
import com.mirelio.pishnava.home.ListCategoryViewModel
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity
import com.mirelio.pishnava.musiclist.MusicListAdapter
import com.mirelio.pishnava.player.ASong
import com.mirelio.pishnava.player.SmartPlayerViewModel
import com.mirelio.pishnava.smart.ui.base.BaseFragment
import javax.inject.Inject
import com.google.gson.Gson
import com.mirelio.pishnava.utils.withArgs

class CategoryFragment : BaseFragment<CategoryViewModel, FragmentCategoryBinding>(),
    CategoryNavigator {


    @Inject
    lateinit var mainActivityNavigator: MainActivityNavigator

    @Inject
    lateinit var playerViewModel: SmartPlayerViewModel
    /**
     * Last song the player reported, kept so its row can be refreshed when a different song takes
     * over.
     */
    private var currentSong: ASong? = null
    override val layoutId: Int = R.layout.fragment_category

    /**
     * Parsed on first access from the argument keyed by Category's simple name.
     */
    private val selectedCategory: Category? by lazy { Gson().fromJson(arguments?.getString(Category::class.java.simpleName), Category::class.java) }

    /**
     * Backs the subcategory row; showSubCategories fills it once the view model reports
     * subcategories.
     */
    private var categoryModel : ListCategoryViewModel? = null
    /**
     * Song list adapter; notifyItemChanged and onResume do nothing with it while it is still null,
     * before onViewInitialized runs.
     */
    private var adapter: MusicListAdapter? = null

    override fun onStart() {

        // selectedCategory comes from the arguments that newInstance fills, so a fragment built any
        // other way passes null here. The category is pushed once, so a restart keeps the paging
        // position.
        if (viewModel.category == null) viewModel.category = selectedCategory
        // The same player instance is also bound to the layout and observed below, so playback
        // started through the view model and this fragment acts on one player.
        viewModel.playerViewModel = playerViewModel
        super.onStart()
    }

    override fun onViewInitialized(binding: FragmentCategoryBinding) {
        super.onViewInitialized(binding)

        // UI actions come as functions of the host activity and run with the current activity.
        viewModel.uiActionLiveData.observe(this,
            Observer<FragmentActivity.() -> Unit> { function -> function?.invoke(requireActivity()) })

        // This fragment implements CategoryNavigator, so the view model can call notifyItemChanged
        // and showSubCategories on it.
        viewModel.setNavigator(this)
        binding.playerviewmodel = playerViewModel
        binding.viewmodel = viewModel
        val toneListListener: ToneListListener = ToneListListener()

        binding.recyclerSings.layoutManager = LinearLayoutManager(context)
        adapter = MusicListAdapter(toneListListener)

        binding.recyclerSings.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls are checked, so scrolling up never requests another page.
                if (dy > 0) {
                    // Do Load More

                    val layoutManager = binding.recyclerSings.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastItemCount = layoutManager.findFirstVisibleItemPosition()
                    // Loads more once the last item is on screen: with the first visible item at
                    // position 15 and 5 rows showing, 15 + 5 reaches a total of 20.
                    if (visibleItemCount + pastItemCount >= totalItemCount) {
                        viewModel.loadMoreData()
                    }

                }
            }
        })


        binding.recyclerSings.adapter = adapter


        // Created here rather than injected; the binding exposes it as catModel.
        categoryModel = ListCategoryViewModel()


        binding.recyclerCategories.setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        // Starts empty; this local hides the song adapter field, which stays the MusicListAdapter.
        val adapter = ListCategoryAdapter(ArrayList(0), context, ItemCategoryListener())
        binding.catModel = categoryModel
        binding.recyclerCategories.adapter = adapter


        // With no category the text is set to null and the title shows blank.
        binding.title.text = selectedCategory?.getName()
        playerViewModel.getPlayerdata().observe(this,
            Observer<ASong> { song ->

                viewModel.updateSongInList(currentSong)
                viewModel.updateSongInList(song)

                currentSong = song

            })

        // Play and pause do not change the song, so only the current song's row needs refreshing.
        playerViewModel.isPlay().observe(this,
            Observer<Boolean> { isPlay ->
                viewModel.updateSongInList(playerViewModel.getPlayerdata().value)

            })


    }

    /**
     * Passing the tone as payload lets the adapter rebind just that row instead of the whole list.
     */
    override fun notifyItemChanged(indexOf: Int, tone: Tone) {
        // Force Update original track in RecyclerView

        adapter?.notifyItemChanged(indexOf, tone)
    }

    override fun showSubCategories(categoryList: List<Category>) {
        Log.d(TAG, "showSubCategories() called  with: categoryList = [$categoryList]")
        categoryModel?.setData(categoryList)
    }

    override fun onResume() {
        super.onResume()
        // On return to this screen, the player's current song goes through viewModel.play again if
        // it is in this list; contains relies on the song's equals.
        playerViewModel.getPlayerdata().value?.let { song ->
            adapter?.list?.let { listSongs ->
                if (listSongs.contains(song)) {
                    viewModel.play(song)
                } else {
                    Log.d(TAG, "Playing Song [$song] is not on the list")
                }

            }
        }
    }


    /**
     * Handles clicks on rows of the song list.
     */
    private inner class ToneListListener : com.mirelio.pishnava.home.ToneListListener {
        override fun onToneClicked(tone: Tone) {

            val intent1 =  Intent(activity, MusicDetailsActivity::class.java)
            // The details screen receives only the tone's url, under the extra key "song.url".
            intent1.putExtra("song.url",tone.url)
            startActivity(intent1)
            // Replaces the default transition with fades; skipped when the fragment is no longer
            // attached.
            activity?.overridePendingTransition(R.anim.fadein, R.anim.fadeout)

        }

        override fun onTonePlay(tone: Tone) {
            // The cast requires every Tone in this list to be an ASong, or it throws
            // ClassCastException.
            viewModel.play(tone as ASong)
        }

        override fun onTonePause(tone: Tone) {
            // Pausing goes straight to the player, not through the view model.
            playerViewModel.pause()
        }

    }

    /**
     * Subcategory clicks go to the injected navigator, which receives both the chosen category and
     * the whole list.
     */
    inner class ItemCategoryListener : ItemCategoryViewModel.CategoryListener {
        override fun onClick(selectCategory: Category?, categoryList: MutableList<Category>?) {
            mainActivityNavigator.goToCategoryPage(activity, selectCategory, categoryList)

        }
    }


    companion object {

        val FRAGMENT_NAME = CategoryFragment::class.java.simpleName

        /**
         * The full class name serves as the log tag.
         */
        private val TAG = CategoryFragment::class.java.name

        /**
         * This is the only place selectedCategory is set: it travels in the arguments as JSON, so a
         * fragment the system restores after a rotation has it too.
         */
        fun newInstance(category: Category): CategoryFragment {
            val fragment = CategoryFragment().withArgs { putString(Category::class.java.simpleName, Gson().toJson(category)) }
            return fragment
        }
    }
}

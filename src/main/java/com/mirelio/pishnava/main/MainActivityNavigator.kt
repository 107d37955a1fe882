/*
 * Handles screen navigation for the main activity. Each method either runs a fragment transaction
 * on R.id.main_container or starts another activity with an Intent, sometimes setting the
 * transition animation. Detail screens are added on top of the current content and put on the back
 * stack, so Back removes them. The main fragment instead replaces whatever the container holds.
 * The class has no fields and an empty injectable constructor, so any instance behaves the same.
 * goToMusicList, goToMusicDetails(url) and showUpdateDialog need a non-null activity, because they
 * dereference it with !!.
 */
package com.mirelio.pishnava.main

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import com.mirelio.pishnava.AboutusActvity
import com.mirelio.pishnava.R
import com.mirelio.pishnava.category.CategoryFragment
import com.mirelio.pishnava.data.entity.Album
import com.mirelio.pishnava.data.entity.Category
import com.mirelio.pishnava.data.entity.Product
import com.mirelio.pishnava.data.entity.Singer
import com.mirelio.pishnava.data.entity.Song
import com.mirelio.pishnava.data.entity.Tone
import com.mirelio.pishnava.data.entity.User
import com.mirelio.pishnava.home.more.MoreActivity
import com.mirelio.pishnava.musicdetails.MusicDetailsActivity
import com.mirelio.pishnava.musiclist.MusicListActivity
import com.mirelio.pishnava.product.ProductActivity
import com.mirelio.pishnava.profile.ProfileActivity
import com.mirelio.pishnava.register.RegisterCallback
import com.mirelio.pishnava.register.RegisterDialogFragment
import com.mirelio.pishnava.register.RegisterFragment
import com.mirelio.pishnava.search.SearchActivity
import com.mirelio.pishnava.smart.ui.albumdetails.AlbumDetailsFragment
import com.mirelio.pishnava.smart.ui.createtone.CreateToneFragment
import com.mirelio.pishnava.smart.ui.home.more.MoreAlbumFragment
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingActivity
import com.mirelio.pishnava.smart.ui.search.SmartSearchFragment
import com.mirelio.pishnava.smart.ui.singer.SingerDetailsFragment
import com.mirelio.pishnava.smart.ui.song.SongDetailsFragment
import com.mirelio.pishnava.utils.TransitionAnimation
import com.mirelio.pishnava.utils.longToast
import com.mirelio.pishnava.utils.setCustomAnimation
import javax.inject.Inject

class MainActivityNavigator @Inject constructor() {
    /**
     * replace removes every fragment currently in main_container. With addToStack false, Back
     * cannot bring those fragments back.
     */
    fun goToMainFragment(activity: FragmentActivity?, addToStack: Boolean) {
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            if (addToStack) addToBackStack(MainFragment.FRAGMENT_NAME)
            replace(
                    R.id.main_container, MainFragment.newInstance(),
                    MainFragment.FRAGMENT_NAME
            )
        }?.commit()
    }

    fun goToAlbumDetails(activity: FragmentActivity?, album: Album?) {
        // A null album returns before any transaction starts, so nothing is committed.
        album ?: return

        activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimation(TransitionAnimation.SLIDE_IN)?.addToBackStack(AlbumDetailsFragment.FRAGMENT_NAME)?.add(R.id.main_container, AlbumDetailsFragment.newInstance(album), AlbumDetailsFragment.FRAGMENT_NAME)
                ?.commit()
    }

    fun goToCreateTone(activity: FragmentActivity?, song: Song,
                       resultListener: CreateToneFragment.ResultListener) {
        // Slides up over the current content. The resultListener goes into the new fragment so the
        // caller receives its result.
        activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimation(TransitionAnimation.SLIDE_UP)
                ?.addToBackStack(AlbumDetailsFragment.FRAGMENT_NAME)
                ?.add(
                        R.id.main_container,
                        CreateToneFragment.newInstance(song, resultListener),
                        CreateToneFragment.FRAGMENT_NAME
                )
                ?.commit()
    }

    fun goToSingerDetails(activity: FragmentActivity?, singer: Singer?) {
        singer ?: return

        // add, rather than replace, keeps the current screen underneath, so popping this entry
        // returns to it with its views intact.
        activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimation(TransitionAnimation.SLIDE_IN)?.addToBackStack(SingerDetailsFragment.getFRAGMENT_NAME())
                ?.add(R.id.main_container, SingerDetailsFragment.newInstance(singer), SingerDetailsFragment.getFRAGMENT_NAME())
                ?.commit()
    }

    fun goToRegisterFragment(activity: FragmentActivity?, addToStack: Boolean, callback: RegisterCallback) {
        activity?.supportFragmentManager?.beginTransaction()?.apply {

            // The register form appears immediately. When addToStack is false there is no
            // back-stack entry for Back to pop.
            setCustomAnimation(TransitionAnimation.NO_ANIMATION)
            if (addToStack) addToBackStack(RegisterFragment.FRAGMENT_NAME)
            add(
                    R.id.main_container, RegisterFragment.newInstance(callback),
                    RegisterFragment.FRAGMENT_NAME
            )
        }?.commit()
    }

    /**
     * Alias that opens the now-playing activity.
     */
    fun goToPlayList(activity: FragmentActivity?) {
        goToNowPlayingActivity(activity)
    }

    fun goToNowPlayingActivity(activity: FragmentActivity?) {
        val intent = Intent(activity, NowPlayingActivity::class.java)
        // Starts the activity with no extras and no animation override.
        activity?.startActivity(intent)
    }

    fun goToSongDetails(activity: FragmentActivity?, song: Song?) {
        song ?: return

        activity?.supportFragmentManager?.beginTransaction()?.apply {

            // There is no setCustomAnimation call here, unlike the album and singer screens, so
            // the fragment manager's default transition applies.
            addToBackStack(SongDetailsFragment.FRAGMENT_NAME)
                    ?.add(R.id.main_container, SongDetailsFragment.newInstance(song), SongDetailsFragment.FRAGMENT_NAME)
        }?.commit()
    }

    fun goToMoreAlbum(activity: FragmentActivity?, product: Product?) {
        product ?: return

        activity?.supportFragmentManager?.beginTransaction()?.apply {

            // The whole product is handed to the fragment, not just its url.
            addToBackStack(MoreAlbumFragment.FRAGMENT_NAME)
                    ?.add(R.id.main_container, MoreAlbumFragment.newInstance(product), MoreAlbumFragment.FRAGMENT_NAME)
        }?.commit()
    }

    fun goToProfile(activity: FragmentActivity?) {
        val intent = Intent(activity, ProfileActivity::class.java)
        activity?.startActivity(intent)
    }

    fun goToSearch(activity: FragmentActivity?) {
        val intent = Intent(activity, SearchActivity::class.java)
        activity?.startActivity(intent)
    }

    fun goToSmartSearch(activity: FragmentActivity?) {
        // Search fades in over the current screen and is stacked so that Back closes it.
        activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimation(TransitionAnimation.FADE)?.addToBackStack(SmartSearchFragment.FRAGMENT_NAME)?.add(
                        R.id.main_container,
                        SmartSearchFragment.newInstance(),
                        SmartSearchFragment.FRAGMENT_NAME
                )
                ?.commit()
    }

    /**
     * The callback, which may be null, is set before show so it is in place when the user acts.
     * The dialog is shown through the activity's fragment manager under
     * RegisterDialogFragment.FRAGMENT_NAME.
     */
    fun showLoginForm(activity: FragmentActivity?, callback: RegisterDialogFragment.Callback?) {
        val dialog = RegisterDialogFragment.newInstance()
        dialog.setCallback(callback)
        dialog.show(activity?.supportFragmentManager, RegisterDialogFragment.FRAGMENT_NAME)
    }

    /**
     * A successful login is ignored. The About Us action goes to goToAboutUs and is skipped when
     * the activity is null.
     */
    fun showLoginForm(activity: FragmentActivity?) {
        showLoginForm(activity, object : RegisterDialogFragment.Callback {
            override fun onSuccess(user: User?) {}

            override fun onAboutUs() {
                if (activity != null)
                    goToAboutUs(activity)
            }
        })
    }

    /**
     * Builds a plain Dialog from dialog_update. setCancelable(false) means the back key and
     * outside touches cannot close it, so the buttons are the only exits. Example: with force
     * true, the negative button finishes the whole activity; with force false, it only dismisses
     * the dialog.
     */
    fun showUpdateDialog(activity: FragmentActivity?, url: String, force: Boolean, message: String) {
        val dialog = Dialog(activity!!)
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(
                Color.TRANSPARENT))

        dialog.setContentView(R.layout.dialog_update)

        // dialog_update must contain update_message, update_negative and update_positive, or these
        // !! lookups throw.
        dialog.findViewById<TextView>((R.id.update_message))!!.text = message

        val btnDialogNo = dialog.findViewById<View>((R.id.update_negative))!!
        btnDialogNo.setOnClickListener {
            // A forced update closes the activity instead of letting the user continue
            if(force){
                activity?.finish()
            }else{
                dialog.dismiss()
            }
        }


        val btnDialogYes = dialog.findViewById<View>((R.id.update_positive))!!

        btnDialogYes.setOnClickListener {

            // Opens url with ACTION_VIEW. If no app can handle it, startActivity throws, and the
            // catch shows a "link error" toast. The positive button never dismisses the dialog, so
            // it stays open after either outcome.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            try {
                activity?.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(activity?.applicationContext, "link error", Toast.LENGTH_LONG).show()
            }

        }
        dialog.show()
    }


    fun onCollectionItemClicked(activity: FragmentActivity?, product: Product?) {
        val intent = Intent(activity, ProductActivity::class.java)
        // A null product still starts ProductActivity, with a null "product.url" extra.
        intent.putExtra("product.url", product?.url)
        activity?.startActivity(intent)
        // overridePendingTransition applies to the transition just requested, so it has to follow
        // startActivity.
        activity?.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
    }

    /**
     * Unlike goToMusicDetails(tone), this does not stop on a null tone; it passes a null
     * "song.url".
     */
    fun onSingleProductClicked(activity: FragmentActivity?, tone: Tone?) {
        val intent = Intent(activity, MusicDetailsActivity::class.java)
        intent.putExtra("song.url", tone?.url)
        activity?.startActivity(intent)
        activity?.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
    }

    fun goToMusicList(activity: FragmentActivity?) {
        val intent = Intent(activity, MusicListActivity::class.java)
        activity?.startActivity(intent)
        // The !! throws if the activity is null, after the safe start call has already done
        // nothing.
        activity!!.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    fun goToCategoryPage(activity: FragmentActivity?, selectCategory: Category?, allCategory: List<Category>?) {
        // A null selected category ends the call. The fragment receives only the selected
        // category.
        selectCategory ?: return
        activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimation(TransitionAnimation.FADE)?.addToBackStack(CategoryFragment.FRAGMENT_NAME)?.add(
                        R.id.main_container,
                        CategoryFragment.newInstance(selectCategory),
                        CategoryFragment.FRAGMENT_NAME
                )
                ?.commit()
    }

    fun goToMoreProduct(activity: FragmentActivity?, url: String?) {

        // MoreActivity.start does the launch; the fade override below then applies to that
        // transition.
        MoreActivity.start(activity, url)
        activity?.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
    }

    fun goToMusicDetails(activity: FragmentActivity?, url: String?) {
        val intent = Intent(activity, MusicDetailsActivity::class.java)
        intent.putExtra("song.url", url)
        activity?.startActivity(intent)
        activity!!.overridePendingTransition(R.anim.fadein, R.anim.fadeout)
    }

    fun goToMusicDetails(activity: FragmentActivity?, tone: Tone?) {
        // A null tone ends the call. Otherwise the tone's url goes through the url overload, which
        // requires a non-null activity.
        tone ?: return
        goToMusicDetails(activity, tone.url)
    }

    fun showMessage(activity: FragmentActivity?, message: String?) {
        // longToast is a project extension on the activity; a null activity shows nothing.
        activity?.longToast(message)
    }

    fun goToAboutUs(activity: FragmentActivity) {
        activity?.startActivity(Intent(activity, AboutusActvity::class.java))
    }
}

/*
 * Backs the album details screen: it fetches one album's details, exposes them as LiveData for
 * data binding, and sends subscribe, like, dislike and favourite requests. The caller must put an
 * album into album before onStart runs. onStart then builds the rate URL and title and, if songs
 * are still empty, calls prepareAlbum. A successful fetch fills songs, the like and dislike flags,
 * and the counters that like and dislike later change. Navigator calls are passed to
 * uiActionLiveData, and most requests are added to compositeDisposable.
 */
package com.mirelio.pishnava.smart.ui.albumdetails

import android.arch.lifecycle.MutableLiveData
import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView
import android.util.Log

import com.mirelio.pishnava.R
import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.SmartRepository
import com.mirelio.pishnava.data.entity.Album
import com.mirelio.pishnava.data.entity.Rate
import com.mirelio.pishnava.data.entity.Song
import com.mirelio.pishnava.main.MainActivityNavigator
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.util.providers.ResourceProvider
import com.mirelio.pishnava.utils.Constants
import com.mirelio.pishnava.utils.PrefManager
import com.mirelio.pishnava.utils.livedata.NonNullLiveData

import okhttp3.ResponseBody

import javax.inject.Inject

class AlbumDetailsViewModel @Inject constructor(
    @WithoutToken private val repository: SmartRepository,
    private val prefManager: PrefManager,
    val resourceProvider: ResourceProvider,
    val mainActivityNavigator: MainActivityNavigator
) : BaseViewModel() {
    /**
     * Assigned only by onStart when an album is present, so like and dislike must not run before
     * that or this lateinit read throws.
     */
    lateinit var albumRateUrl: String
    /**
     * Set by AddToFavouriteCallback to the song in the current list whose id matches the toggled
     * song, or null if none matches.
     */
    var favoriteSong: Song? = null
    var mNavigator: AlbumDetailsNavigator? = null
    var album = MutableLiveData<Album>()
    var songs = MutableLiveData<List<Song>>()
    var title: MutableLiveData<String> = NonNullLiveData("")
    var isLoadData = MutableLiveData<Boolean>()
    var isUserLike = MutableLiveData<Boolean>()
    var isUserDisLike = MutableLiveData<Boolean>()
    var numberLike = MutableLiveData<Int>()
    var numberDisLike = MutableLiveData<Int>()
    var numberBought = MutableLiveData<String>()
    /**
     * Holds the list that the favourite callback takes from songs and then writes back.
     */
    private var tempList = ArrayList<Song>(0)
    val TAG: String = AlbumDetailsViewModel::class.java.simpleName

    companion object {

        /**
         * Runs for the songList binding attribute. A null list leaves the adapter untouched, and
         * the RecyclerView must already have a SongAdapter set or the cast fails.
         */
        @BindingAdapter("songList")
        @JvmStatic
        fun setItems(recyclerView: RecyclerView, items: List<Song>?) {
            if (items == null) return
            val adapter = recyclerView.adapter as SongAdapter
            adapter.updateData(items)
        }
    }

    override fun onStart() {
        super.onStart()
        // With no album set, nothing is built or loaded.
        if (album.value == null) return
        else {
            // For an album with id 42 this gives ALBUM_RATE_BASE_URL followed by "42/", and like
            // and dislike then append "action/like/" or "action/dislike/".
            albumRateUrl = "${Constants.ALBUM_RATE_BASE_URL}${album.value!!.id}/"
            title.value =
                    resourceProvider.getString(R.string.album_details_title, album.value?.name ?: "")
            if (album.value == null) return
            title.value =
                    resourceProvider.getString(R.string.album_details_title, album.value?.name ?: "")
            // Fetches only when songs were never filled, so a second onStart keeps the loaded data
            // and does not refetch.
            if (songs.value == null) {
                isLoadData.value = true
                prepareAlbum()
            }
        }
    }

    private fun prepareAlbum() {
        val albumDetails = repository.getAlbumDetails(prefManager.tokenForApi,
                album.value!!.id,
                object : ApiCallback<Album> {
                    override fun onSuccess(data: Album?) {
                        isLoadData.value = false
                        album.value = data
                        songs.value = album.value?.songs
                        // Both flags come from one status value, so at most one can be true; a
                        // null rate makes both false.
                        isUserLike.value = album.value?.rate?.status == Rate.StatusMode.LIKE.id
                        isUserDisLike.value =
                                album.value?.rate?.status == Rate.StatusMode.DISLIKE.id
                        // The counters first get values here, and like and dislike read them with
                        // !!.
                        numberLike.value = album.value!!.rate.like
                        numberDisLike.value = album.value!!.rate.dislike
                        numberBought.value = Constants.getNumberFormatted(album.value!!.bought)
                    }

                    override fun onError(code: Int, message: String?) {
                        isLoadData.value = false
                        // Clearing the album means a later onStart returns early instead of
                        // retrying the fetch.
                        album.value = null
                    }

                    override fun unAuthtorized(message: String?) {
                        isLoadData.value = false
                        album.value = null
                    }
                })
        compositeDisposable.add(albumDetails)
    }

    /**
     * Only asks the navigator for a confirmation dialog; the request itself is sent by subscribe.
     * Does nothing without an album.
     */
    fun subscribeClicked() {
        album.value?.let {
            uiActionLiveData {
                mNavigator?.showDialogSubscribeConfirm(it)
            }
        }
    }

    fun subscribe() {
        album.value?.let {
            showProgress()
            repository.subscribeSinger(prefManager.tokenForApi,
                    it.subscribeUrl,
                    SubscribeAlbumCallback(it))
        }
    }

    /**
     * Keeps the album from the moment the request was sent, so the dialogs show that album even if
     * the LiveData changes later.
     */
    inner class SubscribeAlbumCallback(val album: Album) : ApiCallback<ResponseBody> {

        override fun onSuccess(data: ResponseBody?) {
            // Every branch hides the progress that subscribe showed.
            hideProgress()
            uiActionLiveData {
                mNavigator?.showDialogSubscribeDone(album)
            }
            uiActionLiveData {
                mNavigator?.sendUserSubscribeAlbume(album)
            }
        }

        override fun onError(code: Int, message: String?) {
            hideProgress()
            // A 400 gets the album-specific error dialog; any other code shows the server message.
            if (code == 400) uiActionLiveData {
                mNavigator?.showDialogSubscribeError(album)
            }
            else uiActionLiveData {
                mainActivityNavigator.showMessage(this, message)
            }
        }

        override fun unAuthtorized(message: String?) {
            hideProgress()
            uiActionLiveData {
                mainActivityNavigator.showMessage(this, message)
            }
        }
    }

    /**
     * Users who are not logged in get the login form instead. Counters change right away and are
     * restored if the request fails. Example: like 10, dislike 3, user had disliked. After this
     * call like is 11 and dislike is 2; on error they go back to 10 and 3.
     */
    fun like() {
        if (!prefManager.isLogin) {
            uiActionLiveData {
                mainActivityNavigator.showLoginForm(this)
            }
            return
        }
        // Liking again does nothing, and this method offers no way to remove a like.
        if (isUserLike.value == true) return
        // counters are updated right away and rolled back if the request fails
        isUserLike.value = true
        if (isUserDisLike.value == true) {
            numberDisLike.value = numberDisLike.value!!.minus(1)
            Log.d(TAG, "dislike reduced[${numberDisLike.value}]")
        }
        numberLike.value = numberLike.value!!.plus(1)
        val like = repository.likeAndDislike(prefManager.tokenForApi,
                "$albumRateUrl" + "action/like/",
                object : ApiCallback<ResponseBody> {
                    override fun onSuccess(data: ResponseBody) {
                        // The dislike flag is cleared only on success. Until then the error
                        // branches use it to know whether a dislike count must be restored.
                        isUserDisLike.value = false
                    }

                    override fun onError(code: Int, message: String) {
                        uiActionLiveData {
                            mainActivityNavigator.showMessage(this, message)
                        }
                        isUserLike.value = false
                        if (isUserDisLike.value == true) {
                            numberDisLike.value = numberDisLike.value!!.plus(1)
                            Log.d(TAG, "dislike reduced[${numberDisLike.value}]")
                        }
                        numberLike.value = numberLike.value!!.minus(1)
                    }

                    override fun unAuthtorized(message: String) {
                        uiActionLiveData {
                            mainActivityNavigator.showMessage(this, message)
                        }
                        isUserLike.value = false
                        if (isUserDisLike.value == true) {
                            numberDisLike.value = numberDisLike.value!!.plus(1)
                        }
                        numberLike.value = numberLike.value!!.minus(1)
                        // Besides rolling back, an unauthorized reply logs the user out.
                        prefManager.logout()
                    }
                })
        compositeDisposable.add(like)
    }

    /**
     * Mirrors like with the roles swapped. Example: like 10, dislike 3, user had liked. This gives
     * like 9 and dislike 4, and a failed request restores 10 and 3.
     */
    fun dislike() {
        if (!prefManager.isLogin) {
            uiActionLiveData {
                mainActivityNavigator.showLoginForm(this)
            }
            return
        }
        if (isUserDisLike.value == true) return
        // counters are updated right away and rolled back if the request fails
        isUserDisLike.value = true
        if (isUserLike.value == true) {
            numberLike.value = numberLike.value!!.minus(1)
            Log.d(TAG, "like rediced[${numberLike.value}]")
        }
        numberDisLike.value = numberDisLike.value!!.plus(1)
        val dislike = repository.likeAndDislike(prefManager.tokenForApi,
                "$albumRateUrl" + "action/dislike/",
                object : ApiCallback<ResponseBody> {
                    override fun onSuccess(data: ResponseBody) {
                        // Clearing the like flag waits for success for the same rollback reason as
                        // in like.
                        isUserLike.value = false
                        Log.d(TAG,
                                "like[${numberLike.value}] and dislike[${numberDisLike.value}]")
                    }

                    override fun onError(code: Int, message: String) {
                        uiActionLiveData {
                            mainActivityNavigator.showMessage(this, message)
                        }
                        isUserDisLike.value = false
                        if (isUserLike.value == true) {
                            numberLike.value = numberLike.value!!.plus(1)
                            Log.d(TAG, "like rediced[${numberLike.value}]")
                        }
                        numberDisLike.value = numberDisLike.value!!.minus(1)
                    }

                    override fun unAuthtorized(message: String) {
                        uiActionLiveData {
                            mainActivityNavigator.showMessage(this, message)
                        }
                        isUserDisLike.value = false
                        if (isUserLike.value == true) {
                            numberLike.value = numberLike.value!!.plus(1)
                        }
                        numberDisLike.value = numberDisLike.value!!.minus(1)
                        // Rolls back, then logs the user out.
                        prefManager.logout()
                    }
                })
        compositeDisposable.add(dislike)
    }

    fun addToFavourite(song: Song) {
        // Sends the song's favoriteLink with the API token; the UI changes only in the callback.
        repository.addSmartFavorite(
                prefManager.tokenForApi, song.favoriteLink, AddToFavouriteCallback(song))
    }

    inner class AddToFavouriteCallback(var song: Song) : ApiCallback<ResponseBody> {
        override fun onSuccess(data: ResponseBody?) {
            // Assumes the songs value is an ArrayList.
            tempList = songs.value as ArrayList<Song>
            val matchingSong = tempList.find {
                (it.id == song.id)
            }
            // Inverts the favourite flag of the song passed to the callback.
            if (song.isFavorite) {
                song.isFavorite = false
            } else if (!song.isFavorite) {
                song.isFavorite = true
            }
            favoriteSong = matchingSong
            // Setting the same list again notifies observers, so the songList binding runs
            // updateData and redraws the flag.
            songs.value = tempList
        }

        /**
         * Failures are ignored and the favourite flag stays as it was.
         */
        override fun onError(code: Int, message: String?) {

        }


        override fun unAuthtorized(message: String?) {

        }

    }
}

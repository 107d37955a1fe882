/*
 * Loads a singer's songs page by page and tracks favourite toggles. onStart fetches the singer's
 * first page. loadMoreData follows the next URL that the previous response stored. Every page is
 * appended to completeList, and that same list is republished through songs. addToFavourite posts
 * to the song's favorite link, and on success flips the flag locally and republishes the list.
 */
package com.mirelio.pishnava.smart.ui.singer

import android.annotation.SuppressLint
import android.arch.lifecycle.MutableLiveData
import android.util.Log

import com.mirelio.pishnava.data.ApiCallback
import com.mirelio.pishnava.data.SmartRepository
import com.mirelio.pishnava.data.entity.PaginateResponse
import com.mirelio.pishnava.data.entity.Singer
import com.mirelio.pishnava.data.entity.Song
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken
import com.mirelio.pishnava.smart.ui.base.BaseViewModel
import com.mirelio.pishnava.utils.PrefManager
import com.mirelio.pishnava.utils.livedata.NonNullLiveData

import javax.inject.Inject

import okhttp3.ResponseBody

class SingerSongViewModel @Inject constructor(@WithoutToken val repository: SmartRepository, val prefManager: PrefManager) : BaseViewModel() {




    var singer: Singer? = null
    /**
     * Observed by the fragment. It always holds the completeList instance once a page has arrived.
     */
    var songs: MutableLiveData<List<Song>> = NonNullLiveData(arrayListOf())
    var completeList = arrayListOf<Song>()
    private val TAG = SingerSongViewModel::class.java.simpleName


    override fun onStart() {
        super.onStart()
        // A non-empty list means pages were already loaded. Fetching the first page again on a
        // later start would append duplicate songs.
        if (completeList.isNotEmpty()) {
            return
        }
        singer?.songsUrl?.apply {
            getDataFromServer(this, true)
        }
    }


    /**
     * Stays null until the first response. It is set to null again when a response has no next
     * page, which ends paging.
     */
    private var nextUrl: String? = null

    fun loadMoreData() {
        // This stops a second scroll event from starting a parallel request for the same next URL.
        if (isInProgress()) {
            return
        }
        nextUrl?.apply {
            getDataFromServer(this, false)
        }

    }

    private fun getDataFromServer(url: String, firstTime: Boolean) {
        showProgress()
        Log.d(TAG, url)
        repository.getSongsOfSinger(prefManager.tokenForApi, url, object : com.mirelio.pishnava.data.ApiCallback<PaginateResponse<Song>> {
            override fun onSuccess(data: PaginateResponse<Song>?) {

                hideProgress()
                data?.apply {
                    // Each page's next link replaces the previous one, so pages are requested
                    // strictly one after another.
                    nextUrl = this.next
                    // New results are appended in arrival order, so earlier pages stay in place
                    // and adapter positions remain stable.
                    completeList.addAll(this.results)
                    songs.value = completeList
                }
            }

            override fun onError(code: Int, message: String?) {
                hideProgress()
            }

            override fun unAuthtorized(message: String?) {
                hideProgress()
            }

        })
    }

    fun addToFavourite(song: Song) {
        repository.addSmartFavorite(prefManager.tokenForApi, song.favoriteLink, AddToFavouriteCallback(song))
    }

    /**
     * Read by the fragment to find which row to redraw after a toggle.
     */
    var favoriteSong: Song? = null

    inner class AddToFavouriteCallback(var song: Song) : ApiCallback<ResponseBody> {
        @SuppressLint("LogNotTimber")
        override fun onSuccess(data: ResponseBody?) {

            favoriteSong = song
            val favouriteSong = completeList.find { it.id == song.id }
            // The passed song object's flag is flipped only after the server call succeeds; on
            // errors the flag is left unchanged.
            if (song.isFavorite) {
                song.isFavorite = false
            } else if (!song.isFavorite) {
                song.isFavorite = true
            }
            songs.value = completeList
        }

        override fun onError(code: Int, message: String?) {
        }

        override fun unAuthtorized(message: String?) {
        }

    }

}

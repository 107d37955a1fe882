/*
 * Callbacks the album-details view model uses to request subscribe dialogs and analytics from its
 * screen.
 */
package com.mirelio.pishnava.smart.ui.albumdetails

import com.mirelio.pishnava.data.entity.Album

interface AlbumDetailsNavigator {
    fun showDialogSubscribeConfirm(album: Album)

    fun showDialogSubscribeDone(album: Album)

    fun showDialogSubscribeError(album: Album)

    fun sendUserSubscribeAlbume(album: Album)
}

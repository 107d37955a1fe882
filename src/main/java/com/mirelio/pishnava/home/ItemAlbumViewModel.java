/*
 * Exposes one Album to a data-bound item layout and forwards taps to an AlbumListListener. setData
 * replaces the album and refreshes every bindable property at once.
 */
package com.mirelio.pishnava.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.mirelio.pishnava.data.entity.Album;
import com.mirelio.pishnava.smart.ui.home.AlbumListListener;

public class ItemAlbumViewModel extends BaseObservable {
    private final ObservableField<Album> item = new ObservableField<>();


    public void setListener(AlbumListListener listener) {
        this.listener = listener;
    }

    private AlbumListListener listener;

    /**
     * The getters dereference the current album, so setData must be given a non-null album before
     * the binding first reads them.
     */
    @Bindable
    public String getTitle() {
        return item.get().getName();
    }

    @Bindable
    public String getFeatureAvatar() {
        return item.get().getFeatureAvatar();
    }

    @Bindable
    public String getAvatar() {
        return item.get().getAvatar();
    }

    public void setData(Album album) {
        item.set(album);
        notifyChange();
    }

    /**
     * Does nothing until setListener has supplied a listener.
     */
    public void onClicked() {
        if (listener != null)
            listener.onAlbumClicked(item.get());
    }
}

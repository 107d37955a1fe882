/*
 * Backs one row of the favorite tone list through data binding. The bound FavoriteTone sits in an
 * ObservableField, and the bindable getters read the tone's name, singer name, avatar and favorite
 * flag from it. setData is expected before the other getters and actions, because they read the
 * held item directly. favorite() chooses add or delete from the current flag and calls the
 * repository with the API token and the tone's favorite endpoint. On success it flips the local
 * flag, refreshes only the favorite binding and shows a toast through the navigator; errors and
 * unauthorized replies go to navigator.showError.
 */
package com.mirelio.pishnava.profile.favorite;

import com.mirelio.pishnava.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.FavoriteTone;
import com.mirelio.pishnava.home.ToneListListener;
import com.mirelio.pishnava.utils.PrefManager;

import okhttp3.ResponseBody;

public class ItemFavoriteViewModel extends BaseObservable {


    /**
     * Holds the current row item; each setData call replaces it.
     */
    private final ObservableField<FavoriteTone> data;
    private ToneListListener listener;
    private Repository repository;
    private PrefManager prefManager;
    /**
     * Optional: every callback checks it for null, so toasts and errors are dropped when it is
     * unset.
     */
    private ListFavoriteNavigator navigator;


    public ItemFavoriteViewModel(Repository repository, PrefManager prefManager) {
        this.data = new ObservableField<>();
        this.repository = repository;
        this.prefManager = prefManager;
    }

    public void setNavigator(ListFavoriteNavigator navigator) {
        this.navigator = navigator;
    }

    @Bindable
    public String getTitle() {
        return data.get().getTone().getName();
    }

    @Bindable
    public String getArtistName() {
        return data.get().getTone().getSinger().getName();
    }

    @Bindable
    public String getImageUrl() {
        return data.get().getTone().getAvatar();
    }


    /**
     * Returns false when no item is set, otherwise the tone's own favorite flag, which addFavorite
     * and deleteFavorite update in place.
     */
    @Bindable
    public boolean getIsUserFavorite() {

        if (data.get() != null) {
            if (data.get().getTone().isFavorite()) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    public void setData(FavoriteTone data) {
        this.data.set(data);
        // Uses notifyChange rather than a single property because title, artist, image and flag
        // all derive from the new item.
        notifyChange();
    }

    public void setToneListener(ToneListListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards the tone to the list listener; a click before setToneListener does nothing.
     */
    public void onClicked() {
        if (listener != null) {
            listener.onToneClicked(data.get().getTone());
        }

    }


    public void favorite() {

        // The flag changes only when a request succeeds, so the choice follows the last confirmed
        // state, not the last tap.
        if (getIsUserFavorite()) {
            deleteFavorite();
        } else {
            addFavorite();
        }

    }


    private void addFavorite() {

        // The endpoint is the tone URL with favorite/ appended, e.g. a tone URL ending in tones/5/
        // targets tones/5/favorite/.
        repository.addFavorite(prefManager.getTokenForApi(), data.get().getTone().getUrl() + "favorite/", new ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody model) {
                // Updates the flag on the tone object itself, so getIsUserFavorite already returns
                // the new value when the binding re-reads it.
                data.get().getTone().setFavorite(true);
                // generated binding id of the isUserFavorite property
                notifyPropertyChanged(BR.isUserFavorite);
                if (navigator != null) {
                    navigator.showToastMessage("به علاقه مندی ها افزوده شد.");
                }
            }

            @Override
            public void onError(int code, String message) {
                if (navigator != null) {
                    navigator.showError(message);
                }
            }

            @Override
            public void unAuthtorized(String message) {
                if (navigator != null) {
                    navigator.showError(message);
                }
            }
        });

    }

    private void deleteFavorite() {

        // Uses the same endpoint as addFavorite; only the repository call and the resulting flag
        // differ.
        repository.deleteFavorite(prefManager.getTokenForApi(), data.get().getTone().getUrl() + "favorite/", new ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody model) {
                data.get().getTone().setFavorite(false);
                // generated binding id of the isUserFavorite property
                notifyPropertyChanged(BR.isUserFavorite);
                if (navigator != null) {
                    navigator.showToastMessage("از علاقه مندی ها حذف شد.");
                }
            }

            @Override
            public void onError(int code, String message) {
                if (navigator != null) {
                    navigator.showError(message);
                }
            }

            @Override
            public void unAuthtorized(String message) {
                if (navigator != null) {
                    navigator.showError(message);
                }
            }
        });

    }


}

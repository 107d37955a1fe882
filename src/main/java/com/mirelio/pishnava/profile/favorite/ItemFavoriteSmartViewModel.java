/*
 * Backs one row of the smart favorites list. setData stores a FavoriteSmart and refreshes all
 * bindings, and the getters read title, artist, image and favorite flag from its song.
 * addToFavorite sends the song's favorite link with the API token through the SmartRepository. On
 * success the callback flips the local flag and notifies only BR.isFavorite. onClicked reports the
 * song to the navigator set by setNavigator.
 */
package com.mirelio.pishnava.profile.favorite;

import com.mirelio.pishnava.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.data.entity.FavoriteSmart;
import com.mirelio.pishnava.home.ToneListListener;
import com.mirelio.pishnava.utils.PrefManager;

public class ItemFavoriteSmartViewModel extends BaseObservable {
    private static final String TAG = ItemFavoriteSmartViewModel.class.getSimpleName();
    private final ObservableField<FavoriteSmart> data = new ObservableField<>();

    private SmartRepository repository;
    private PrefManager prefManager;
    private ToneListListener listener;
    private ListFavoriteNavigator mNavigator;
    private ListFavoriteSmartAdapter adapter;

    public ItemFavoriteSmartViewModel(SmartRepository repository, PrefManager prefManager, ListFavoriteSmartAdapter adapter) {
        this.repository = repository;
        this.prefManager = prefManager;
        this.adapter = adapter;
    }

    public void setNavigator(ListFavoriteNavigator navigator){
        this.mNavigator=navigator;
    }

    @Bindable
    public String getTitle() {
       return data.get().getSong().getName();
    }

    @Bindable
    public Boolean getIsFavorite(){
        // The only getter that handles a missing item: it returns false before setData, while the
        // others dereference the data.
        if (data.get()!=null){
            if (data.get().getSong().isFavorite()){
                return true;
            }else {
                return  false;
            }
        }else {
            return false;
        }
    }

    @Bindable
    public String getArtistName() {
        return data.get().getSong().getSinger().getName();
    }

    @Bindable
    public String getImageUrl(){
       return data.get().getSong().getAvatar();
    }


    public void setData(FavoriteSmart Data) {
        this.data.set(Data);
        notifyChange();
    }


    public void setToneListener(ToneListListener listener) {
        this.listener = listener;
    }

    public void onClicked(){
        mNavigator.onMusicClicked(data.get().getSong());
    }

    public void addToFavorite(){
         addFavorite();
    }


    private class AddToFavouriteCallback implements ApiCallback {
        @Override
        public void onSuccess(Object model) {

            // Toggles rather than sets, so one successful call marks or unmarks the song depending
            // on its current flag. For example, a song already marked favorite becomes unmarked.
            if (data.get().getSong().isFavorite()){
                data.get().getSong().setFavorite(false);
            }else {
                data.get().getSong().setFavorite(true);
            }

            notifyPropertyChanged(BR.isFavorite);
        }

        @Override
        public void onError(int errorCode, String message) {

        }

        @Override
        public void unAuthtorized(String message) {

        }
    };


    private void addFavorite() {
        // The request target is the song's own favorite link; no URL is built here.
        repository.addSmartFavorite(prefManager.getTokenForApi(), data.get().getSong().getFavoriteLink(), new AddToFavouriteCallback());


    }


}

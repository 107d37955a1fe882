/*
 * Holds the state bound to the tone product screen: the product's title, description and avatar,
 * an observable list of its tones, and a play flag. start stores the details and loads the tones
 * into the list, and the navigator is then told the data is loaded. The first play hands the whole
 * list to the PlayerAction as a new queue; later plays and any added data reuse that queue. Player
 * events come back through updateSongInList, which marks the matching row and tells the navigator
 * which position changed.
 */
package com.mirelio.pishnava.product.tone;

import com.mirelio.pishnava.BR;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.mirelio.pishnava.BaseViewModel;
import com.mirelio.pishnava.data.entity.ProductDetails;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.musiclist.MusicListAdapter;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.PlayerAction;
import com.mirelio.pishnava.product.ProductViewModel;
import com.mirelio.pishnava.utils.Constants;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ProductToneViewModel extends BaseViewModel {

    private static final String TAG = ProductViewModel.class.getName();

    /**
     * Bound to the RecyclerView through the productToneItems binding adapter.
     */
    public final ObservableList<Tone> list = new ObservableArrayList<>();

    public boolean isLoading = false;

    private ProductToneNavigator productNavigator;

    private CompositeDisposable compositeDisposable;

    private boolean loading = true;

    private boolean isPlay = false;
    /**
     * Becomes true on the first play and stays true, so that later plays and loads reuse the queue
     * already started from this list.
     */
    private boolean firstPlay = false;

    private PlayerAction mPlayerAction;

    private ProductDetails product;


    public ProductToneViewModel(PlayerAction action) {
        mPlayerAction = action;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Before start has been called, product is null and each getter returns an empty default: an
     * empty string, false, or null for the avatar.
     */
    @Bindable
    public String getTitle() {
        if (product != null)
            return product.getProduct().getTitle();
        return "";
    }

    @Bindable
    public String getDesc() {
        if (product != null) {
            return product.getDesc();
        }
        return "";
    }

    @Bindable
    public boolean getIsDescEmpty() {
        if (product != null) {
            return TextUtils.isEmpty(product.getDesc());
        }
        return false;
    }

    @Bindable
    public String getAvatar() {
        if (product != null)
            return product.getAvatar();
        return null;
    }

    @BindingAdapter(value = {"productToneItems"})
    public static void setItems(RecyclerView recyclerView, List items) {
        MusicListAdapter adapter = (MusicListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.addData(items);
        }
    }

    /**
     * Requires a navigator, because it calls onDataLoaded without a null check. If playback has
     * already started from this list, the new tones are also appended to the player's queue.
     * notifyChange refreshes every bindable getter.
     */
    public void setData(List<Tone> data) {
        list.addAll(data);
        if (firstPlay)
            mPlayerAction.addToCurrentQueue(new ArrayList<>(data));
        notifyChange();
        productNavigator.onDataLoaded();
    }

    public void setNavigator(ProductToneNavigator productNavigator) {
        this.productNavigator = productNavigator;
    }

    public void start(ProductDetails productDetails) {
        product = productDetails;
        setData(productDetails.getProduct().getDataAsTone());
    }

    public void play(ASong song) {
        // For example, with three tones and the second one tapped first, the player gets a new
        // three-item queue starting at tone two. A later tap on tone three only moves within that
        // queue.
        if (firstPlay)
            mPlayerAction.playOnCurrentQueue(song);
        else {
            firstPlay = true;
            // The list is copied into a new ArrayList, so the player's queue is separate from the
            // observable list.
            mPlayerAction.play(new ArrayList(Constants.copyIterator(list.iterator())), song);
        }
    }

    @Bindable
    public boolean getIsPlay() {
        return isPlay;
    }

    public void setPlay(boolean value) {
        isPlay = value;
        // binding id of the isPlay property
        notifyPropertyChanged(BR.isPlay);
    }

    /**
     * The flag is updated even when the song is not found. indexOf matches by equals, so a song
     * missing from the list returns -1 and no row is touched. A song found at index 2 has its play
     * mark set, and position 2 is passed to the navigator.
     */
    public void updateSongInList(ASong mSong, boolean playing) {
        isPlay = playing;
        notifyPropertyChanged(BR.isPlay);

        int index = list.indexOf(mSong);
        if (index < 0) return;
        list.get(index).setPlay(playing);
        if (productNavigator != null) {
            productNavigator.notifyItemChanged(index, list.get(index));
        }
    }

    /**
     * Pauses the player and clears the screen-level flag; no list row is changed here.
     */
    public void pause(ASong toPlay) {
        mPlayerAction.pause();
        isPlay = false;
        notifyPropertyChanged(BR.isPlay);
    }

    @Override
    public void onBackClicked() {
        productNavigator.onBackPressed();
    }

    public void share() {
        // Does nothing until a navigator is set.
        if (productNavigator != null) {
            productNavigator.shareProduct(product);
        }
    }

    @Override
    public void onDestroy() {
        compositeDisposable.clear();
    }
}

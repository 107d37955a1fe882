/*
 * Runs one search screen. search() clears the previous results, cancels pending requests and asks
 * Repository for matches. Its callback fills listSinger, listTone and the mixed listData, which
 * the two binding adapters push into RecyclerView adapters. The navigator receives progress,
 * errors and load notices, and the isLoading and firstTime flags drive the bindable empty state.
 * Playback goes through PlayerAction: the first play after a search starts a queue built from
 * listTone, and later plays reuse that queue.
 */
package com.mirelio.pishnava.search;

import com.mirelio.pishnava.BR;
import android.content.Context;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

import com.mirelio.pishnava.BaseViewModel;
import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.SearchResponse;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.PlayerAction;
import com.mirelio.pishnava.utils.Constants;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchViewModel extends BaseViewModel {

    public final ObservableList<Tone> listTone = new ObservableArrayList<>();
    public final ObservableList<Singer> listSinger = new ObservableArrayList<>();
    /**
     * Mixed rows: a string header, then the whole singer list as one element, then a second string
     * header followed by each tone as its own element.
     */
    public final ObservableList<Object> listData = new ObservableArrayList<>();
    public ObservableBoolean isLoading = new ObservableBoolean();
    /**
     * True before any search and after the search text is cleared; while it is set, isEmpty
     * reports false so no empty state is shown.
     */
    public ObservableBoolean firstTime = new ObservableBoolean();
    private Context mContext;
    private Repository repository;
    private PlayerAction mPlayerAction;
    private CompositeDisposable compositeDisposable;
    private SearchNavigator mNavigator;
    private boolean isPlay = false;
    /**
     * Set once a queue has been built from the current listTone; decides whether play() starts a
     * new queue or plays within the existing one.
     */
    private boolean firstPlay = false;

    public SearchViewModel(Context context, Repository repository, PlayerAction playerAction) {
        mContext = context;
        this.repository = repository;
        this.mPlayerAction = playerAction;
        compositeDisposable = new CompositeDisposable();
        firstTime.set(true);
        isLoading.set(false);
    }

    @BindingAdapter("searchitems")
    public static void setSongItems(RecyclerView recyclerView, List<Object> items) {
        SearchAdapter adapter = (SearchAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.updateData(items);
        }
    }

    @BindingAdapter("searchSingeritems")
    public static void setSingerItems(RecyclerView recyclerView, List items) {
        SingerAdapter singerAdapter = (SingerAdapter) recyclerView.getAdapter();
        if (singerAdapter != null) {
            singerAdapter.updateData(items);
        }
    }

    @Bindable
    public boolean isEmpty() {
        if (firstTime.get())
            return false;
        return listTone.isEmpty() && listSinger.isEmpty() && !isLoading.get();
    }

    public void setNavigator(SearchNavigator navigator) {
        mNavigator = navigator;
    }

    public void onLeftIconClicked() {
        // The navigator is used here without a null check, so setNavigator must run first. When
        // clearSearchText reports true the screen returns to its pre-search state; otherwise the
        // tap acts as back.
        if (mNavigator.clearSearchText()) {
            firstTime.set(true);
            isLoading.set(false);
            compositeDisposable.clear();
            listTone.clear();
            listSinger.clear();
            listData.clear();
            firstPlay = false;
            notifyPropertyChanged(BR.empty);
        } else onBackClicked();
    }

    /**
     * Resets results and firstPlay, so the next play builds a new queue from these results.
     * Requests from earlier queries are disposed first, so their callbacks no longer write to
     * these lists.
     */
    public void search(String query) {
        firstTime.set(false);
        isLoading.set(true);
        listTone.clear();
        listSinger.clear();
        listData.clear();
        firstPlay = false;
        compositeDisposable.clear();
        if (mNavigator != null) {
            mNavigator.showProgress();
        }
        Disposable disposable = repository.search(query, new ApiCallback<SearchResponse>() {
            @Override
            public void onSuccess(SearchResponse response) {
                isLoading.set(false);
                if (response.getSinger().size() > 0) {
                    listSinger.clear();
                    listSinger.addAll(response.getSinger());
                    // With 2 singers and 3 tones, listData ends with 6 entries: header, singer
                    // list, header, tone, tone, tone.
                    listData.add("خواننده");
                    listData.add(response.getSinger());
                }
                if (response.getTones().size() > 0) {
                    listTone.clear();
                    listTone.addAll(response.getTones());
                    if (firstPlay)
                        mPlayerAction.addToCurrentQueue(new ArrayList<ASong>(response.getTones()));
                    listData.add("موزیک");
                    listData.addAll(response.getTones());
                }
                if (mNavigator != null)
                    mNavigator.onDataLoaded();

                notifyChange();
            }

            @Override
            public void onError(int code, String message) {
                isLoading.set(false);
                notifyChange();
                if (mNavigator != null)
                    mNavigator.showError(message);
            }

            @Override
            public void unAuthtorized(String message) {
                isLoading.set(false);
                notifyChange();
                if (mNavigator != null)
                    mNavigator.unAuthorized(message);

            }
        });
        // Kept in compositeDisposable so a later search, a clear or onDestroy can dispose it.
        compositeDisposable.add(disposable);
    }

    public void play(ASong aSong) {
        // After the first play of these results the queue already exists, so only the song
        // changes. The first play sets firstPlay and starts a queue from a new ArrayList built
        // from listTone's iterator.
        if (firstPlay) {
            mPlayerAction.playOnCurrentQueue(aSong);
        } else {
            firstPlay = true;
            mPlayerAction.play(new ArrayList<>(Constants.copyIterator(listTone.iterator())), aSong);
        }
    }

    public void setPlay(boolean play) {
        isPlay = play;
        notifyPropertyChanged(BR.isPlay);
    }

    public boolean getIsPlay() {
        return isPlay;
    }

    public void updateSongInList(ASong aSong, boolean play) {
        isPlay = play;
        notifyPropertyChanged(BR.isPlay);
        // indexOf searches the mixed listData, so position follows listData order, and the cast
        // below assumes the matched entry is a Tone. With 2 singers, the first tone sits at
        // position 3.
        int position = listData.indexOf(aSong);
        if (position < 0) return;
        Tone tone = (Tone) listData.get(position);
        tone.setPlay(play);
        if (mNavigator != null)
            mNavigator.notifyItemChanged(position, tone);
    }

    public void pause(ASong aSong) {
        mPlayerAction.pause();
        isPlay = false;
        notifyPropertyChanged(BR.isPlay);
    }

    @Override
    public void onBackClicked() {
        if (mNavigator != null)
            mNavigator.onBackPressed();
    }

    @Override
    public void onDestroy() {
        compositeDisposable.clear();
    }
}

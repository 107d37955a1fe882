/*
 * Loads a product's tones page by page and hands them to the list and to the player. start()
 * fetches the first page and its title, and onScroll fetches the page at nextUrl once the last row
 * is visible, with canLoadMore keeping a single request in flight. Each page is appended to list,
 * which keeps every loaded tone, and is exposed alone as pageTones for the binding adapter to
 * append. The first play hands the whole list to the player as a queue, and later pages join that
 * queue; updateSongInList sets a tone's playing mark and tells the navigator which row changed.
 */
package com.mirelio.pishnava.home.more;

import com.mirelio.pishnava.BR;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mirelio.pishnava.BaseViewModel;
import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.MoreProductResponse;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.musiclist.MusicListAdapter;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.PlayerAction;
import com.mirelio.pishnava.utils.Constants;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MoreProductViewModel extends BaseViewModel {

    private static final String TAG = MoreProductViewModel.class.getName();

    /**
     * list keeps every tone loaded so far, in page order; pageTones holds only the most recent
     * page.
     */
    private final ObservableList<Tone> list;
    private final ObservableList<Tone> pageTones;
    private MoreProductNavigator mNavigator;
    private Repository repository;
    private CompositeDisposable compositeDisposable;
    public boolean isLoading = false;
    private String nextUrl;
    /**
     * Set to false when a page request starts and back to true on success, error or unauthorized,
     * so scrolling cannot start a second request in the meantime.
     */
    private boolean canLoadMore = true;
    private int pastVisiblesItems, visibleItemCount, totalItemCount;

    private boolean isPlay = false;

    /**
     * Becomes true on the first play(); from then on the player already has a queue built from
     * list.
     */
    private boolean firstPlay = false;

    private PlayerAction mPlayerAction;

    public MoreProductViewModel(Repository repository, PlayerAction playerAction) {
        list = new ObservableArrayList<>();
        pageTones = new ObservableArrayList<>();
        this.repository = repository;
        this.mPlayerAction = playerAction;
        compositeDisposable = new CompositeDisposable();
    }

    @BindingAdapter("moreProductMusicItems")
    public static void setItems(RecyclerView recyclerView, List<Tone> items) {
        MusicListAdapter adapter = (MusicListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.addData(items);
        }
    }

    @Bindable
    @Nullable
    public List<Tone> getPageTones() {
        // Never returns null despite the annotation: an empty page yields a fresh empty list.
        if (!pageTones.isEmpty())
            return pageTones;
        else
            return new ArrayList<>();
    }

    public void setData(List<Tone> tones) {
        list.addAll(tones);
        pageTones.clear();
        pageTones.addAll(tones);
        // This runs only after the first play; before it, play() builds the queue from list, which
        // already holds every page loaded.
        if (firstPlay)
            mPlayerAction.addToCurrentQueue(new ArrayList<>(tones));
        // binding id of pageTones
        notifyPropertyChanged(BR.pageTones);
        mNavigator.onDataLoaded();
    }

    public void setNavigator(MoreProductNavigator navigator) {
        this.mNavigator = navigator;
    }

    public void start(String url) {
        nextUrl = url;
        getDataFromServer(nextUrl,true);
    }

    private void getDataFromServer(String url, final boolean firstTime) {
        if (mNavigator != null) {
            mNavigator.showProgress();
        }
        // Progress is shown before the request and dismissed in every callback; the disposable is
        // kept so that onDestroy can clear it.
        Disposable disposable = repository.getMoreProduct("", url, new ApiCallback<MoreProductResponse>() {
            @Override
            public void onSuccess(MoreProductResponse result) {
                canLoadMore = true;
                if (mNavigator != null) {
                    mNavigator.dismissProgress();
                    if (firstTime)
                        mNavigator.setTitle(result.getTitle());
                }
                // A null next URL marks the last page and stops onScroll from requesting more.
                nextUrl = result.getTones().getNext();
                setData(result.getTones().getResults());
            }

            @Override
            public void onError(int statusCode, String message) {
                canLoadMore = true;
                if (mNavigator != null) {
                    mNavigator.dismissProgress();
                    mNavigator.showError(message);
                }
            }

            @Override
            public void unAuthtorized(String message) {
                canLoadMore = true;
                if (mNavigator != null) {
                    mNavigator.dismissProgress();
                    mNavigator.unAuthorized(message);
                }
            }
        });
        compositeDisposable.add(disposable);
    }

    public void onScroll(LinearLayoutManager layoutManager) {
        visibleItemCount = layoutManager.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
        if (canLoadMore) {
            // Example: 8 rows visible from position 32 in a list of 40 gives 8 + 32 >= 40, so the
            // next page is requested.
            if (nextUrl !=null && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                canLoadMore = false;
                getDataFromServer(nextUrl,false);
            }
        }
    }

    public void play(ASong tone) {
        if (firstPlay) {
            mPlayerAction.playOnCurrentQueue(tone);
        }
        else {
            firstPlay = true;
            // The queue is a new ArrayList of every tone loaded so far; tones that load later are
            // added to it through setData.
            mPlayerAction.play(new ArrayList<>(Constants.copyIterator(list.iterator())), tone);
        }
    }

    public void setPlay(boolean play) {
        isPlay = play;
        // binding id of isPlay
        notifyPropertyChanged(BR.isPlay);
    }

    public boolean getIsPlay() {
        return isPlay;
    }

    /**
     * The page-level isPlay flag is updated and notified even when the song is null or not in the
     * list; a match found by indexOf also updates that tone and its row.
     */
    public void updateSongInList(ASong song, boolean isPlay) {
        this.isPlay = isPlay;
        notifyPropertyChanged(BR.isPlay);
        int index = list.indexOf(song);
        if (index < 0)
            return;
        Tone song1 = list.get(index);
        song1.setPlay(isPlay);
        if (mNavigator != null)
            mNavigator.notifyItemChanged(index, song1);
    }

    public void pause(ASong tone) {
        mPlayerAction.pause();
        isPlay = false;
        notifyPropertyChanged(BR.isPlay);
    }

    @Override
    public void onBackClicked() {
        mNavigator.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // clear() disposes every request added so far but keeps the container usable for later
        // ones.
        compositeDisposable.clear();
    }
}

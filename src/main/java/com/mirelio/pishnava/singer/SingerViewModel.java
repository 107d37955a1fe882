/*
 * Loads one singer's tones page by page. start() fetches the first URL, each response stores the
 * next page URL and hands its results to setData, and onScroll requests that URL when the list
 * nears its end. list keeps every loaded tone and supplies the title, avatar, share target and
 * play queue, while pageTones holds only the latest page. canLoadMore stops onScroll from starting
 * another page request while one is in flight. The first play starts a queue from list, later
 * plays reuse it, and pages loaded after that are appended.
 */
package com.mirelio.pishnava.singer;

import com.mirelio.pishnava.BR;
import android.content.Context;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.mirelio.pishnava.BaseViewModel;
import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.PaginateResponse;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.musiclist.MusicListAdapter;
import com.mirelio.pishnava.player.ASong;
import com.mirelio.pishnava.player.PlayerAction;
import com.mirelio.pishnava.utils.Constants;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SingerViewModel extends BaseViewModel {
    private final static String TAG = SingerViewModel.class.getName();
    /**
     * Every tone loaded so far, in page order; row positions for updateSongInList are looked up
     * here.
     */
    private final ObservableList<Tone> list = new ObservableArrayList<>();
    /**
     * Latest page only, cleared and refilled by each setData.
     */
    private final ObservableList<Tone> pageTones = new ObservableArrayList<>();
    public boolean isLoading = false;
    private Context mContext;
    private Repository repository;
    private PlayerAction mPlayerAction;
    private CompositeDisposable compositeDisposable;
    private SingerNavigator singerNavigator;
    /**
     * URL of the page to load next; while it is null, onScroll requests nothing more.
     */
    private String nextUrl;
    private int visibleItemCount, pastVisiblesItems, totalItemCount;
    private boolean canLoadMore = true;
    private boolean isPlay = false;
    private boolean firstPlay = false;

    public SingerViewModel(Context mContext, Repository repository, PlayerAction playerAction) {
        this.mContext = mContext;
        this.repository = repository;
        this.mPlayerAction = playerAction;
        compositeDisposable = new CompositeDisposable();
    }

    @BindingAdapter("singerMusicItems")
    public static void setItems(RecyclerView recyclerView, List items) {
        MusicListAdapter adapter = ((MusicListAdapter) recyclerView.getAdapter());
        if (adapter != null) {
            adapter.addData(items);
        }
    }

    @Bindable
    public String getTitle() {
        if (!list.isEmpty())
            return list.get(0).getSinger().getName();
        return "";
    }

    @Bindable
    public String getAvatar() {
        if (!list.isEmpty())
            return list.get(0).getSinger().getFeatureAvatar();
        return null;
    }

    @Bindable
    public
    @Nullable
    List<Tone> getPageTones() {
        if (!pageTones.isEmpty())
            return pageTones;
        return new ArrayList<>();
    }

    public void setData(List<Tone> tones) {
        list.addAll(tones);
        pageTones.clear();
        pageTones.addAll(tones);
        // Once a queue has been started from list, each new page is appended to it so playback can
        // continue into it.
        if (firstPlay)
            mPlayerAction.addToCurrentQueue(new ArrayList<ASong>(tones));
        notifyChange();
        // No null check: setNavigator must have run before a page arrives.
        singerNavigator.onDataLoaded();

    }

    public void setNavigator(SingerNavigator singerNavigator) {
        this.singerNavigator = singerNavigator;
    }

    public void start(String url) {
        nextUrl = url;
        getDataFromServer(nextUrl, true);
    }

    private void getDataFromServer(String url, boolean isFirstPage) {
        if (singerNavigator != null)
            singerNavigator.showProgress();
        Disposable disposable = repository.getSingerDetails("", url, new ApiCallback<PaginateResponse<Tone>>() {
            @Override
            public void onSuccess(PaginateResponse<Tone> response) {
                // canLoadMore gates onScroll: true means no request is in flight. It is reset on every
                // outcome, so paging resumes after errors.
                canLoadMore = true;
                if (singerNavigator != null)
                    singerNavigator.dismissProgress();
                nextUrl = response.getNext();
                setData(response.getResults());
            }

            @Override
            public void onError(int code, String message) {
                canLoadMore = true;
                if (singerNavigator != null) {
                    singerNavigator.dismissProgress();
                    singerNavigator.showError(message);
                }
            }

            @Override
            public void unAuthtorized(String message) {
                canLoadMore = true;
                if (singerNavigator != null) {
                    singerNavigator.dismissProgress();
                    singerNavigator.unAuthorized(message);
                }
            }
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Worked case: with 20 items, first visible position 14 and 6 rows on screen, 14 + 6 >= 20
     * triggers the next page; at first visible position 13 it waits.
     */
    public void onScroll(LinearLayoutManager layoutManager) {
        visibleItemCount = layoutManager.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
        if (canLoadMore && nextUrl != null)
            if ((visibleItemCount + pastVisiblesItems >= totalItemCount)) {
                // Cleared before the request, so further scroll events skip the check until a
                // callback sets it back.
                canLoadMore = false;
                getDataFromServer(nextUrl, false);
                Log.d(TAG, "onScroll: ");
            }
    }

    public void play(ASong aSong) {
        // First play queues a new ArrayList from list's iterator and sets firstPlay; later plays
        // stay in that queue, which setData extends.
        if (firstPlay) {
            mPlayerAction.playOnCurrentQueue(aSong);
        } else {
            firstPlay = true;
            mPlayerAction.play(new ArrayList<>(Constants.copyIterator(list.iterator())), aSong);
        }
    }

    public void share() {
        // Shares only after a page has loaded, using the first tone's singer.
        if (singerNavigator != null && !list.isEmpty())
            singerNavigator.shareSinger(list.get(0).getSinger());
    }

    @Bindable
    public boolean getIsPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        this.isPlay = play;
        notifyPropertyChanged(BR.isPlay);
    }

    @Override
    public void onBackClicked() {
        // Uses the navigator without a null check.
        singerNavigator.onBackPressed();
    }

    @Override
    public void onDestroy() {
        compositeDisposable.clear();
    }

    public void updateSongInList(ASong song, boolean play) {
        this.isPlay = play;
        notifyPropertyChanged(BR.isPlay);
        // indexOf on list, so position counts tones across all loaded pages.
        int position = list.indexOf(song);
        if (position < 0) return;
        list.get(position).setPlay(play);
        if (singerNavigator != null)
            singerNavigator.notifyItemChanged(position, list.get(position));
    }

    public void pause(ASong aSong) {
        mPlayerAction.pause();
        isPlay = false;
        notifyPropertyChanged(BR.isPlay);
    }
}

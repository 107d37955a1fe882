/*
 * Holds the state of a music-details screen. It loads one tone from the repository by url, exposes
 * it through data-binding getters, and passes UI actions to a MusicDetailsNavigator. start(url)
 * must run first, because the details, related, like, dislike and favorite requests all build
 * their endpoint from the stored url. The like, dislike and favorite success callbacks change the
 * shared Tone in song in place and then notify only the affected bindable properties, so the
 * screen updates without a refetch. Every request's Disposable is collected in one
 * CompositeDisposable, which onDestroy clears.
 */
package com.mirelio.pishnava.musicdetails;

import com.mirelio.pishnava.BR;
import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.mirelio.pishnava.BaseViewModel;
import com.mirelio.pishnava.R;
import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.entity.PaginateResponse;
import com.mirelio.pishnava.data.entity.Rate;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.utils.PrefManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class MusicDetailsViewModel extends BaseViewModel {

    private static final String TAG = MusicDetailsViewModel.class.getCanonicalName();

    /**
     * Assigned by setNavigator. Many callbacks check it for null first, so events that arrive
     * before it is set are dropped on those paths.
     */
    private MusicDetailsNavigator mNavigator;


    private Context mContext;
    private Repository repository;

    /**
     * Null until the first successful getDetails. While it is null, the bindable getters fall back
     * to "0", an empty string or false.
     */
    private final ObservableField<Tone> song = new ObservableField<>();


    /**
     * Filled only by getRelatedSong, whose success replaces the whole contents.
     */
    private final ObservableList<Tone> related = new ObservableArrayList<>();

    private PrefManager prefManager;

    /**
     * Base endpoint saved by start(). Suffixes such as "action/like/" and "favorite/" are joined
     * by plain string concatenation, so any separator must already be at the end of this value.
     */
    private String url;

    public boolean isLoading = false;

    /**
     * Player state reported from outside through setPlay. play() reads it to choose between pause
     * and play but never changes it.
     */
    private boolean isPlay = false;

    /**
     * Collects every pending request so onDestroy can cancel them together.
     */
    private CompositeDisposable compositeDisposable;


    public MusicDetailsViewModel(Context mContext, Repository repository, PrefManager prefManager) {
        this.mContext = mContext;
        this.repository = repository;
        this.prefManager = prefManager;
        compositeDisposable = new CompositeDisposable();
    }


    public void setNavigator(MusicDetailsNavigator navigator) {
        this.mNavigator = navigator;
    }


    @Bindable
    public Tone getData() {
        return this.song.get();
    }

    /**
     * notifyChange refreshes every binding, because all bindable getters read song. The loaded and
     * entry events reach the navigator only when one is set.
     */
    public void setData(Tone tone) {
        song.set(tone);
        notifyChange();
        if (mNavigator != null) {
            mNavigator.onDataLoaded(tone);
            mNavigator.sendUserEnterProduct(tone);
        }
    }


    /**
     * Copies the observable list into a new ArrayList, so callers can change the result without
     * touching the bound list. It is empty until the related request succeeds.
     */
    public List<Tone> getRelatedList() {

        List<Tone> list = new ArrayList<>();

        for (Tone tone : related) {
            list.add(tone);
        }

        return list;
    }

    @Bindable
    public String getPlayed() {

        // Before a tone is loaded, this yields "0", a space, then the play-count label from
        // resources.
        return (song.get() != null ? song.get().getPlayedFormatted() : "0") + " " + mContext.getString(R.string.music_details_number_play);
    }


    @Bindable
    public String getBought() {
        return (song.get() != null ? song.get().getBoughtFormatted() : "0") + " " + mContext.getString(R.string.music_details_number_bought);

    }

    @Bindable
    public String getNumberLike() {
        // Falls back to "0" when no tone is loaded; otherwise it reads the formatted count from
        // the tone's Rate.
        return song.get() != null ? song.get().getRate().getLikeFormatted() : "0";
    }

    @Bindable
    public String getNumberDisLike() {
        return song.get() != null ? song.get().getRate().getDislikeFormatted() : "0";
    }


    @Bindable
    public String getToneCode() {
        // The fixed prefix is always present; the tone code after it is empty while no tone is
        // loaded.
        return "کد " + (song.get() != null ? "" + song.get().getToneCode() : "");
    }


    /**
     * True only when a tone is loaded and its Rate status equals LIKE; the dislike getter below
     * works the same way for DISLIKE.
     */
    @Bindable
    public boolean getIsUserLike() {
        if (song.get() != null) {
            return song.get().getRate().getStatusMode() == Rate.StatusMode.LIKE;
        } else {
            return false;
        }

    }


    @Bindable
    public boolean getIsUserDisLike() {
        if (song.get() != null) {
            return song.get().getRate().getStatusMode() == Rate.StatusMode.DISLIKE;
        } else {
            return false;
        }

    }

    /**
     * Reads the favorite flag that addFavorite and deleteFavorite flip on success.
     */
    @Bindable
    public boolean getIsUserFavorite() {
        if (song.get() != null) {
            return song.get().isFavorite();
        } else {
            return false;
        }

    }


    @Bindable
    public String getTextPrice() {

        if (song.get() != null) {

            // Builds price, a fixed currency phrase, then the unit. It returns an empty string
            // while no tone is loaded.
            return song.get().getPrice() + " تومان در " + song.get().getUnit();
        } else {
            return "";
        }

    }


    /**
     * The url must be stored before getDetails, since the request reads the field. Passing true
     * also loads the related list.
     */
    public void start(String url) {
        this.url = url;
        getDetails(true);
    }


    /**
     * Shows progress, then fetches the tone. On success it hides progress, optionally starts the
     * related request, and publishes the tone through setData. Passing false refreshes only the
     * details and leaves the related list untouched.
     */
    public void getDetails(final boolean loadRelated) {
        if (mNavigator != null)
            mNavigator.showProgress();
        Disposable disposable = repository.getToneDetails(prefManager.getTokenForApi(), url, new ApiCallback<Tone>() {
            @Override
            public void onSuccess(Tone data) {
                if (mNavigator != null)
                    mNavigator.dismissProgress();

                // The related request uses the url returned in the response, not the stored url
                // field.
                if (loadRelated)
                    getRelatedSong(data.getUrl());
                setData(data);
            }

            @Override
            public void onError(int code, String message) {
                if (mNavigator != null) {
                    mNavigator.dismissProgress();
                    mNavigator.showError(message);
                }
            }

            @Override
            public void unAuthtorized(String message) {
                mNavigator.dismissProgress();
                mNavigator.unAuthorized(message);
            }
        });

        // Registering the request lets onDestroy cancel it if the screen closes before the
        // response arrives.
        compositeDisposable.add(disposable);

    }


    /**
     * Toggles only through the navigator. isPlay changes when the player reports back through
     * setPlay, so a second tap pauses only after that report has arrived.
     */
    public void play() {
        if (isPlay) {
            mNavigator.pause();
        } else {

            mNavigator.play(song.get());
            mNavigator.sendUserProduct(song.get());
        }

    }


    /**
     * Without a login, only the login form is shown. Otherwise it posts to url + "action/like/"
     * and, on success, adjusts the local counts instead of reloading the details.
     */
    public void like() {
        if (!prefManager.isLogin()) {
            mNavigator.showLoginForm();
        } else {


            Disposable disposable = repository.likeAndDislike(prefManager.getTokenForApi(), url + "action/like/",
                    new ApiCallback<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody data) {

                            int like = song.get().getRate().getLike();
                            int dislike = song.get().getRate().getDislike();

                            // An existing LIKE keeps the count as it is, so a repeated like is not
                            // counted twice. For example, like 5 with status LIKE stays 5.
                            if (song.get().getRate().getStatusMode() != Rate.StatusMode.LIKE) {
                                song.get().getRate().setLike(++like);
                            }

                            // dislike is lowered only when it is positive and the user had disliked
                            // before, which keeps the count non-negative. For example, like 5,
                            // dislike 2 with status DISLIKE becomes like 6, dislike 1 with status
                            // LIKE.
                            if (dislike > 0 && song.get().getRate().getStatusMode() == Rate.StatusMode.DISLIKE) {
                                song.get().getRate().setDislike(--dislike);
                            }

                            // The status is set last because both checks above must see the status
                            // from before the change.
                            song.get().getRate().setStatus(Rate.StatusMode.LIKE.getId());

                            // refresh the like/dislike bindings
                            notifyPropertyChanged(BR.numberLike);
                            notifyPropertyChanged(BR.numberDisLike);
                            notifyPropertyChanged(BR.isUserLike);
                            notifyPropertyChanged(BR.isUserDisLike);


                        }

                        @Override
                        public void onError(int code, String message) {
                            if (mNavigator != null) {
                                mNavigator.showError(message);
                            }
                        }

                        // On an authorization failure the error is shown if possible, and the
                        // local session is always ended through prefManager.logout().
                        @Override
                        public void unAuthtorized(String message) {

                            if (mNavigator != null) {
                                mNavigator.showError(message);
                            }
                            prefManager.logout();
                        }
                    });

            compositeDisposable.add(disposable);
        }

    }


    /**
     * Same flow as like(), posting to url + "action/dislike/" and swapping the roles of the two
     * counts.
     */
    public void dislike() {
        if (!prefManager.isLogin()) {
            mNavigator.showLoginForm();
        } else {

            Disposable disposable = repository.likeAndDislike(prefManager.getTokenForApi(), url + "action/dislike/",
                    new ApiCallback<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody data) {


                            int like = song.get().getRate().getLike();
                            int dislike = song.get().getRate().getDislike();


                            // Mirror of like(): like is lowered only when positive and a previous
                            // like exists, then dislike goes up by one unless already disliked.
                            if (like > 0 && song.get().getRate().getStatusMode() == Rate.StatusMode.LIKE) {
                                song.get().getRate().setLike(--like);
                            }


                            if (song.get().getRate().getStatusMode() != Rate.StatusMode.DISLIKE) {
                                song.get().getRate().setDislike(++dislike);
                            }

                            // Worked case: like 3, dislike 1, status LIKE becomes like 2, dislike
                            // 2, status DISLIKE. As in like(), the status is written only after
                            // both checks.
                            song.get().getRate().setStatus(Rate.StatusMode.DISLIKE.getId());


                            // refresh the like/dislike bindings
                            notifyPropertyChanged(BR.numberLike);
                            notifyPropertyChanged(BR.numberDisLike);
                            notifyPropertyChanged(BR.isUserLike);
                            notifyPropertyChanged(BR.isUserDisLike);

                        }

                        @Override
                        public void onError(int code, String message) {
                            if (mNavigator != null) {
                                mNavigator.showError(message);
                            }
                        }

                        @Override
                        public void unAuthtorized(String message) {

                            if (mNavigator != null) {
                                mNavigator.showError(message);
                            }
                            prefManager.logout();
                        }
                    });

            compositeDisposable.add(disposable);

        }
    }


    /**
     * Requires a login, then chooses add or delete from the current local favorite flag, so the
     * request always matches what the screen shows.
     */
    public void favorite() {
        if (!prefManager.isLogin()) {
            mNavigator.showLoginForm();
        } else {

            if (getIsUserFavorite()) {
                deleteFavorite();
            } else {
                addFavorite();
            }
        }
    }

    /**
     * Notifying BR.isPlay makes bindings re-read getIsPlay.
     */
    public void setPlay(boolean play) {
        this.isPlay = play;
        notifyPropertyChanged(BR.isPlay);
    }

    /**
     * Passes the singer of the current tone to the navigator.
     */
    public void goToSingerActivity() {
        mNavigator.goToSingerActivity(song.get().getSinger());
    }

    /**
     * Posts to url + "favorite/". On success it sets the flag and refreshes only the favorite
     * binding, then shows a fixed toast if a navigator is set.
     */
    private void addFavorite() {

        Disposable disposable = repository.addFavorite(prefManager.getTokenForApi(), url + "favorite/",
                new ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {

                        song.get().setFavorite(true);
                        notifyPropertyChanged(BR.isUserFavorite);

                        if (mNavigator != null) {
                            mNavigator.showToastMessage("به علاقه مندی ها افزوده شد.");
                        }

                    }

                    @Override
                    public void onError(int code, String message) {

                        if (mNavigator != null) {
                            mNavigator.showError(message);
                        }
                    }

                    @Override
                    public void unAuthtorized(String message) {

                        if (mNavigator != null) {
                            mNavigator.showError(message);
                        }

                        prefManager.logout();

                    }
                });
        compositeDisposable.add(disposable);
    }


    /**
     * Uses the same "favorite/" path as addFavorite; only the repository method differs. On
     * success it clears the flag and shows a different fixed toast.
     */
    private void deleteFavorite() {

        Disposable disposable = repository.deleteFavorite(prefManager.getTokenForApi(), url + "favorite/",
                new ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {

                        song.get().setFavorite(false);
                        notifyPropertyChanged(BR.isUserFavorite);
                        if (mNavigator != null) {
                            mNavigator.showToastMessage("از علاقه مندی ها حذف شد.");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                        if (mNavigator != null) {
                            mNavigator.showError(message);
                        }
                    }

                    @Override
                    public void unAuthtorized(String message) {

                        if (mNavigator != null) {
                            mNavigator.showError(message);
                        }

                        prefManager.logout();
                    }
                });
        compositeDisposable.add(disposable);

    }


    @Bindable
    public boolean getIsPlay() {
        return isPlay;
    }

    /**
     * Delegates the back action straight to the navigator.
     */
    @Override
    public void onBackClicked() {
        mNavigator.onBackPressed();
    }


    /**
     * The url parameter hides the field, so this path comes from the details response. Failures
     * leave the list as it was and show no message. notifyChange on success refreshes all
     * bindings.
     */
    private void getRelatedSong(String url) {
        Disposable disposable = repository.relatedTone(prefManager.getTokenForApi(),
                url + "related/", new ApiCallback<PaginateResponse<Tone>>() {
                    @Override
                    public void onSuccess(PaginateResponse<Tone> data) {
                        related.clear();
                        related.addAll(data.getResults());
                        notifyChange();
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void unAuthtorized(String message) {

                    }
                });

        compositeDisposable.add(disposable);
    }


    /**
     * Only opens the confirmation dialog for the current tone; the network request itself is made
     * by purchase().
     */
    public void purchaseClick() {
        if (!prefManager.isLogin()) {
            mNavigator.showLoginForm();
        } else {
            if (mNavigator != null)
                mNavigator.showDialogConfirm(song.get());
        }
    }

    /**
     * Identifies the tone by its id, not by the stored url, so it depends on a loaded tone in
     * song.
     */
    public void purchase() {
        Disposable disposable = repository.purchase(prefManager.getTokenForApi(), song.get().getId(),
                new ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        if (mNavigator != null) {
                            mNavigator.showDialogDone(song.get().getName());
                            mNavigator.sendUserPurchase(song.get());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                        if (mNavigator == null)
                            return;

                        // A 400 response gets its own purchase error dialog naming the tone; every
                        // other code shows the server message.
                        if (code == 400) {
                            mNavigator.showErrorPurchaseDialog(song.get().getName());
                        } else {
                            mNavigator.showError(message);
                        }
                    }

                    // As in the other requests, an authorization failure also ends the local
                    // session.
                    @Override
                    public void unAuthtorized(String message) {

                        if (mNavigator != null) {
                            mNavigator.showError(message);
                        }
                        prefManager.logout();
                    }
                });


        compositeDisposable.add(disposable);
    }

    /**
     * Hands the current tone to the navigator. That tone is null if details have not loaded yet.
     */
    public void share() {
        if (mNavigator != null)
            mNavigator.shareSong(song.get());
    }

    /**
     * Same pattern as share(), opening the gift dialog for the current tone.
     */
    public void gift() {
        if (mNavigator != null)
            mNavigator.showGiftDialog(song.get());
    }

    /**
     * clear() disposes every pending request, so their callbacks do not touch the navigator after
     * the screen is gone. The composite stays usable if new requests are added later.
     */
    @Override
    public void onDestroy() {
        compositeDisposable.clear();
    }
}

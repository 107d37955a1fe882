/*
 * Wraps each ApiService call in an RxJava chain that runs the request on the io scheduler and
 * delivers the result to an ApiCallback on the Android main thread. On each network path, a
 * CustomObserver turns onFail into onError with code -1, passes onError and unAuthtorized straight
 * through, and hands back the Disposable so the caller can stop delivery. Tone details and
 * related-tone pages are kept in two static maps shared by all instances. These maps are filled on
 * success and emptied only by clearCache. getHomeDataWithCategories joins two requests and inserts
 * a category row into the home rows. getContacts alone returns its Observable unscheduled.
 */
package com.mirelio.pishnava.data;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.mirelio.pishnava.data.entity.ActiveTone;
import com.mirelio.pishnava.data.entity.Category;
import com.mirelio.pishnava.data.entity.CategoryResponse;
import com.mirelio.pishnava.data.entity.ConfigResponse;
import com.mirelio.pishnava.data.entity.CustomContact;
import com.mirelio.pishnava.data.entity.FavoriteSmart;
import com.mirelio.pishnava.data.entity.FavoriteTone;
import com.mirelio.pishnava.data.entity.GiftResponse;
import com.mirelio.pishnava.data.entity.HomeRow;
import com.mirelio.pishnava.data.entity.MoreProductResponse;
import com.mirelio.pishnava.data.entity.MusicListPage;
import com.mirelio.pishnava.data.entity.PaginateResponse;
import com.mirelio.pishnava.data.entity.Pishvaz;
import com.mirelio.pishnava.data.entity.ProductDetails;
import com.mirelio.pishnava.data.entity.SearchResponse;
import com.mirelio.pishnava.data.entity.SmartPishvaz;
import com.mirelio.pishnava.data.entity.Token;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.utils.security.SecurityUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Holds one ApiService per instance but keeps the two caches at class level, so a tone fetched
 * through one Repository is served to every other Repository. No call order is required between
 * methods. Within this class, clearCache is the only way to force a cached key to be fetched
 * again.
 */
public class Repository {


    /**
     * The fully qualified class name, used as the tag for every Log.d call here.
     */
    private static final String TAG = Repository.class.getName();
    private Context mContext;
    /**
     * Source of every request; each method subscribes to or returns one of its Observables, except
     * getHomeDataWithCategories, which combines two.
     */
    private ApiService apiService;
    private ClientUtils clientUtils;
    /**
     * Tone details keyed by the exact url string passed to getToneDetails, so urls that differ in
     * any character are separate entries. Being static, it outlives any single Repository and has
     * no eviction; it grows until clearCache. Android's ArrayMap is not synchronized; the writes
     * here happen in onSuccess on the main thread.
     */
    private static ArrayMap<String, Tone> toneCache = new ArrayMap<>();
    /**
     * Related-tone pages keyed by the id passed to relatedTone. Each entry holds the whole
     * PaginateResponse from the first successful fetch for that id.
     */
    private static ArrayMap<String, PaginateResponse<Tone>> relatedToneCache = new ArrayMap<>();

    /**
     * Empties both caches together, so the next getToneDetails or relatedTone for any key goes
     * back to the network. Being static, it affects every Repository instance.
     */
    public static void clearCache() {
        toneCache.clear();
        relatedToneCache.clear();
    }

    /**
     * Only stores its arguments; no request is made until a method is called.
     */
    public Repository(Context context, ApiService apiService) {
        this.mContext = context;
        this.apiService = apiService;
    }


    /**
     * Requests the home rows at the given url with the auth token. Unlike
     * getHomeDataWithCategories, no category row is added, so the rows arrive exactly as the
     * server sent them.
     */
    public Disposable getHomeData(String authToken, String url, final ApiCallback<PaginateResponse<HomeRow>> apiCallback) {
        return apiService.getHomeData(authToken, url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<PaginateResponse<HomeRow>>() {
                    // Each override only forwards to apiCallback. This set of four handlers is
                    // repeated unchanged in every method below, so changing the error mapping
                    // means editing each copy.
                    @Override
                    public void onSuccess(@NonNull PaginateResponse<HomeRow> response) {
                        apiCallback.onSuccess(response);
                    }

                    // onFail carries only a message, so it is reported through the same onError as
                    // coded errors, with the fixed code -1; apiCallback has no separate failure
                    // method.
                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    // Passes the code from CustomObserver through unchanged.
                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    // Kept apart from onError so apiCallback can react to an authorization failure
                    // differently from other errors.
                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Returns the cached Tone for this url if there is one; otherwise it fetches the Tone and
     * stores it before handing it on. The two paths deliver on different threads. A hit calls
     * onSuccess synchronously on the calling thread before this method returns, while a miss calls
     * it later on the main thread.
     */
    public Disposable getToneDetails(String token, final String url, final ApiCallback<Tone> apiCallback) {
        if (toneCache.containsKey(url)) {
            // Observable.just(true) with no scheduler emits on the calling thread during
            // subscribe, so the returned Disposable is already finished and disposing it changes
            // nothing; the boolean itself is ignored. Only an onNext consumer is given, so an
            // exception thrown by apiCallback.onSuccess here goes to RxJava's global error
            // handler, not to apiCallback.onError.
            return Observable.just(true).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(@NonNull Boolean aBoolean) throws Exception {
                    apiCallback.onSuccess(toneCache.get(url));
                }
            });

        }
        // Cache miss: two misses for the same url in flight at once each make a request, and the
        // later put overwrites the earlier entry.
        return apiService.getToneDetails(token, url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<Tone>() {
                    @Override
                    public void onSuccess(@NonNull Tone tone) {
                        // Stored before the callback runs, so the next request for this url is
                        // served from cache even if apiCallback throws. Only successes are stored;
                        // errors and unauthorized results leave the map unchanged, so the next
                        // call tries the network again.
                        toneCache.put(url, tone);
                        apiCallback.onSuccess(tone);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Fetches ProductDetails by id with no caching, so every call is a network request.
     */
    public Disposable getProductDetails(String auth, String id, final ApiCallback<ProductDetails> apiCallback) {
        return apiService.getProductDetails(auth, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ProductDetails>() {
                    @Override
                    public void onSuccess(@NonNull ProductDetails response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });

    }


    /**
     * Sends only the encrypted form of the number, and passes the response on as an unparsed
     * ResponseBody.
     */
    public Disposable register(String phone, final ApiCallback<ResponseBody> apiCallback) {
        // The fixed prefix "98" is joined to phone before encryption, so phone is expected without
        // it: for phone "5550000" the encrypted input is "985550000".
        String encyptedPhone = SecurityUtils.INSTANCE.encrypt("98" + phone);
        return apiService.register(encyptedPhone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBody response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });

    }


    /**
     * Exchanges the activation code for a Token, also sending androidId and imei as given. Unlike
     * register, this method does not encrypt the phone.
     */
    public Disposable getToken(String phone, String activationCode, String androidId, String imei,
                               final ApiCallback<Token> apiCallback) {
        // Uses the same "98" prefix as register, so both steps send the same number. A phone that
        // already starts with 98 would become "9898…".
        return apiService.getToken("98" + phone, activationCode, androidId, imei).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<Token>() {
                    @Override
                    public void onSuccess(@NonNull Token response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });

    }

    /**
     * Uses the same cache scheme as getToneDetails, but keyed by id and returning the whole
     * related-tone page. A hit is delivered synchronously on the calling thread; a miss arrives on
     * the main thread after the request.
     */
    public Disposable relatedTone(String auth, String id, final ApiCallback<PaginateResponse<Tone>> apiCallback) {
        if (relatedToneCache.containsKey(id)) {
            return Observable.just(true).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(@NonNull Boolean aBoolean) throws Exception {
                    apiCallback.onSuccess(relatedToneCache.get(id));
                }
            });
        }
        // Cache miss for this id: the request runs on io, and concurrent misses each make their
        // own request.
        return apiService.relatedTone(auth, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<PaginateResponse<Tone>>() {
                    @Override
                    public void onSuccess(@NonNull PaginateResponse<Tone> response) {
                        // Cached before delivery. The cached object is the same one the callback
                        // receives, so changes a caller makes to it show up in every later cached
                        // result for this id.
                        relatedToneCache.put(id, response);
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });

    }

    /**
     * Makes one request for url and passes the body on unread; nothing here touches toneCache or
     * relatedToneCache.
     */
    public Disposable likeAndDislike(String auth, String url, final ApiCallback<ResponseBody> apiCallback) {
        return apiService.likeAndDislike(auth, url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBody response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Adds the favorite named by addfav. The Log.d line writes that value and the callback to
     * logcat on every call.
     */
    public Disposable addFavorite(String auth, String addfav, final ApiCallback<ResponseBody> apiCallback) {
        Log.d(TAG, "addFavorite() called with: url = [" + addfav + "], apiCallback = [" + apiCallback + "]");
        return apiService.addFavorite(auth, addfav).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBody response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Counterpart of addFavorite for removal, sent through apiService.deleteFavorite and without
     * the log line.
     */
    public Disposable deleteFavorite(String auth, String delfav, final ApiCallback<ResponseBody> apiCallback) {
        return apiService.deleteFavorite(auth, delfav).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBody response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * The delfav value is sent to apiService.deleteSmartFavorite, not to deleteFavorite, and the
     * result is passed on as a raw ResponseBody.
     */
    public Disposable deleteSmartPishvaz(String auth, String delfav, final ApiCallback<ResponseBody> apiCallback) {
        return apiService.deleteSmartFavorite(auth, delfav).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBody response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Sends one purchase request for the int id. A failed or unauthorized result reaches
     * apiCallback like any other call, and any retry is left to the caller.
     */
    public Disposable purchase(String auth, int id, final ApiCallback<ResponseBody> apiCallback) {
        return apiService.purchase(auth, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBody response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Loads the Pishvaz list for the token and logs the callback on each call; the list is not
     * cached.
     */
    public Disposable listPishvaz(String auth, final ApiCallback<List<Pishvaz>> apiCallback) {
        Log.d(TAG, "listPishvaz() called with: apiCallback = [" + apiCallback + "]");
        return apiService.listPishvaz(auth).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<List<Pishvaz>>() {
                    @Override
                    public void onSuccess(@NonNull List<Pishvaz> response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * pishvaz must be non-null. Its id is read before any request, so a null argument throws
     * NullPointerException on the caller's thread and no Disposable is returned.
     */
    public Disposable deletePishvaz(String auth, Pishvaz pishvaz, final ApiCallback<ResponseBody> apiCallback) {
        Log.d(TAG, "listPishvaz() called with: apiCallback = [" + apiCallback + "]");
        return apiService.deletePishvaz(auth, pishvaz.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBody response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Sends only the id, with no target status, and gets back a raw ResponseBody; the id and the
     * callback are logged.
     */
    public Disposable changePishvazStatus(String auth, long id, final ApiCallback<ResponseBody> apiCallback) {
        Log.d(TAG, "changePishvazStatus() called with: id = [" + id + "], apiCallback = [" + apiCallback + "]");
        return apiService.changeStatusPishvaz(auth, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBody response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Takes url before auth, unlike most methods here. A null url throws NullPointerException at
     * isEmpty before any request is made.
     */
    public Disposable listSmartPishvaz(String url, String auth, final ApiCallback<SmartPishvaz> apiCallback) {
        // An empty url selects the default path: listSmartPishvaz("", token, cb) requests
        // "/smart/tone_box/", while any non-empty url is used as given.
        if (url.isEmpty())
            url = "/smart/tone_box/";
        Log.d(TAG, "listSmartPishvaz() called with: apiCallback = [" + apiCallback + "] for [" + url + "]");
        return apiService.listSmartPishvaz(auth, url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<SmartPishvaz>() {
                    @Override
                    public void onSuccess(@NonNull SmartPishvaz response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Follows the same pattern as listSmartPishvaz, with url before auth, but returns ActiveTone
     * and uses its own default path.
     */
    public Disposable listActivePishvaz(String url, String auth, final ApiCallback<ActiveTone> apiCallback) {
        // listActivePishvaz("", token, cb) requests "/smart/smart_tone_list/". A null url throws
        // at isEmpty.
        if (url.isEmpty())
            url = "/smart/smart_tone_list/";
        Log.d(TAG, "listActivePishvaz() called with: apiCallback = [" + apiCallback + "] for [" + url + "]");
        return apiService.listActivePishvaz(auth, url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ActiveTone>() {
                    @Override
                    public void onSuccess(@NonNull ActiveTone response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Loads the FavoriteTone list with the token alone; there is no url or paging, so each call
     * makes one request.
     */
    public Disposable listIrancellFavorite(String auth, final ApiCallback<List<FavoriteTone>> apiCallback) {
        Log.d(TAG, "listIrancellFavorite() called with: apiCallback = [" + apiCallback + "]");
        return apiService.listIrancellFavorite(auth).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<List<FavoriteTone>>() {
                    @Override
                    public void onSuccess(@NonNull List<FavoriteTone> response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Loads the FavoriteSmart list through apiService.listSmartFavorite; it is otherwise the same
     * as the method above.
     */
    public Disposable listSmartFavorite(String auth, final ApiCallback<List<FavoriteSmart>> apiCallback) {
        Log.d(TAG, "listSmartFavorite() called with: apiCallback = [" + apiCallback + "]");
        return apiService.listSmartFavorite(auth).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<List<FavoriteSmart>>() {
                    @Override
                    public void onSuccess(@NonNull List<FavoriteSmart> response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Sends query with no auth token. Each call is a new request, so the caller must dispose the
     * previous Disposable if only the latest result should arrive.
     */
    public Disposable search(String query, final ApiCallback<SearchResponse> apiCallback) {
        return apiService.search(query).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<SearchResponse>() {
                    @Override
                    public void onSuccess(@NonNull SearchResponse response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });

    }


    /**
     * Takes no token or url and loads every MusicListPage in one request.
     */
    public Disposable getMusicListPage(final ApiCallback<List<MusicListPage>> apiCallback) {
        return apiService.getMusicListPage().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<List<MusicListPage>>() {
                    @Override
                    public void onSuccess(@NonNull List<MusicListPage> response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Loads the paginated tones for url with no caching, unlike relatedTone, which also returns
     * PaginateResponse<Tone>.
     */
    public Disposable getSingerDetails(String auth, String url, final ApiCallback<PaginateResponse<Tone>> apiCallback) {
        return apiService.getSingerDetails(auth, url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<PaginateResponse<Tone>>() {
                    @Override
                    public void onSuccess(@NonNull PaginateResponse<Tone> response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });

    }


    /**
     * Fetches the home rows and the category list, then delivers the home rows with one extra
     * CATEGORY row inserted. The home Response goes to a CustomObserver, so an unsuccessful one
     * is reported as in getHomeData, an unauthorized one through unAuthtorized.
     */
    public Disposable getHomeDataWithCategories(String auth, final ApiCallback<PaginateResponse<HomeRow>> apiCallback) {
        // combineLatest emits only after both sources have produced a value, so nothing reaches
        // the callback until both requests have answered. An error from either source ends the
        // combined stream, and the home rows are then not delivered.
        return Observable.combineLatest(apiService.getHomeData(auth), apiService.getCategories(), new BiFunction<Response<PaginateResponse<HomeRow>>, Response<List<Category>>, Response<PaginateResponse<HomeRow>>>() {
            @Override
            public Response<PaginateResponse<HomeRow>> apply(@NonNull Response<PaginateResponse<HomeRow>> response, @NonNull Response<List<Category>> categoriesResponse) throws Exception {
                // Built fresh for each combination, so repeated emissions never share one row
                // object.
                HomeRow homeRow = new HomeRow();
                // Retrofit's body() is null for an unsuccessful response, so the row can carry
                // null categories while the home rows still succeed.
                homeRow.setCategories(categoriesResponse.body());
                homeRow.setShowType(HomeRow.ShowType.CATEGORY.getId());
                // The category row goes at index 1, so it comes right after the first home row.
                // Example: results [A, B, C] become [A, CATEGORY, B, C]. An empty results list
                // gets the category row as its only entry. The response body's list is
                // changed in place; an unsuccessful response has no body and is passed on as it is.
                if (response.body() != null)
                    response.body().getResults().add(Math.min(1, response.body().getResults().size()), homeRow);
                // Returns the same Response object with its code and headers intact, so
                // CustomObserver judges success from the home request alone.
                return response;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<PaginateResponse<HomeRow>>() {
                    // The home list arrives here with the category row already inserted.
                    @Override
                    public void onSuccess(@NonNull PaginateResponse<HomeRow> response) {
                        Log.d(TAG, "onNext() called with: homeRows = [" + response + "]");
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Fetches a CategoryResponse for url through apiService.getCategoryDetails, with no caching.
     */
    public Disposable getCategory(String auth, String url, final ApiCallback<CategoryResponse> apiCallback) {
        return apiService.getCategoryDetails(auth, url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<CategoryResponse>() {
                    @Override
                    public void onSuccess(@NonNull CategoryResponse response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Uploads the whole customContacts list in one request; nothing here checks for an empty list,
     * so one is still sent.
     */
    public Disposable sendContacts(String auth, List<CustomContact> customContacts, final ApiCallback<ResponseBody> apiCallback) {
        return apiService.sendContacts(auth, customContacts).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBody response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }

    /**
     * Returns apiService.getContacts as a raw, unscheduled Observable. Nothing runs until the
     * caller subscribes, and the caller must choose threads and handle errors itself, since no
     * CustomObserver or ApiCallback is involved.
     */
    public Observable getContacts(String auth) {
        Log.d(TAG, "getContacts() called");
        // Only the Log.d above runs at call time; the request waits for a subscriber.
        return apiService.getContacts(auth);
    }


    /**
     * Loads the ConfigResponse for the token. The call does not block, so callers that need the
     * config before other requests must wait for onSuccess.
     */
    public Disposable getConfig(String auth, final ApiCallback<ConfigResponse> apiCallback) {
        return apiService.getConfig(auth).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ConfigResponse>() {
                    @Override
                    public void onSuccess(@NonNull ConfigResponse response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Gifts item id to phone in one request. Here phone is sent as given, without the "98" prefix
     * that register and getToken add.
     */
    public Disposable gift(String auth, int id, String phone, final ApiCallback<ResponseBody> apiCallback) {
        return apiService.gift(auth, id, phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBody response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Loads the GiftResponse for the token with no caching.
     */
    public Disposable getGifts(String auth, final ApiCallback<GiftResponse> apiCallback) {
        return apiService.getGifts(auth).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<GiftResponse>() {
                    @Override
                    public void onSuccess(@NonNull GiftResponse response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }


    /**
     * Loads more products for id. The id is a String here, while purchase takes an int, so callers
     * passing one id to both must convert it.
     */
    public Disposable getMoreProduct(String auth, String id, final ApiCallback<MoreProductResponse> apiCallback) {
        return apiService.getMoreProduct(auth, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<MoreProductResponse>() {
                    @Override
                    public void onSuccess(@NonNull MoreProductResponse response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        apiCallback.onError(code, message);
                    }

                    @Override
                    public void unAuthtorized(String message) {
                        apiCallback.unAuthtorized(message);
                    }
                });
    }
}

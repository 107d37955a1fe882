/*
 * Wraps each ApiService request in one shared RxJava pipeline: the request runs on the io
 * scheduler, its result is observed on the Android main thread, and an anonymous CustomObserver
 * forwards the outcome to the caller's ApiCallback. Success goes to onSuccess, an onFail event
 * becomes onError with type -1, typed errors keep their type, and an unauthorized result goes to
 * unAuthtorized. The repository keeps no per-request state, and the Authorization value is
 * supplied on every call. Each method returns the subscribed observer as a Disposable, which the
 * caller disposes to stop delivery. One method merges two requests before delivery.
 */
package com.mirelio.pishnava.data;

import android.content.Context;

import com.mirelio.pishnava.data.entity.ActiveSub;
import com.mirelio.pishnava.data.entity.Album;
import com.mirelio.pishnava.data.entity.CheckSkuResponse;
import com.mirelio.pishnava.data.entity.ConsumePurchaseResponse;
import com.mirelio.pishnava.data.entity.HomeRow;
import com.mirelio.pishnava.data.entity.MoreAlbumResponse;
import com.mirelio.pishnava.data.entity.PaginateResponse;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.data.entity.SmartSearchResponse;
import com.mirelio.pishnava.data.entity.SmartTone;
import com.mirelio.pishnava.data.entity.Song;
import com.mirelio.pishnava.data.entity.TemplateResponse;
import com.mirelio.pishnava.data.entity.User;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class SmartRepository {

    private Context mContext;

    /**
     * Source of every request Observable; each public method subscribes to one of its calls, or
     * two in the combined home method, and the methods share nothing else.
     */
    private ApiService apiService;

    /**
     * Stores both references as given, with no null check, so a null service only shows up as a
     * NullPointerException on the first request method called.
     */
    public SmartRepository(Context applicationContext, ApiService aService) {
        this.mContext = applicationContext;
        this.apiService = aService;
    }

    /**
     * Fetches the paged home rows for the given tel and delivers the PaginateResponse unchanged;
     * the template variant further down uses the same service call as one of its two sources.
     */
    public Disposable getSmartHomeData(String Authorization, String tel, final ApiCallback<PaginateResponse<HomeRow>> apiCallback) {
        // subscribeOn puts the request on an io thread and observeOn moves every observer callback
        // below to the main thread, so ApiCallback methods may update views directly; without
        // observeOn they would run on the io thread.
        return apiService.getSmartHomeData(Authorization,tel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<PaginateResponse<HomeRow>>() {


                    @Override
                    public void onSuccess(PaginateResponse<HomeRow> homeRows) {
                        // The page object is handed over as the same reference the observer
                        // received, so any change the callback makes to its results list is made
                        // on that object.
                        apiCallback.onSuccess(homeRows);
                    }

                    @Override
                    public void onFail(String message) {
                        // onFail carries no type of its own, so it is mapped to errorType -1; a
                        // callback that branches on the type must treat -1 as this case.
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        // Typed errors keep the errorType that CustomObserver produced, so the
                        // callback sees exactly that value.
                        apiCallback.onError(errorType, message);

                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        // Kept apart from onError so the callback receives a rejected
                        // Authorization as its own event, carrying only the message.
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * Loads one album by int id; the same four-way mapping as getSmartHomeData carries the
     * CustomObserver events onto the ApiCallback.
     */
    public Disposable getAlbumDetails(String Authorization,int albumId,final ApiCallback<Album> apiCallback){
        return apiService.getAlbumDetails(Authorization,albumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<Album>() {

                    @Override
                    public void onSuccess(Album album) {
                        apiCallback.onSuccess(album);
                    }

                    @Override
                    public void onFail(String message) {
                        // Because onFail and onError both end in apiCallback.onError, the callback
                        // can only tell them apart by the -1 type.
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }
    /**
     * Loads one singer by int id, while the methods below for a singer's albums and songs take the
     * id as a String, so a caller holding an int must convert it for those.
     */
    public Disposable getSingerDetails(String Authorization,int singerId,final ApiCallback<Singer> apiCallback){
        return apiService.getSingerDetails(Authorization,singerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<Singer>() {

                    @Override
                    public void onSuccess(Singer singer) {
                        // The Singer is forwarded as received; no field is checked here, so
                        // whatever the observer delivers reaches onSuccess.
                        apiCallback.onSuccess(singer);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);
                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * Requests the tones of one song with songId as a String, although createTone below takes an
     * int song id; the tones arrive wrapped in a PaginateResponse.
     */
    public Disposable getTonesOfSong(String Authorization,String songId,final ApiCallback<PaginateResponse<SmartTone>> apiCallback){
        return apiService.getTonesOfSong(Authorization,songId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<PaginateResponse<SmartTone>>() {

                    @Override
                    public void onSuccess(PaginateResponse<SmartTone> tones) {
                        apiCallback.onSuccess(tones);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * Delivers the albums of the singer whose String id is given, wrapped in a PaginateResponse
     * exactly as the service call returns it.
     */
    public Disposable getAlbumsOfSinger(String Authorization,String id,final ApiCallback<PaginateResponse<Album>> apiCallback){
        return apiService.getAlbumsOfSinger(Authorization,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<PaginateResponse<Album>>() {

                    @Override
                    public void onSuccess(PaginateResponse<Album> albums) {
                        apiCallback.onSuccess(albums);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * Same pipeline as getAlbumsOfSinger but with Song items; the two calls are independent, so a
     * screen needing both holds two Disposables and disposes each.
     */
    public Disposable getSongsOfSinger(String Authorization,String id,final ApiCallback<PaginateResponse<Song>> apiCallback){
        return apiService.getSongsOfSinger(Authorization,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<PaginateResponse<Song>>() {

                    @Override
                    public void onSuccess(PaginateResponse<Song> songs) {
                        apiCallback.onSuccess(songs);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * songId is an int here, while most other ids in this class are strings. startFrom and endAt are
     * passed through unparsed, so their format must already match what the request expects.
     */
    public Disposable createTone(String Authorization,int songId,String startFrom,String endAt, final ApiCallback<ResponseBody> apiCallback){
        return apiService.createTone(Authorization,songId,startFrom,endAt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {


                    @Override
                    public void onSuccess(ResponseBody tone) {
                        // The result is an untyped ResponseBody, so any parsing of the created
                        // tone happens in the callback, not in this class.
                        apiCallback.onSuccess(tone);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }
    /**
     * Subscribes to a smart tone by its String id and forwards the ResponseBody without parsing
     * it.
     */
    public Disposable subscribeSmartTone(String Authorization,String id, final ApiCallback<ResponseBody> apiCallback){
        return apiService.subscribeSmartTone(Authorization,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {


                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        apiCallback.onSuccess(responseBody);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * Same shape as subscribeSmartTone but against the singer subscription call; the String id is
     * forwarded unchanged.
     */
    public Disposable subscribeSinger(String Authorization,String id, final ApiCallback<ResponseBody> apiCallback){
        return apiService.subscribeSinger(Authorization,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {


                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        apiCallback.onSuccess(responseBody);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * combineLatest emits only after both sources have emitted once, so the callback waits for
     * both requests; an error from either source, such as a transport failure of the template
     * request, ends the combined stream and fails the whole home load rather than just the
     * template row.
     */
    public Disposable getSmartHomeDataWithTemplate(String Authorization, String tel, final ApiCallback<PaginateResponse<HomeRow>> apiCallback) {
        // Both sources emit raw Retrofit Responses. The combiner gets the Response as is, and
        // Retrofit gives an unsuccessful one a null body. The home Response is then passed to a
        // CustomObserver, so an HTTP error or an expired token is reported as in getSmartHomeData.
        return Observable.combineLatest(apiService.getSmartHomeData(Authorization,tel),apiService.getTemplate(Authorization), (BiFunction<Response<PaginateResponse<HomeRow>>, Response<List<TemplateResponse>>, Response<PaginateResponse<HomeRow>>>)(homeResponse, templateResponse) -> {
            // Put the first template as an extra row at the top of the home list
            try
            {
                // The row is only inserted at the end of the try block, so if a lookup before that
                // throws, the new row is simply discarded.
                HomeRow row = new HomeRow();
                // get(0) takes only the first template. An empty list throws
                // IndexOutOfBoundsException and a null template body throws NullPointerException;
                // both are caught below, and the home rows arrive without the extra row.
                row.setTemplate(templateResponse.body().get(0));
                // Marks the row with the TEMPLATE show type id; apart from the template, this is
                // the only field set on the new row.
                row.setShowType(HomeRow.ShowType.TEMPLATE.getId());
                // Inserting at index 0 shifts the existing rows: home results [A, B, C] with
                // templates [T1, T2] become [row(T1), A, B, C], and T2 is not used. The list
                // inside homeResponse is changed in place, so the returned Response carries the
                // change.
                homeResponse.body().getResults().add(0,row);
            }
            catch (Exception e){e.printStackTrace();}
            // The home Response is returned whether or not the insert succeeded; a null home body
            // makes the insert throw, the exception is caught, and the Response still goes on to
            // the observer.
            return homeResponse;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<PaginateResponse<HomeRow>>() {

                    @Override
                    public void onSuccess(PaginateResponse<HomeRow> homeRows) {
                        // When the merge succeeded, homeRows already contains the template row at
                        // index 0, so its result count is one more than the plain getSmartHomeData
                        // result for the same data.
                        apiCallback.onSuccess(homeRows);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);

                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * Fetches more albums for one music_type string; apiCallback is not declared final but can
     * still be captured by the anonymous observer because it is never reassigned.
     */
    public Disposable getMoreAlbum(String Authorization, String music_type, ApiCallback<MoreAlbumResponse> apiCallback) {

        return apiService.getMoreAlbum(Authorization, music_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<MoreAlbumResponse>() {

                    @Override
                    public void onSuccess(MoreAlbumResponse response) {
                        apiCallback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });


    }

    public Disposable subscribeTemplate(String Authorization, String telcoSubscriptionId, final ApiCallback<ResponseBody> apiCallback) {
        // telcoSubscriptionId is forwarded unchanged to subscribeTemplate, while deleteTemplate
        // below takes its own separate id parameter.
        return apiService.subscribeTemplate(Authorization,telcoSubscriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {


                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        apiCallback.onSuccess(responseBody);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * Deletes a template by its String id and forwards only the outcome; reading the ResponseBody
     * is left to the callback.
     */
    public Disposable deleteTemplate(String Authorization, String id, final ApiCallback<ResponseBody> apiCallback) {
        return apiService.deleteTemplate(Authorization,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {


                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        apiCallback.onSuccess(responseBody);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * Takes only the Authorization value, so there is no id to check here; unsubscribe below has
     * the same single argument and the same callback mapping.
     */
    public Disposable subscribe(String Authorization, final ApiCallback<ResponseBody> apiCallback) {
        return apiService.subscribe(Authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {


                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        apiCallback.onSuccess(responseBody);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * Counterpart of subscribe; each call returns its own Disposable, so disposing one does not
     * cancel the other.
     */
    public Disposable unsubscribe(String Authorization, final ApiCallback<ResponseBody> apiCallback) {
        return apiService.unsubscribe(Authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {


                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        apiCallback.onSuccess(responseBody);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    public Disposable getProfile(String Authorization, final ApiCallback<User> apiCallback) {
        return apiService.getProfile(Authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<User>() {


                    // The parameter is named responseBody but holds the parsed User, which is
                    // forwarded unchanged.
                    @Override
                    public void onSuccess(User responseBody) {
                        apiCallback.onSuccess(responseBody);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * Sends the query to smartSearch exactly as given, with no trimming or empty check, so an
     * empty query still makes a request.
     */
    public Disposable search(String Authorization,String query,final ApiCallback<SmartSearchResponse> apiCallback){
        return apiService.smartSearch(Authorization,query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<SmartSearchResponse>() {


                    @Override
                    public void onSuccess(SmartSearchResponse responseBody) {
                        apiCallback.onSuccess(responseBody);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });

    }

    /**
     * Checks skuId for the given msisdn and delivers the parsed CheckSkuResponse through the usual
     * mapping.
     */
    public Disposable checkSku(String Authorization,String msisdn, String skuId, final ApiCallback<CheckSkuResponse> apiCallback) {
        // The prefix is joined by plain string concatenation: "1234" becomes "981234", a number
        // that already starts with 98 gets it twice, and a null msisdn becomes "98null". Callers
        // must pass the number without the prefix.
        return apiService.checkSku(Authorization,"98"+msisdn,skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<CheckSkuResponse>() {


                    @Override
                    public void onSuccess(CheckSkuResponse responseBody) {
                        apiCallback.onSuccess(responseBody);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });

    }

    /**
     * Consumes the purchase identified by skuId and token, applying the same "98" prefix rule as
     * checkSku, so both calls send the same number for one msisdn.
     */
    public Disposable consumePurchase(String Authorization, String msisdn, String skuId, String token, final ApiCallback<ConsumePurchaseResponse> apiCallback) {
        return apiService.consumePurchase(Authorization,"98"+msisdn,skuId,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ConsumePurchaseResponse>() {


                    @Override
                    public void onSuccess(ConsumePurchaseResponse responseBody) {
                        apiCallback.onSuccess(responseBody);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * Delivers the active subscriptions as a plain List rather than a PaginateResponse, so there
     * is no paging wrapper to unpack.
     */
    public Disposable getActiveSubs(String Authorization, final ApiCallback<List<ActiveSub>> apiCallback) {
        return apiService.getActiveSubs(Authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<List<ActiveSub>>() {


                    @Override
                    public void onSuccess(List<ActiveSub> responseBody) {
                        apiCallback.onSuccess(responseBody);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * Sends the id to deleteSub unchanged and forwards only the outcome; no earlier getActiveSubs
     * result is kept here, so nothing in this class needs updating afterwards.
     */
    public Disposable deleteSub(String Authorization, String id, final ApiCallback<ResponseBody> apiCallback) {
        return apiService.deleteSub(Authorization,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {


                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        apiCallback.onSuccess(responseBody);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * The public name differs from the service call it uses, addToFavourite; the id is forwarded
     * unchanged.
     */
    public Disposable addSmartFavorite(String Authorization, String id, final ApiCallback<ResponseBody> apiCallback) {
        return apiService.addToFavourite(Authorization,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {


                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        apiCallback.onSuccess(responseBody);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }

    /**
     * Sends one id to likeAndDislike with no like or dislike flag, so the request carries only the
     * Authorization value and the id.
     */
    public Disposable likeAndDislike(String Authorization, String id, ApiCallback<ResponseBody> apiCallback) {
        return apiService.likeAndDislike(Authorization,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomObserver<ResponseBody>() {


                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        apiCallback.onSuccess(responseBody);
                    }

                    @Override
                    public void onFail(String message) {
                        apiCallback.onError(-1, message);

                    }

                    @Override
                    public void onError(int errorType, String message) {
                        apiCallback.onError(errorType, message);
                    }

                    // Last of the identical mappings; any change to how observer events reach
                    // ApiCallback has to be repeated in every method of this class.
                    @Override
                    public void unAuthtorized(String resultMessage) {
                        apiCallback.unAuthtorized(resultMessage);
                    }
                });
    }
}

package com.mirelio.pishnava.data;

import com.mirelio.pishnava.data.entity.ActiveSub;
import com.mirelio.pishnava.data.entity.ActiveTone;
import com.mirelio.pishnava.data.entity.Album;
import com.mirelio.pishnava.data.entity.Category;
import com.mirelio.pishnava.data.entity.CategoryResponse;
import com.mirelio.pishnava.data.entity.CheckSkuResponse;
import com.mirelio.pishnava.data.entity.ConfigResponse;
import com.mirelio.pishnava.data.entity.ConsumePurchaseResponse;
import com.mirelio.pishnava.data.entity.CustomContact;
import com.mirelio.pishnava.data.entity.FavoriteSmart;
import com.mirelio.pishnava.data.entity.FavoriteTone;
import com.mirelio.pishnava.data.entity.GiftResponse;
import com.mirelio.pishnava.data.entity.HomeRow;
import com.mirelio.pishnava.data.entity.MoreAlbumResponse;
import com.mirelio.pishnava.data.entity.MoreProductResponse;
import com.mirelio.pishnava.data.entity.MusicListPage;
import com.mirelio.pishnava.data.entity.PaginateResponse;
import com.mirelio.pishnava.data.entity.Pishvaz;
import com.mirelio.pishnava.data.entity.ProductDetails;
import com.mirelio.pishnava.data.entity.SearchResponse;
import com.mirelio.pishnava.data.entity.Singer;
import com.mirelio.pishnava.data.entity.SmartPishvaz;
import com.mirelio.pishnava.data.entity.SmartSearchResponse;
import com.mirelio.pishnava.data.entity.SmartTone;
import com.mirelio.pishnava.data.entity.Song;
import com.mirelio.pishnava.data.entity.TemplateResponse;
import com.mirelio.pishnava.data.entity.Token;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.data.entity.User;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The backend as the app calls it. Most addresses come from the server itself (an object's url or
 * a page's next) and are passed as @Url; auth is the whole Authorization value ("JWT ..."), or ""
 * for an anonymous call.
 */
public interface ApiService {

    // Classic catalogue and account

    @GET("api/home/")
    Observable<Response<PaginateResponse<HomeRow>>> getHomeData(@Header("Authorization") String auth);

    @GET
    Observable<Response<PaginateResponse<HomeRow>>> getHomeData(@Header("Authorization") String auth, @Url String url);

    @GET("api/categories/")
    Observable<Response<List<Category>>> getCategories();

    @GET
    Observable<Response<CategoryResponse>> getCategoryDetails(@Header("Authorization") String auth, @Url String url);

    @GET
    Observable<Response<Tone>> getToneDetails(@Header("Authorization") String auth, @Url String url);

    @GET
    Observable<Response<PaginateResponse<Tone>>> relatedTone(@Header("Authorization") String auth, @Url String url);

    @POST
    Observable<Response<ResponseBody>> likeAndDislike(@Header("Authorization") String auth, @Url String url);

    @POST
    Observable<Response<ResponseBody>> addFavorite(@Header("Authorization") String auth, @Url String url);

    @DELETE
    Observable<Response<ResponseBody>> deleteFavorite(@Header("Authorization") String auth, @Url String url);

    @POST("api/tones/{id}/purchase/")
    Observable<Response<ResponseBody>> purchase(@Header("Authorization") String auth, @Path("id") int id);

    @FormUrlEncoded
    @POST("api/tones/{id}/gift/")
    Observable<Response<ResponseBody>> gift(@Header("Authorization") String auth, @Path("id") int id,
                                            @Field("phone_number") String phone);

    @GET("api/gifts/")
    Observable<Response<GiftResponse>> getGifts(@Header("Authorization") String auth);

    @GET("api/pishvaz/")
    Observable<Response<List<Pishvaz>>> listPishvaz(@Header("Authorization") String auth);

    @DELETE("api/pishvaz/{id}/")
    Observable<Response<ResponseBody>> deletePishvaz(@Header("Authorization") String auth, @Path("id") long id);

    /**
     * Switches the tone's play status on or off, whichever it is now.
     */
    @POST("api/pishvaz/{id}/status/")
    Observable<Response<ResponseBody>> changeStatusPishvaz(@Header("Authorization") String auth, @Path("id") long id);

    @GET
    Observable<Response<SmartPishvaz>> listSmartPishvaz(@Header("Authorization") String auth, @Url String url);

    /**
     * Cancels a smart tone box entry through its unsubscribe address.
     */
    @DELETE
    Observable<Response<ResponseBody>> deleteSmartFavorite(@Header("Authorization") String auth, @Url String url);

    @GET
    Observable<Response<ActiveTone>> listActivePishvaz(@Header("Authorization") String auth, @Url String url);

    @GET("api/favorites/")
    Observable<Response<List<FavoriteTone>>> listIrancellFavorite(@Header("Authorization") String auth);

    @GET("api/smart/favorites/")
    Observable<Response<List<FavoriteSmart>>> listSmartFavorite(@Header("Authorization") String auth);

    @GET("api/search/")
    Observable<Response<SearchResponse>> search(@Query("q") String query);

    @GET("api/music-list/")
    Observable<Response<List<MusicListPage>>> getMusicListPage();

    @GET
    Observable<Response<PaginateResponse<Tone>>> getSingerDetails(@Header("Authorization") String auth, @Url String url);

    @GET
    Observable<Response<ProductDetails>> getProductDetails(@Header("Authorization") String auth, @Url String url);

    @GET
    Observable<Response<MoreProductResponse>> getMoreProduct(@Header("Authorization") String auth, @Url String url);

    @GET("api/config/")
    Observable<Response<ConfigResponse>> getConfig(@Header("Authorization") String auth);

    @POST("api/contacts/")
    Observable<Response<ResponseBody>> sendContacts(@Header("Authorization") String auth, @Body List<CustomContact> contacts);

    @GET("api/contacts/")
    Observable<Response<List<CustomContact>>> getContacts(@Header("Authorization") String auth);

    /**
     * Asks for an activation code; phone is "98" and ten digits, encrypted by SecurityUtils.
     */
    @FormUrlEncoded
    @POST("api/auth/register/")
    Observable<Response<ResponseBody>> register(@Field("phone_number") String phone);

    @FormUrlEncoded
    @POST("api/auth/token/")
    Observable<Response<Token>> getToken(@Field("phone_number") String phone, @Field("code") String code,
                                         @Field("android_id") String androidId, @Field("imei") String imei);

    // Smart songs, albums, tones and subscription

    @GET
    Observable<Response<PaginateResponse<HomeRow>>> getSmartHomeData(@Header("Authorization") String auth, @Url String url);

    @GET("api/smart/templates/")
    Observable<Response<List<TemplateResponse>>> getTemplate(@Header("Authorization") String auth);

    @POST
    Observable<Response<ResponseBody>> subscribeTemplate(@Header("Authorization") String auth, @Url String url);

    @DELETE
    Observable<Response<ResponseBody>> deleteTemplate(@Header("Authorization") String auth, @Url String url);

    @GET("api/smart/albums/{id}/")
    Observable<Response<Album>> getAlbumDetails(@Header("Authorization") String auth, @Path("id") int albumId);

    @GET("api/smart/singers/{id}/")
    Observable<Response<Singer>> getSingerDetails(@Header("Authorization") String auth, @Path("id") int singerId);

    @GET
    Observable<Response<PaginateResponse<SmartTone>>> getTonesOfSong(@Header("Authorization") String auth, @Url String url);

    @GET
    Observable<Response<PaginateResponse<Album>>> getAlbumsOfSinger(@Header("Authorization") String auth, @Url String url);

    @GET
    Observable<Response<PaginateResponse<Song>>> getSongsOfSinger(@Header("Authorization") String auth, @Url String url);

    /**
     * Makes a tone of the song section from start to end, both "mm:ss".
     */
    @FormUrlEncoded
    @POST("api/smart/songs/{id}/tones/")
    Observable<Response<ResponseBody>> createTone(@Header("Authorization") String auth, @Path("id") int songId,
                                                  @Field("start_from") String start, @Field("end_at") String end);

    @POST
    Observable<Response<ResponseBody>> subscribeSmartTone(@Header("Authorization") String auth, @Url String url);

    /**
     * Subscribes to a singer or an album through its subscribe address.
     */
    @POST
    Observable<Response<ResponseBody>> subscribeSinger(@Header("Authorization") String auth, @Url String url);

    @GET
    Observable<Response<MoreAlbumResponse>> getMoreAlbum(@Header("Authorization") String auth, @Url String url);

    @POST("api/smart/subscribe/")
    Observable<Response<ResponseBody>> subscribe(@Header("Authorization") String auth);

    @POST("api/smart/unsubscribe/")
    Observable<Response<ResponseBody>> unsubscribe(@Header("Authorization") String auth);

    @GET("api/profile/")
    Observable<Response<User>> getProfile(@Header("Authorization") String auth);

    @GET("api/smart/search/")
    Observable<Response<SmartSearchResponse>> smartSearch(@Header("Authorization") String auth, @Query("q") String query);

    @GET("api/charkhune/check/")
    Observable<Response<CheckSkuResponse>> checkSku(@Header("Authorization") String auth, @Query("msisdn") String msisdn,
                                                    @Query("sku") String sku);

    @FormUrlEncoded
    @POST("api/charkhune/consume/")
    Observable<Response<ConsumePurchaseResponse>> consumePurchase(@Header("Authorization") String auth,
                                                                  @Field("msisdn") String msisdn,
                                                                  @Field("sku") String sku,
                                                                  @Field("purchase_token") String purchaseToken);

    @GET("api/subscriptions/")
    Observable<Response<List<ActiveSub>>> getActiveSubs(@Header("Authorization") String auth);

    @DELETE
    Observable<Response<ResponseBody>> deleteSub(@Header("Authorization") String auth, @Url String url);

    /**
     * Switches a song in or out of the smart favourites.
     */
    @POST
    Observable<Response<ResponseBody>> addToFavourite(@Header("Authorization") String auth, @Url String url);
}

/*
 * Holds a home product: a title, a numeric query type, a URL, an avatar and the raw "query" items
 * kept as JsonObjects. The getDataAs methods decode those raw items on demand into singers, albums
 * or tones, and the query-type checks tell callers which decoding fits.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class Product {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("query_type")
    @Expose
    private int queryType;
    /**
     * Kept as raw JSON objects because the element type depends on queryType; it is decoded later
     * by the getDataAs methods.
     */
    @SerializedName("query")
    @Expose
    private List<JsonObject> data;
    @SerializedName("feature_avatar")
    @Expose
    private String featureAvatar;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Each cache is filled on the first call to its getDataAs method and then reused, so the raw
     * items are parsed once per type.
     */
    private List<Album> albums;
    private List<Tone> tones;
    private List<Singer> singers;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    /**
     * Re-serializes the list with toString, which joins each JsonObject's JSON into a JSON array,
     * then parses that into Singer objects. It needs data to be non-null; an empty list gives an
     * empty result. getDataAsAlbum and getDataAsTone follow the same steps for their own types.
     */
    public List<Singer> getDataAsSinger() {
        if (singers == null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<Singer>>() {
            }.getType();
            singers = gson.fromJson(data.toString(), listType);
        }
        return singers;
    }

    public List<Album> getDataAsAlbum() {
        if (albums == null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<Album>>() {
            }.getType();
            albums = gson.fromJson(data.toString(), listType);
        }
        return albums;
    }

    public List<Tone> getDataAsTone() {
        if (tones == null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<Tone>>() {
            }.getType();
            tones = gson.fromJson(data.toString(), listType);
        }
        return tones;
    }

    public String getFeatureAvatar() {
        return featureAvatar;
    }

    public void setFeatureAvatar(String featureAvatar) {
        this.featureAvatar = featureAvatar;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Tests queryType against the literal codes: 10 for tone, 31 smart tone, 32 singer, 33 album
     * and 30 song; any other code makes every check false.
     */
    public boolean isTone() {
        return queryType == 10;
    }

    public boolean isSmartTone() {
        return queryType == 31;
    }

    public boolean isSinger() {
        return queryType == 32;
    }

    public boolean isAlbum() {
        return queryType == 33;
    }

    public boolean isSong() {
        return queryType == 30;
    }
}

/*
 * Carries the app configuration sent by the server: an invite link, splash and update URLs, a
 * version, a force flag, texts for deleting tones and for subscriptions, and a default SKU. Gson
 * fills the private fields, and callers use the getters; two of the getters derive a value instead
 * of returning a field.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigResponse {
    @SerializedName("invite_link")
    @Expose
    private String inviteLink;
    /**
     * A primitive, so it reads false when the "force" key is missing from the body.
     */
    @SerializedName("force")
    @Expose
    private boolean force;
    @SerializedName("splash_url")
    @Expose
    private String splashUrl;
    @SerializedName("description")
    @Expose
    private String desc;
    @SerializedName("update_url")
    @Expose
    private String updateUrl;
    /**
     * Kept as the raw string from the body; getVersion turns it into a number each time it is
     * called.
     */
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("delete_tone_message")
    @Expose
    private String deleteToneMessage;
    @SerializedName("subscription_title_sub")
    @Expose
    private String subTitle;
    @SerializedName("subscription_image_sub")
    @Expose
    private String subBg;
    @SerializedName("subscription_title_text")
    @Expose
    private String subMessage;
    @SerializedName("subscription_free_duration")
    @Expose
    private String subFreeText;
    @SerializedName("subscription_price_sub")
    @Expose
    private String subPriceText;
    @SerializedName("subscription_default_sku")
    @Expose
    private String sku;
    @SerializedName("subscription_default_sku_type")
    @Expose
    private String skuType;

    public String getInviteLink() {
        return inviteLink;
    }

    public boolean isForce() {
        return force;
    }

    public String getSplashUrl() {
        return splashUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getDeleteToneMessage() {
        return deleteToneMessage;
    }

    /**
     * Parses on every call, so a null, empty or non-numeric "version" value throws
     * NumberFormatException here, not during deserialization; "12" gives 12.
     */
    public int getVersion() {
        return Integer.parseInt(version);
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubBg() {
        return subBg;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public String getSubFreeText() {
        return subFreeText;
    }

    public String getSubPriceText() {
        return subPriceText;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Builds a new CreditItem on each call from the default SKU and its type; skuType is read only
     * here, since it has no getter of its own.
     */
    public CreditItem getCreditItem(){
        return new CreditItem(sku,skuType);
    }
}

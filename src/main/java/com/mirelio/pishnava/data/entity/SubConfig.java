/*
 * Holds the texts and background image for a subscription prompt, either left empty or copied from
 * a ConfigResponse.
 */
package com.mirelio.pishnava.data.entity;

public class SubConfig {
    /**
     * Every field starts as an empty string, so an object from the no-argument constructor never
     * returns null from its getters.
     */
    private String title = "";
    private String message = "";
    private String pricetext = "";
    private String freetext = "";
    private String subBgImg = "";

    public SubConfig() {
    }

    /**
     * Replaces each default with the matching ConfigResponse getter value, including null if that
     * getter returns null. pricetext comes from getSubPriceText and freetext from getSubFreeText.
     */
    public SubConfig(ConfigResponse response) {
        this.message = response.getSubMessage();
        this.title = response.getSubTitle();
        this.freetext = response.getSubFreeText();
        this.pricetext = response.getSubPriceText();
        this.subBgImg = response.getSubBg();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPricetext() {
        return pricetext;
    }

    public void setPricetext(String pricetext) {
        this.pricetext = pricetext;
    }

    public String getFreetext() {
        return freetext;
    }

    public String getSubBgImg() {
        return subBgImg;
    }

    public void setFreetext(String freetext) {
        this.freetext = freetext;
    }
}

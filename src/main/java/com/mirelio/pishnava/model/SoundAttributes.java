/*
 * Plain holder for one sound from the older search, every field a String. The getters cover id,
 * title, name, singer_id, irancell, headshot and sound_file. The remaining fields only have
 * setters, so no shown code reads them back.
 */
package com.mirelio.pishnava.model;

/**
 * A sound found by the older search (its "attributes"); name is the singer's name.
 */
public class SoundAttributes {
    private String id;
    private String title;
    private String name;
    private String slug;
    /**
     * The singer is kept as a raw id string, not as a Singer or SingerAttributes object; a caller
     * joins the two by comparing ids.
     */
    private String singer_id;
    private String provider_id;
    private String category_id;
    /**
     * Of these three fields only irancell has a getter.
     */
    private String irancell;
    private String mci;
    private String rightel;
    /**
     * Price, sold count and visits are text as received; reading them as numbers needs parsing by
     * the caller, and an empty or null value must be handled there.
     */
    private String price;
    private String sold;
    private String published;
    private String visits;
    private String headshot;
    private String headshot_file;
    private String sound_file;
    private String created_at;
    private String updated_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getSinger_id() {
        return singer_id;
    }

    public void setSinger_id(String singer_id) {
        this.singer_id = singer_id;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getIrancell() {
        return irancell;
    }

    public void setIrancell(String irancell) {
        this.irancell = irancell;
    }

    public void setMci(String mci) {
        this.mci = mci;
    }

    public void setRightel(String rightel) {
        this.rightel = rightel;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSold(String sold) {
        this.sold = sold;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    public String getHeadshot() {
        return headshot;
    }

    public void setHeadshot(String headshot) {
        this.headshot = headshot;
    }

    public void setHeadshot_file(String headshot_file) {
        this.headshot_file = headshot_file;
    }

    /**
     * The file value is returned unchanged: no base URL is added here, so a caller must resolve it
     * before passing it to a player.
     */
    public String getSound_file() {
        return sound_file;
    }

    public void setSound_file(String sound_file) {
        this.sound_file = sound_file;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}

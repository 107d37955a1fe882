/*
 * Plain holder for one singer from the older search, with every field kept as a String, including
 * flags like published and verified and the created_at time. Only id, name and headshot have
 * getters. The other fields can be set but no shown code reads them back.
 */
package com.mirelio.pishnava.model;

/**
 * A singer found by the older search (its "attributes").
 */
public class SingerAttributes {
    /**
     * Values stay as the raw text they arrive with, so a caller needing a number or flag must
     * parse it.
     */
    private String id;
    private String name;
    private String normalized_name;
    private String similar;
    private String slug;
    private String bio;
    private String published;
    private String verified;
    private String headshot;
    private String headshot_file;
    private String created_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNormalized_name(String normalized_name) {
        this.normalized_name = normalized_name;
    }

    public void setSimilar(String similar) {
        this.similar = similar;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public void setVerified(String verified) {
        this.verified = verified;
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

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}

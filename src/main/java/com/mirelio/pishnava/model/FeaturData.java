/*
 * Holds nine string values for one sound, all set once by the constructor and afterwards only read
 * through getters, since the class has no setters.
 */
package com.mirelio.pishnava.model;

public class FeaturData {
    private String sound_id;
    private String singer_id;
    private String imageUrl;
    private String mTitle;
    private String mName;
    /**
     * A separate value from sound_id, with its own getter.
     */
    private String id;
    private String sound;
    private String image;
    private String number;

    /**
     * The mImageUrl argument is stored as imageUrl; image is a separate value from imageUrl, and
     * all nine arguments are strings, so their order must match the parameter list exactly.
     */
    public FeaturData(
            String sound_id,
            String singer_id,
            String mImageUrl,
            String mTitle,
            String mName,
            String id,
            String sound,
            String image,
            String number
    ) {
        this.sound_id = sound_id;
        this.singer_id = singer_id;
        this.imageUrl = mImageUrl;
        this.mTitle = mTitle;
        this.mName = mName;
        this.id = id;
        this.sound = sound;
        this.image = image;
        this.number = number;
    }

    public String getSound_id() {
        return sound_id;
    }

    public String getSinger_id() {
        return singer_id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getName() {
        return mName;
    }

    public String getId() {
        return id;
    }

    public String getSound() {
        return sound;
    }

    public String getImage() {
        return image;
    }

    public String getNumber() {
        return number;
    }
}

/*
 * Holds the data for one listed sound: ids, image URL, title, singer name, a number and the sound
 * URL; only the singer id and the sound URL can change after construction.
 */
package com.mirelio.pishnava.model;

public class PromotionData {
    private String sound_id;
    private String singer_id;
    private String imageUrl;
    private String mTitle;
    private String mName;
    private String mNumber;
    private String mVoice;

    /**
     * Order matters because every parameter is a string: TopSellerActivity passes the JSON "id" as
     * sound_id and the full sound URL as voiceUrl, which is stored in mVoice.
     */
    public PromotionData(String sound_id, String singer_id, String mImageUrl, String mTitle, String mName, String mNumber, String voiceUrl) {
        this.sound_id = sound_id;
        this.singer_id = singer_id;
        this.imageUrl = mImageUrl;
        this.mTitle = mTitle;
        this.mName = mName;
        this.mNumber = mNumber;
        this.mVoice = voiceUrl;
    }



    public String getSound_id() {
        return sound_id;
    }

    public String getSinger_id() {
        return singer_id;
    }

    public void setSinger_id(String singer_id) {
        this.singer_id = singer_id;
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

    public String getNumber() {
        return mNumber;
    }

    public String getmVoice() {
        return mVoice;
    }

    public void setmVoice(String mVoice) {
        this.mVoice = mVoice;
    }
}

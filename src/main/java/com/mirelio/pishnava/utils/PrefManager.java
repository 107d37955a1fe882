/*
 * Keeps the app's login token, subscription flag, phone number, contact-edit time, invite message,
 * server config and player shuffle/repeat flags in one SharedPreferences file named by PREF_NAME.
 * Each store method writes through the single shared editor and calls apply, which updates the
 * in-memory values at once and writes to disk in the background. Each getter reads back with a
 * fixed default when the key is absent. The config is kept as a Gson JSON string and rebuilt on
 * read, and getSub and getTokenForApi derive their results from stored values.
 */
package com.mirelio.pishnava.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mirelio.pishnava.data.entity.ConfigResponse;
import com.mirelio.pishnava.data.entity.SubConfig;

public class PrefManager {

    /**
     * 0 is the value of Context.MODE_PRIVATE, so only this app can open the file.
     */
    int PRIVATE_MODE = 0;
    public static final String PREF_NAME = "pishnava";

    public static final String GCM_ID = "gcm_id";
    public static final String KEY_TOKEN = "apapapapap";
    public static final String KEY_SUBSCRIPTION = "key_subscription";
    public static final String KEY_PHONE = "phone_key";
    public static final String KEY_LAST_CONTACT_EDIT = "last_contact_edit_key";
    public static final String KEY_INVITE_MESSAGE = "invite_message";
    public static final String KEY_CONFIG = "key_config";
    public static final String KEY_SUB = "key_sub";
    public static final String KEY_SHUFFLE = "shuffle_key";
    public static final String KEY_REPEAT = "repeat_key";

    Context mContext;
    SharedPreferences pref;
    /**
     * One editor is created in the constructor and reused by every store method; each applies
     * right after its puts, so no edit is left pending between calls.
     */
    SharedPreferences.Editor editor;

    public PrefManager(Context context){
        this.mContext = context;
        pref = mContext.getSharedPreferences(PREF_NAME,PRIVATE_MODE);
        editor = pref.edit();
        editor.apply();
    }

    public void storeGcmId(String gcmId){
        editor.putString(GCM_ID,gcmId);
        editor.apply();
    }

    public String getGcmId(){
        return pref.getString(GCM_ID,"");
    }

    public void storeToken(String token){
        editor.putString(KEY_TOKEN,token);
        editor.apply();
    }

    public String getToken(){
        return pref.getString(KEY_TOKEN,"");
    }

    /**
     * Logged in means a non-empty token; logout sets the token to an empty string, which makes
     * this false again.
     */
    public boolean isLogin(){
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Clears the token and the subscription flag in one apply, so both change together.
     */
    public void logout(){
        editor.putString(KEY_TOKEN,"");
        editor.putBoolean(KEY_SUBSCRIPTION,false);
        editor.apply();
    }

    /**
     * The number is kept in the form returned by Validation.INSTANCE.getNormalPhone, so
     * getPhoneNumber returns that form, not the raw input.
     */
    public void storePhoneNumber(String number){
        editor.putString(KEY_PHONE, Validation.INSTANCE.getNormalPhone(number));
        editor.apply();
    }

    public String getPhoneNumber(){
        return pref.getString(KEY_PHONE,"");
    }

    /**
     * lastEdit is unboxed to long, so a null argument throws NullPointerException.
     */
    public void storeLastContactEdit(Long lastEdit){
        editor.putLong(KEY_LAST_CONTACT_EDIT,lastEdit);
        editor.apply();
    }

    public long getLastContactEdit(){
        // -1 means no edit time has been stored yet.
        return pref.getLong(KEY_LAST_CONTACT_EDIT, -1);
    }

    public void storeInviteMessage(String inviteMessage){
        editor.putString(KEY_INVITE_MESSAGE,inviteMessage);
        editor.apply();
    }

    public void storeConfig(ConfigResponse config){
        editor.putString(KEY_CONFIG,new Gson().toJson(config));
        editor.apply();
    }

    public ConfigResponse getConfig(){
        return new Gson().fromJson(pref.getString(KEY_CONFIG,""),ConfigResponse.class);
    }

    public void storeSubscription(boolean status){
        editor.putBoolean(KEY_SUBSCRIPTION,status);
        editor.apply();
    }

    public boolean getSubscription(){
        return pref.getBoolean(KEY_SUBSCRIPTION,false);
    }

    public void storeShuffle(boolean isShuffle){
        editor.putBoolean(KEY_SHUFFLE,isShuffle);
        editor.apply();
    }

    public Boolean getShuffle(){
        return pref.getBoolean(KEY_SHUFFLE,false);

    }

    public void storeRepeat(boolean isRepeat){
        editor.putBoolean(KEY_REPEAT,isRepeat);
        editor.apply();
    }

    public Boolean getRepeat(){
        return pref.getBoolean(KEY_REPEAT,false);

    }

    public SubConfig getSub(){
        ConfigResponse config = getConfig();
        // A null config is passed through as null instead of building a SubConfig.
        if(config==null) return null;
        SubConfig subItem = new SubConfig(config);
        return subItem;
    }

    public String getInviteMessage(){
        return pref.getString(KEY_INVITE_MESSAGE,"");
    }

    public String getTokenForApi(){
        String token = pref.getString(KEY_TOKEN, "");
        // An empty token stays empty, so callers never get a bare prefix; for example "abc"
        // becomes "JWT abc".
        if(!token.equals(""))
            token = "JWT " + token;
        return token;
    }

}

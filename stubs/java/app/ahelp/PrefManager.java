// Stand-in for an internal class of the AHelp analytics and push SDK (app.ahelp): the SDK's own
// preferences (file "ahelp", apart from the app's utils.PrefManager).
package app.ahelp;

import android.content.Context;
import android.content.SharedPreferences;

class PrefManager {
    private static final String PREF_NAME = "ahelp";
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_SENDER_ID = "sender_id";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_ONESIGNAL_USER = "onesignal_user";
    private static final String KEY_INSTALL_EVENT_COMPLETE = "install_event_complete";
    private static final String KEY_INSTALL_EVENT_DATE = "install_event_date";
    private static final String KEY_GOOGLE_REFERRER = "google_referrer";
    private static final String KEY_GOOGLE_SOURCE_EVENT_COMPLETE = "google_source_event_complete";
    private static final String KEY_GOOGLE_SOURCE_EVENT_DATE = "google_source_event_date";

    private final SharedPreferences pref;

    PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    void setAppId(String appId) {
        pref.edit().putString(KEY_APP_ID, appId).apply();
    }

    String getAppId() {
        return pref.getString(KEY_APP_ID, "");
    }

    void setSenderId(String senderId) {
        pref.edit().putString(KEY_SENDER_ID, senderId).apply();
    }

    String getSenderId() {
        return pref.getString(KEY_SENDER_ID, "");
    }

    void setPushToken(String token) {
        pref.edit().putString(KEY_PUSH_TOKEN, token).apply();
    }

    String getPushToken() {
        return pref.getString(KEY_PUSH_TOKEN, "");
    }

    void setOneSignalUser(String userId) {
        pref.edit().putString(KEY_ONESIGNAL_USER, userId).apply();
    }

    boolean isInstallEventComplete() {
        return pref.getBoolean(KEY_INSTALL_EVENT_COMPLETE, false);
    }

    void setInstallEventComplete() {
        pref.edit().putBoolean(KEY_INSTALL_EVENT_COMPLETE, true).apply();
    }

    String getInstallEventDate() {
        return pref.getString(KEY_INSTALL_EVENT_DATE, "");
    }

    void storeInstallEventDate(String date) {
        pref.edit().putString(KEY_INSTALL_EVENT_DATE, date).apply();
    }

    String getGoogleReferrer() {
        return pref.getString(KEY_GOOGLE_REFERRER, "");
    }

    boolean isGoogleSourceEventComplete() {
        return pref.getBoolean(KEY_GOOGLE_SOURCE_EVENT_COMPLETE, false);
    }

    void setGoogleSourceEventComplete() {
        pref.edit().putBoolean(KEY_GOOGLE_SOURCE_EVENT_COMPLETE, true).apply();
    }

    String getGoogleSourceEventDate() {
        return pref.getString(KEY_GOOGLE_SOURCE_EVENT_DATE, "");
    }

    void storeGoogleSourceEventDate(String date) {
        pref.edit().putString(KEY_GOOGLE_SOURCE_EVENT_DATE, date).apply();
    }
}

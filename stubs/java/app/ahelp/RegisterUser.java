// Stand-in for an internal class of the AHelp analytics and push SDK (app.ahelp): registers this
// device's push token. No SDK server is reachable: the token comes from the Firebase instance-id
// stand-in and is kept in the SDK's preferences, from where the id handlers get it.
package app.ahelp;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;

class RegisterUser {
    private final Context context;
    private final PrefManager prefManager;
    private final int versionCode;
    private final String versionName;

    RegisterUser(Context context, PrefManager prefManager, int versionCode, String versionName) {
        this.context = context.getApplicationContext();
        this.prefManager = prefManager;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    /**
     * Hands the push id to the handler (when there is one), asking for a token first if none is
     * stored yet.
     */
    void idsAvailable(AHelp.IdsAvailableHandler handler, boolean isAutoCall) {
        String token = prefManager.getPushToken();
        if (TextUtils.isEmpty(token)) {
            try {
                token = FirebaseAppUtils.getFirebaseInstanceId().getToken(prefManager.getSenderId(), "FCM");
                setFcmToken(token);
            } catch (IOException e) {
                AHelpLog.Log(AHelpLog.LOG_LEVEL.WARN, "could not get a push token", e);
            }
        }
        if (handler == null) return;
        if (TextUtils.isEmpty(token)) handler.idsUnAvailable();
        else handler.idsAvailable(token);
    }

    void setOneSignalUser(String userId) {
        prefManager.setOneSignalUser(userId);
    }

    void setFcmToken(String token) {
        prefManager.setPushToken(token);
        AHelpLog.Log(AHelpLog.LOG_LEVEL.DEBUG, "push token of " + context.getPackageName() + " "
                + versionName + " (" + versionCode + "): " + token);
    }
}

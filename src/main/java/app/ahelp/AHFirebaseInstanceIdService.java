/*
 * On a Firebase token refresh, fetches an FCM token for the sender id saved in PrefManager and
 * hands it to a new RegisterUser. It does nothing until a sender id has been stored, and it only
 * prints I/O failures.
 */
package app.ahelp;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.io.IOException;

public class AHFirebaseInstanceIdService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String senderId = new PrefManager(this.getApplicationContext()).getSenderId();
        // The sender id is written by the AHelp constructor, so before the first build() this
        // returns early.
        if (TextUtils.isEmpty(senderId))
            return;

        FirebaseInstanceId firebaseInstanceId = FirebaseAppUtils.getFirebaseInstanceId();
        try {
            String token = firebaseInstanceId.getToken(senderId, "FCM");
            if (!TextUtils.isEmpty(token)) {
                // Works only from the application context and never calls AHelp.getInstance(),
                // which throws before initialisation.
                RegisterUser registerUser = new RegisterUser(this.getApplicationContext(), new PrefManager(this.getApplicationContext()), AHelpUtils.getAppVersionCode(this.getApplicationContext()), AHelpUtils.getAppVersionName(this.getApplicationContext()));
                registerUser.setFcmToken(token);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}

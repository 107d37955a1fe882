// Stand-in for an internal class of the AHelp analytics and push SDK (app.ahelp): sets up the
// Firebase app for the sender id and hands out its instance id (the Firebase stand-ins in stubs/).
package app.ahelp;

import android.app.Application;

import com.google.firebase.iid.FirebaseInstanceId;

class FirebaseAppUtils {
    private static String senderId;

    static void initialize(Application application, String googleProjectNumber) {
        senderId = googleProjectNumber;
        AHelpLog.Log(AHelpLog.LOG_LEVEL.DEBUG, "Firebase app for sender " + senderId + " in " + application.getPackageName());
    }

    static FirebaseInstanceId getFirebaseInstanceId() {
        return FirebaseInstanceId.getInstance();
    }
}

// Stand-in for an internal class of the AHelp analytics and push SDK (app.ahelp): its log, written
// to the Android log under the tag "AHelp".
package app.ahelp;

import android.util.Log;

class AHelpLog {
    enum LOG_LEVEL {
        FATAL, WARN, DEBUG
    }

    private static final String TAG = "AHelp";

    static void Log(LOG_LEVEL level, String message) {
        Log(level, message, null);
    }

    static void Log(LOG_LEVEL level, String message, Throwable throwable) {
        switch (level) {
            case FATAL:
                Log.e(TAG, message, throwable);
                break;
            case WARN:
                Log.w(TAG, message, throwable);
                break;
            default:
                Log.d(TAG, message, throwable);
                break;
        }
    }
}

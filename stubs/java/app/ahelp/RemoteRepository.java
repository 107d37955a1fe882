// Stand-in for an internal class of the AHelp analytics and push SDK (app.ahelp): its calls to the
// SDK's server. That server is outside this build and not reachable, so a call reports
// UNREACHABLE and the caller keeps its event to send later.
package app.ahelp;

class RemoteRepository {
    enum ResultStatus {
        UNREACHABLE
    }

    interface ResultCallback<T> {
        void onSuccess(T result);

        void onFailure(ResultStatus status);
    }

    static void sendInstallEvent(String deviceUuid, String referrer, String installDate, String packageName,
                                 ResultCallback<Boolean> callback) {
        AHelpLog.Log(AHelpLog.LOG_LEVEL.DEBUG, "install event of " + packageName + " (" + deviceUuid + ", "
                + referrer + ", " + installDate + ") not sent: no SDK server");
        callback.onFailure(ResultStatus.UNREACHABLE);
    }
}

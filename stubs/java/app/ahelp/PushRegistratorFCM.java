// Stand-in for an internal class of the AHelp analytics and push SDK (app.ahelp): the SDK takes the
// token refresh over (AHFirebaseInstanceIdService), so Firebase's own instance-id service is
// switched off in the package manager.
package app.ahelp;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.iid.FirebaseInstanceIdService;

class PushRegistratorFCM {
    static void disableFirebaseInstanceIdService(Context context) {
        try {
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, FirebaseInstanceIdService.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (RuntimeException e) {
            // the service is not declared in this app's manifest: nothing to switch off
            AHelpLog.Log(AHelpLog.LOG_LEVEL.DEBUG, "FirebaseInstanceIdService not declared", e);
        }
    }
}

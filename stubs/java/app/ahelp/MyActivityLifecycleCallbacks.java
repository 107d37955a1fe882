// Stand-in for an internal class of the AHelp analytics and push SDK (app.ahelp): follows the app's
// activities to tell AHelp when the app comes to the foreground or leaves it.
package app.ahelp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final PrefManager prefManager;
    private final RegisterUser registerUser;
    private final String packageName;
    private int started;

    MyActivityLifecycleCallbacks(PrefManager prefManager, RegisterUser registerUser, String packageName) {
        this.prefManager = prefManager;
        this.registerUser = registerUser;
        this.packageName = packageName;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) AHelp.getInstance().onAppFocus();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) AHelp.getInstance().onAppLostFocus(false);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

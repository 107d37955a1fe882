/*
 * Keeps one process-wide instance that ties push messaging and event reporting together. Builder
 * collects the application, app id, sender id and optional callbacks. build() runs the
 * constructor, which validates them, checks that the Play services and Firebase classes exist,
 * initialises Firebase, saves the ids and creates the RegisterUser and AHelpEvent that later calls
 * delegate to. It also installs a crash handler and activity lifecycle callbacks, and passes
 * incoming notification JSON to the Builder's handlers.
 */
package app.ahelp;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AHelp {

    /**
     * Kept after construction because the notification methods read its handlers on every call.
     */
    private Builder mBuilder;
    /**
     * Assigned only in init, after the constructor has returned, so a build() that throws leaves
     * any earlier instance in place.
     */
    private static AHelp instance;
    /**
     * Static so that a later build() can reach callbacks registered by an earlier instance.
     */
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private PrefManager mPrefManager;
    private RegisterUser registerUser;
    private AHelpEvent aHelpEvent;
    /**
     * Starts false and is only changed by onAppFocus and onAppLostFocus.
     */
    private boolean foreground;
    /**
     * Raw payloads of notifications opened while no opened handler was set, kept in arrival order.
     */
    private Collection<JSONArray> unprocessedOpenedNotifis = new ArrayList<>();

    /**
     * Throws InitialException until build() has succeeded at least once.
     */
    public static AHelp getInstance() {
        if (instance == null)
            throw new InitialException("you should use startInit or init method before using this method");
        return instance;
    }

    /**
     * Every argument and classpath check runs before any state is touched. Missing values raise
     * IllegalArgumentException, and missing libraries raise RuntimeException after a FATAL log.
     */
    private AHelp(Builder builder) {
        mBuilder = builder;

        if (mBuilder.getApplication() == null) {
            throw new IllegalArgumentException("AHelp : please set application in startInit method");
        }
        if (TextUtils.isEmpty(mBuilder.getAppId())) {
            throw new IllegalArgumentException("AHelp : please set appId in startInit method");
        }
        if (TextUtils.isEmpty(mBuilder.getGoogleProjectNumber())) {
            throw new IllegalArgumentException("AHelp : please set googleProjectNumber in startInit method");
        }

        // Looked up by name, so a missing dependency fails here at build time instead of at first
        // use.
        try {
            Class.forName("com.google.android.gms.gcm.GoogleCloudMessaging");
        } catch (ClassNotFoundException e) {
            AHelpLog.Log(AHelpLog.LOG_LEVEL.FATAL, "The GCM Google Play services client library was not found. Please make sure to include it in your project.", e);
            throw new RuntimeException("The GCM Google Play services client library was not found. Please make sure to include it in your project.");
        }

        try {
            Class.forName("com.google.firebase.messaging.FirebaseMessaging");
        } catch (ClassNotFoundException e) {
            AHelpLog.Log(AHelpLog.LOG_LEVEL.FATAL, "The FCM Google Play services client library was not found. Please make sure to include it in your project.", e);
            throw new RuntimeException("The FCM Google Play services client library was not found. Please make sure to include it in your project.");
        }

        try {
            Class.forName("com.google.android.gms.common.GooglePlayServicesUtil");
        } catch (ClassNotFoundException e) {
            AHelpLog.Log(AHelpLog.LOG_LEVEL.FATAL, "The GooglePlayServicesUtil class part of Google Play services client library was not found. Include this in your project.", e);
            throw new RuntimeException("The GooglePlayServicesUtil class part of Google Play services client library was not found. Include this in your project.");
        }

        // Firebase is initialised with the project number before the rest of setup runs.
        FirebaseAppUtils.initialize(this.mBuilder.mApplication, this.mBuilder.mGoogleProjectNumber);
        PushRegistratorFCM.disableFirebaseInstanceIdService(this.mBuilder.mApplication.getApplicationContext());

        // The same version code and name are given to both RegisterUser and AHelpEvent.
        int apVersionCode = AHelpUtils.getAppVersionCode(mBuilder.getApplication().getApplicationContext());
        String versionName = AHelpUtils.getAppVersionName(mBuilder.getApplication().getApplicationContext());

        mPrefManager = new PrefManager(mBuilder.getApplication().getApplicationContext());
        mPrefManager.setAppId(mBuilder.getAppId());
        // Persisting the sender id lets AHFirebaseInstanceIdService request tokens later without
        // this instance.
        mPrefManager.setSenderId(mBuilder.getGoogleProjectNumber());
        registerUser = new RegisterUser(mBuilder.mApplication, mPrefManager, apVersionCode, versionName);
        aHelpEvent = new AHelpEvent(mBuilder.mApplication.getApplicationContext(), mPrefManager, mBuilder.getAppId(), apVersionCode, versionName);

        // The handler's constructor runs before this call, so it captures the previous default
        // handler and chains to it. It is installed only once, so each crash is reported once,
        // through the current instance.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof AHelpUncaughtExHandler))
            Thread.setDefaultUncaughtExceptionHandler(new AHelpUncaughtExHandler());
        // Passes the Builder's handler, which is null if Builder.idsAvailable was never called.
        // The call is flagged as automatic, unlike the public overload.
        idsAvailable(mBuilder.getIdsAvailableHandler(), true);

        // Registered on every build(); callbacks from an earlier build() are unregistered first.
        if (lifecycleCallbacks != null)
            mBuilder.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        // Receives the same PrefManager and RegisterUser that this instance uses.
        lifecycleCallbacks = new MyActivityLifecycleCallbacks(mPrefManager, registerUser,
                mBuilder.getApplication().getPackageName());
        mBuilder.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);

    }

    /**
     * Every build() creates a new instance and replaces the static one.
     */
    private static AHelp init(Builder builder) {
        instance = new AHelp(builder);
        return instance;
    }

    /**
     * Calls made through this public method are marked as not automatic, so RegisterUser can tell
     * them apart from the build-time call.
     */
    public void idsAvailable(AHelp.IdsAvailableHandler idsAvailableHandler) {
        this.idsAvailable(idsAvailableHandler, false);
    }

    private void idsAvailable(AHelp.IdsAvailableHandler idsAvailableHandler, boolean isAutoCall) {
        registerUser.idsAvailable(idsAvailableHandler, isAutoCall);
    }

    Builder getBuilder() {
        return mBuilder;
    }

    /**
     * Reports through the static instance field, not the instance that created it, so crashes go
     * to the most recently built AHelp.
     */
    private class AHelpUncaughtExHandler implements Thread.UncaughtExceptionHandler {
        private Thread.UncaughtExceptionHandler androidDefaultUncaughtExceptionHandler;

        // constructor
        AHelpUncaughtExHandler() {
            androidDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        }

        /**
         * Any Throwable from reporting is logged and swallowed. The finally block always hands the
         * original crash to the handler captured at construction.
         */
        public void uncaughtException(Thread thread, Throwable e) {
            try {
                instance.sendException(e);
            } catch (Throwable t) {
                Log.e("UncaughtExHandler", "Unable to submitEventException", t);
            } finally {
                androidDefaultUncaughtExceptionHandler.uncaughtException(thread, e);
            }
        }
    }

    /**
     * A null or empty id is ignored, leaving any earlier value unchanged.
     */
    public void setOneSignalUserId(String UserId) {
        if (TextUtils.isEmpty(UserId))
            return;

        registerUser.setOneSignalUser(UserId);
    }

    /**
     * A null activity logs a warning and drops the event. A reserved category or action is
     * rejected. Otherwise the activity's fully qualified class name is used as the screen name.
     */
    public void sendEvent(@NonNull Activity activity, @NonNull String category, @NonNull String action,
                          @NonNull String label, @NonNull int value) {

        if (activity == null) {
            AHelpLog.Log(AHelpLog.LOG_LEVEL.WARN, "please set activity");
            return;
        }

        if (EventKeys.ReserveCatValue.isCategoryReserved(category) || EventKeys.ReserveActionValue.isActionReserved(action)) {
            AHelpLog.Log(AHelpLog.LOG_LEVEL.WARN, "you can not use reserved keys for category and action");
            return;
        }

        aHelpEvent.mainSendEvent(category, action, label, value, activity.getClass().getName());
    }

    /**
     * Follows the same rules as the Activity overload, but uses the fragment's class name as the
     * screen.
     */
    public void sendEvent(@NonNull Fragment fragment, @NonNull String category, @NonNull String action,
                          @NonNull String label, @NonNull int value) {
        if (fragment == null) {
            AHelpLog.Log(AHelpLog.LOG_LEVEL.WARN, "please set fragment");
            return;
        }

        if (EventKeys.ReserveCatValue.isCategoryReserved(category) || EventKeys.ReserveActionValue.isActionReserved(action))
        {
            AHelpLog.Log(AHelpLog.LOG_LEVEL.WARN, "you can not use from reserve value");
            return;
        }

        aHelpEvent.mainSendEvent(category, action, label, value, fragment.getClass().getName());

    }

    /**
     * The caller supplies the screen name directly. A rejection here is logged at DEBUG, not WARN.
     */
    public void sendEvent(@NonNull String screenName, @NonNull String category, @NonNull String action,
                          @NonNull String label, @NonNull int value) {

        if (EventKeys.ReserveCatValue.isCategoryReserved(category) || EventKeys.ReserveActionValue.isActionReserved(action))
        {
            AHelpLog.Log(AHelpLog.LOG_LEVEL.DEBUG, "you can not use from reserve value");
            return;
        }

        aHelpEvent.mainSendEvent(category, action, label, value, screenName);
    }

    /**
     * Uses the reserved screen keys that the public sendEvent methods refuse, with a value of 0.
     */
    public void setScreenView(@NonNull String screenName) {
        aHelpEvent.mainSendEvent(EventKeys.ReserveCatValue.SCREEN_CAT.getValue(),
                EventKeys.ReserveActionValue.SCREEN_ACTION.getValue(),
                EventKeys.ReserveLabelValue.SCREEN_LABEL.getValue(),
                0,
                screenName);
    }

    /**
     * Sends the full printed stack trace under "exp_d" through internalSendEvent, using the
     * reserved exception keys. The crash handler also calls this method.
     */
    public void sendException(@NonNull Throwable e) {

        final StringWriter writer = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        final String exceptionDetail = writer.toString();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("exp_d", exceptionDetail);
            aHelpEvent.internalSendEvent(EventKeys.ReserveCatValue.EXCEPTION_CAT.getValue(),
                    EventKeys.ReserveActionValue.EXCEPTION_ACTION.getValue(),
                    EventKeys.ReserveLabelValue.EXCEPTION_LABEL.getValue(),
                    0,
                    jsonObject, "");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Differs from sendPurchaseEvent only in the id it passes and the "sku" tag.
     */
    public void sendSkuEvent(@NonNull String skuId, @NonNull long price, @NonNull String currency
            , String title, @NonNull String type) {
        aHelpEvent.sendPaymentEvent(skuId, price, currency, title, type, "sku");
    }

    public void sendPurchaseEvent(@NonNull String orderId, @NonNull long price, @NonNull String currency
            , String title, @NonNull String type) {
        aHelpEvent.sendPaymentEvent(orderId, price, currency, title, type, "purchase");
    }

    void onAppFocus() {
        foreground = true;
    }

    /**
     * foreground becomes false whatever value is passed in.
     */
    void onAppLostFocus(boolean isNotConclusive) {
        foreground = false;
    }

    boolean isForeground() {
        return foreground;
    }

    /**
     * The result is built even when no received handler is set. The handler runs on the calling
     * thread.
     */
    void notificationReceived(JSONArray data, boolean displayed, boolean notificationOpened) {
        AHNotificationOpenResult openResult =
                AHelpNotificationAction.generateOsNotificationOpenResult(data, displayed, notificationOpened);

        if (mBuilder != null && mBuilder.receivedCallback != null)
            mBuilder.receivedCallback.notificationReceived(openResult.notification);
    }

    /**
     * Opened results are dispatched only when an opened handler exists; otherwise the raw array is
     * stored instead.
     */
    void runNotificationOpenedCallback(JSONArray data, boolean displayed, boolean notificationOpened) {
        if (mBuilder != null && mBuilder.mOpenCallback != null) {
            fireNotificationOpenedHandler(
                    AHelpNotificationAction.generateOsNotificationOpenResult(data, displayed, notificationOpened)
            );
        } else {
            unprocessedOpenedNotifis.add(data);
        }
    }

    /**
     * Posted to the main UI thread, where mBuilder.mOpenCallback is read only when the Runnable
     * runs.
     */
    private void fireNotificationOpenedHandler(final AHNotificationOpenResult openedResult) {
        AHelpUtils.runOnMainUIThread(new Runnable() {
            @Override
            public void run() {
                mBuilder.mOpenCallback.notificationOpened(openedResult);
            }
        });
    }

    /**
     * The constructor does not validate its values; they are checked only when build() runs the
     * AHelp constructor. Debug logging is off by default, and the in-focus display defaults to
     * InAppAlert.
     */
    public static class Builder {
        boolean mDisableGmsMissingPrompt;
        boolean mFilterOtherGCMReceivers;
        NotificationOpenedHandler mOpenCallback;
        NotificationReceivedHandler receivedCallback;

        AHInFocusDisplayOption mDisplayOption;
        boolean mDisplayOptionCarryOver;

        private Application mApplication;
        private String mAppId, mGoogleProjectNumber;
        private IdsAvailableHandler idsAvailableHandler;
        private boolean isDebugEnable;


        public Builder(Application application, String appId, String googleProjectNumber) {
            isDebugEnable = false;
            mDisableGmsMissingPrompt = false;
            mDisplayOption = AHInFocusDisplayOption.InAppAlert;
            this.mApplication = application;
            this.mAppId = appId;
            this.mGoogleProjectNumber = googleProjectNumber;
        }

        Application getApplication() {
            return mApplication;
        }

        boolean isDebugEnable() {
            return isDebugEnable;
        }

        public Builder setDebugEnable(boolean debugEnable) {
            isDebugEnable = debugEnable;
            return this;
        }

        String getAppId() {
            return mAppId;
        }

        public Builder idsAvailable(IdsAvailableHandler idsAvailableHandler) {
            this.idsAvailableHandler = idsAvailableHandler;
            return this;
        }

        IdsAvailableHandler getIdsAvailableHandler() {
            return idsAvailableHandler;
        }

        public Builder disableGmsMissingPrompt(boolean disable) {
            mDisableGmsMissingPrompt = disable;
            return this;
        }

        public boolean isDisableGmsMissingPrompt() {
            return mDisableGmsMissingPrompt;
        }

        public String getGoogleProjectNumber() {
            return mGoogleProjectNumber;
        }

        /**
         * inFocusDisplaying also resets this flag to false.
         */
        private void setDisplayOptionCarryOver(boolean carryOver) {
            mDisplayOptionCarryOver = carryOver;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler openedHandler) {
            mOpenCallback = openedHandler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler receivedHandler) {
            receivedCallback = receivedHandler;
            return this;
        }

        public Builder inFocusDisplaying(AHInFocusDisplayOption displayOption) {
            mDisplayOptionCarryOver = false;
            mDisplayOption = displayOption;
            return this;
        }

        public Builder filterOtherGCMReceivers(boolean filter) {
            mFilterOtherGCMReceivers = filter;
            return this;
        }

        /**
         * Each call creates and registers a new instance and may throw the constructor's
         * exceptions.
         */
        public AHelp build() {
            return AHelp.init(this);
        }

    }

    public interface IdsAvailableHandler {
        /**
         * @param newId The user's new userId.
         */
        void idsAvailable(String newId);

        void idsUnAvailable();
    }

    public enum AHInFocusDisplayOption {
        /**
         * Show no notifications
         */
        None,

        /**
         * This is the default option and will create an in app alert.
         */
        InAppAlert,

        /**
         * This will create a standard notification when the app is in focus.
         */
        Notification
    }

    /**
     * Called on the main UI thread through fireNotificationOpenedHandler.
     */
    public interface NotificationOpenedHandler {
        /**
         * Callback to implement in your app to handle when a notification is opened.
         *
         * @param result The message and any additional data the notification was sent with.
         */
        void notificationOpened(AHNotificationOpenResult result);
    }

    /**
     * Called on the thread that delivers the notification to notificationReceived.
     */
    public interface NotificationReceivedHandler {
        /**
         * Callback to implement in your app to handle a received notification.
         *
         * @param notification The received notification.
         */
        void notificationReceived(AHNotification notification);
    }

}

// Stand-in for an internal class of the AHelp analytics and push SDK (app.ahelp): builds the SDK's
// events. No SDK server is reachable, so each event is put in this process's outbox (and the log)
// instead of being posted.
package app.ahelp;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class AHelpEvent {
    private static final List<JSONObject> outbox = new ArrayList<>();

    private final Context context;
    private final PrefManager prefManager;
    private final String appId;
    private final int versionCode;
    private final String versionName;

    AHelpEvent(Context context, PrefManager prefManager, String appId, int versionCode, String versionName) {
        this.context = context;
        this.prefManager = prefManager;
        this.appId = appId;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    void mainSendEvent(String category, String action, String label, int value, String screenName) {
        internalSendEvent(category, action, label, value, null, screenName);
    }

    void internalSendEvent(String category, String action, String label, int value, JSONObject data,
                           String screenName) {
        try {
            JSONObject event = base();
            event.put("category", category);
            event.put("action", action);
            event.put("label", label);
            event.put("value", value);
            event.put("screen", screenName);
            if (data != null) event.put("data", data);
            send(event);
        } catch (JSONException e) {
            AHelpLog.Log(AHelpLog.LOG_LEVEL.WARN, "event not sent", e);
        }
    }

    void sendPaymentEvent(String id, long price, String currency, String title, String type, String kind) {
        try {
            JSONObject event = base();
            event.put("id", id);
            event.put("price", price);
            event.put("currency", currency);
            event.put("title", title);
            event.put("type", type);
            event.put("kind", kind);
            send(event);
        } catch (JSONException e) {
            AHelpLog.Log(AHelpLog.LOG_LEVEL.WARN, "payment event not sent", e);
        }
    }

    private JSONObject base() throws JSONException {
        JSONObject event = new JSONObject();
        event.put("app_id", appId);
        event.put("package_name", context.getPackageName());
        event.put("version_code", versionCode);
        event.put("version_name", versionName);
        event.put("push_token", prefManager.getPushToken());
        event.put("date", AHelpUtils.getIsoDate());
        return event;
    }

    private static void send(JSONObject event) {
        synchronized (outbox) {
            outbox.add(event);
        }
        AHelpLog.Log(AHelpLog.LOG_LEVEL.DEBUG, "event " + event);
    }

    /** The events sent so far in this process, oldest first. */
    static List<JSONObject> sentEvents() {
        synchronized (outbox) {
            return new ArrayList<>(outbox);
        }
    }
}

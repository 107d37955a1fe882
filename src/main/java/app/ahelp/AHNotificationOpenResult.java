/*
 * Pairs the action taken on a notification with the notification and serialises both as {"action":
 * {"actionID", "type"}, "notification": {...}}. stringify returns text and rebuilds the
 * notification object by reparsing its stringify output. toJSONObject returns the object directly.
 */
package app.ahelp;

import org.json.JSONException;
import org.json.JSONObject;

public class AHNotificationOpenResult {
    public AHNotificationAction action;

    /**
     * Represents the notification the user opened.
     */
    public AHNotification notification;

    @Deprecated
    public String stringify() {
        JSONObject mainObj = new JSONObject();

        // action, action.type and notification must be non-null, because only JSONException is
        // caught. On a JSONException the partly filled object is returned.
        try {
            JSONObject actionObject = new JSONObject();
            actionObject.put("actionID", action.actionID);
            // The type is stored as its enum ordinal, so reordering the constants of that enum
            // changes the serialised numbers.
            actionObject.put("type", action.type.ordinal());

            mainObj.put("action", actionObject);

            mainObj.put("notification", new JSONObject(notification.stringify()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mainObj.toString();
    }

    public JSONObject toJSONObject() {
        JSONObject mainObj = new JSONObject();

        try {
            JSONObject actionObject = new JSONObject();
            actionObject.put("actionID", action.actionID);
            actionObject.put("type", action.type.ordinal());

            mainObj.put("action", actionObject);

            mainObj.put("notification", notification.toJSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mainObj;
    }
}

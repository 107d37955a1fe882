// Stand-in for an internal class of the AHelp analytics and push SDK (app.ahelp): turns the raw
// payloads of a notification into the result handed to the app's handlers. A payload's "actionSelected"
// names the pressed button.
package app.ahelp;

import org.json.JSONArray;
import org.json.JSONObject;

class AHelpNotificationAction {
    static AHNotificationOpenResult generateOsNotificationOpenResult(JSONArray data, boolean displayed,
                                                                     boolean notificationOpened) {
        AHNotificationOpenResult result = new AHNotificationOpenResult();
        AHNotification notification = new AHNotification();
        notification.shown = displayed;
        notification.payload = data != null ? data.optJSONObject(0) : null;

        AHNotificationAction action = new AHNotificationAction();
        String selected = null;
        JSONObject payload = notification.payload;
        if (notificationOpened && payload != null) selected = payload.optString("actionSelected", null);
        action.actionID = selected;
        action.type = selected != null ? AHNotificationAction.ActionType.ActionTaken
                : AHNotificationAction.ActionType.Opened;

        result.notification = notification;
        result.action = action;
        return result;
    }
}

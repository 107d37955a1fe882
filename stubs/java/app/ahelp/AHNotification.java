// Stand-in for an internal class of the AHelp analytics and push SDK (app.ahelp): a received push
// notification, its payload and whether it was shown.
package app.ahelp;

import org.json.JSONException;
import org.json.JSONObject;

public class AHNotification {
    public boolean shown;
    public JSONObject payload;

    public String stringify() {
        return toJSONObject().toString();
    }

    public JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("shown", shown);
            object.put("payload", payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}

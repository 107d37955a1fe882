// Stand-in for an internal class of the AHelp analytics and push SDK (app.ahelp): what the user did
// with a notification (opened it, or pressed one of its buttons).
package app.ahelp;

public class AHNotificationAction {
    public enum ActionType {
        Opened, ActionTaken
    }

    public ActionType type;
    public String actionID;
}

// Stand-in for an internal class of the AHelp analytics and push SDK (app.ahelp; only AHelp,
// TrackEvent, AHNotificationOpenResult and AHFirebaseInstanceIdService are in the tree): thrown when
// the SDK is used before AHelp.Builder.build() ran.
package app.ahelp;

public class InitialException extends RuntimeException {
    public InitialException(String message) {
        super(message);
    }
}

// Stand-in for Google Play services basement (play-services-basement, not served): app.ahelp.AHelp
// only checks by name (Class.forName) that the class is present.
package com.google.android.gms.common;

public class GooglePlayServicesUtil {
}

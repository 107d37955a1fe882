// Stand-in for Google Play services GCM (play-services-gcm, not served): app.ahelp.AHelp only
// checks by name (Class.forName) that the library is present.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {
}

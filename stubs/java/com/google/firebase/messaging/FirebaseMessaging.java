// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, needs Google Play
// services): app.ahelp.AHelp only checks by name (Class.forName) that the library is present.
package com.google.firebase.messaging;

public class FirebaseMessaging {
}

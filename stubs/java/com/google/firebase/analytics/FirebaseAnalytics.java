// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics; the served versions need
// Google Play services at run time). MainActivity only asks for the instance, which starts the
// collection for the app: here one instance per process, bound to the application context.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext());
        }
        return instance;
    }
}

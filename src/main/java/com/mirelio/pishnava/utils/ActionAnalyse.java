package com.mirelio.pishnava.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ahelp.AHelp;

/**
 * User actions for analytics: each one goes to AHelp as an event (category, action, label, value)
 * and to Firebase Analytics as an event named after the action.
 */
public class ActionAnalyse {

    private static final String CATEGORY_PRODUCT = "product";
    private static final String CATEGORY_PURCHASE = "purchase";
    private static final String CATEGORY_LOGIN = "login";

    private final Context context;

    private ActionAnalyse(Context context) {
        this.context = context;
    }

    public static ActionAnalyse with(Context context) {
        return new ActionAnalyse(context);
    }

    /**
     * Something done with a product (tone, song, album, singer); id is the product's id.
     */
    public void productAction(Activity activity, String action, int id) {
        send(activity, CATEGORY_PRODUCT, action, String.valueOf(id), id);
    }

    public void purchaseAction(Activity activity, String action, int id) {
        send(activity, CATEGORY_PURCHASE, action, String.valueOf(id), id);
    }

    public void loginAction(Activity activity, String action, int value) {
        send(activity, CATEGORY_LOGIN, action, String.valueOf(value), value);
    }

    /**
     * A login step about a phone number, which goes as the label.
     */
    public void loginAction(Activity activity, String action, int value, String number) {
        send(activity, CATEGORY_LOGIN, action, number == null ? "" : number, value);
    }

    private void send(Activity activity, String category, String action, String label, int value) {
        if (context != null) {
            Bundle bundle = new Bundle();
            bundle.putString("category", category);
            bundle.putString("label", label);
            bundle.putLong("value", value);
            FirebaseAnalytics.getInstance(context).logEvent(action, bundle);
        }
        AHelp.getInstance().sendEvent(activity, category, action, label, value);
    }
}

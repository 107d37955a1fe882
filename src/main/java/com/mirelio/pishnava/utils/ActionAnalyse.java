package com.mirelio.pishnava.utils;

import android.app.Activity;
import android.content.Context;

import app.ahelp.AHelp;

/**
 * User actions for analytics: each one goes to AHelp as an event (category, action, label, value),
 * with the activity as its screen.
 */
public class ActionAnalyse {

    private static final String CATEGORY_PRODUCT = "product";
    private static final String CATEGORY_PURCHASE = "purchase";
    private static final String CATEGORY_LOGIN = "login";

    private ActionAnalyse() {
    }

    public static ActionAnalyse with(Context context) {
        return new ActionAnalyse();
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
        AHelp.getInstance().sendEvent(activity, category, action, label, value);
    }
}

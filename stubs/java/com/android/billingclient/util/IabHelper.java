// Stand-in for the Charkhune in-app-billing helper (com.android.billingclient.util, not served): no market
// app or payment service runs here. Setup succeeds, and every purchase flow answers unpaid, unless a
// Market is handed in (only tests do that).
package com.android.billingclient.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    /** The payment side of the market: returns the purchase made, or null when nothing was paid. */
    public interface Market {
        Purchase purchase(String sku, String itemType, String payload, Intent fillInIntent);
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    private static final Market UNPAID = (sku, itemType, payload, fillInIntent) -> null;
    private static Market sMarket = UNPAID;

    private final String mSignatureBase64;
    private Intent mFillInIntent;
    private boolean mDebugLog;
    private boolean mSetupDone;
    private String mAsyncOperation;

    public IabHelper(Context context, String base64PublicKey) {
        mSignatureBase64 = base64PublicKey;
    }

    /** Hands in the market that answers purchases; null restores the unpaid one. */
    public static void setMarket(Market market) {
        sMarket = market == null ? UNPAID : market;
    }

    public void setFillInIntent(Intent intent) {
        mFillInIntent = intent;
    }

    public void enableDebugLogging(boolean enable) {
        mDebugLog = enable;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        mSetupDone = true;
        // Calls back at once, in the caller's thread; the library's helper first binds to the
        // market's billing service.
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Always false, unlike the library's helper, which handles the result for its own request
        // code.
        return false;
    }

    public void launchPurchaseFlow(Activity act, String sku, String itemType, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        if (!mSetupDone) throw new IllegalStateException("IAB helper is not set up.");
        // Answered within this call; the library's helper starts the market's purchase screen
        // instead.
        Purchase purchase = sMarket.purchase(sku, itemType, extraData, mFillInIntent);
        if (mDebugLog) Log.d("IabHelper", "purchase of " + sku + ": " + (purchase == null ? "unpaid" : "paid"));
        if (purchase == null) {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Not paid."), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
        }
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) throws IabAsyncInProgressException {
        if (mAsyncOperation != null) throw new IabAsyncInProgressException(mAsyncOperation + " is in progress.");
        mAsyncOperation = "consume";
        // Succeeds at once with no market involved, where the library's helper consumes on a
        // background thread.
        listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku()));
        mAsyncOperation = null;
    }
}

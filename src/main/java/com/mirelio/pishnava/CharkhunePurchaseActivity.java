/*
 * Runs one in-app purchase for the CreditItem and phone number given in the starting Intent, then
 * finishes with RESULT_OK or RESULT_CANCELED. onCreate creates the IabHelper with the phone number
 * prefilled and starts setup. A successful setup launches the purchase flow, and the flow's result
 * comes back through onActivityResult into the helper. A successful purchase of the expected SKU
 * goes to SmartRepository.consumePurchase; the returned token and the phone are saved, the
 * purchase is consumed through the helper, and the subscription flag is stored. Failures along the
 * way show a toast and end the activity as cancelled.
 */
package com.mirelio.pishnava;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.billingclient.util.IabHelper;
import com.android.billingclient.util.IabResult;
import com.android.billingclient.util.Purchase;
import com.mirelio.pishnava.data.ApiCallback;
import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.data.entity.ConsumePurchaseResponse;
import com.mirelio.pishnava.data.entity.CreditItem;
import com.mirelio.pishnava.smart.di.qualifier.WithoutToken;
import com.mirelio.pishnava.utils.Constants;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.android.DaggerActivity;

import javax.inject.Inject;

import org.parceler.Parcels;

public class CharkhunePurchaseActivity extends DaggerActivity {

    /**
     * Extra key for the phone number. The helper receives it with a leading "0", and
     * consumePurchase receives it unchanged.
     */
    public static final String KEY_PHONE = "key_phone";

    /**
     * Injected under the WithoutToken qualifier; it is used only for the consumePurchase call.
     */
    @WithoutToken
    @Inject
    public SmartRepository repository;

    @Inject
    public PrefManager prefManager;

    /**
     * Both stay null until onCreate reads the extras. When the Intent has no extras, no helper is
     * created and no setup or purchase starts.
     */
    private CreditItem mCreditItem = null;
    private String mPhone = null;

    // (arbitrary) request code for the purchase flow
    private static final int REQUEST_PURCHASE = 120;

    // The helper object
    private IabHelper mHelper;

    private ProgressBar mProgressBar;


    private static final String TAG = CharkhunePurchaseActivity.class.getSimpleName();

    /**
     * Wraps the item with Parcels under its class simple name, the same key onCreate unwraps. This
     * static overload differs from the no-argument getIntent() that onCreate calls.
     */
    public static Intent getIntent(Context context, CreditItem item, String phone) {
        Intent intent = new Intent(context, CharkhunePurchaseActivity.class);
        intent.putExtra(CreditItem.class.getSimpleName(), Parcels.wrap(item));
        intent.putExtra(KEY_PHONE, phone);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags are applied before super.onCreate and setContentView, so the screen is laid
        // out full screen from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_charkhune_purchase);
        mProgressBar = (ProgressBar) findViewById(R.id.charkhune_pb);

        if (getIntent().getExtras() != null) {
            mCreditItem = Parcels.unwrap(getIntent().getParcelableExtra(CreditItem.class.getSimpleName()));
            mPhone = getIntent().getStringExtra(KEY_PHONE);

            Log.d(TAG, "Creating IAB helper.");
            mHelper = new IabHelper(this, getPublicKey());

            Intent intent = new Intent();
            // For example, the phone "9120000000" is sent as "09120000000"; the editAble extra is
            // false.
            intent.putExtra("msisdn", "0" + mPhone);
            intent.putExtra("editAble", false);
            mHelper.setFillInIntent(intent);

            mHelper.enableDebugLogging(true);

            Log.d(TAG, "Starting setup.");
            // Setup runs asynchronously, and its result arrives in OnIabSetupFinishedListener,
            // which either launches the purchase or finishes with RESULT_CANCELED.
            mHelper.startSetup(new OnIabSetupFinishedListener());
        }
    }

    private class OnIabSetupFinishedListener implements IabHelper.OnIabSetupFinishedListener {
        public void onIabSetupFinished(IabResult result) {
            Log.d(TAG, "onIabSetupFinished() called with: result = [" + result + "]");
            Log.d(TAG, "Setup finished.");

            if (!result.isSuccess()) {
                onMarketSetupFailed();
                return;
            }

            if (mHelper == null) return;

            onMarketSetupSuccessful();
            Log.d(TAG, "Setup successful.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pass on the activity result to the helper for handling
        if (mHelper == null) return;

        // The helper handles the result of the flow started with REQUEST_PURCHASE and calls
        // OnIabPurchaseFinishedListener. The early return above covers the case where onCreate
        // found no extras.
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Ends the activity, and the launching activity receives RESULT_OK or RESULT_CANCELED in its
     * own onActivityResult.
     */
    void sendResult(boolean succeed) {
        this.setResult(succeed ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }

    private String getPublicKey() {
        return Constants.CHARKHUNE_PUBLIC_KEY;
    }

    private void onMarketSetupSuccessful() {
        launchPurchase();
    }

    private void onMarketSetupFailed() {
        Log.d(TAG, "onMarketSetupFailed:");
        sendResult(false);
    }

    /**
     * Shows progress, then starts the flow with the item's SKU and type and the fixed payload. If
     * starting the flow throws any exception, a connection-error toast is shown and the activity
     * ends cancelled.
     */
    private void launchPurchase() {
        progress(true);

        try {
            mHelper.launchPurchaseFlow(this, mCreditItem.getSku(),
                    mCreditItem.getSkuType(), REQUEST_PURCHASE, new
                            OnIabPurchaseFinishedListener(), getPayload());
        } catch (Exception e) {
            complain(getString(R.string.error_charkhune_connection));

            progress(false);

            Log.e(TAG, "launchPurchase", e);
        }
    }

    private void complain(String s) {
        complain(false, s);
    }

    /**
     * Every call shows a long toast and then finishes through sendResult. The success variant is
     * used only after consumption completes.
     */
    private void complain(boolean success, String s) {
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();

        sendResult(success);
    }

    private void progress(boolean show) {
        mProgressBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }


    // Callback for when a purchase is finished
    private class OnIabPurchaseFinishedListener implements IabHelper.OnIabPurchaseFinishedListener {
        public void onIabPurchaseFinished(IabResult result, final Purchase purchase) {
            // Each listed response code selects its own message, and any other failure code gets
            // the generic message. All of these end the activity as cancelled.
            if (result.isFailure()) {
                Log.e(TAG, "purchase failed: " + result);
                if (result.getResponse() == -1003) {
                    complain(getString(R.string.error_charkhune_verification));
                } else if (result.getResponse() == 6) {
                    complain(getString(R.string.error_charkhune_connection));
                } else if (result.getResponse() == 4) {
                    complain(getString(R.string.error_charkhune_item_unavailable));
                } else {
                    complain(getString(R.string.message_charkhune_error));
                }

                progress(false);

                sendResult(false);
                return;
            }

            // A purchase whose SKU differs from mCreditItem's goes no further here, and the
            // progress bar stays visible.
            if (purchase.getSku().equals(mCreditItem.getSku())) {
                Log.d(TAG, "Purchase is premium upgrade.");
                afterPurchased(purchase);
            }
        }
    }

    private void afterPurchased(final Purchase purchase) {
        progress(true);

        // Sends an empty first argument along with the phone, SKU and purchase token.
        repository.consumePurchase("", mPhone, purchase.getSku(), purchase.getToken(), new ApiCallback<ConsumePurchaseResponse>() {
            @Override
            public void onSuccess(ConsumePurchaseResponse model) {
                // The callback may arrive after the activity is closing; it then does nothing, so
                // no toast or finish reaches a dead activity.
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                if (model == null) {
                    complain(getString(R.string.message_charkhune_error));
                    return;
                }

                // Token and phone are stored before consumeAsync runs, so they are kept even if
                // the consume step then fails.
                prefManager.storeToken(model.getToken());
                prefManager.storePhoneNumber(mPhone);

                try {
                    // consumeAsync throws when another async helper operation is still running;
                    // that case ends with the generic error.
                    mHelper.consumeAsync(purchase, new OnConsumeFinishedListener());
                } catch (IabHelper.IabAsyncInProgressException e) {
                    e.printStackTrace();
                    complain(getString(R.string.message_charkhune_error));
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                complain(message);
            }

            @Override
            public void unAuthtorized(String message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                complain(message);
            }
        });
    }

    /**
     * Fixed value passed to launchPurchaseFlow as the developer payload.
     */
    private String getPayload() {
        return "payload";
    }

    private boolean verifyDeveloperPayload(Purchase p) {
        /* TODO: verify that the developer payload of the purchase is correct. It will be
         * the same one that you sent when initiating the purchase.
         */
        return true;
    }

    // Called when consumption is complete
    private class OnConsumeFinishedListener implements IabHelper.OnConsumeFinishedListener {
        /**
         * Runs the same steps whatever the IabResult holds: it hides progress, stores the
         * subscription flag as true and finishes with RESULT_OK after the success toast.
         */
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            progress(false);

            prefManager.storeSubscription(true);

            complain(true, getString(R.string.message_charkhune_payment_success));
        }
    }
}

// Stand-in (see IabHelper): the outcome of a billing call.
package com.android.billingclient.util;

public class IabResult {
    private final int mResponse;
    private final String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public int getResponse() {
        return mResponse;
    }

    public boolean isSuccess() {
        return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        // Prints the raw response number, unlike the library's described response.
        return "IabResult: " + mMessage + " (response " + mResponse + ")";
    }
}

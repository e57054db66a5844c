/* Stand-in for Google Play Billing (com.android.billingclient.api), a billing service that cannot be had here. */
package com.android.billingclient.api;

public class BillingResult {
    private final int mResponseCode;
    private final String mDebugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        mResponseCode = responseCode;
        mDebugMessage = debugMessage;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    public String getDebugMessage() {
        return mDebugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult{" + mResponseCode + ", " + mDebugMessage + "}";
    }
}

/* Stand-in for Google Play Billing (com.android.billingclient.api), a billing service that cannot be had here. */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}

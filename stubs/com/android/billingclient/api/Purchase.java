/* Stand-in for Google Play Billing (com.android.billingclient.api), a billing service that cannot be had here. */
package com.android.billingclient.api;

/**
 * Here order id and token are arguments; Play Billing reads both from JSON.
 */
public class Purchase {
    private final String mOriginalJson;
    private final String mOrderId;
    private final String mPurchaseToken;
    private final boolean mAcknowledged;

    public Purchase(String originalJson, String orderId, String purchaseToken, boolean acknowledged) {
        mOriginalJson = originalJson;
        mOrderId = orderId;
        mPurchaseToken = purchaseToken;
        mAcknowledged = acknowledged;
    }

    public String getOriginalJson() {
        return mOriginalJson;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }

    public boolean isAcknowledged() {
        return mAcknowledged;
    }
}
